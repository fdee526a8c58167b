/*
 * Holds a selectable list of delivery items for one stop and exposes the list, the selected count
 * and a display flag as LiveData. Every change assigns a new value to _itemList, and both derived
 * LiveData recompute from it, so selectedCount and isDisplayView stay in step with the list.
 * stopType decides which status counts as actionable: READY_FOR_PICKUP for pickup and PICK_UP_DONE
 * for drop.
 */
package com.wellaria.app.request.multidelivery.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.wellaria.app.request.enums.DeliveryStopType

class MultiDeliveryParcelListViewModel : ViewModel() {

    private val _itemList = MutableLiveData<MutableList<DeliveryItem>>()
    val itemList: LiveData<MutableList<DeliveryItem>>
        get() = _itemList

    /**
     * Recounts on each emission of the list, so a toggle or bulk change updates the count without
     * extra calls.
     */
    val selectedCount: LiveData<Int> = Transformations.map(_itemList) { deliveryList ->
        deliveryList.count { it.isSelected }
    }

    /**
     * True when no item has the actionable status for stopType. stopType is read only when
     * _itemList emits, so changing stopType alone does not recompute this. For the seeded list
     * under PICKUP, item 4 matches, so the value is false.
     */
    val isDisplayView: LiveData<Boolean> =
        Transformations.map(_itemList) {
            it.none { item ->
                when (stopType) {
                    DeliveryStopType.PICKUP -> item.status == "READY_FOR_PICKUP"
                    DeliveryStopType.DROP -> item.status == "PICK_UP_DONE"
                }
            }
        }

    var stopType: DeliveryStopType = DeliveryStopType.PICKUP

    init {
        val sampleData = mutableListOf(
            DeliveryItem(1, "18989898989", "PICK_UP_FAILED", "Reason: Parcel damaged"),
            DeliveryItem(2, "29090000900", "PICK_UP_DONE"),
            DeliveryItem(3, "38989898989", "PICK_UP_FAILED", "Parcel is too large"),
            DeliveryItem(4, "48989898989", "READY_FOR_PICKUP"),
            DeliveryItem(5, "58989898989", "PICK_UP_FAILED"),
            DeliveryItem(6, "68989898989", "PICK_UP_FAILED"),
            DeliveryItem(7, "70909090009", "DROP_OFF_FAILED"),
            DeliveryItem(8, "88989898989", "DROP_OFF_FAILED")
        )

        _itemList.value = sampleData
    }

    /**
     * Replaces the item at index with a toggled copy inside the same list, then reassigns the list
     * so observers and the derived values fire. An index outside the list throws, and a null list
     * stays null.
     */
    fun onClick(index: Int) {
        val currentList = _itemList.value
        currentList?.apply {
            val item = get(index)
            set(index, item.copy(isSelected = !item.isSelected))
        }
        _itemList.value = currentList
    }

    fun selectAll() {
        // Selects only the items that are actionable for stopType and leaves every other item,
        // including already-selected ones, unchanged. For the seeded list under PICKUP, only item
        // 4 becomes selected.
        _itemList.value =
            _itemList.value?.map {
                when (stopType) {
                    DeliveryStopType.PICKUP -> {
                        if (isReadyForPickUp(it) && !it.isSelected) it.copy(isSelected = true) else it
                    }
                    DeliveryStopType.DROP -> {
                        if (isReadyForDrop(it) && !it.isSelected) it.copy(isSelected = true) else it
                    }
                }
            } as MutableList<DeliveryItem>
    }

    /**
     * Clears every selection whatever the stopType, copying only the items that change.
     */
    fun unSelectAll() {
        _itemList.value =
            _itemList.value?.map { if (it.isSelected) it.copy(isSelected = false) else it } as MutableList<DeliveryItem>
    }

    private fun isReadyForPickUp(delivery: DeliveryItem): Boolean {
        return delivery.status == "READY_FOR_PICKUP"
    }

    private fun isReadyForDrop(delivery: DeliveryItem): Boolean {
        return delivery.status == "PICK_UP_DONE"
    }
}
