package com.wellaria.base.training

/**
 * The driver's training sessions. The screens hold the store but ask it for nothing yet.
 */
interface IDriverTrainingStore
