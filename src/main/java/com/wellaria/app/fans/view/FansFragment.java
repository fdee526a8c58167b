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

import com.nornefen.app.R;
import com.nornefen.app.arch.fans.FansPresenter;
import com.wellaria.base.profile.driver.DriverProfile;
import com.nornefen.app.core.fragment.BaseFragment;

/**
 * Shows the current driver's fan count; the presenter owns loading and pushes results back through
 * the FansView methods.
 */
public class FansFragment extends BaseFragment<Void> implements FansView {
    @BindView(R.id.tvFans) TextView tvFans;
    @BindView(R.id.ivFans) ImageView ivFans;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    Lazy<FansPresenter> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is touched, since the lazy presenter field is
        // only filled by this call.
        getUserComponent().inject(this);
        presenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy pairs with the attach in onCreate, so the presenter never calls
        // into a destroyed fragment.
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_myfans, container, false);
        setupView(rootView, null);
        return rootView;
    }

    @Override
    protected void initViews(View rootView) {
        setToolbarTitle(R.string.myfans);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData(Void data, boolean retained) {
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
        ErrorHandler2.getInstance().handle(getActivity(), error);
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
