/*
 * Writes campaign values into TextViews using string resource templates: one shows points against
 * a threshold, the other a start-to-end date range.
 */
@file:JvmName("CampaignTextFormatter")

package com.wellaria.app.campaign.view

import android.widget.TextView
import com.wellaria.app.R
import com.wellaria.core.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * For 40 points and a threshold of 100, the template receives the single string "40 / 100".
 */
fun setMilestonePoints(textView: TextView, points: Int, thresholdPoints: Int) {
  textView.text = String.format(
      textView.context.getString(R.string.campaign_milestone_points),
      "$points / $thresholdPoints"
  )
}

fun setDateRange(textView: TextView, startTime: String, endTime: String) {
  val context = textView.context
  // The date pattern comes from a string resource and the device locale, so the output follows
  // both.
  val dateFormat = SimpleDateFormat(
      context.getString(R.string.driver_campaign_date_format),
      Locale.getDefault()
  )
  val startDate = DateUtils.parseISO8601Timestamp(startTime)
  val endDate = DateUtils.parseISO8601Timestamp(endTime)

  textView.text = String.format(
      context.getString(R.string.driver_campaign_start_to_end_date_format),
      dateFormat.format(startDate),
      dateFormat.format(endDate)
  )
}
