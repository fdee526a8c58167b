/*
 * Declares an empty class with no fields or behavior.
 */
package com.wellaria.base.heartbeat

class DriverHeartBeatAttr
