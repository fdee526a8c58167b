/*
 * Reads the current city's settings once, at construction, into fixed numbers and visibility flags
 * that never change afterwards. A null city leaves every number null and every option hidden.
 */
package com.wellaria.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wellaria.base.city.Settings

/**
 * Which help options the order help sheet offers in the current city: calling customer service
 * (with a support number), cancelling through customer service (with a reject or support number)
 * and live chat (when the city has it).
 */
class OrderHelpViewModel(settings: Settings) : ViewModel() {

    val supportNumber: String? = settings.city?.csPhone

    /** The reject-order line, or the support number when the city has none. */
    val rejectNumber: String? = settings.city?.csRejectPhone.takeUnless { it.isNullOrBlank() } ?: supportNumber

    val callCsVisible: LiveData<Boolean> =
        MutableLiveData(!settings.city?.csPhone.isNullOrEmpty())

    /**
     * Example: a reject phone of " " is blank, so rejectNumber falls back to a support number
     * "123" and the cancel option shows. With both numbers null it stays hidden.
     */
    val orderCancelVisible: LiveData<Boolean> = MutableLiveData(!rejectNumber.isNullOrEmpty())

    /**
     * Only an explicit true shows live chat; false or a null city hides it.
     */
    val liveChatVisible: LiveData<Boolean> =
        MutableLiveData(settings.city?.zendeskChatEnabled == true)
}
