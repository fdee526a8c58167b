/*
 * Reads the invite message from the current country's settings, giving null when no country is
 * set.
 */
package com.wellaria.app.referral

import com.wellaria.base.city.Settings
import com.wellaria.base.city.Translation

/**
 * The country settings the referral screens use: the message a driver shares to invite others.
 */
class ReferralConfig(private val settings: Settings) {

    val shareMessage: Translation?
        get() = settings.country?.shareMessage
}
