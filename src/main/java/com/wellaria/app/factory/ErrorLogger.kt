/*
 * Logs any Throwable from an Rx stream through Timber as an error.
 */
package com.wellaria.app.factory

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
