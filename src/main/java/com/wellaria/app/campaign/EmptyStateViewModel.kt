/*
 * Loads campaigns through the use case, keeps those for the current city, maps each to the
 * parcelable form and publishes the list and its visibility as LiveData. Taps come in from the
 * adapter and go back out through a one-shot event. The city and driver id are read when load is
 * called.
 */
package com.wellaria.app.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.domain.interactor.campaign.GetCampaignsUseCase
import com.hadilq.liveevent.LiveEvent
import com.wellaria.app.campaign.data.DriverCampaignMapper
import com.wellaria.app.campaign.data.ParcelableDriverCampaign
import com.wellaria.base.city.Settings
import com.wellaria.base.local.AppPreference

/**
 * The campaign list: the signed-in driver's campaigns in the current city; with none (or on an
 * error) the list hides and the empty state shows. A tapped campaign goes out once as a selection.
 * imageBaseUrl is the address each banner's path is put after, as on the detail screen.
 */
class EmptyStateViewModel(
    private val getCampaignsUseCase: GetCampaignsUseCase,
    private val appPreference: AppPreference,
    private val settings: Settings,
    private val mapper: DriverCampaignMapper
) : ViewModel() {

    private val campaigns = MutableLiveData<List<ParcelableDriverCampaign>>()
    /**
     * LiveEvent delivers each selection once, so an observer that attaches later, as after
     * rotation, does not receive an old tap again.
     */
    private val selections = LiveEvent<ParcelableDriverCampaign>()
    /**
     * Starts false, so the empty state shows until a load finishes with at least one campaign.
     */
    private val _listVisible = MutableLiveData<Boolean>().apply { value = false }
    val listVisible: LiveData<Boolean> get() = _listVisible
    val imageBaseUrl: String = settings.country?.websiteUrl ?: ""

    fun campaignList(): LiveData<List<ParcelableDriverCampaign>> = campaigns

    fun campaignSelections(): LiveData<ParcelableDriverCampaign> = selections

    /**
     * Returns the last loaded list, or an empty one before any load has finished.
     */
    fun getCampaigns(): List<ParcelableDriverCampaign> = campaigns.value ?: emptyList()

    fun load() {
        // Read when load starts, not when the result arrives, so a city change during the call
        // does not affect this result.
        val cityCode = settings.city?.code
        getCampaignsUseCase.execute({ list, throwable ->
            val shown = if (throwable == null) {
                // A campaign is kept when no city is set, when it names no city, or when it names
                // this one; with city "HK_HKG", codes "" and "HK_HKG" are kept and "SG_SIN" is
                // dropped.
                list.orEmpty()
                    .filter { cityCode == null || it.cityCode.isEmpty() || it.cityCode == cityCode }
                    .map { mapper.map(it) }
            } else emptyList()
            campaigns.value = shown
            _listVisible.value = shown.isNotEmpty()
        }, GetCampaignsUseCase.Params(appPreference.driverId ?: ""))
    }

    fun onCampaignSelected(campaign: ParcelableDriverCampaign) {
        selections.value = campaign
    }

    override fun onCleared() {
        getCampaignsUseCase.dispose()
    }
}
