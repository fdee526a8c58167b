/*
 * A tracker mapper that also collects further mappers for composite fan-out.
 */
package com.wellaria.analytics.centraltracker

interface ICentralTracker : ITrackerMapper {
    fun addTracker(tracker: ITrackerMapper)
}
