/*
 * Shows one campaign's milestones in a vertical list. newInstance packs the campaign id and points
 * into the arguments, and onCreate injects the view-model factory. onViewCreated then reads those
 * arguments, hands points to the view model, starts the milestone load and wires the view model's
 * milestone list to a MilestoneAdapter through MilestoneListObserver. Injection in onCreate must
 * come before the first read of viewModel, which happens in onViewCreated.
 */
package com.wellaria.app.campaign.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.inject.BaseFragment
import app.model.CampaignMilestone
import com.wellaria.app.R
import javax.inject.Inject

class CampaignDetailView : BaseFragment<Any>() {
    companion object {
        fun newInstance(campaignId: String, points: Int): CampaignDetailView {
            val fragment = CampaignDetailView()
            fragment.arguments = bundleOf(Pair("campaign_id", campaignId), Pair("points", points))
            return fragment
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so the factory is used only after onCreate has injected it.
     */
    val viewModel by viewModels<CampaignMilestoneViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.campaign_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val campaignId = arguments?.getString("campaign_id")
        // getInt yields 0 when the key is absent, so points is null only when the fragment has no
        // arguments at all.
        val points = arguments?.getInt("points")

        context?.let {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycleMilestones)!!
            recyclerView.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            points?.let {
                viewModel.points = points
            }
            val adapter = MilestoneAdapter(it, viewModel)
            // Without an id no load is requested, but the milestone list is still observed.
            if (campaignId != null)
                viewModel.getCampaignMilestones(campaignId)

            // Observed with the fragment itself as lifecycle owner; each emitted list is cast to
            // milestones and submitted to the adapter.
            viewModel.mileStoneList.observe(this, MilestoneListObserver(adapter))
            requireView().findViewById<RecyclerView>(R.id.recycleMilestones)!!.adapter = adapter
        }

    }

    override fun setData(data: Any?) {
        TODO("not implemented")
    }

    private class MilestoneListObserver(private val adapter: MilestoneAdapter) : Observer<Any> {
        override fun onChanged(value: Any?) {
            submitItems(value as List<CampaignMilestone>)
        }

        fun submitItems(items: List<CampaignMilestone>) {
            adapter.submitList(items)
        }
    }

    override fun getScreenName(): String {
       return "CampaignMilestoneFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
