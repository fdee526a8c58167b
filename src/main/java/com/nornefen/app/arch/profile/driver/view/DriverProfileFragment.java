/*
 * Shows a driver's profile and lets an unverified driver start verification, acting as the view
 * side of a presenter. The presenter is attached in onCreate and detached in onDestroy.
 * refreshProfile and a successful return from the upload screen both ask it to load the profile,
 * and it answers through showProgress, hideProgress, showProfile or showError. The verify button
 * asks the presenter to start verification. openSignupUpload launches the upload screen with
 * request code 1000, the same code onActivityResult checks before it reloads.
 */
package com.nornefen.app.arch.profile.driver.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import dagger.Lazy;

import javax.inject.Inject;

import com.nornefen.app.R;
import com.nornefen.app.arch.profile.driver.DriverProfilePresenter;
import com.wellaria.base.profile.driver.DriverProfile;
import com.nornefen.app.arch.signup.view.DriverSignupUploadActivity;
import com.nornefen.app.core.fragment.BaseFragment;

public class DriverProfileFragment extends BaseFragment<Void> implements
        DriverProfileView, View.OnClickListener {

    /**
     * These fields are filled from fragment_profile_driver by DriverProfileFragment_ViewBinding
     * and set back to null when that binding unbinds.
     */
    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvPhone) TextView tvPhone;
    @BindView(R.id.tvLicense) TextView tvLicense;
    @BindView(R.id.tvVehicle) TextView tvVehicle;
    @BindView(R.id.btnVerify) Button btnVerify;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    /**
     * The presenter is not built until the first get(); Dagger's Lazy then returns that same
     * instance on every later call.
     */
    @Inject Lazy<DriverProfilePresenter> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.get() on the next line, because the Lazy field
        // stays null until inject runs.
        getComponent().inject(this);
        presenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile_driver, container, false);
        setupContent(v, null);
        return v;
    }

    @Override
    protected void initViews(View rootView) {
        setTitle(R.string.profile);
        // The button stays hidden until showProfile finds that the driver is not verified.
        btnVerify.setVisibility(View.GONE);
    }

    @Override
    protected void bindListeners() {
        btnVerify.setOnClickListener(this);
    }

    @Override
    protected void refreshProfile(Void model, boolean local) {
        presenter.get().loadProfile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 matches the request code in openSignupUpload; a cancelled or failed upload leaves
        // the shown profile unchanged.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            presenter.get().loadProfile();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnVerify) {
            Tracker.getInstance().track("DRIVER PROFILE_VERIFY");
            presenter.get().startVerification();
        }
    }

    @Override
    public String getScreenName() {
        return "DRIVER PROFILE";
    }

    @Override
    public void showProfile(DriverProfile profile) {
        boolean isVerified = profile.isVerified();

        // The status text and its enabled flag both follow isVerified, and the verify button shows
        // only when isVerified is false.
        tvStatus.setText(getString(isVerified ? R.string.info_isverify : R.string.info_notverify));
        tvStatus.setEnabled(isVerified);

        btnVerify.setVisibility(isVerified ? View.GONE : View.VISIBLE);

        // Null or empty values are skipped, so a view keeps the text it already had (from the
        // layout or an earlier showProfile) instead of being blanked.
        if (!TextUtils.isEmpty(profile.getName())) tvName.setText(profile.getName());
        if (!TextUtils.isEmpty(profile.getTelephone())) tvPhone.setText(profile.getTelephone());
        // The vehicle number goes into tvLicense, while the vehicle type goes into tvVehicle.
        if (!TextUtils.isEmpty(profile.getVehicleNumber()))
            tvLicense.setText(profile.getVehicleNumber());
        if (!TextUtils.isEmpty(profile.getVehicleType()))
            tvVehicle.setText(profile.getVehicleType());
    }

    @Override
    public void showError(Throwable throwable) {
        ErrorHandler2.getInstance().handle(getActivity(), throwable);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void openSignupUpload(Bundle bundle) {
        // The given bundle becomes the intent's extras, and request code 1000 sends the result
        // back to onActivityResult.
        startActivityForResult(new Intent(getActivity(), DriverSignupUploadActivity.class).putExtras(bundle), 1000);
    }
}
