/*
 * Shows the driver's ratings through a data-bound layout driven by a RatingsPresenter. onAttach
 * injects the presenter, error handler, locale and an OrderTimeFormatter, onCreate attaches to the
 * presenter, and onDestroy detaches from it. onCreateView inflates the binding and gives it the
 * locale and formatter before bindView runs. setData asks the presenter to load, and the presenter
 * answers through the progress callbacks, showRatings or showError.
 */
package com.wellaria.app.ratings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.BindingItem;
import app.di.inject.BaseFragment;

import com.wellaria.app.databinding.DriverRatingsBinding;
import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.app.ratingspresenter.RatingsPresenter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.ratings.Ratings;

import java.util.Locale;

public class RatingsFragment extends BaseFragment<Void>
        implements BindingItem<DriverRatingsBinding>, RatingsView {
    protected dagger.Lazy<RatingsPresenter> presenterProvider;
    protected dagger.Lazy<ErrorProvider> errorHandlerProvider;
    protected dagger.Lazy<Locale> localeProvider;
    /**
     * Injected as a ready instance rather than a Lazy, so it is non-null once onAttach has run and
     * setBinding can read it directly.
     */
    protected OrderTimeFormatter adapter;

    private DriverRatingsBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenterProvider.get().attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DriverRatingsBinding.inflate(inflater, container, false);
        setBinding(binding);
        bindView(binding.getRoot(), null);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterProvider.get().detach();
    }

    @Override
    public void setUI(View view) {
        LinearLayoutManager llm = new LinearLayoutManager(appCompatActivity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @Override
    public void showError(Throwable throwable) {
        errorHandlerProvider.get().process(requireActivity(), getChildFragmentManager(), throwable);
    }

    @Override
    public void showProgress() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void setData(Void data) {
        presenterProvider.get().loadRatings();
    }

    @Override
    public void showRatings(Ratings ratings) {
        // A null result is ignored, so the binding keeps any ratings it already shows.
        if (ratings != null) {
            binding.setRatings(ratings);
        }
    }

    public void setBinding(DriverRatingsBinding binding) {
        this.binding = binding;
        // The locale is resolved here on first use, so the injection done in onAttach must come
        // before onCreateView.
        this.binding.setLocale(localeProvider.get());
        this.binding.setViewModel(adapter);
    }

    @Override
    public String getScreenName() {
        return "ACCOUNT_RATINGS_COMMENTS TAB";
    }
}
