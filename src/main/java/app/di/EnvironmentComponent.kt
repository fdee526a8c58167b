/*
 * Declares a Dagger factory whose create method builds an EnvironmentComponent without arguments.
 */
package app.di

import dagger.Component

interface EnvironmentComponent {

    @Component.Factory
    interface Factory {
        fun create() : EnvironmentComponent
    }
}
