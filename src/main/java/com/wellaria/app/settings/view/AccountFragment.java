/*
 * Builds the account tab from a bound layout and wires each row to where it leads. Screen rows
 * start an activity with a slide transition, and the settings row swaps SettingsFragment into the
 * host's container on the back stack. Page rows open a URL read from remote config in the web page
 * screen, and the share row offers the share link to other apps. The version line shows the
 * installed package's version name.
 */
package com.wellaria.app.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.di.inject.ToolbarFragment;

import com.wellaria.app.R;
import com.wellaria.app.databinding.FragmentAccountBinding;
import com.wellaria.app.fans.view.FansActivity;
import com.wellaria.app.news.view.NotificationsActivity;
import com.wellaria.app.opinion.view.FeedbackActivity;
import com.wellaria.app.profile.view.ProfileActivity;
import com.wellaria.app.ratings.view.RatingsActivity;
import com.wellaria.app.referral.ReferralActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.arch.webpage.WebPageActivity;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.ContactProvider;

import dagger.Lazy;

/**
 * The account tab: the driver's avatar, then one row per screen (profile, ratings, fans, news,
 * referral, settings, feedback), the terms, privacy, rates and FAQ pages, sharing the app, and the
 * app's version.
 */
public class AccountFragment extends ToolbarFragment<Bundle> {

    /**
     * Set by the inject call in onCreate; remoteConfig and contactProvider are Lazy and built on
     * their first get().
     */
    protected ErrorProvider errorProvider;
    protected Lazy<RemoteConfig> remoteConfig;
    protected Lazy<ContactProvider> contactProvider;
    protected Settings settings;

    private FragmentAccountBinding binding;

    @Override
    public String getScreenName() {
        return "ACCOUNT";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // bind attaches the binding to the view inflated just above, so the binding and the
        // returned view share one tree.
        binding = DataBindingUtil.bind(view);
        bindView(view, getArguments());
        return view;
    }

    @Override
    public void setUI(View root) {
        super.setUI(root);
        // The layout gets this fragment as a variable, so layout expressions can reach its public
        // methods, onAvatarClicked among them.
        binding.setFragment(this);
        binding.setShowDivider(true);
        binding.setShowBadge(false);
        ((TextView) root.findViewById(R.id.tvVersion)).setText(getVersionName());
    }

    @Override
    public void setListener() {
        // Rows are looked up under the binding's root, so this needs the binding made in
        // onCreateView.
        View root = binding.getRoot();
        root.findViewById(R.id.tvProfile).setOnClickListener(v -> openActivity(ProfileActivity.class));
        root.findViewById(R.id.tvRatings).setOnClickListener(v -> openActivity(RatingsActivity.class));
        root.findViewById(R.id.tvFans).setOnClickListener(v -> openActivity(FansActivity.class));
        root.findViewById(R.id.tvNews).setOnClickListener(v -> openActivity(NotificationsActivity.class));
        root.findViewById(R.id.vgReferralTutorial).setOnClickListener(v -> openActivity(ReferralActivity.class));
        root.findViewById(R.id.tvContact).setOnClickListener(v -> openActivity(FeedbackActivity.class));
        root.findViewById(R.id.tvSettings).setOnClickListener(v -> openSettings());
        root.findViewById(R.id.tvShare).setOnClickListener(v -> share());
        // Each page row passes a remote config key rather than a URL, and openPage resolves it.
        root.findViewById(R.id.tvTerms).setOnClickListener(v -> openPage("DRIVER_TERMS_URL"));
        root.findViewById(R.id.tvPrivacy).setOnClickListener(v -> openPage("DRIVER_PRIVACY_URL"));
        root.findViewById(R.id.tvRates).setOnClickListener(v -> openPage("DRIVER_RATES_URL"));
        root.findViewById(R.id.tvFaq).setOnClickListener(v -> openPage("DRIVER_FAQ_URL"));
    }

    @Override
    public void setData(Bundle data) {
    }

    public void onAvatarClicked() {
        openActivity(ProfileActivity.class);
    }

    private void openActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(requireActivity(), activity));
        // The slide animation applies to the start just made, so it must follow startActivity.
        requireActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    private void openSettings() {
        // Swaps into the activity's container rather than into this fragment, so the settings
        // screen replaces the whole tab; addToBackStack(null) lets back return here.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new SettingsFragment())
                .addToBackStack(null)
                .commit();
    }

    private void openPage(String urlKey) {
        String url = remoteConfig.get().getString(urlKey);
        // An empty or null value opens nothing, so the row then does nothing.
        if (!TextUtils.isEmpty(url)) {
            WebPageActivity.IntentBuilder builder = new WebPageActivity.IntentBuilder(requireActivity());
            builder.setUrl(url);
            builder.launch();
        }
    }

    private void share() {
        String link = contactProvider.get().getShareLink();
        if (!TextUtils.isEmpty(link)) {
            // Plain text sent through a chooser titled settings_share, so the user always picks
            // the app; with no link, the row does nothing.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, link);
            startActivity(Intent.createChooser(intent, getString(R.string.settings_share)));
        }
    }

    private String getVersionName() {
        // Reads the version name of this app's own package; the not-found case gives an empty
        // version line.
        try {
            return requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
