/*
 * Stores the user's uniform-invoice details as separate string entries in one SharedPreferences
 * instance, one key per field. Each property reads its key on every access and writes it back with
 * apply(). With apply(), a read right after a write in the same process sees the new value while
 * the disk write may still be pending. A key that was never set reads as an empty string, not
 * null.
 */
package com.wellaria.base.local

import android.content.SharedPreferences

import com.wellaria.base.provider.scope.Value

open class UniformInvoiceDataProvider(@Value(4) private val preferences: SharedPreferences) {

    /**
     * These strings are the keys stored on disk, so renaming one leaves values saved under the old
     * key unreadable.
     */
    companion object {
        const val KEY_INVOICE_TYPE = "key_invoicetype"
        const val KEY_INVOICE_DUPLICATE_EMAIL = "key_invoiceduplicateemail"
        const val KEY_INVOICE_TRIPLICATE_EMAIL = "key_invoicetriplicateemail"
        const val KEY_INVOICE_DUPLICATE_NAME = "key_invoiceduplicatename"
        const val KEY_INVOICE_DUPLICATE_ADDRESS = "key_invoiceduplicateaddress"
        const val KEY_INVOICE_TRIPLICATE_NAME = "key_invoicetriplicatename"
        const val KEY_INVOICE_TRIPLICATE_TAX_ID = "key_invoicetriplicatetaxid"
        const val KEY_INVOICE_TRIPLICATE_ADDRESS = "key_invoicetriplicateaddress"
        const val KEY_INVOICE_DONATION_NAME = "key_invoicedonationname"
        const val KEY_INVOICE_DONATION_CODE = "key_invoicedonationcode"
    }

    /**
     * The getter returns "" for a missing key, but the type stays nullable because the platform
     * getter is nullable. Assigning null makes putString remove the key, so a later read gives ""
     * again.
     */
    open var invoiceType: String?
        get() = preferences.getString(KEY_INVOICE_TYPE, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_TYPE, value).apply()
    open var triplicateEmail: String?
        get() = preferences.getString(KEY_INVOICE_TRIPLICATE_EMAIL, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_TRIPLICATE_EMAIL, value).apply()
    open var duplicateEmail: String?
        get() = preferences.getString(KEY_INVOICE_DUPLICATE_EMAIL, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_DUPLICATE_EMAIL, value).apply()
    open var duplicateName: String?
        get() = preferences.getString(KEY_INVOICE_DUPLICATE_NAME, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_DUPLICATE_NAME, value).apply()
    open var triplicateName: String?
        get() = preferences.getString(KEY_INVOICE_TRIPLICATE_NAME, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_TRIPLICATE_NAME, value).apply()
    open var triplicateTaxId: String?
        get() = preferences.getString(KEY_INVOICE_TRIPLICATE_TAX_ID, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_TRIPLICATE_TAX_ID, value).apply()
    open var triplicateAddress: String?
        get() = preferences.getString(KEY_INVOICE_TRIPLICATE_ADDRESS, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_TRIPLICATE_ADDRESS, value).apply()
    open var duplicateAddress: String?
        get() = preferences.getString(KEY_INVOICE_DUPLICATE_ADDRESS, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_DUPLICATE_ADDRESS, value).apply()
    open var donationName: String?
        get() = preferences.getString(KEY_INVOICE_DONATION_NAME, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_DONATION_NAME, value).apply()
    /**
     * Each assignment here opens its own editor, so setting several fields issues several separate
     * apply() commits rather than one atomic change.
     */
    open var donationCode: String?
        get() = preferences.getString(KEY_INVOICE_DONATION_CODE, "")
        set(value) = preferences.edit().putString(KEY_INVOICE_DONATION_CODE, value).apply()

}
