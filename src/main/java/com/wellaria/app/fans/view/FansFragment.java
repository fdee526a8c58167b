/*
 * Shows a driver profile on the fans screen through data binding. onCreate injects dependencies
 * and attaches to FansPresenter, onCreateView inflates the layout with DataBindingUtil, and
 * setData asks the presenter to load. The FansView callbacks then set the profile on the binding,
 * pass errors to ErrorProvider and toggle the progress bar. onDestroy detaches from the presenter.
 */
package com.wellaria.app.fans.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import dagger.Lazy;

import app.di.inject.BaseFragment;

import com.wellaria.app.R;
import com.wellaria.app.databinding.DriverProfileBinding;
import com.wellaria.app.follower.FansPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.profile.driver.DriverProfile;

public class FansFragment extends BaseFragment<Void> implements FansView {
    @BindView(R.id.progressBar) ProgressBar progressBar;
    protected Lazy<FansPresenter> presenter;
    protected Lazy<ErrorProvider> errorProvider;
    /**
     * Set in onCreateView; showProfile dereferences it, so a profile delivered before the view
     * exists would fail.
     */
    private DriverProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because attach below goes through the presenter Lazy.
        getActivityComponent().inject(this);
        presenter.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the layout's binding object so that showProfile can later set its profile
        // variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_fans, container, false);
        View rootView = binding.getRoot();
        // The null argument fills the Void data parameter.
        bindView(rootView, null);
        return rootView;
    }

    @Override
    public void setUI(View rootView) {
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
        binding.setProfile(profile);
    }

    @Override
    public void showError(Throwable error) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so an error delivered then fails here.
        errorProvider.get().process(requireActivity(), getChildFragmentManager(), error);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE, unlike INVISIBLE, also gives up the bar's layout space while it is hidden.
        progressBar.setVisibility(View.GONE);
    }
}
