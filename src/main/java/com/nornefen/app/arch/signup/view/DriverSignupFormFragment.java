/*
 * First signup form: the driver picks a vehicle type from a grid and enters a phone number, an
 * optional referrer and any extra fields delivered through the DriverSignupFormView callbacks.
 * Each extra field becomes an EditText tagged with its RegistrationField. Later passes read that
 * tag to show or hide fields per vehicle, to check mandatory ones and to collect values. Next, or
 * the done action on the referrer field, validates the form and, on success, builds a JSON request
 * and starts DriverSignupUploadActivity for a result. An OK result finishes this activity with
 * that same code.
 */
package com.nornefen.app.arch.signup.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.analytics.Analytics;
import com.nornefen.app.arch.launcher.model.Vehicle;
import com.nornefen.app.arch.signup.DriverSignupValidator;
import com.nornefen.app.data.schema.RegistrationField;
import com.wellaria.util.CollectionUtils;
import com.wellaria.util.DimenUtils;
import com.wellaria.core.util.KeyboardUtils;

import com.nornefen.app.core.fragment.BaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DriverSignupFormFragment extends BaseFragment<Void>
        implements View.OnClickListener, TextView.OnEditorActionListener,
        VehicleSelectionAdapter.OnVehicleSelectedListener, DriverSignupFormView {

    @BindView(R.id.btnNext)
    protected Button btnNext;
    @BindView(R.id.gvVehicle)
    protected GridView gvVehicle;
    @BindView(R.id.etPhone)
    protected EditText etPhone;
    @BindView(R.id.etRefferer)
    protected EditText etRefferer;
    @BindView(R.id.vgExtra)
    protected ViewGroup vgExtra;

    /**
     * Lazy analytics handle, used here only to log the move to the pictures step.
     */
    protected dagger.Lazy<Analytics> tracker;

    /**
     * Supplies the phone check and is attached to this fragment as its view between onCreate and
     * onDestroy.
     */
    dagger.Lazy<DriverSignupValidator> validator;
    /**
     * Created in showVehicles. buildRequestJson and goToUpload read the selected key from it, and
     * validateBasicFields has already ensured a selection exists.
     */
    private VehicleSelectionAdapter vehicleAdapter;
    /**
     * Used both to write a picked date into a field and to parse it back in parseDate, so the
     * written and parsed forms always match.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);

        // Pan only: unlike the confirm screen, the keyboard is not forced open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Must come after inject, which supplies the validator handle.
        validator.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        validator.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_driver_signup_form, container, false);

        // bind views
        bindViews(fragmentView, null);

        // return fragment view
        return fragmentView;
    }

    @Override
    protected void initViews(View parentView) {

    }

    @Override
    protected void setupListeners() {

        btnNext.setOnClickListener(this);
        etRefferer.setOnEditorActionListener(this);
    }

    @Override
    protected void loadData(Void aVoid, boolean isRefresh) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btnNext) {
            Tracker.getInstance().track("REGISTER_NEXT");
            // Logged on every tap before validation, so failed attempts are counted as well.
            tracker.get().trackEvent("Proceed-Register-Pictures");
            submitForm();
        }

    }

    private void submitForm() {

        // The request is built only after validation passes, because buildRequestJson reads the
        // selected vehicle key.
        if (validateBasicFields()) {
            goToUpload(buildRequestJson());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 1000 is the request code that goToUpload uses. A cancel or any other result leaves this
        // form open for editing.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Passes RESULT_OK to this activity's caller and closes the form along with the upload
            // step.
            getActivity().setResult(resultCode);
            getActivity().finish();
        }
    }

    @Override
    public void onVehicleSelected(Vehicle vehicle) {

        // A null selection changes nothing, so field visibility stays as it was.
        if (vehicle != null) {
            updateExtraFieldVisibility(vehicle);
        }
    }

    @Override
    public String getTitle() {
        return "REGISTER";
    }

    @Override
    public void showProgress() {
        showProgressDialog(R.string.app_name, R.string.info_progress_general);
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showExtraFields(List<RegistrationField> extraFields) {

        // Clearing first means a repeat call replaces the fields instead of appending to them.
        vgExtra.removeAllViews();

        // inflate extra edit texts
        for (RegistrationField field : extraFields) {

            // Null or disabled fields get no view, so they are never validated or sent.
            if (field == null || !field.getIsEnable()) {
                continue;
            }

            View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_signup, vgExtra, false);
            EditText etField = (EditText) childView.findViewById(R.id.et_field);
            // The tag is the only link from a view back to its field definition. The visibility,
            // validation and request loops all depend on it.
            etField.setTag(field);

            if (!TextUtils.isEmpty(field.getName())) {
                etField.setHint(field.getName());
            }

            // Every field is limited to its max length. The ALPHA_NUM case replaces the whole
            // filter array, so it repeats this length filter next to the letter/digit filter.
            InputFilter lengthFilter = new InputFilter.LengthFilter(field.getMaxLength());
            etField.setFilters(new InputFilter[]{lengthFilter});

            // Types other than these four keep the input type from the item layout.
            switch (field.getType()) {
                case "DATETIME":
                    // Not focusable, so a tap runs the click listener that opens the date picker
                    // instead of raising the keyboard.
                    etField.setFocusable(false);
                    setupDatePicker(etField);
                    break;
                case "NUMERIC":
                    etField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case "INTEGER":
                    etField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    break;
                case "ALPHA_NUM":
                    etField.setFilters(new InputFilter[]{lengthFilter, createAlphaNumFilter(),});
                    break;
            }

            // Each field is 40dp tall, with a 5dp gap above it.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(getActivity(), 40));
            lp.topMargin = DimenUtils.dpToPx(getActivity(), 5);
            // The loops below cast every child of vgExtra to EditText, so only EditTexts may be
            // added here.
            vgExtra.addView(etField, lp);
        }
    }

    @Override
    public void showVehicles(List<Vehicle> vehicles) {
        // A fresh adapter is created on each call, and position 0 is selected, so the first
        // vehicle starts out chosen.
        vehicleAdapter = new VehicleSelectionAdapter(getActivity(), this);
        gvVehicle.setAdapter(vehicleAdapter);
        vehicleAdapter.setVehicles(vehicles);
        vehicleAdapter.setSelection(0);
    }

    @Override
    public void showNetworkError() {
        ErrorHandler2.getInstance().showError(getActivity(), getString(R.string.info_networkerror), null);
    }

    /**
     * Validate that user inputted all mandatory fields
     *
     * @return true - all field ready, false - at least one field missed out
     */
    private boolean validateBasicFields() {

        // vehicleAdapter is set only in showVehicles; until the vehicles load no vehicle is
        // selected.
        if (vehicleAdapter == null || vehicleAdapter.getSelectedPosition() == -1) {
            // An unselected vehicle gets no error text; focus moves to the grid instead.
            KeyboardUtils.requestFocus(getActivity(), gvVehicle);
            return false;
        }

        // Checks run in order and stop at the first failure: an empty phone gets the field-empty
        // error, and a non-empty one that fails isValidPhone gets the phone-specific error.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            etPhone.setError(getString(R.string.hint_fieldempty));
            return false;
        }

        if (!validator.get().isValidPhone(etPhone.getText().toString())) {
            etPhone.setError(getString(R.string.hint_fieldinvalid_phone));
            return false;
        }

        return validateExtraFields();
    }

    /**
     * Check if all mandatory edit texts has provided inputs
     *
     * @return true - all field ready, false - at least one field missed out
     */
    private boolean validateExtraFields() {
        int size = vgExtra.getChildCount();

        for (int i = 0; i < size; i++) {
            EditText etField = (EditText) vgExtra.getChildAt(i);
            Object tag = etField.getTag();

            if (tag instanceof RegistrationField) {
                RegistrationField field = (RegistrationField) tag;

                // A mandatory field that is GONE for the current vehicle is skipped. The first
                // empty, visible, mandatory field gets the error and stops the scan.
                if (TextUtils.isEmpty(etField.getText().toString()) && field.getIsMandatory() && etField.getVisibility() == View.VISIBLE) {
                    etField.setError(getString(R.string.hint_fieldempty));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Build a date picker dialog and handle button clicks
     *
     * @param etField edit text for calendar date to show
     */
    private void setupDatePicker(final EditText etField) {
        etField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Clears an earlier empty-field error as soon as the picker is opened.
                etField.setError(null);

                // The picker starts at the field's current date, or at now if the field is empty
                // or unparsable.
                final Calendar calendar = parseDate(etField.getText().toString());

                final DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker's month is zero-based like Calendar.MONTH, so it is stored
                        // unchanged.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        etField.setText(dateFormat.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH));

                // The minimum is now minus one second, so past days cannot be picked while today
                // still can.
                dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);
                dialog.show();
            }
        });
    }

    private Calendar parseDate(String strDate) {
        Calendar calendar = Calendar.getInstance();

        try {
            if (!TextUtils.isEmpty(strDate)) {
                calendar.setTime(dateFormat.parse(strDate));
            }
        } catch (ParseException e) {
            Timber.a(e.getMessage());
        }

        // Returns the current time when strDate is empty or does not match the pattern, and the
        // parsed date otherwise.
        return calendar;
    }

    /**
     * Show or hide extra edit texts based on selected vehicle type
     *
     * @param vehicle selected vehicle type
     */
    private void updateExtraFieldVisibility(Vehicle vehicle) {
        int size = vgExtra.getChildCount();

        for (int i = 0; i < size; i++) {
            EditText etField = (EditText) vgExtra.getChildAt(i);
            Object tag = etField.getTag();

            if (tag instanceof RegistrationField) {
                RegistrationField field = (RegistrationField) tag;
                List<String> vehicles = field.getSpecificVehicle();

                // A field with no vehicle list, or a vehicle with no key, keeps its current
                // visibility. Otherwise the field shows only when its list has the key: with list
                // [car, van], key van shows the field and key bike hides it.
                if (!CollectionUtils.isEmpty(vehicles) && vehicle.getKey() != null) {
                    if (vehicles.contains(vehicle.getKey())) {
                        etField.setVisibility(View.VISIBLE);
                    } else {
                        etField.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Populate user inputted field values into a request object
     *
     * @return request object
     */
    private JSONObject buildRequestJson() {
        JSONObject request = new JSONObject();

        try {
            int size = vgExtra.getChildCount();

            for (int i = 0; i < size; i++) {
                EditText etField = (EditText) vgExtra.getChildAt(i);
                Object tag = etField.getTag();

                if (tag instanceof RegistrationField) {
                    RegistrationField field = (RegistrationField) tag;

                    // Only visible fields are sent, so text typed into a field that a later
                    // vehicle choice hid is dropped.
                    if (etField.getVisibility() == View.VISIBLE) {
                        request.put(field.getKey(), etField.getText().toString());
                    }
                }
            }

            // Written after the extras, so these keys overwrite any extra field that uses the same
            // key.
            request.put("identifier", etPhone.getText().toString());
            request.put("vehicletype", vehicleAdapter.getSelectedVehicleKey());

            if (!TextUtils.isEmpty(etRefferer.getText().toString())) {
                // referral is added only when the referrer field is not empty.
                request.put("referral", etRefferer.getText().toString());
            }
        } catch (JSONException e) {
            // On a JSONException, the object built so far is still returned and used.
            e.printStackTrace();
        }

        return request;
    }

    private InputFilter createAlphaNumFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                // Rejects the whole inserted chunk if any character is not a letter or digit.
                // Returning an empty string drops the chunk and returning null keeps it as typed,
                // so pasting ab-1 inserts nothing.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
    }

    /**
     * Pass request json to next step for photo uploading
     *
     * @param request user inputted field values
     */
    private void goToUpload(JSONObject request) {
        // Sends the full JSON text and also the phone and vehicle key as separate extras. 1000 is
        // the code that onActivityResult checks.
        startActivityForResult(new Intent(getActivity(), DriverSignupUploadActivity.class)
                .putExtra("key_issignup", true)
                .putExtra("key_enroll_request", request.toString())
                .putExtra("identifier", etPhone.getText().toString())
                .putExtra("vehicletype", vehicleAdapter.getSelectedVehicleKey()), 1000);
        // Slides the next screen in from the right, the reverse of the back animation.
        getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the referrer field submits the same way as Next. Returning false lets the
        // default done handling run as well.
        if (v.getId() == R.id.etRefferer && actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm();
        }
        return false;
    }
}
