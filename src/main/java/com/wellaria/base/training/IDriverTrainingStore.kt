package com.wellaria.base.training

import arrow.core.Option
import com.wellaria.base.training.jsonapi.DriverTrainingSessionDetailAttr
import io.reactivex.Single

/**
 * The driver's training sessions.
 */
interface IDriverTrainingStore {

    /**
     * The session the driver may enrol in, or none.
     */
    fun getTrainingSession(): Single<Option<DriverTrainingSessionDetailAttr>>
}
