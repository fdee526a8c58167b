/*
 * Gives subclasses the App instance and its mainComponent, so onRunJob can inject the job before
 * using its fields.
 */
package com.wellaria.arch.service

import app.di.ServiceComponent
import com.evernote.android.job.Job
import com.wellaria.app.App

/**
 * Base of the app's jobs: each injects itself from the application's service graph when it runs.
 */
abstract class AbstractJob : Job() {
    protected fun appComponent(): App = context.applicationContext as App

    protected fun App.graph(): ServiceComponent = mainComponent
}
