/*
 * Each switch query reads its system property again on every call, so a property changed at run
 * time counts from the next call. Only the chat availability check also consults the configuration
 * manager.
 */
package app.di.factory2

import com.wellaria.base.config.ConfigurationManager

/**
 * The app's feature switches. The remote configuration service the app reads them from is not
 * reachable here, so each switch takes its built-in default (on) unless the setting
 * wellaria.feature.NAME (a system property, "true" or "false") says otherwise.
 */
class ConfigurationPresenter(private val configurationManager: ConfigurationManager) {

    /**
     * toBoolean is true only for "true" in any letter case; a set value such as "yes" or "1" gives
     * false, while an unset property gives true.
     */
    private fun isOn(name: String): Boolean =
        System.getProperty("wellaria.feature.$name")?.toBoolean() ?: true

    /**
     * The remotely configured screens (for example the bottom bar's campaign tab).
     */
    val isEnabledInRemoteConfig: Boolean
        get() = isOn("remote")

    fun isEnabled(): Boolean = isOn("order_notification")

    fun isFeatureEnabled(): Boolean = isOn("feature")

    fun isChatEnabled(): Boolean = isOn("chat")

    /**
     * Chat needs both the switch and an environment to chat in.
     */
    fun isChatAvailable(): Boolean = isChatEnabled() && !configurationManager.environment.isNullOrEmpty()

    fun isRatingEnabled(): Boolean = isOn("rating")
}
