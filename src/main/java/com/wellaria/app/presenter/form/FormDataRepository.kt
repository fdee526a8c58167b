/*
 * Caches the verification form's entries in memory by field key and mirrors them to
 * RegistrationProvider. Every public method first runs load, which reads the stored entries only
 * once. All of them are synchronized, so the one-time load and the map stay consistent across
 * threads. save writes the whole map, and markSent clears every dirty flag before saving.
 */
package com.wellaria.app.presenter.form

import com.wellaria.app.signup.di.FormData
import com.wellaria.base.signup.DriverVerificationInputtedValue
import com.wellaria.base.signup.RegistrationProvider

/**
 * The verification form's entries by field key, read from and kept in the registration
 * preferences, so a driver who leaves the form finds the entries again.
 */
class FormDataRepository(private val registrationProvider: RegistrationProvider) {

    /**
     * A LinkedHashMap keeps stored entries first, then new keys in the order get first asked for
     * them.
     */
    private val formData = LinkedHashMap<String, FormData>()
    private var loaded = false

    /** The entry of a field; an empty one for a field not seen before. */
    @Synchronized
    fun get(key: String): FormData {
        load()
        // Never null: an unknown key gets an empty entry that is added to the map, so the next
        // save stores it with the rest.
        return formData.getOrPut(key) { FormData(key) }
    }

    @Synchronized
    fun getAll(): Map<String, FormData> {
        load()
        // A copy of the map, so callers iterating it are unaffected when get later adds keys.
        return LinkedHashMap(formData)
    }

    /** Keeps every entry as it stands now. */
    @Synchronized
    fun save() {
        load()
        registrationProvider.setVerificationFieldInputtedValues(
            formData.mapValues { DriverVerificationInputtedValue(it.value.value, it.value.isDirty) }
        )
    }

    /** After a submit: the entries are sent, so none is dirty any more. */
    @Synchronized
    fun markSent() {
        load()
        formData.values.forEach { it.isDirty = false }
        save()
    }

    private fun load() {
        if (loaded) return
        // A null stored map leaves the cache empty and still counts as loaded.
        loaded = true
        registrationProvider.verificationFieldInputtedValues?.forEach { (key, inputted) ->
            formData[key] = FormData(key, inputted.value, inputted.isDirty)
        }
    }
}
