/*
 * Accepts an edit only when the text it would produce parses as a BigDecimal, lies in the
 * inclusive minPrice to maxPrice range, and has at most maxDecimals digits after the first dot.
 * Returning null keeps the edit, and returning an empty string drops the inserted text.
 */
package com.wellaria.app.history

import android.text.InputFilter
import android.text.Spanned
import java.math.BigDecimal

class PriceRangeInputFilter(
        private val minPrice: BigDecimal,
        private val maxPrice: BigDecimal,
        private val maxDecimals: Int) : InputFilter {

    fun hasValidDecimals(inputPrice: String) =
            inputPrice.split(".").getOrElse(1, { "" }).length <= maxDecimals

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int,
                        dend: Int): CharSequence? {
        return try {
            val input = if (source == null || source.isEmpty()) {
                dest?.subSequence(0, dest.length)?.toString() ?: ""
            } else {
                (dest?.subSequence(0, dstart)?.toString() ?: "") + source.subSequence(0, source.length)
                        .toString() +
                        (dest?.subSequence(dend, dest.length)?.toString() ?: "")
            }
            // For example, with min 0, max 100 and two decimals, typing 4 after 12.3 gives 12.34,
            // which is accepted, while a further 5 gives 12.345, which is rejected. A lone dot or
            // minus sign fails parsing and is rejected.
            if (isWithinRange(input.toBigDecimal()) && hasValidDecimals(input)) null else ""
        } catch (ignored: NumberFormatException) {
            ""
        }
    }

    fun isWithinRange(inputPrice: BigDecimal): Boolean =
            inputPrice >= minPrice && inputPrice <= maxPrice
}
