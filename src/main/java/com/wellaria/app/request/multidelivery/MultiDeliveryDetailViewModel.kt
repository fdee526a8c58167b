/*
 * Starts the driver order fetch for an id with LoadDataCallback handling the result, and disposes
 * the use case when the ViewModel is cleared.
 */
package com.wellaria.app.request.multidelivery

import androidx.lifecycle.ViewModel
import app.driverorder.usecase.GetDriverOrder

class MultiDeliveryDetailViewModel(private val getDriverOrder: GetDriverOrder) : ViewModel() {

  fun loadData(id: String) {
    getDriverOrder.execute(LoadDataCallback, GetDriverOrder.Params(id))
  }

  override fun onCleared() {
    super.onCleared()
    getDriverOrder.dispose()
  }
}
