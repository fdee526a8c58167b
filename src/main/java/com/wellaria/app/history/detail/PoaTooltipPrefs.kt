/*
 * Keeps one boolean tooltip flag in lazily obtained shared preferences; shouldShowPoaTooltip reads
 * true until setShowPoaTooltip stores a value.
 */
package com.wellaria.app.history.detail

import android.content.SharedPreferences

import com.wellaria.base.provider.scope.Value

import dagger.Lazy

class PoaTooltipPrefs(@Value(4) private val prefs: Lazy<SharedPreferences>) {

    fun shouldShowPoaTooltip() = prefs.get().getBoolean(
        KEY_POA_TOOLTIP,
        true
    )

    fun setShowPoaTooltip(showToolTip: Boolean) {
        // commit writes synchronously, so the value is persisted on return.
        prefs.get().edit().putBoolean(
            KEY_POA_TOOLTIP,
            showToolTip
        ).commit()
    }

    companion object {
        private const val KEY_POA_TOOLTIP: String = "key_poa_tooltip"
    }
}
