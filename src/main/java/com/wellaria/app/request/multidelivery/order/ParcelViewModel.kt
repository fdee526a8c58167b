/*
 * A stateless helper that makes the header's count text bold.
 */
package com.wellaria.app.request.multidelivery.order

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

/**
 * Formats the selected-parcel count of the parcel confirmation header: the count is shown in bold.
 */
class ParcelViewModel {

    fun formatCount(count: String): Spannable {
        val text = SpannableString(count)
        // The span covers the whole text, from 0 to its length, and does not grow into text
        // inserted at either end.
        text.setSpan(StyleSpan(Typeface.BOLD), 0, count.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
