/*
 * Decides whether the new request sorting applies: the flag must be on and the driver ID must end
 * with a digit suffix parsed from a comma-separated string.
 */
package com.wellaria.app.request

class RequestSortingHelper {

    fun shouldUseNewSorting(
        enableNewSorting: Boolean,
        driverId: String,
        eligibleDriverIdSuffixes: List<String>
    ): Boolean {
        if (!enableNewSorting) {
            return false
        }

        return eligibleDriverIdSuffixes.any { driverId.endsWith(it) }
    }

    fun parseDriverIdSuffixes(suffixes: String?): List<String> {
        if (suffixes.isNullOrBlank()) {
            return emptyList()
        }

        return suffixes.split(",")
            .asSequence()
            .map { suffix -> driverIdRegex.find(suffix)?.groups?.get(1)?.value ?: "" }
            .filterNot { suffix -> suffix.isBlank() }
            .toList()
    }

    companion object {
        private val driverIdRegex = "(\\d+)".toRegex()
    }
}
