/*
 * render builds one TextView per stop and hands them to the route view in stop order. For stops of
 * type Stop, it then asks the location store to convert the address asynchronously. Each
 * conversion result overwrites the stop's address, refreshes its row and is counted by a reporter
 * shared by the whole render call.
 */
package com.wellaria.arch.provider.routes

import android.view.View
import android.widget.TextView
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.history.Stop
import com.wellaria.base.location.AddressProvider
import com.wellaria.base.location.ILocationStore
import com.wellaria.base.location.LatLngProvider
import com.wellaria.base.repository.AddressApi
import dagger.Lazy
import javax.inject.Inject

/**
 * Draws a route built by RouteUIBuilder into its view: one numbered row per stop with its address,
 * as the location store converts it; tapping a row calls the navigate listener. The shown
 * addresses are counted for the route's conversion report.
 */
class RouteRenderer @Inject constructor(
    private val addressApi: Lazy<AddressApi>,
    private val locationStore: Lazy<ILocationStore>
) {

    fun <T> render(builder: RouteUIBuilder<T>) where T : AddressProvider, T : LatLngProvider {
        val container = builder.routesView
        val reporter = RouteConversionReporter(builder, addressApi)
        val rows = builder.stops.mapIndexed { index, stop ->
            val row = TextView(container.context).apply {
                // Numbering starts at 1, and a null address leaves just the number, as in "1. ".
                text = "${index + 1}. ${stop.address.orEmpty()}"
                // Without a navigate listener the rows are not clickable; with one, every row
                // calls the same listener.
                builder.navigateListener?.let { listener ->
                    setOnClickListener { listener.onNavigate() }
                }
            }
            (stop as? Stop)?.let {
                locationStore.get().convert(it, Callback<String>().setOnSuccessListener { address ->
                    stop.address = address
                    row.text = "${index + 1}. ${stop.address.orEmpty()}"
                    reporter.updateConversionCount(DriverRouteHolder(row, stop), address)
                })
            }
            row as View
        }
        container.replaceContentList(ArrayList(rows))
    }
}
