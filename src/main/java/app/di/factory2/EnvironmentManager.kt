/*
 * Switches the app between environments. Each switch stores the new name in configuration, clears
 * the auth provider's data and asks the factory for a fresh environment component.
 */
package app.di.factory2

import app.di.EnvironmentComponent
import com.wellaria.base.auth.IAuthProvider
import com.wellaria.base.config.ConfigurationManager
import dagger.Lazy

/**
 * Utility class to manage environment's states
 */
class EnvironmentManager (
    private val configManager: Lazy<ConfigurationManager>,
    private val authProvider: Lazy<IAuthProvider>,
    private val environmentComponentFactory: EnvironmentComponent.Factory
) {
    /**
     * The component is created once at construction; the factory result is not kept by this class.
     */
    init {
        // Creates the environment component for the current environment
        environmentComponentFactory.create()
    }

    private fun refreshEnvironmentComponent() {
        environmentComponentFactory.create()
    }

    fun getEnvironment(): String = configManager.get().getEnvironment()

    /**
     * The factory is called only after the new name is stored and auth data is cleared, so no
     * credentials remain from the previous environment.
     */
    fun setEnvironment(newEnvironment: String) {
        configManager.get().setEnvironment(newEnvironment)
        authProvider.get().clearData()
        refreshEnvironmentComponent()
    }
}
