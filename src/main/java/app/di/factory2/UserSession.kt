/*
 * Tracks login state purely by whether a LoggedInUserComponent exists. login creates the component
 * and then delegates to the remote credential store. logout delegates first and then drops the
 * component. isLoggedIn therefore reflects these calls, not the outcome reported to the callbacks.
 */
package app.di.factory2

import app.di.LoggedInUserComponent
import com.wellaria.base.api.NoOpResult
import com.wellaria.base.auth.ICredentialStore
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.profile.driver.DriverProfile
import com.wellaria.base.provider.scope.Remote
import dagger.Lazy

/**
 * Utility class to manage user's states
 */
class UserSession constructor(
    private val loggedInUserComponentFactory: LoggedInUserComponent.Factory,
    @Remote private val credentialStore: Lazy<ICredentialStore>
) {
    private var loggedInUserComponent: LoggedInUserComponent? = null

    private fun createLoggedInUserComponent() {
        loggedInUserComponent = loggedInUserComponentFactory.create()
    }
    private fun clearLoggedInUserComponent() {
        loggedInUserComponent = null
    }

    fun isLoggedIn() = loggedInUserComponent != null

    fun login(
        email: String?,
        password: String?,
        callback: Callback<DriverProfile>
    ) {
        // The component is created before the credential call, so isLoggedIn is true as soon as
        // login is called, whatever the callback later reports.
        createLoggedInUserComponent()
        credentialStore.get().login(email, password, callback)
    }

    fun logout(callback: Callback<NoOpResult>) {
        credentialStore.get().logout(callback)
        // The component is cleared right after logout starts rather than in the callback, so
        // isLoggedIn turns false immediately.
        clearLoggedInUserComponent()
    }
}
