package com.wellaria.app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the verification screen and its photo picker: which form field a photo is being
 * picked for, and the path of the photo picked for it.
 */
class SelectPhotoDialogViewModel : ViewModel() {

    /** The key of the form field the picker works for. */
    val imageKey = MutableLiveData<String>()

    /** The picked photo as (field key, file path); cleared once the form has taken it. */
    val pickedImage = MutableLiveData<Pair<String, String>>()
}
