/*
 * Abstract ViewModel base that signals dialog button clicks, cancel and dismiss as Unit LiveData
 * events, and offers overridable title and button texts that default to null.
 */
package com.wellaria.base.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class DialogViewModel : ViewModel() {

    val positiveButtonClicked = MutableLiveData<Unit>()

    val negativeButtonClicked = MutableLiveData<Unit>()

    val dialogCancelled = MutableLiveData<Unit>()

    val dialogDismissed = MutableLiveData<Unit>()

    open val titleText: CharSequence? = null

    open val positiveButtonText: CharSequence? = null

    open val negativeButtonText: CharSequence? = null
}
