/*
 * Builds the verification form at runtime from the field formats the presenter delivers. It adds
 * one bound row per format whose key has a FormData entry and reports every edit back through
 * onValueChanged. Each row carries its field key as its view tag, so the shared tap handlers climb
 * from the tapped view to the tagged row and look the entry up in FormDataRepository. Photos are
 * picked through a SelectPhotoDialog that shares an activity-scoped view model with this fragment.
 * pickImage writes the key into it, and the picked key and path pair comes back through
 * pickedImage.
 */
package com.wellaria.app.signup.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.di.factory.StatusProvider
import app.di.inject.BaseFragment
import com.wellaria.app.R
import com.wellaria.app.databinding.DriverInfoFieldBinding
import com.wellaria.app.databinding.DriverInfoVerificationItemBinding
import com.wellaria.app.databinding.DriverVerificationBinding
import com.wellaria.app.databinding.VerificationFormBinding
import com.wellaria.app.dialog.SelectPhotoDialogViewModel
import com.wellaria.app.presenter.DriverVerificationPresenter
import com.wellaria.app.presenter.form.FormDataRepository
import com.wellaria.app.signup.di.FormData
import com.wellaria.app.viewmodel.SelectPhotoViewModelFactory
import com.wellaria.app.viewmodel.binding.SelectPhotoDialog
import com.wellaria.arch.provider.ErrorProvider
import com.wellaria.base.calendar.ICalendar
import com.wellaria.base.local.AppPreference
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat
import com.wellaria.core.helper.ToastHelper
import dagger.Lazy
import permissions.dispatcher.PermissionRequest
import java.util.Calendar
import javax.inject.Inject

/**
 * The driver verification form: one row per field the server asks for (text, date or photo),
 * filled from the kept entries; a date opens a picker, a photo row picks a picture (after the
 * storage and camera permissions), and submit sends what changed.
 */
class DriverVerificationState : BaseFragment<Bundle?>(), DriverVerificationView, StatusProvider {

    @Inject
    lateinit var toastHelper: ToastHelper

    @Inject
    lateinit var calendarProvider: Lazy<ICalendar>

    @Inject
    lateinit var archProvider: Lazy<ErrorProvider>

    @Inject
    lateinit var formDataRepository: Lazy<FormDataRepository>

    @Inject
    lateinit var layoutInflater: Lazy<LayoutInflater>

    @Inject
    lateinit var verificationPresenterProvider: Lazy<DriverVerificationPresenter>

    @Inject
    lateinit var appPreference: Lazy<AppPreference>

    @Inject
    lateinit var signUpComponent: SelectPhotoViewModelFactory

    /**
     * The host callback is optional and only exit uses it; without one, exit does nothing.
     */
    private var callback: DriverVerificationFragmentCallback? = null
    private lateinit var binding: DriverVerificationBinding
    /**
     * True from showProgress until hideProgress; showLoading and hideLoading leave it unchanged.
     */
    private var submitting = false
    private lateinit var selectPhotoViewModel: SelectPhotoDialogViewModel

    fun setCallback(callback: DriverVerificationFragmentCallback) {
        this.callback = callback
    }

    override fun getScreenName(): String = "DriverVerificationFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the view model lookup below, because that lookup needs the
        // injected factory.
        activityComponent.inject(this)
        // The activity's instance, which the photo picker shares.
        selectPhotoViewModel = ViewModelProviders.of(requireActivity(), signUpComponent)
            .get(SelectPhotoDialogViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DriverVerificationBinding.inflate(inflater, container, false)
        // The presenter and this fragment become layout variables, so the layout's own handlers
        // can call them.
        binding.setPresenter(verificationPresenterProvider.get())
        binding.setState(this)
        bindView(binding.root, arguments)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach comes before load so that the results of the load have a view to land on;
        // onDestroyView undoes the attach.
        verificationPresenterProvider.get().attach(this)
        verificationPresenterProvider.get().load()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and leaves no
        // second observer behind after the view is recreated.
        selectPhotoViewModel.pickedImage.observe(viewLifecycleOwner, Observer { picked ->
            if (picked != null) {
                // The picture is kept in the app's files, since the store sends it by path.
                formDataRepository.get().get(picked.first).value = picked.second
                // Setting the value back to null stops the same pick from being applied again when
                // a new observer subscribes, for example after the view is recreated. The null
                // check above ignores that reset.
                selectPhotoViewModel.pickedImage.value = null
                // The presenter is told only after the path has been stored in the entry, so it
                // sees the new value.
                verificationPresenterProvider.get().onValueChanged()
            }
        })
    }

    override fun onDestroyView() {
        verificationPresenterProvider.get().detach()
        super.onDestroyView()
    }

    override fun setData(data: Bundle?) {
    }

    /** Back is taken while a submit runs, so the entries are not left half sent. */
    override fun isActive(): Boolean = submitting

    override fun showLoading() {
        // The first load hides the whole form behind the bar. A submit uses showProgress instead,
        // which leaves the form visible.
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    override fun showProgress() {
        submitting = true
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        submitting = false
        binding.progressBar.visibility = View.GONE
    }

    override fun showEmptyState() {
        // Only the submit card is hidden; any rows already added stay until the next showRecords.
        binding.submitCard.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        archProvider.get().process(requireActivity(), childFragmentManager, error)
    }

    override fun showRecords(
        result: List<DriverInfoVerificationRecordsFormat>,
        formList: List<DriverInfoVerificationRecordsFormat>,
        textCodeFormData: Map<String, FormData>
    ) {
        // Rows are rebuilt from scratch on every call, so calling showRecords again does not
        // duplicate them.
        binding.verificationFields.removeAllViews()
        // formList sets the order of the rows and which rows appear. A format whose key has no
        // FormData entry is skipped: keys A, B and C with data only for A and C give two rows, A
        // then C.
        formList.forEach { format ->
            val formData = textCodeFormData[format.driverRegistrationInfoKey] ?: return@forEach
            binding.verificationFields.addView(createRow(format, formData))
        }
        // The submit card is shown even when every format was skipped and no row was added.
        binding.submitCard.visibility = View.VISIBLE
    }

    override fun showRecord(id: String, dataFormat: DriverInfoVerificationRecordsFormat?, textCodeFormData: Map<String, FormData>) {
        // Confirms a submitted record with a toast and leaves the form as it is.
        toastHelper.showToast(R.string.driver_verification_submitted)
    }

    private fun createRow(format: DriverInfoVerificationRecordsFormat, formData: FormData): View {
        val inflater = layoutInflater.get()
        val container = binding.verificationFields
        // Picks the row layout from the format's type string: PHOTO gives an upload row, DATETIME
        // a date row, and any other value a free text row.
        val row = when (format.type) {
            TYPE_PHOTO -> DriverInfoVerificationItemBinding.inflate(inflater, container, false).also {
                // Photo and date rows bind this fragment, so their layouts can reach its tap
                // handlers.
                it.setViewModel(this)
                it.setVerificationFormat(format)
                it.setUploadStatus(formData)
            }.root
            TYPE_DATETIME -> DriverInfoFieldBinding.inflate(inflater, container, false).also {
                it.setPresenter(this)
                it.setRecordsFormat(format)
                it.setFormData(formData)
            }.root
            else -> VerificationFormBinding.inflate(inflater, container, false).also {
                it.setRecordsFormat(format)
                it.setFieldItem(formData)
                // Text rows tell the presenter about a change only when focus leaves the field,
                // not on every keystroke.
                it.setFocusListener(View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) verificationPresenterProvider.get().onValueChanged()
                })
            }.root
        }
        // Each row carries its field key, so a tap tells which entry it is for.
        row.tag = format.driverRegistrationInfoKey
        return row
    }

    /** A tap on a date field: a date picker starting from the entered date or today. */
    fun onClick(view: View) {
        // Returns quietly when no ancestor carries a key, so a tap outside a built row opens no
        // picker.
        val key = keyOf(view) ?: return
        val formData = formDataRepository.get().get(key)
        val calendar = calendarProvider.get().createCalendar()
        try {
            // The calendar is replaced only when the entry parses. SimpleDateFormat is lenient by
            // default, so an entry with month 13 rolls into the next year instead of throwing.
            if (formData.value.isNotEmpty()) calendar.time = DATE_FORMAT.parse(formData.value)!!
        } catch (e: java.text.ParseException) {
            // An unreadable entry starts the picker from today.
        }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = calendarProvider.get().createCalendar()
            // The picker's month is zero-based, like Calendar's, so it goes straight into set.
            // Hours, minutes and seconds are zeroed; milliseconds are left as they were, but the
            // yyyy/MM/dd format drops them.
            picked.set(year, month, day, 0, 0, 0)
            // Writing the value goes through FormData's setter, which marks the entry dirty and
            // rebinds its row before the presenter is told.
            formData.value = DATE_FORMAT.format(picked.time)
            verificationPresenterProvider.get().onValueChanged()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** A tap on a photo field. */
    fun onUploadClick(view: View) {
        // A tap outside a keyed row returns before any permission is asked for.
        val key = keyOf(view) ?: return
        pickImageWithPermissionCheck(key)
    }

    fun pickImage(imageKey: String) {
        // The key is stored on the shared view model before the dialog opens, so the picked image
        // comes back paired with it in pickedImage.
        selectPhotoViewModel.imageKey.value = imageKey
        SelectPhotoDialog().show(childFragmentManager, SelectPhotoDialog.TAG)
    }

    fun showRationaleForPickImage(request: PermissionRequest) {
        // The rationale dialog waits for the driver: the grant button lets the pending request go
        // on, and the deny button cancels it.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.permission_required)
            .setMessage(R.string.permission_hint_pick_image)
            .setPositiveButton(R.string.permission_btn_grant) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.permission_btn_deny) { _, _ -> request.cancel() }
            .show()
    }

    fun onPickImageDenied() {
        toastHelper.showToast(R.string.permission_hint_pick_image)
    }

    fun onPickImageNeverAskAgain() {
        // Denied and never-ask-again show the same hint; neither case opens the system settings.
        toastHelper.showToast(R.string.permission_hint_pick_image)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the request code and grant results to the two-argument overload, so the pending
        // permission check can go on after the system dialog.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /** Leaving the form asks the host to close the screen. */
    fun exit() {
        callback?.onConfirmedExit()
    }

    private fun keyOf(view: View): String? {
        var current: View? = view
        // Climbs through the parents until it finds a view with a String tag, so a tap on a button
        // inside a row finds that row's key. The first String tag found wins, so one set on an
        // inner view would hide the row's key.
        while (current != null && current.tag !is String) {
            current = current.parent as? View
        }
        return current?.tag as? String
    }

    companion object {
        private const val TYPE_PHOTO = "PHOTO"
        private const val TYPE_DATETIME = "DATETIME"
        /**
         * Locale.US keeps the digits and separators fixed whatever the device language is. This
         * single instance is used only from main-thread tap and picker callbacks.
         */
        private val DATE_FORMAT = java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US)
    }
}
