/*
 * Loads a campaign's milestones through the use case, appends a start milestone worth zero points,
 * sorts the result by points and publishes it as LiveData for the view to observe. Use case errors
 * go to a separate private LiveData, and an empty or null result publishes nothing, so the
 * previous list stays in place.
 */
package com.wellaria.app.campaign.view

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.CampaignMilestone
import com.app.domain.interactor.campaign.GetCampaignMilestonesUseCase
import com.wellaria.app.R
import java.util.Comparator

class CampaignMilestoneViewModel constructor(
    private val getCampaignMilestoneUseCase: GetCampaignMilestonesUseCase,
    private val context: Context
) : ViewModel() {
    var points: Int = 0
    private val mutableMileStoneList = MutableLiveData<List<CampaignMilestone>>()
    val mileStoneList: LiveData<List<CampaignMilestone>> get() = mutableMileStoneList
    private val mutableError = MutableLiveData<Throwable>()


    /**
     * Copies the input into a mutable list, appends the start entry and returns a read-only copy,
     * so the caller's list is left unchanged.
     */
    private fun addStart(milestones:List<CampaignMilestone>):List<CampaignMilestone>{
        milestones.toMutableList().apply {
            add(CampaignMilestone(name = context.getString(R.string.campaign_milestone_start), points = 0))
        }.also { startAddedList ->  return startAddedList.toList()}
    }

    private fun sortMilestones(milestones:List<CampaignMilestone>?): List<CampaignMilestone>? {
        return milestones?.sortedWith(MilestoneComparator())
    }

    fun getCampaignMilestones(campaignId: String) {
        getCampaignMilestoneUseCase.execute({ list, throwable ->
            if (throwable == null) {
                if (list.isNullOrEmpty().not()) {
                    // Because sortedWith is stable, the start entry, added last, lands after any
                    // existing zero-point milestones: points 300, 100, 0 become 0, Start, 100,
                    // 300.
                    mutableMileStoneList.value = sortMilestones(addStart(list!!))
                }
            } else mutableError.value = throwable
        }, GetCampaignMilestonesUseCase.Params(campaignId))
    }

    /**
     * Orders milestones by points, smallest first, through compareValues.
     */
    class MilestoneComparator<T> : Comparator<T>
    {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as CampaignMilestone).points,(o2 as CampaignMilestone).points )
        }
    }
}
