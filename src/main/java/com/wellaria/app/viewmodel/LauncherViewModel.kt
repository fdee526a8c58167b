/*
 * Holds only an injected view model factory. Nothing sets it at construction, so reading it before
 * an injector fills it throws UninitializedPropertyAccessException.
 */
package com.wellaria.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * The launcher's view model. It is filled by member injection rather than built by the view model
 * factory, and carries the app's view model factory for the view models made beside it.
 */
class LauncherViewModel : ViewModel() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
