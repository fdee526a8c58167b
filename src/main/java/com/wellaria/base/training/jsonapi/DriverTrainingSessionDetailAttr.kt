package com.wellaria.base.training.jsonapi

/**
 * A training session the driver may enrol in, as the home screen is told of it; the screen shows
 * or hides the enrolment sheet and reads nothing from it yet.
 */
class DriverTrainingSessionDetailAttr
