/*
 * Screen contract for driver verification records: loading, error and empty states, one record, or
 * a list of records.
 */
package com.wellaria.app.signup.view

import com.wellaria.app.signup.di.FormData
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat
import com.wellaria.base.view.IProgressView

interface DriverVerificationView : IProgressView {
    fun showLoading()
    fun showError(error: Throwable)
    fun showEmptyState()
    /**
     * A record is shown by id. Its format may be null, and the map gives form data keyed by text
     * code.
     */
    fun showRecord(
        id: String,
        dataFormat: DriverInfoVerificationRecordsFormat?,
        textCodeFormData: Map<String, FormData>
    )

    /**
     * Takes the fetched records and a separate form list in the same format, plus the text-code
     * form data.
     */
    fun showRecords(
        result: List<DriverInfoVerificationRecordsFormat>,
        formList: List<DriverInfoVerificationRecordsFormat>,
        textCodeFormData: Map<String, FormData>
    )

    fun hideLoading()
}
