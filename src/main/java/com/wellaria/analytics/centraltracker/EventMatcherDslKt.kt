/*
 * Provides a small DSL for routing one analytics event: eventMapper opens a scope over a name and
 * Bundle, and each event rule inside runs its mapper only when the name and all listed key/value
 * pairs match. Several rules can fire for the same event.
 */
@file:JvmName("EventMatcherDslKt")

package com.wellaria.analytics.centraltracker

import android.os.Bundle

fun eventMapper(name: String, params: Bundle, rules: EventMapper.() -> Unit) {
    EventMapper(name, params).rules()
}

inline fun EventMapper.event(
        name: String,
        vararg pairs: Pair<String, Any?>,
        mapper: () -> Unit
) {
    // With no pairs, all() returns true, so only the name must match.
    if (this.name == name && params.matchAllBundlePairs(*pairs)) {
        mapper()
    }
}

@Suppress("ComplexMethod")
fun Bundle.matchAllBundlePairs(
        vararg pairs: Pair<String, Any?>
): Boolean {
    val params = this
    return pairs.all { (key, value) ->
        when (value) {
            // A null expected value matches both a missing key and a key stored as null.
            null -> params.get(key) == null
            is String -> params.getString(key) == value
            is Char -> params.getChar(key) == value
            is Byte -> params.getByte(key) == value
            is Short -> params.getShort(key) == value
            is Int -> params.getInt(key) == value
            is Long -> params.getLong(key) == value
            is Float -> params.getFloat(key) == value
            is Double -> params.getDouble(key) == value
            is Boolean -> params.getBoolean(key) == value
            else -> throw IllegalArgumentException(
                    "Illegal value type ${value.javaClass.canonicalName} " +
                    "for key \"$key\""
            )
        }
    }
}
