package com.wellaria.base.training

import com.wellaria.base.repository.TrainingApi

/**
 * The training sessions as the server gives them, through [TrainingApi].
 */
open class RemoteDriverTrainingStore(private val api: TrainingApi) : IDriverTrainingStore
