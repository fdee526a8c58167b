package com.wellaria.base.event

/**
 * The base of the program's bus events.
 */
abstract class AbstractEvent
