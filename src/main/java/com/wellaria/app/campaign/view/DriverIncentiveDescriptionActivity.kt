/*
 * Shows one driver campaign passed in the launching intent: it binds the campaign to the layout,
 * renders its dates and HTML descriptions, lists its missions with earned points, and marks it as
 * expired or inactive. onCreate runs injection first, then sets up the binding and reads the
 * campaign extra. Next it builds the view model and registers the missions observer before
 * starting the load, and then fills the static views in init. The milestone fragment is added only
 * on first creation. Every method looks up views through one lazily created id-to-view cache.
 */
package com.wellaria.app.campaign.view

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.wellaria.app.R
import com.wellaria.app.campaign.CampaignDetailViewModel
import com.wellaria.app.campaign.data.ParcelableDriverCampaign
import com.wellaria.app.databinding.DriverCampaignBinding
import com.wellaria.arch.activity.AbstractUserActivity
import com.wellaria.base.gone
import com.wellaria.base.ntp.NTPHelper
import com.wellaria.base.show
import com.wellaria.core.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class DriverIncentiveDescriptionActivity : AbstractUserActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  protected lateinit var ntpHelper: NTPHelper

  private lateinit var viewModel: CampaignDetailViewModel
  private lateinit var campaign: ParcelableDriverCampaign
  private lateinit var binding: DriverCampaignBinding

  /**
   * Stays null until the first findCachedView call creates it.
   */
  private var viewCache: HashMap<Int, View>? = null

  private fun setObservers() {
    // The observer lambda captures this and adds to it across the forEach, then writes the sum to
    // the total label.
    var totalPoints = 0
    viewModel.missions.observe(this, Observer { campaignMissions ->
      if (campaignMissions.isEmpty()) {
        findCachedView(R.id.cvMissions).visibility = View.GONE
        return@Observer
      }

      // The container is cleared before rows are added, so a repeated delivery of the list
      // replaces the rows instead of stacking onto them.
      findCachedView(R.id.cvMissions).visibility = View.VISIBLE
      (findCachedView(R.id.llContainer) as LinearLayout).removeAllViews()
      campaignMissions.forEach {
        // A mission's points are the sum of every accomplishment with a matching
        // campaignMissionId. For example, accomplishments of 10 and 5 give 15, and no match or a
        // null list gives 0.
        val completedCampaigns =
            campaign.missionAccomplishments?.filter { campaign -> campaign.campaignMissionId == it.campaignMissionId }
                ?: emptyList()
        val point =
            if (completedCampaigns.isEmpty()) 0 else completedCampaigns.asSequence()
                .map { campaign ->
                  campaign.points
                }.sum()

        // Inflating with the container as parent but attachToRoot false gives LinearLayout params;
        // the row is then added explicitly.
        val detail =
            layoutInflater.inflate(
                R.layout.item_campaign_mission,
                findCachedView(R.id.llContainer) as LinearLayout,
                false
            )
        (findCachedView(R.id.llContainer) as LinearLayout).addView(detail)

        detail
            .findViewById<TextView>(R.id.tvMissionLabel)!!.text = it.description
        detail
            .findViewById<TextView>(R.id.tvMissionPoints)!!.text = point.toString()

        totalPoints += point

      }
      (findCachedView(R.id.tvTotalPoints) as TextView).text = totalPoints.toString()
    })
  }

  private fun showExpiredError() {
    (findCachedView(R.id.rlError) as LinearLayout).visibility =
        View.VISIBLE
    (findCachedView(R.id.tvErrorTitle) as TextView)
        .text = getString(R.string.campaign_expire)
    (findCachedView(R.id.tvErrorDescription) as TextView)
        .text = getString(R.string.campaign_expire_info)
  }

  private fun showInActiveError() {
    (findCachedView(R.id.rlError) as LinearLayout).visibility =
        View.VISIBLE
    (findCachedView(R.id.tvErrorTitle) as TextView)
        .text = getString(R.string.campaign_inactive)
    (findCachedView(R.id.tvErrorDescription) as TextView)
        .text = getString(R.string.campaign_inactive_info)
  }

  fun init() {
    binding.campaign = campaign
    binding.label = viewModel.label

    // Banner sizing waits for the first global layout pass, and the listener removes itself so the
    // sizing runs only once.
    findCachedView(R.id.ivBanner).viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        findCachedView(R.id.ivBanner).viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Banner spans the screen width at a 2:1 aspect ratio
        val params = findCachedView(R.id.ivBanner).layoutParams as LinearLayout.LayoutParams
        params.width = resources.displayMetrics.widthPixels
        // For example, a 1080-pixel-wide display gives a 540-pixel-high banner.
        params.height = params.width / 2
        findCachedView(R.id.ivBanner).layoutParams = params
      }
    })

    val dateFormat = SimpleDateFormat(
        baseContext.getString(R.string.driver_campaign_date_format),
        Locale.getDefault()
    )

    val startDate = DateUtils.parseISO8601Timestamp(campaign.startDate)
    val endDate = DateUtils.parseISO8601Timestamp(campaign.endDate)

    (findCachedView(R.id.tvDate) as TextView).text =
        String.format(
            baseContext.getString(R.string.driver_campaign_start_to_end_date_format),
            dateFormat.format(startDate),
            dateFormat.format(endDate)
        )
    (findCachedView(R.id.tvDescription) as TextView).text =
        HtmlCompat.fromHtml(campaign.campaignDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
    (findCachedView(R.id.tvRewardsDescription) as TextView).text =
        HtmlCompat.fromHtml(campaign.milestonesDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)

    if (campaign.milestonesDescription.isEmpty()) {
      (findCachedView(R.id.cvRewardsDescription) as CardView).gone()
    } else {
      (findCachedView(R.id.cvRewardsDescription) as CardView).show()
    }

    // End time is compared with the time from ntpHelper rather than the device clock. A campaign
    // that is both expired and inactive shows only the expired message.
    if (endDate.time < ntpHelper.getCurrentAdjustedTime()) {
      showExpiredError()
    } else if (!campaign.isActive
    ) {
      showInActiveError()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to come before any use of viewModelFactory or ntpHelper below.
    getActivityComponent().inject(this)
    binding = DataBindingUtil.setContentView(
        this,
        R.layout.activity_incentive_description
    )
    onCreateWithExtras(savedInstanceState, getString(R.string.campaign_title))
    // Requires a "campaign" parcelable extra; without one, the cast throws.
    campaign = intent?.getParcelableExtra<ParcelableDriverCampaign>("campaign") as ParcelableDriverCampaign

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(CampaignDetailViewModel::class.java)
    // The missions observer is registered before loadMissions starts the load.
    setObservers()
    viewModel.loadMissions(campaign.id)
    init()

    // After recreation the fragment manager restores the existing fragment, so adding it again
    // would create a duplicate.
    if (savedInstanceState == null) supportFragmentManager
        .beginTransaction()
        .add(
            R.id.rlMilestone,
            CampaignDetailView.newInstance(campaign.id, campaign.points)
        )
        .commit()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * The View parameter matches a layout onClick handler. The method hides the button and divider
   * and lifts the single-line limit to show the full description.
   */
  fun showDetails(view: View) {
    findCachedView(R.id.divider).visibility = View.GONE
    (findCachedView(R.id.btnShowDetails) as TextView).visibility =
        View.GONE
    (findCachedView(R.id.tvDescription) as TextView).setSingleLine(false)
  }

  private fun findCachedView(viewId: Int): View {
    val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
    // getOrPut runs findViewById at most once per id; the !! throws if the id is missing from the
    // layout.
    return cache.getOrPut(viewId) { findViewById(viewId)!! }
  }
}
