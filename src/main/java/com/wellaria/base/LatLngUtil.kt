/*
 * Formats a latitude or longitude with an explicit sign and six decimals, using US symbols so the
 * separator stays a dot on any device locale.
 */
@file:JvmName("LatLngUtil")

package com.wellaria.base

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The negative subpattern only changes the prefix, so 1.5 gives "+1.500000" and -1.5 gives
 * "-1.500000".
 */
private val latLngFormat = DecimalFormat("+0.000000;-#", DecimalFormatSymbols(Locale.US))

fun formatLatLngNumber(number: Double): String {
    return latLngFormat.format(number)
}
