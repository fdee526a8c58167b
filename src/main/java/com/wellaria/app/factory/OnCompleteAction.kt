/*
 * Wraps a Kotlin lambda as an RxJava Action that simply invokes it.
 */
package com.wellaria.app.factory

import io.reactivex.functions.Action

internal class OnCompleteAction(private val action: () -> Unit) : Action {
    override fun run() {
        action.invoke()
    }
}
