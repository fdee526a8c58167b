/*
 * Runs the missions use case once per loadMissions call and posts the result to LiveData that the
 * screen observes; a null list from a successful load also becomes an empty list.
 */
package com.wellaria.app.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.CampaignMission
import com.app.domain.interactor.campaign.GetCampaignMissions
import com.wellaria.base.city.Settings

/**
 * A campaign's missions for the detail screen; a failed load shows none. label is the address the
 * banner's path is put after.
 */
class CampaignDetailViewModel(
    private val getCampaignMissions: GetCampaignMissions,
    settings: Settings
) : ViewModel() {

    /**
     * Empty when settings has no country, so banner paths are then used alone.
     */
    val label: String = settings.country?.websiteUrl ?: ""

    private val _missions = MutableLiveData<List<CampaignMission>>()
    val missions: LiveData<List<CampaignMission>> get() = _missions

    fun loadMissions(campaignId: String) {
        getCampaignMissions.execute({ list, throwable ->
            _missions.value = if (throwable == null) list.orEmpty() else emptyList()
        }, GetCampaignMissions.Params(campaignId))
    }

    /**
     * Disposing here stops a pending load from posting after the screen is gone.
     */
    override fun onCleared() {
        getCampaignMissions.dispose()
    }
}
