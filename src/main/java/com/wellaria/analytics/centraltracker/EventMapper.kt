package com.wellaria.analytics.centraltracker

import android.os.Bundle

/**
 * The incoming event that the mapping rules of a tracker mapper are checked against.
 */
@EventMatcherDsl
class EventMapper(val name: String, val params: Bundle)
