/*
 * Contact form and contact links for the account screen. The hotline, email and Facebook rows
 * start hidden; the presenter reveals each one through showHotline, showEmail or showFacebook, and
 * can prefill the phone field. Tapping a link tracks an event and opens the dialer, an email app
 * or a link, using values read from AppPreferences. Tapping send passes the four form fields to
 * the presenter. The presenter then answers with field errors, showLoading, onFeedbackSent or
 * showError. The progress dialog opened by showLoading is closed by onFeedbackSent or showError.
 * The presenter is attached only between onResume and onPause.
 */
package com.nornefen.app.arch.contact.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import dagger.Lazy;

import javax.inject.Inject;

import com.nornefen.app.R;
import com.nornefen.app.arch.contact.ContactUsPresenter;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.preferences.AppPreferences;
import com.wellaria.core.util.ShareUtils;

public class ContactUsFragment extends BaseFragment<Void> implements View.OnClickListener, ContactUsView {

    @BindView(R.id.tvHotlineHours)
    TextView tvHotlineHours;
    @BindView(R.id.tvHotline)
    TextView tvHotline;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvFacebook)
    TextView tvFacebook;
    @BindView(R.id.vgHotline)
    ViewGroup vgHotline;
    @BindView(R.id.vgEmail)
    ViewGroup vgEmail;
    @BindView(R.id.vgFacebook)
    ViewGroup vgFacebook;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etOrder)
    EditText etOrder;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.btnSend)
    Button btnSend;
    /**
     * Resolved from resources at bind time and shown in the dialog after a successful send.
     */
    @BindString(R.string.payment_thanks_opinion)
    String opinionFeedbackMessage;


    /**
     * onClick reads the hotline, contact email and Facebook page from here when tapped, not from
     * the texts shown on screen.
     */
    @Inject
    protected Lazy<AppPreferences> storeProvider;
    @Inject
    Lazy<ContactUsPresenter> presenterProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any Lazy field is read.
        getAppComponent().inject(this);
        // Sets the host activity's window, not just this fragment, to pan rather than resize when
        // the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);
        initialize(rootView, (Void)null);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching in onResume and detaching in onPause limits presenter callbacks to the time
        // the fragment is resumed.
        presenterProvider.get().attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterProvider.get().detachView();
    }

    @Override
    protected void initViews(View view) {
        setTitle(R.string.contactus);
        // These stay hidden until the presenter calls the matching show method; the hours line
        // also needs non-empty hours.
        vgHotline.setVisibility(View.GONE);
        vgEmail.setVisibility(View.GONE);
        vgFacebook.setVisibility(View.GONE);
        tvHotlineHours.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        tvHotline.setOnClickListener(this);
        tvEmail.setOnClickListener(this);
        tvFacebook.setOnClickListener(this);
        btnSend.setOnClickListener(this);
    }

    /**
     * Nothing is loaded here; all content arrives through the presenter's view callbacks.
     */
    @Override
    protected void loadData(Void aVoid, boolean fromCreate) {

    }

    @Override
    public void onClick(View v) {
        // Each branch logs its tracking event before acting, so a tap is tracked even if the
        // action that follows fails.
        if (v.getId() == R.id.tvHotline) {
            Tracker.getInstance().trackEvent("ACCOUNT_CONTACT_HOTLINE");
            ShareUtils.dial(getActivity(), storeProvider.get().getHotline());

        } else if (v.getId() == R.id.tvEmail) {
            Tracker.getInstance().trackEvent("ACCOUNT_CONTACT_EMAIL");
            ShareUtils.sendEmail(getActivity(), storeProvider.get().getContactEmail(), null, null);

        } else if (v.getId() == R.id.tvFacebook) {
            Tracker.getInstance().trackEvent("ACCOUNT_CONTACT_FACEBOOK");
            ShareUtils.openLink(getActivity(), storeProvider.get().getFacebookPage());

        } else if (v.getId() == R.id.btnSend) {
            Tracker.getInstance().trackEvent("ACCOUNT_CONTACT_FEEDBACK");
            // Raw field texts go to the presenter untrimmed; any validation result comes back
            // through showEmailError, showPhoneError or showCommentError.
            presenterProvider.get().sendOpinion(etEmail.getText().toString(), etPhone.getText().toString(),
                    etOrder.getText().toString(), etComment.getText().toString());
        }
    }

    @Override
    public String getScreenName() {
        return "ACCOUNT_CONTACT";
    }

    @Override
    public void showEmailError() {
        // setError marks the field with a message; nothing in this class clears it, so it stays
        // until the field's own behaviour removes it.
        etEmail.setError(getString(R.string.hint_fieldinvalid_email));
    }

    @Override
    public void showPhoneError() {
        etPhone.setError(getString(R.string.hint_fieldinvalid_phone));
    }

    @Override
    public void showCommentError() {
        etComment.setError(getString(R.string.hint_fieldempty));
    }

    @Override
    public void showEmail(String email) {
        vgEmail.setVisibility(View.VISIBLE);
        tvEmail.setText(email);
    }

    @Override
    public void setPhone(String phone) {
        // Prefills the phone field; the user can still edit it before sending.
        etPhone.setText(phone);
    }

    @Override
    public void showHotline(String hotline, String hotlineHours) {
        vgHotline.setVisibility(View.VISIBLE);
        tvHotline.setText(hotline);
        // Null or empty hours leave the hours line as it was, hidden after initViews.
        if (!TextUtils.isEmpty(hotlineHours)) {
            tvHotlineHours.setVisibility(View.VISIBLE);
            tvHotlineHours.setText(hotlineHours);
        }
    }

    @Override
    public void showFacebook(String facebook) {
        vgFacebook.setVisibility(View.VISIBLE);
        tvFacebook.setText(facebook);
    }

    @Override
    public void showLoading() {
        // The dialog stays up until onFeedbackSent or showError hides it.
        showProgressDialog(R.string.app_name_client, R.string.info_progress_general);
    }

    @Override
    public void onFeedbackSent() {
        hideProgressDialog();

        // The form is emptied only after a successful send; on error the fields keep what the user
        // typed.
        etEmail.setText("");
        etPhone.setText("");
        etOrder.setText("");
        etComment.setText("");

        MessageDialog.newInstance(getActivity().getString(R.string.app_name), opinionFeedbackMessage,
                null, getActivity().getString(R.string.btn_ok), null)
                .show(getActivity().getSupportFragmentManager(), "ContactFragment_feedback_dialog");
    }

    @Override
    public void showError(Throwable throwable) {
        // The progress dialog is hidden first, so an error never leaves it covering the form.
        hideProgressDialog();
        ErrorHandler2.getInstance().handle(getActivity(), throwable);
    }
}
