/*
 * Shows the user's wallet screen: a progress bar, a balance card, a rewards total, three tappable
 * rows (top-up, transaction history, rewards history) and a support hint with a clickable phrase.
 * Android lifecycle callbacks drive a presenter: onCreate injects dependencies and attaches the
 * view, onCreateView restores its state, onResume starts it, onSaveInstanceState saves it and
 * onDestroy detaches it. The presenter calls back through the UserWalletView methods to set the
 * balance, toggle the unread badge, show the snackbar or open a history screen. For drivers the
 * history screens replace the host's fragment; for other users they open as separate activities.
 */
package com.nornefen.app.arch.wallet.user.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.wallet.user.UserWalletPresenter;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.core.activity.BaseActivity2;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.IntentExtras;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.ShareUtils;

import dagger.Lazy;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class UserWalletFragment extends BaseFragment<Bundle> implements View
        .OnClickListener, UserWalletView {

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.cardBalance)
    CardView cardBalance;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvCurrency)
    TextView tvCurrency;
    @BindView(R.id.tvRewards)
    TextView tvRewards;
    @BindView(R.id.tvTopUp)
    TextView tvTopUp;
    @BindView(R.id.tvTransactionsHistory)
    TextView tvTransactionsHistory;
    @BindView(R.id.tvRewardsHistory)
    TextView tvRewardsHistory;
    @BindView(R.id.tvSupport)
    TextView tvSupport;
    @BindView(R.id.historyUnread)
    View historyUnread;
    @Inject
    Lazy<UserWalletPresenter> presenter;
    @Inject
    Lazy<ConfigProvider2> configProvider;
    @BindString(R.string.wallet_title_support_hint)
    String supportHint;
    @BindString(R.string.wallet_title_support_hint_highlight)
    String supportHintHighlight;
    @BindColor(R.color.color_red_alpha_90)
    int colorRed;
    /**
     * Built once in initData and reused, so showSnackbar can check isShown() and avoid stacking
     * copies.
     */
    private Snackbar snackbar;

    @Override
    protected void initView(View view) {
        progressBar.setVisibility(View.VISIBLE);
        // The highlight must occur inside the hint, or start becomes -1 and setSpan rejects the
        // range. Example: hint "Need help? Call us" with highlight "Call us" gives start 11 and
        // end 18.
        final int start = supportHint.indexOf(supportHintHighlight);
        final int end = start + supportHintHighlight.length();

        // SpannableString implements Spannable, so the cast below is valid and the span attaches
        // to this same text object.
        Spanned spanText = new SpannableString(supportHint);

        ((Spannable) spanText).setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View widget) {
                                               presenter.get().callCustomerService();
                                               tracker.get().track("MY WALLET_CALL CS");
                                           }
                                       },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the support phrase would not respond.
        tvSupport.setMovementMethod(LinkMovementMethod.getInstance());
        tvSupport.setText(spanText);

    }

    @Override
    protected void bindListeners() {
        // All three rows route to the single onClick below, which tells them apart by view id.
        tvTopUp.setOnClickListener(this);
        tvTransactionsHistory.setOnClickListener(this);
        tvRewardsHistory.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isRestored) {
        // The snackbar is anchored to the first child of the activity's content frame, so it needs
        // an attached activity with at least one content child.
        snackbar = Snackbar.make(((ViewGroup) getActivity().findViewById(android.R.id.content))
                .getChildAt(0), R.string.wallet_hint_topup_low_balance, Snackbar.LENGTH_LONG)
                .setAction(R.string.btn_ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action only dismisses the snackbar
                    }
                });

        // The snackbar's own text and action views are recoloured white so they stay readable on
        // the red background.
        View snackView = snackbar.getView();
        snackView.setBackgroundColor(colorRed);
        ((TextView) snackView.findViewById(R.id.snackbar_text))
                .setTextColor(Color.WHITE);
        ((TextView) snackView.findViewById(R.id.snackbar_action))
                .setTextColor(Color.WHITE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before presenter.get(); until then the Lazy field is null.
        getComponent().inject(this);
        presenter.get().attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_user, container, false);
        setupView(view, getArguments());
        // The presenter restores its state only after setupView has prepared the view, so the
        // restored state can be applied to bound widgets.
        presenter.get().restoreState(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() runs on every resume, not only the first, so returning to this screen makes the
        // presenter start again.
        presenter.get().start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes into outState before super, so its entries are part of the same
        // saved bundle.
        presenter.get().saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getScreenName() {
        return "MY WALLET";
    }

    @Override
    public void showError(Throwable throwable) {
        ErrorHandler2.getInstance().handle(getActivity(), throwable);
    }

    @Override
    public void hideUnreadBadge() {
        historyUnread.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
    
    @Override
    public void showSnackbar(String message){
        // The isShown() guard stops repeated calls from re-showing the snackbar while it is
        // already visible.
        if (!snackbar.isShown()) {
            snackbar.show();
        }
    }

    @Override
    public void showBalance(double toReward, double balance) {
        tvBalance.setText(configProvider.get().format(balance));
        tvRewards.setText(configProvider.get().format(toReward));
        // Only a strictly positive balance is black. A balance of 0 or any negative value, for
        // example -5.0, is shown in red.
        if (balance > 0) {
            tvBalance.setTextColor(ContextCompat.getColor(getActivity(), R.color
                    .color_black));
        } else {
            tvBalance.setTextColor(ContextCompat.getColor(getActivity(), R.color
                    .color_red));
        }
    }

    @Override
    public void setHistoryUnreadHidden(boolean hidden) {
        historyUnread.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clearTabSelection() {
        // Clearing every row's selected state lets onClick's isSelected() guard accept the next
        // tap on any of them.
        tvRewardsHistory.setSelected(false);
        tvTransactionsHistory.setSelected(false);
        tvTopUp.setSelected(false);
    }

    @Override
    public void showToast(String hint) {
        ShareUtils.showToast(getActivity(), hint);
    }

    @Override
    public void openTransactionHistory() {
        // The same driver check as isDriver() chooses between an in-place fragment and a new
        // activity. The row is marked selected only in the fragment path.
        if (ActivityUtils.isDriver(getActivity())) {
            tvTransactionsHistory.setSelected(true);
            replaceFragment(new TransactionHistoryFragment(),
                    "DriverWalletFragment_history_fragment");
        } else {
            openActivity(TransactionHistoryActivity.class, null);
        }
    }

    @Override
    public void openRewardsHistory() {
        if (ActivityUtils.isDriver(getActivity())) {
            tvRewardsHistory.setSelected(true);
            replaceFragment(new RewardsHistoryFragment(),
                    "DriverWalletFragment_rewards_fragment");
        } else {
            openActivity(RewardsHistoryActivity.class, null);
        }
    }

    private void openActivity(Class<? extends Activity> activity, Bundle bundle) {
        // The given bundle, null at both call sites here, is wrapped in IntentExtras before being
        // attached as intent extras.
        startActivity(new Intent(getActivity(), activity).putExtras(new IntentExtras(bundle)
                .toBundle()));
        getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim
                .activity_slide_out_left);
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // If the host is not a BaseActivity2, or its container id is not positive, nothing is
        // replaced and nothing is reported.
        if (getActivity() instanceof BaseActivity2) {
            BaseActivity2 activity = (BaseActivity2) getActivity();
            if (activity.getContainerId() > 0) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(activity.getContainerId(), fragment, tag).commit();
            }
        }
    }

    @Override
    public boolean isDriver() {
        return ActivityUtils.isDriver(getActivity());
    }

    public void showTopUpDialog() {
        // Shown through the child fragment manager, so the dialog is tied to this fragment rather
        // than to the host activity.
        MessageDialog.newInstance(getString(R.string.payment_topup_your_wallet),
                getString(R.string.wallet_hint_topup_cs), getString(R.string.btn_ok), null, null)
                .show(getChildFragmentManager(), "OrderPlacingFragment_message_dialog");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTopUp:
                showTopUpDialog();
                tracker.get().track("MY WALLET_TOP UP");
                break;
            case R.id.tvTransactionsHistory:
                // A row that is already selected is ignored, so a repeated tap neither calls
                // selectTab again nor logs another tracking event.
                if (!v.isSelected()) {
                    presenter.get().selectTab(3);
                    tracker.get().track("MY WALLET_HISTORY");
                }
                break;
            case R.id.tvRewardsHistory:
                if (!v.isSelected()) {
                    presenter.get().selectTab(5);
                    tracker.get().track("MY WALLET_REWARDS");
                }
                break;
            default:
                break;
        }

    }

}
