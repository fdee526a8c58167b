/*
 * Shows the driver's profile and vehicle through data binding and forwards user actions to a
 * DriverProfilePresenter. onAttach injects the lazy presenter and error handler, onCreate attaches
 * this fragment to the presenter, and onDestroy detaches it, so the presenter reaches this view
 * only between those two points. setData asks the presenter to load, and the presenter answers
 * through the progress callbacks, showProfile or showError. The verify button records a tracking
 * event and asks the presenter to verify, which can lead back to openVerification.
 */
package com.wellaria.app.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.BindingItem;
import app.di.inject.BaseFragment;
import butterknife.OnClick;

import com.wellaria.app.R;
import com.wellaria.app.databinding.DriverVehicleBinding;
import com.wellaria.app.registration.DriverProfilePresenter;
import com.wellaria.app.signup.view.DriverVerificationActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.cache.Vehicle;
import com.wellaria.base.profile.driver.DriverProfile;

public class DriverProfileFragment extends BaseFragment<Void>
        implements DriverProfileView,
        BindingItem<DriverVehicleBinding> {
    protected dagger.Lazy<DriverProfilePresenter> presenterProvider;
    protected dagger.Lazy<ErrorProvider> errorHandlerProvider;

    private DriverVehicleBinding binding;

    @Override
    public String getScreenName() {
        return "DRIVER PROFILE";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreate, because onCreate reads presenterProvider;
        // without it that field is still null.
        getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenterProvider.get().attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setBinding stores this local binding in the field before bindView runs, because setUI
        // and the progress and profile callbacks read the field, not this variable.
        DriverVehicleBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_driver, container,
                false);
        setBinding(binding);
        bindView(binding.getRoot(), null);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into a destroyed
        // fragment.
        presenterProvider.get().detach();
    }

    @OnClick(R.id.btnVerify)
    public void onVerifyClicked() {
        tracker.get().trackEvent("DRIVER PROFILE_VERIFY", Bundle.EMPTY);
        presenterProvider.get().verify();
    }

    @Override
    public void setUI(View view) {
        // setUI only hides the banner view on this screen; it does no other view setup.
        binding.ivBanner.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        errorHandlerProvider.get().process(requireActivity(), getChildFragmentManager(), throwable);
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setData(Void data) {
        // The Void argument is ignored, and each call starts a new profile load through the
        // presenter.
        presenterProvider.get().loadProfile();
    }

    public void setBinding(DriverVehicleBinding binding) {
        this.binding = binding;
    }

    @Override
    public void showProfile(DriverProfile driver, Vehicle vehicle) {
        binding.setDriverProfile(driver);
        binding.setVehicle(vehicle);
    }

    @Override
    public void openVerification() {
        startActivity(new Intent(getContext(), DriverVerificationActivity.class));
    }
}
