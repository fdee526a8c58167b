/*
 * Drives the driver wallet screen: it attaches itself to WalletPresenter in setData, reloads the
 * wallet on each resume and after a finished cash-out, and draws what the presenter sends through
 * data-binding variables. Each on...Clicked handler logs a tracking event, then opens its target
 * only if the presenter reports the driver verified, and otherwise shows an unverified-identifier
 * message. A cash-out failure shows a dialog whose OK runs pendingAction, which is kept in a field
 * so that a dialog restored after recreation can be hooked up again in onViewCreated. Injection in
 * onAttach runs before onCreateView, where bindBinding reads the settings and currency formatter.
 */
package com.wellaria.app.wallet.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.BindingItem;
import app.di.inject.ToolbarFragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.wellaria.app.R;
import com.wellaria.app.databinding.FragmentWalletBinding;
import com.wellaria.app.marketing.ContentCardsActivity;
import com.wellaria.app.wallet.presenter.WalletPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.arch.webpage.WebPageActivity;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.core.view.FeedbackView;

import dagger.Lazy;

import kotlin.jvm.functions.Function0;

public class WalletFragment extends ToolbarFragment<Bundle>
        implements WalletScreenView, BindingItem<FragmentWalletBinding>,
        DriverCashOutDialog.CashOutListener {

    @BindString(R.string.wallet_title)
    protected String title;

    @BindColor(R.color.color_gray_disabled)
    protected int textColorGray;

    @BindView(hk.nornefen.app.driver2.R.id.progressBar)
    protected ProgressBar progressBar;

    /**
     * Presenter, formatter, error handler, remote config and cache are Lazy, so each is created on
     * its first get() rather than at injection.
     */
    protected Lazy<WalletPresenter> walletPresenterProvider;

    protected Lazy<CurrencyFormatter> currencyFormatterProvider;

    protected Lazy<ErrorProvider> errorHandlerProvider;

    protected Lazy<RemoteConfig> remoteConfigProvider;

    protected Settings settings;

    protected Lazy<Cache> cacheProvider;

    private FragmentWalletBinding binding;

    // Runs when the positive button of the cash-out error dialog is pressed
    private Function0<Void> pendingAction = () -> null;

    @Override
    public String getScreenName() {
        // Also serves as the prefix of the tracking event names used by the click handlers below.
        return "MY WALLET";
    }

    /**
     * Only the value "BANK" leads anywhere, opening bank info; any other method does nothing, and
     * a null value throws because equals is called on it.
     */
    private void onPaymentMethodSelected(String paymentMethod) {
        if (paymentMethod.equals("BANK")) {
            openBankInfo();
        }
    }

    private void showUnverifiedDialog() {
        // The message text comes from the cached lookup under the unverified-identifier key; the
        // dialog has only an OK button.
        String errorMessage = cacheProvider.get().getLookup()
                .getErrorMessage("ERROR_UNVERIFIED_IDENTIFIER")
                .getName();
        new MessageDialog.Builder(this)
                .setMessage(errorMessage)
                .setNegativeButton(R.string.btn_ok)
                .show(getChildFragmentManager(), "DriverWalletFragment_driver_not_verified_dialog");
    }

    private void openTopUpActivity() {
        // Request code 493 tags this launch; the new screen slides up while this one fades out.
        startActivityForResult(new Intent(appCompatActivity, WalletTopUpActivity.class), 493);
        appCompatActivity.overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_fade_out);
    }

    @Override
    public void showCashOutDialog() {
        DriverCashOutDialog dialog = new DriverCashOutDialog();
        // This fragment is handed over as the dialog's CashOutListener; onCashOutComplete below
        // then reloads the wallet.
        dialog.setTarget(this);
        dialog.show(getChildFragmentManager(), "DriverWalletFragment_cashout_dialog");
    }

    @Override
    public void trackScreenView() {
        super.trackScreenView();
        setTitle(title);
    }

    public void onBankInfoClicked() {
        tracker.get().trackEvent("MY WALLET_BANK_INFO", Bundle.EMPTY);
        // Every on...Clicked handler has this shape: it tracks first, so taps by unverified
        // drivers are logged too, and then gates on verification.
        if (walletPresenterProvider.get().isDriverVerified()) {
            openBankInfo();
        } else {
            showUnverifiedDialog();
        }
    }

    public void onCashOutClicked() {
        tracker.get().trackEvent("MY WALLET_CASH OUT", Bundle.EMPTY);
        if (walletPresenterProvider.get().isDriverVerified()) {
            walletPresenterProvider.get().requestCashOut();
        } else {
            showUnverifiedDialog();
        }
    }

    public void onRewardsClicked() {
        tracker.get().trackEvent("MY WALLET_REWARDS", Bundle.EMPTY);
        if (walletPresenterProvider.get().isDriverVerified()) {
            openActivity(DriverRewardHistoryActivity.class);
        } else {
            showUnverifiedDialog();
        }
    }

    public void onStatsClicked() {
        tracker.get().trackEvent("MY WALLET_STATS", Bundle.EMPTY);
        if (walletPresenterProvider.get().isDriverVerified()) {
            openWebPage(
                    remoteConfigProvider.get().getString("DRIVER_STATS_URL"),
                    R.string.wallet_title_stats
            );
        } else {
            showUnverifiedDialog();
        }
    }

    public void onTopUpClicked() {
        tracker.get().trackEvent("MY WALLET_TOP UP", Bundle.EMPTY);
        if (walletPresenterProvider.get().isDriverVerified()) {
            // KITKAT is API level 19; older devices get an unsupported-version message instead of
            // the top-up screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                openTopUpActivity();
            } else {
                globalMessageHelper.showUnsupportedVersionMessage(requireActivity(), getChildFragmentManager());
            }
        } else {
            showUnverifiedDialog();
        }
    }

    public void onHistoryClicked() {
        // Called before the verification check, so the presenter learns of the history tap even
        // when the driver is unverified and nothing opens.
        walletPresenterProvider.get().onHistoryOpened();
        tracker.get().trackEvent("MY WALLET_HISTORY", Bundle.EMPTY);
        if (walletPresenterProvider.get().isDriverVerified()) {
            openActivity(DriverTransactionHistoryActivity.class);
        } else {
            showUnverifiedDialog();
        }
    }

    public void openContentCards() {
        // Opened without the verification check that the click handlers use, and with an empty
        // second argument.
        startActivity(ContentCardsActivity.createIntent(getContext(), ""));
        appCompatActivity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    public void openBankInfo() {
        // Also reached from the cash-out error dialog through onPaymentMethodSelected; request
        // code 720 tags this launch.
        startActivityForResult(new Intent(appCompatActivity, DriverBankInfoActivity.class), 720);
    }

    @Override
    public void onCashOutComplete() {
        // Refetches the balances so the screen reflects the completed cash-out.
        walletPresenterProvider.get().loadWallet();
    }

    @Override
    public void showCashOutDate(String startDate, String endDate, double amount,
            boolean showPromotion) {
        // Both dates are located with indexOf in the formatted text, so each span covers the first
        // occurrence of its date. If the format produced "From 1 Mar to 7 Mar", the start span
        // covers 5 to 10 and the end span covers 14 to 19. Equal dates make both spans cover the
        // same first occurrence, and a date missing from the text gives index -1, which setSpan
        // rejects.
        String sequence = getString(R.string.wallet_title_cash_out_date, startDate, endDate);
        int startDateStart = sequence.indexOf(startDate);
        int startDateEnd = startDateStart + startDate.length();
        int endDateStart = sequence.indexOf(endDate);
        int endDateEnd = endDateStart + endDate.length();

        SpannableString description = new SpannableString(sequence);
        description.setSpan(new ForegroundColorSpan(textColorGray), startDateStart, startDateEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        description.setSpan(new ForegroundColorSpan(textColorGray), endDateStart, endDateEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        description.setSpan(new StyleSpan(Typeface.BOLD), startDateStart, startDateEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        description.setSpan(new StyleSpan(Typeface.BOLD), endDateStart, endDateEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // These feed layout binding variables; the description keeps its color and bold styling
        // because a SpannableString is passed.
        binding.setShowPromotion(showPromotion);
        binding.setAmount(amount);
        binding.setDescription(description);
    }

    @Override
    public void showError(Throwable throwable) {
        // Error display is left to ErrorProvider, which is given the activity and the child
        // fragment manager for any dialog it shows.
        errorHandlerProvider.get().process(requireActivity(), getChildFragmentManager(),
                throwable);
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        binding.setCashoutEnabled(enabled);
    }

    @Override
    public void setData(Bundle data) {
        // The matching detach is in onDestroy, so the presenter stays attached while the
        // fragment's view is destroyed and recreated.
        walletPresenterProvider.get().attach(this);
    }

    @Override
    public void hideProgress() {
        // Hides the view-bound progressBar; showProgress does not make it visible again, only
        // setUI does.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach and before onCreateView reads the injected settings and
        // formatter.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_driver, container, false);
        bindBinding((FragmentWalletBinding) DataBindingUtil.bind(view));
        bindView(view, getArguments());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        walletPresenterProvider.get().detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from top-up, bank info or any other screen
        // opened from here.
        walletPresenterProvider.get().loadWallet();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reattach the listener to an error dialog restored after recreation
        AbstractDialog dialog = (MessageDialog) this.getChildFragmentManager().findFragmentByTag("DriverWalletFragment_cashout_error_dialog");
        // findFragmentByTag returns null when no such dialog exists; the cast assumes that any
        // fragment under this tag is a MessageDialog.
        if (dialog != null) {
            // The listener reads the pendingAction field at click time, so it runs whatever
            // showCashOutError stored in this instance.
            dialog.setOnPositiveClickListener(source -> this.pendingAction.invoke());
        }
    }

    @Override
    public void setUI(View view) {
        super.setUI(view);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Unlike hideProgress, this does not touch progressBar; it hides the background view and
        // the promotion while loading.
        binding.vBackground.setVisibility(View.GONE);
        binding.setShowPromotion(false);
    }

    @Override
    public void showLowBalanceFeedback(String balanceToShow) {
        // The feedback view carries the fixed low-balance top-up hint.
        globalMessageHelper.showFeedback(
            requireActivity(),
            new FeedbackView.Builder(appCompatActivity)
                .setType(1)
                .setDescription(R.string.wallet_hint_top_up_low_balance));
    }

    private void openActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(appCompatActivity, activity));
        appCompatActivity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    public void openWebPage(String url, int title) {
        WebPageActivity.IntentBuilder builder = new WebPageActivity.IntentBuilder(appCompatActivity);
        builder.setTitle(title);
        builder.setUrl(url);
        builder.launch();
    }

    public void bindBinding(FragmentWalletBinding binding) {
        // Stores the binding for the setters used later; currencyFormatterProvider.get() here
        // needs injection to have run already.
        this.binding = binding;
        this.binding.setSettings(settings);
        this.binding.setFragment(this);
        this.binding.setCurrencyFormatter(currencyFormatterProvider.get());
        this.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAmounts(double pendingAmount, double balance) {
        binding.setBalance(balance);
        binding.setPendingAmount(pendingAmount);
    }

    @Override
    public void showCashOutError(String title, String message, String paymentMethod) {
        // The action is stored before the dialog appears and captures paymentMethod: "BANK" makes
        // OK open bank info, and any other value makes it do nothing further.
        pendingAction = () -> {
            onPaymentMethodSelected(paymentMethod);
            return null;
        };
        // The positive listener calls through the field, which is the same hook onViewCreated
        // reattaches to a restored dialog with this tag.
        new MessageDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.btn_ok)
                .show(this.getChildFragmentManager(), "DriverWalletFragment_cashout_error_dialog")
                .setOnPositiveClickListener(source -> this.pendingAction.invoke());
    }
}
