/*
 * Final signup step: it shows the terms page in a WebView, collects a password and its retype, and
 * hands them to a DriverSignupConfirmPresenter that answers through the callback methods below.
 * The presenter is attached in onCreate after injection and detached in onDestroy. loadData calls
 * its init with the fragment arguments before reading the terms URL. Register, verify and upload
 * outcomes all end in showSuccessDialog, which resets the analytics session, sets the activity
 * result to OK and leads back to the launcher. Errors go to a shared handler, and cancelling the
 * upload dialog finishes the activity as cancelled.
 */
package com.nornefen.app.arch.signup.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.analytics.Analytics;
import com.nornefen.app.arch.launcher.view.LauncherActivity;
import com.nornefen.app.arch.signup.DriverSignupConfirmPresenter;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.common.DialogUtils;
import com.wellaria.core.util.KeyboardUtils;
import com.wellaria.core.util.ShareUtils;

public class DriverSignupConfirmFragment extends BaseFragment<Bundle> implements View.OnClickListener,
        DriverUploadImageDialog.UploadDialogListener,Tracker {

    @BindView(R.id.btnRegister)
    protected Button btnRegister;
    @BindView(R.id.etPassword)
    protected EditText etPassword;
    @BindView(R.id.etRetypePassword)
    protected EditText etRetypePassword;
    @BindView(R.id.wvToc)
    protected WebView wvToc;
    @BindString(R.string.btn_ok)
    protected String titleOk;
    @BindString(R.string.info_upload_success)
    protected String uploadSuccessMessage;

    /**
     * Lazy, so the presenter is created on the first get(). Later calls return that same instance
     * for attachView, init, register and detachView.
     */
    protected dagger.Lazy<DriverSignupConfirmPresenter> presenter;

    /**
     * Used only to reset the analytics session once signup ends.
     */
    protected dagger.Lazy<Analytics> sessionProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);
        // Must follow inject, because until then the presenter handle is not set.
        presenter.get().attachView(this);

        // Pans the window rather than resizing it, and asks for the keyboard to show when the
        // window gets focus, so the password fields stay usable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the attachView call in onCreate.
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_driver_signup_confirm, container, false);

        // bind views
        bindViews(fragmentView, getArguments());

        // return fragment view
        return fragmentView;
    }

    @Override
    protected void initViews(View parentView) {

        // A plain WebViewClient keeps link navigation inside wvToc instead of handing URLs to
        // another app.
        wvToc.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void setupListeners() {
        btnRegister.setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle args, boolean isRefresh) {
        // init gets the arguments first, and getTermsUrl is read only after that.
        presenter.get().init(args);

        wvToc.loadUrl(presenter.get().getTermsUrl());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnRegister){
            Tracker.getInstance().track("REGISTER_REGISTER");
            // The fragment does not check the passwords itself. It forwards both raw texts and
            // leaves the error callbacks below to the presenter.
            presenter.get().register(etPassword.getText().toString(), etRetypePassword.getText().toString());
        }
    }

    @Override
    public String getTitle() {
        return "REGISTER AGREEMENT";
    }

    @Override
    public void onCancel() {
        // Ends the whole host activity with RESULT_CANCELED, not just the dialog.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /*** Presenter callback ***/
    @Override
    public void showPasswordError() {
        etPassword.setError(getString(R.string.hint_fieldinvalid));
    }

    @Override
    public void showRetypePasswordError() {
        etRetypePassword.setError(getString(R.string.hint_fieldinvalid));
    }

    @Override
    public void showPasswordMismatch() {
        DialogUtils.showMessage(getActivity(), R.string.info_password_notmatch);
    }

    @Override
    public void showProgress() {
        showProgressDialog(R.string.app_name, R.string.info_progress_general);
        // Hides the keyboard that onCreate asked to keep visible, so it does not sit over the
        // progress dialog.
        KeyboardUtils.hideKeyboard(getActivity(), etRetypePassword);
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onUploadComplete() {
        showSuccessDialog();
    }

    @Override
    public void onUploadImage(Bundle bundle) {
        showUploadDialog(bundle);
    }

    @Override
    public void showError(Throwable throwable) {
        ErrorHandler2.getInstance().handleError(getActivity(),throwable);
    }
    /*** Presenter callback end ***/

    /**
     * Show photo upload dialog
     * @param bundle bundle for request params
     */
    private void showUploadDialog(Bundle bundle) {
        DriverUploadImageDialog dialog = new DriverUploadImageDialog();
        dialog.setArguments(bundle);
        // Sets this fragment as the dialog's target, with Activity.RESULT_OK used as the request
        // code.
        dialog.setTargetFragment(this, Activity.RESULT_OK);
        dialog.showDialog(getChildFragmentManager(), "DriverSignupConfirmFragment_upload_dialog");
        getChildFragmentManager().b();
    }

    @Override
    public void onVerifySuccess() {
        showSuccessDialog();
    }

    @Override
    public void onVerifyFailure() {
        showSuccessDialog();
    }

    @Override
    public void onRegisterSuccess() {
        showSuccessDialog();
    }

    /**
     * Show the upload success message, then return to the launcher
     */
    private void showSuccessDialog() {

        // Done before the dialog is shown, so the session is reset even if OK is never tapped.
        sessionProvider.get().resetSession();
        // Set now, so the activity reports OK whenever it finishes from here on.
        getActivity().setResult(Activity.RESULT_OK);

        // Only the positive button does anything: it opens LauncherActivity, while the negative
        // handler is empty.
        MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.app_name), uploadSuccessMessage, titleOk, null, new DialogListener() {
            @Override
            public void onPositiveClick(BaseDialogFragment dialog) {
                ShareUtils.startActivity(getActivity(), LauncherActivity.class, null);
            }

            @Override
            public void onNegativeClick(BaseDialogFragment dialog) {
            }
        });
        // Not cancellable, so the user can only leave through the OK button.
        messageDialog.setCancelable(false);
        messageDialog.show(getChildFragmentManager(), "DriverSignupConfirmFragment_message_dialog");
    }
}
