/*
 * Marks DSL receiver types so nested lambdas cannot implicitly reach outer receivers.
 */
package com.wellaria.analytics.centraltracker

@DslMarker
annotation class EventMatcherDsl
