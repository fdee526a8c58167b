/*
 * Fetches the training session from TrainingApi and wraps its attributes in an Option.
 */
package com.wellaria.base.training

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.wellaria.base.repository.TrainingApi
import com.wellaria.base.training.jsonapi.DriverTrainingSessionDetailAttr
import io.reactivex.Single

/**
 * The training sessions as the server gives them, through [TrainingApi].
 */
open class RemoteDriverTrainingStore(private val api: TrainingApi) : IDriverTrainingStore {

    /**
     * A document without data or attributes becomes None rather than an error. The explicit type
     * argument lets Some and None share one type.
     */
    override fun getTrainingSession(): Single<Option<DriverTrainingSessionDetailAttr>> =
        api.trainingSession.map<Option<DriverTrainingSessionDetailAttr>> { document ->
            document.data?.attributes?.let { Some(it) } ?: None
        }
}
