package com.wellaria.app.campaign.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.CampaignMilestone
import com.wellaria.app.R

/**
 * The milestone track of a campaign: each milestone's name and points, the ones the driver's
 * points have reached in bold.
 */
class MilestoneAdapter(
    private val context: Context,
    private val viewModel: CampaignMilestoneViewModel
) : ListAdapter<CampaignMilestone, MilestoneAdapter.MilestoneHolder>(MilestoneDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilestoneHolder =
        MilestoneHolder(LayoutInflater.from(context).inflate(R.layout.item_campaign_mission, parent, false))

    override fun onBindViewHolder(holder: MilestoneHolder, position: Int) {
        val milestone = getItem(position)
        holder.label.text = milestone.name
        holder.points.text = milestone.points.toString()
        val reached = viewModel.points >= milestone.points
        val style = if (reached) Typeface.BOLD else Typeface.NORMAL
        holder.label.setTypeface(null, style)
        holder.points.setTypeface(null, style)
    }

    class MilestoneHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById<TextView>(R.id.tvMissionLabel)!!
        val points: TextView = view.findViewById<TextView>(R.id.tvMissionPoints)!!
    }
}
