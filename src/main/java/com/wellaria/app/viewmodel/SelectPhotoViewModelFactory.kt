/*
 * Builds SelectPhotoDialogViewModel with no arguments for any ViewModelProvider that is given this
 * factory.
 */
package com.wellaria.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.wellaria.app.dialog.SelectPhotoDialogViewModel

/**
 * Makes the photo picker's view model, which the verification activity creates and its fragment
 * and picker share.
 */
class SelectPhotoViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets a
        // SelectPhotoDialogViewModel. Every other class throws.
        if (modelClass.isAssignableFrom(SelectPhotoDialogViewModel::class.java)) {
            return SelectPhotoDialogViewModel() as T
        }
        throw IllegalArgumentException("Unknown view model " + modelClass.name)
    }
}
