package com.wellaria.app.fans.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import dagger.Lazy;

import app.di.inject.BaseFragment;

import com.wellaria.app.R;
import com.wellaria.app.follower.FansPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.profile.driver.DriverProfile;

/**
 * Shows the current driver's fan count; the presenter owns loading and pushes results back through
 * the FansView methods.
 */
public class FansFragment extends BaseFragment<Void> implements FansView {
    @BindView(R.id.tvFans) TextView tvFans;
    @BindView(R.id.ivFans) ImageView ivFans;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    protected Lazy<FansPresenter> presenter;
    protected Lazy<ErrorProvider> errorProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is touched, since the lazy presenter field is
        // only filled by this call.
        getActivityComponent().inject(this);
        presenter.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy pairs with the attach in onCreate, so the presenter never calls
        // into a destroyed fragment.
        presenter.get().detach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_myfans, container, false);
        bindView(rootView, null);
        return rootView;
    }

    @Override
    public void setUI(View rootView) {
        // Only the progress bar has a generated binding; the count and icon are looked up here.
        tvFans = rootView.findViewById(R.id.tvFans);
        ivFans = rootView.findViewById(R.id.ivFans);
        setTitleRes(R.string.myfans);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setData(Void data) {
        presenter.get().load();
    }

    @Override
    public String getScreenName() {
        return "ACCOUNT_FANS";
    }

    @Override
    public void showProfile(DriverProfile profile) {
        tvFans.setText(Integer.toString(profile.getFans()));
        // A count of zero or below shows the empty-fans icon; only a positive count gets the
        // regular one.
        if(profile.getFans() > 0) {
            ivFans.setImageResource(R.drawable.ic_icon_fans);
        } else {
            ivFans.setImageResource(R.drawable.ic_icon_nofans);
        }
    }

    @Override
    public void showError(Throwable error) {
        errorProvider.get().process(requireActivity(), getChildFragmentManager(), error);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
