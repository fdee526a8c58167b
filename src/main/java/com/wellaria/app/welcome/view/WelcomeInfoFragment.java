/*
 * Shows one welcome page and works with the session presenter. onCreate injects the fields through
 * the activity component, so presenter is usable from then on. onCreateView inflates the layout
 * and passes bindView the WelcomeInfo stored in the arguments under key_welcome_info, or null when
 * there are no arguments. setData attaches this fragment to the presenter before handing it the
 * page, and onDestroyView detaches it. Every button and showPage end in the hosting
 * WelcomeInfoActivity's goToNext, so the fragment must live in that activity or the cast throws.
 */
package com.wellaria.app.welcome.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.di.inject.BaseFragment;

import com.bumptech.glide.Glide;
import com.wellaria.app.R;
import com.wellaria.app.session.SessionPresenter;
import com.wellaria.arch.webpage.WebPageActivity;
import com.wellaria.base.cache.WelcomeInfo;

import dagger.Lazy;

/**
 * One page of the welcome pager: the page's image, title and text, an action button that opens
 * the page's link (if any) and moves on, and a button that only moves on.
 */
public class WelcomeInfoFragment extends BaseFragment<WelcomeInfo> implements WelcomeInfoView {

    protected ImageView ivWelcome;
    protected TextView tvWelcomeTitle;
    protected TextView tvWelcomeDescription;
    protected Button btnAction;
    protected Button btnCancel;
    /**
     * Serves as the placeholder while Glide loads and as the image that showEmpty falls back to.
     */
    protected Drawable defaultImage;

    protected Lazy<SessionPresenter> presenter;

    @Override
    public String getScreenName() {
        return "Welcome";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_info, container, false);
        WelcomeInfo welcomeInfo = getArguments() != null
                ? getArguments().getParcelable("key_welcome_info") : null;
        bindView(view, welcomeInfo);
        return view;
    }

    @Override
    public void setData(WelcomeInfo welcomeInfo) {
        // Attaching first means any call the presenter makes back while storing the page already
        // has a view to reach.
        presenter.get().attach(this);
        presenter.get().setWelcomeInfo(welcomeInfo);
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the presenter stops calling into views that are about to be
        // released.
        presenter.get().detach();
        super.onDestroyView();
    }

    @Override
    public void showWelcomeInfo(WelcomeInfo welcomeInfo) {
        // Glide.with(this) ties the load to this fragment's lifecycle, so it pauses and clears
        // along with the fragment.
        Glide.with(this).load(welcomeInfo.getUrl()).placeholder(defaultImage).into(ivWelcome);
        tvWelcomeTitle.setText(welcomeInfo.getTitle());
        tvWelcomeDescription.setText(welcomeInfo.getDescription());
        // An empty button text keeps whatever text the layout gave btnAction.
        if (!TextUtils.isEmpty(welcomeInfo.getButtonText())) {
            btnAction.setText(welcomeInfo.getButtonText());
        }
    }

    @Override
    public void showEmpty() {
        // Only the image and the action button change; the title and description keep their
        // previous text.
        ivWelcome.setImageDrawable(defaultImage);
        btnAction.setVisibility(View.GONE);
    }

    /**
     * The page argument is not used; the activity's goToNext decides where to go.
     */
    @Override
    public void showPage(int page) {
        ((WelcomeInfoActivity) requireActivity()).goToNext();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /** Opens the page's link, when it has one, then moves to the next page. */
    public void onConfirmClicked() {
        // The page is read back from the presenter rather than from the arguments, so it is the
        // one setData handed over. A null page or an empty target only moves on.
        WelcomeInfo welcomeInfo = presenter.get().getWelcomeInfo();
        if (welcomeInfo != null && !TextUtils.isEmpty(welcomeInfo.getTargetUrl())) {
            WebPageActivity.IntentBuilder builder = new WebPageActivity.IntentBuilder(requireActivity());
            builder.setUrl(welcomeInfo.getTargetUrl());
            builder.launch();
        }
        ((WelcomeInfoActivity) requireActivity()).goToNext();
    }

    public void onCancelClicked() {
        ((WelcomeInfoActivity) requireActivity()).goToNext();
    }
}
