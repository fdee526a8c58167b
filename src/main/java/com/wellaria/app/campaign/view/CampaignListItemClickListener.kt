/*
 * Marker interface implemented by CampaignView; it declares no members.
 */
package com.wellaria.app.campaign.view

interface CampaignListItemClickListener
