/*
 * Declares a Dagger factory whose create method builds a LoggedInUserComponent without arguments.
 */
package app.di

import dagger.Component

interface LoggedInUserComponent {

    @Component.Factory
    interface Factory {
        fun create() : LoggedInUserComponent
    }

}
