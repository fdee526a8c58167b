/*
 * Error consumer for Rx streams: logs the Throwable through Timber, then runs the given callback.
 */
package com.wellaria.app.factory

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class OnErrorAction(private val action: () -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        action.invoke()
    }
}
