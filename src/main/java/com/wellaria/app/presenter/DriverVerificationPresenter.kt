/*
 * Runs the driver verification form between the verification store, the form's entry repository
 * and the view. load fetches the field formats and earlier records off the main thread, seeds
 * untouched entries with the server's values and shows the form. onValueChanged stores each edit
 * and re-checks completeness. submit sends the entries and merges the returned records back in.
 * formats and records are shared state that load must fill before isComplete or submit can
 * succeed, since an empty formats list always counts as incomplete. Every subscription goes into
 * one CompositeDisposable that detach clears.
 */
package com.wellaria.app.presenter

import androidx.databinding.ObservableBoolean
import com.wellaria.app.presenter.form.FormDataRepository
import com.wellaria.app.signup.view.DriverVerificationView
import com.wellaria.app.signup.view.VerificationRecordsViewProxy
import com.wellaria.base.local.AppPreference
import com.wellaria.base.presenter.AbstractPresenter
import com.wellaria.base.signup.DriverInfoVerificationRecord
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat
import com.wellaria.base.signup.DriverVerificationInputtedValue
import com.wellaria.base.signup.IDriverVerificationStore
import com.wellaria.base.signup.RegistrationProvider
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The driver verification form: loads the fields the server asks for with what was already
 * submitted, keeps the driver's entries, allows a submit once every field is answered, and sends
 * the changed entries.
 */
class DriverVerificationPresenter(
    private val registrationProvider: Lazy<RegistrationProvider>,
    private val verificationStore: Lazy<IDriverVerificationStore>,
    private val formDataRepository: Lazy<FormDataRepository>,
    private val appPreference: AppPreference,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : AbstractPresenter<DriverVerificationView, VerificationRecordsViewProxy>(VerificationRecordsViewProxy()) {

    /**
     * Holds the load and submit subscriptions so detach can drop them together; clear, unlike
     * dispose, leaves it usable if the presenter is attached again.
     */
    private val disposables = CompositeDisposable()

    /** The submit button's state: on once every field of the form is answered. */
    val submitEnabled = ObservableBoolean(false)

    /**
     * Filled by load and read by isComplete and submit; it stays empty until the first load
     * succeeds, which keeps submit off.
     */
    private var formats: List<DriverInfoVerificationRecordsFormat> = emptyList()
    /**
     * The server's records of earlier submissions; submit replaces entries here by
     * driverRegistrationInfoKey with the records the server returns.
     */
    private var records: List<DriverInfoVerificationRecord> = emptyList()

    fun load() {
        view.showLoading()
        disposables.add(
            verificationStore.get().getFields()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ verification ->
                    formats = verification.formats
                    records = verification.records
                    view.hideLoading()
                    // With no fields the empty state is shown, and the submit button stays off
                    // because isComplete is false for an empty formats list.
                    if (formats.isEmpty()) {
                        view.showEmptyState()
                        return@subscribe
                    }
                    val repository = formDataRepository.get()
                    // A field already submitted starts from the server's value unless the driver
                    // changed it since.
                    records.forEach { record ->
                        val data = repository.get(record.driverRegistrationInfoKey)
                        // isDirty is reset because copying the server value is not a driver edit,
                        // so a later submit passes this entry with isDirty false.
                        if (!data.isDirty && record.value != null) {
                            data.value = record.value
                            data.isDirty = false
                        }
                    }
                    // Only keys in formats reach the view, though the loop above may also have
                    // created entries for records that have no matching format.
                    val formData = formats.associate {
                        it.driverRegistrationInfoKey to repository.get(it.driverRegistrationInfoKey)
                    }
                    updateSubmitEnabled()
                    view.showRecords(formats, formats, formData)
                }, {
                    Timber.e(it, "load verification fields fail")
                    view.hideLoading()
                    view.showError(it)
                })
        )
    }

    /** An entry changed: it is kept and the submit button follows. */
    fun onValueChanged() {
        // Each edit is written through to the registration preferences at once, so the entries
        // survive leaving the screen.
        formDataRepository.get().save()
        updateSubmitEnabled()
    }

    fun updateSubmitEnabled() {
        submitEnabled.set(isComplete())
    }

    /** Every field of the form holds an answer. */
    fun isComplete(): Boolean {
        if (formats.isEmpty()) return false
        val repository = formDataRepository.get()
        return formats.all { repository.get(it.driverRegistrationInfoKey).isValid }
    }

    fun submit() {
        // Guards a call that arrives while the form is incomplete; re-syncing the button turns it
        // off again.
        if (!isComplete()) {
            updateSubmitEnabled()
            return
        }
        val repository = formDataRepository.get()
        // Saved before sending, so the stored entries match what goes out even if the request
        // fails.
        repository.save()
        // Every entry in the repository is passed, including keys outside formats, each with its
        // value and dirty flag as they stand now.
        val inputted = repository.getAll().mapValues { DriverVerificationInputtedValue(it.value.value, it.value.isDirty) }
        // Turned off for the request so it cannot be sent twice; both result branches turn it back
        // on through updateSubmitEnabled.
        submitEnabled.set(false)
        view.showProgress()
        disposables.add(
            verificationStore.get().submitForm(formats, records, inputted)
                .toList()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ sent ->
                    repository.markSent()
                    // Merge by key: an old record whose key came back is dropped and the returned
                    // one appended, so old A and B with sent B2 gives A then B2.
                    records = records.filter { old -> sent.none { it.driverRegistrationInfoKey == old.driverRegistrationInfoKey } } + sent
                    view.hideProgress()
                    // Only the rows the server returned are redrawn, each with its format, or null
                    // when no format has that key.
                    sent.forEach { record ->
                        view.showRecord(
                            record.driverRegistrationInfoKey,
                            formats.firstOrNull { it.driverRegistrationInfoKey == record.driverRegistrationInfoKey },
                            repository.getAll()
                        )
                    }
                    updateSubmitEnabled()
                }, {
                    Timber.e(it, "submit verification fail")
                    view.hideProgress()
                    // Turned back on after a failure so the driver can retry; the entries stay
                    // dirty because markSent was not called.
                    updateSubmitEnabled()
                    view.showError(it)
                })
        )
    }

    override fun detach() {
        super.detach()
        // Stops pending requests, so no callback reaches a detached view.
        disposables.clear()
    }
}
