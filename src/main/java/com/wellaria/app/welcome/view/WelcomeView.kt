/*
 * Holds only two injected Lazy handles, so neither the navigation provider nor the preference
 * store is built until get() is first called. Reading either field before injection throws.
 */
package com.wellaria.app.welcome.view

import com.wellaria.arch.provider.ScreenNavigationProvider
import com.wellaria.base.local.AppPreference
import dagger.Lazy
import javax.inject.Inject

/**
 * The welcome view the view component fills (WelcomeInfoPresenter_MembersInjector): the screen
 * navigation that opens a welcome page's target, and the app preferences. Both are resolved on
 * first use.
 */
class WelcomeView {

    @Inject
    lateinit var provider: Lazy<ScreenNavigationProvider>

    @Inject
    lateinit var preferences: Lazy<AppPreference>
}
