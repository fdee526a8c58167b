/*
 * Holds one form entry as an observable for data binding. A real change marks the entry dirty and
 * notifies both the value and the uploaded flag, because the uploaded flag is derived from the
 * value and its binding would otherwise go stale.
 */
package com.wellaria.app.signup.di

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * What the driver entered in one field of the verification form: text, a date, or the path of a
 * picked photo. It is dirty from the first edit until it has been sent; the form's bindings
 * observe it, so an edit rebinds the field.
 */
class FormData(
    val key: String,
    value: String = "",
    isDirty: Boolean = false
) : BaseObservable() {

    @get:Bindable
    var value: String = value
        set(newValue) {
            // Setting the same string again returns early, so it neither marks the entry dirty nor
            // triggers a rebind.
            if (field == newValue) return
            field = newValue
            isDirty = true
            notifyPropertyChanged(BR_VALUE)
            notifyPropertyChanged(BR_UPLOADED)
        }

    /**
     * This is not bindable and this class never resets it, so clearing it after a send is the
     * caller's job.
     */
    var isDirty: Boolean = isDirty

    /** For a photo field: a picture has been picked for it. */
    @get:Bindable
    val isUploaded: Boolean
        get() = value.isNotEmpty()

    /** A field is answered once it holds something other than blanks. */
    val isValid: Boolean
        get() = value.isNotBlank()

    companion object {
        // The generated property ids the form's bindings listen for.
        const val BR_UPLOADED = 35
        const val BR_VALUE = 60
    }
}
