/*
 * Adapts a Kotlin function to an RxJava Consumer and discards its return value.
 */
package com.wellaria.app.request.view

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any) -> Any) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
