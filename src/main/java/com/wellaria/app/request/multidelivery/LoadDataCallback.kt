/*
 * Logs each driver order load at debug level: the throwable with its stack trace when an error is
 * passed, otherwise the loaded order.
 */
package com.wellaria.app.request.multidelivery

import app.model.DriverOrder
import io.reactivex.functions.BiConsumer
import timber.log.Timber

object LoadDataCallback : BiConsumer<DriverOrder, Throwable> {
    override fun accept(driverOrder: DriverOrder?, e: Throwable?) {
        if (e != null) {
            Timber.d(e, "loadData: error")
        } else {
            Timber.d("loadData: success [$driverOrder]")
        }
    }
}
