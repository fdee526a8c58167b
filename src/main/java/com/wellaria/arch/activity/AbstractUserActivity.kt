/*
 * Adds component(), which returns the activity's injection component from getActivityComponent so
 * subclasses can inject themselves with it.
 */
package com.wellaria.arch.activity

import app.di.UiComponent

/**
 * Base of the screens a signed-in driver opens from the app's own screens; they set up their
 * content themselves and run the init steps through onCreateWithExtras.
 */
abstract class AbstractUserActivity : AbstractActivity() {

    fun component(): UiComponent = getActivityComponent()
}
