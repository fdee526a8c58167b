/*
 * Plain holder of the dialog's four texts. The dialog fills it from its arguments and passes it to
 * its data binding, and every field starts null.
 */
package com.wellaria.app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The texts of a generic message dialog: title, message and the two button labels. A null
 * negative label hides that button.
 */
class MessageDialogViewModel : ViewModel() {
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
}
