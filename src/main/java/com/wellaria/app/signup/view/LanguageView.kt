package com.wellaria.app.signup.view

import java.util.Locale

interface LanguageView {
    /**
     * Takes the message as a string even though the name suggests a resource id.
     */
    fun showMessage(strResId: String)
    fun showCamera()
    fun showPhotoPicker()
    fun setLocale(locale: Locale)
    fun showNetworkError()
    fun showContent()
    fun hideContent()
    /**
     * Asks the view to confirm leaving.
     */
    fun showCancelDialog()
}
