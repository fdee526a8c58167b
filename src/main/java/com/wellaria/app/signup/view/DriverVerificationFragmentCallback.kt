/*
 * Lets the verification fragment ask its host to close.
 */
package com.wellaria.app.signup.view

interface DriverVerificationFragmentCallback {
    fun onConfirmedExit()
}
