/*
 * Contract for loading the verification form and sending the driver's entries.
 */
package com.wellaria.base.signup

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The driver's verification form: the fields asked for, and sending what the driver entered.
 */
interface IDriverVerificationStore {
    fun getFields(): Single<DriverInfoVerification>

    /**
     * Gets the form's fields, the answers already on the server and the entries keyed by String,
     * and returns its results as a Flowable of records.
     */
    fun submitForm(
        formFieldList: List<DriverInfoVerificationRecordsFormat>,
        submittedFieldList: List<DriverInfoVerificationRecord>,
        fieldInputtedValues: Map<String, DriverVerificationInputtedValue>
    ): Flowable<DriverInfoVerificationRecord>
}
