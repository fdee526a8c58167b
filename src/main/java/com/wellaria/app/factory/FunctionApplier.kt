/*
 * Adapts a Kotlin function type to RxJava's Function interface by calling it.
 */
package com.wellaria.app.factory

import io.reactivex.functions.Function

internal class FunctionApplier<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
