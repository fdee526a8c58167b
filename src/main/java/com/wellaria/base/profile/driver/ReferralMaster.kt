package com.wellaria.base.profile.driver

/**
 * The driver whose referral code a new driver entered (the "master"), as the connect screen shows
 * it.
 */
data class ReferralMaster(val name: String)
