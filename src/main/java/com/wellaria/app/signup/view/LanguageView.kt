/*
 * Screen contract for language and locale, photo capture or picking, network errors, content
 * visibility and cancelling.
 */
package com.wellaria.app.signup.view

import java.util.Locale

interface LanguageView {
    fun showMessage(message: String)
    fun showCamera()
    fun showPhotoPicker()
    fun setLocale(locale: Locale)
    fun showNetworkError()
    fun showContent()
    fun hideContent()
    fun showCancelDialog()
}
