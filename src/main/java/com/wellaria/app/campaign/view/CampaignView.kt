/*
 * Lists campaigns and opens a campaign's detail screen when one is selected. The fragment inflates
 * and binds its layout, then gets an EmptyStateViewModel from the injected factory. In
 * onViewCreated it builds a CampaignAdapter, binds the adapter and view model to the layout,
 * observes the campaign list and selections, and finally calls load. A selected
 * ParcelableDriverCampaign is passed as the "campaign" extra to
 * DriverIncentiveDescriptionActivity.
 */
package com.wellaria.app.campaign.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BindingItem
import app.di.inject.ToolbarFragment
import com.wellaria.app.R
import com.wellaria.app.campaign.EmptyStateViewModel
import com.wellaria.app.campaign.data.ParcelableDriverCampaign
import com.wellaria.app.databinding.CampaignListBinding
import javax.inject.Inject

class CampaignView : ToolbarFragment<Bundle>(), BindingItem<CampaignListBinding>,
    CampaignListItemClickListener {

    private lateinit var binding: CampaignListBinding

    private lateinit var adapter: CampaignAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: EmptyStateViewModel

    override fun getScreenName(): String = "CampaignListFragment"

    override fun trackScreenView() {
        super.trackScreenView()
        // Sets the toolbar title each time the screen view is tracked.
        setTitleRes(R.string.settings_campaign)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
    }

    private fun observeViewModel() {
        viewModel.campaignList().observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        // Each emitted selection opens the detail activity for that campaign.
        viewModel.campaignSelections().observe(viewLifecycleOwner, Observer { 
            showCampaignDetail(it)
        })
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_driver_campaign_list, container, false
        )
        // binding is assigned here only when bind returns non-null; setBinding is the other way to
        // assign it, and onViewCreated reads it.
        val binding = DataBindingUtil.bind<CampaignListBinding>(rootView)
        if (binding != null) {
            this.binding = binding
        }

        // Created here, before bindView runs and before onViewCreated reads viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            EmptyStateViewModel::class.java
        )
        bindView(rootView, arguments)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CampaignAdapter(viewModel)
        // Seeds the adapter with the campaigns the view model already holds.
        adapter.setCampaigns(viewModel.getCampaigns())
        binding.setCampaignView(adapter)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // Observers are attached before load so its results reach the adapter and the selection
        // handler; both observers stop with the view lifecycle.
        observeViewModel()
        viewModel.load()
    }

    fun setBinding(binding: CampaignListBinding) {
        this.binding = binding
    }

    override fun setData(bundle: Bundle?) {

    }

    fun showCampaignDetail(driverCampaign: ParcelableDriverCampaign) {
        launchActivity(DriverIncentiveDescriptionActivity::class.java, driverCampaign)
    }

    private fun launchActivity(activityClass: Class<out Activity>, campaign: ParcelableDriverCampaign) {
        val intent = Intent(appCompatActivity, activityClass)
        intent.putExtra("campaign",campaign)
        startActivity(intent)
        // Called right after startActivity so the slide animations apply to this transition.
        appCompatActivity.overridePendingTransition(
            R.anim.activity_slide_in_right,
            R.anim.activity_slide_out_left
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
