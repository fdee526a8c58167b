/*
 * Reads contact details on each access from the current city and country in Settings; nothing is
 * cached, and a missing city or country yields null.
 */
package com.wellaria.base.local

import com.wellaria.base.city.Settings

open class ContactProvider(private val settings: Settings) {

    open val contactEmail: String?
        get() = settings.city?.csEmail

    // Falls back to the support number when no reject phone is configured
    open val driverRejectOrderNumber: String?
        get() = if (settings.city?.csRejectPhone.isNullOrBlank())
            settings.city?.csPhone
        else
            settings.city?.csRejectPhone

    open val facebookLink: String?
        get() = settings.country?.facebookUrl

    open val shareLink: String?
        get() = settings.country?.shareMessage?.value

    open val supportNumber: String?
        get() = settings.city?.csPhone

    open val website: String?
        get() = settings.country?.websiteUrl

    open val workingHour: String?
        get() = settings.city?.csWorkingHours?.value
}
