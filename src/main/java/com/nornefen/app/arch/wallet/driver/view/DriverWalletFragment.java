/*
 * Shows the driver's wallet: reward and balance amounts, the next cashout window and amount, and
 * six clickable text views for top-up, cashout, bank info, transactions, stats and rewards. The
 * injected presenter is attached in onCreate, restored in onCreateView, refreshed on every resume,
 * saved in onSaveInstanceState and detached in onDestroy. It is handed this fragment as a
 * DriverWalletView and pushes data back through the show and hide methods below. On tablets the
 * detail screens replace the fragment in the host activity's extended container and mark their tab
 * selected. On phones they open as separate activities with a slide animation.
 */
package com.nornefen.app.arch.wallet.driver.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindView;
import dagger.Lazy;

import com.nornefen.app.R;
import com.nornefen.app.arch.wallet.driver.DriverWalletPresenter;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.activity.webpage.ResponsiveWebPageActivity;
import com.wellaria.arch.webpage.WebPageFragment;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.core.activity.BaseActivity2;
import com.nornefen.app.data.IntentExtras;
import com.wellaria.core.util.ActivityUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class DriverWalletFragment extends BaseFragment<Bundle>
    implements View.OnClickListener, DriverCashoutDialog.CashoutCallback, DriverWalletView {

  /**
   * Lazy, so the presenter is built on the first get(); onCreate makes that call right after
   * injection.
   */
  @Inject Lazy<DriverWalletPresenter> presenter;
  @Inject Lazy<ConfigProvider2> configProvider;

  @BindView(R.id.progressBar)
  SmoothProgressBar progressBar;

  @BindView(R.id.tvRewards)
  TextView tvRewards;

  @BindView(R.id.tvBalance)
  TextView tvBalance;

  @BindView(R.id.cardBalance)
  CardView cardBalance;

  @BindView(R.id.tvTopUp)
  TextView tvTopUp;

  @BindView(R.id.tvTransactionsHistory)
  TextView tvTransactionsHistory;

  @BindView(R.id.tvRewardsHistory)
  TextView tvRewardsHistory;

  @BindView(R.id.historyUnread)
  View historyUnread;

  @BindView(R.id.tvNextCashoutDate)
  TextView tvNextCashoutDate;

  @BindView(R.id.tvCashout)
  TextView tvCashout;

  @BindView(R.id.tvCashoutAmount)
  TextView tvCashoutAmount;

  @BindView(R.id.tvBankInfo)
  TextView tvBankInfo;

  @BindView(R.id.tvStats)
  TextView tvStats;

  @BindColor(R.color.color_gray_disabled)
  int textColorGray;

  @BindColor(R.color.color_red_alpha_90)
  int colorRed;

  private Snackbar snackbar;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Injection has to come before presenter.get() on the next line, or the Lazy field is still
    // null.
    getComponent().inject(this);

    presenter.get().attach(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_wallet_driver, container, false);

    setupView(view, getArguments());

    // State is restored after setupView has run on the new view, so the presenter restores into a
    // fragment whose view already exists.
    presenter.get().restore(savedInstanceState);

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Detaching in onDestroy rather than onDestroyView keeps the presenter attached for the whole
    // fragment lifetime, matching the attach in onCreate.
    presenter.get().detach();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Refreshing on each resume also reloads the data when the user comes back from the
    // phone-layout activities opened by startActivityWithExtras.
    presenter.get().refresh();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

    // The presenter writes its state into outState before super saves the fragment's own state.
    presenter.get().saveState(outState);

    super.onSaveInstanceState(outState);
  }

  @Override
  protected void showProgress(View view) {
    // The view parameter is ignored; the bound progress bar is shown instead.
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  protected void bindListeners() {

    // All six views share this fragment as their listener, and onClick tells them apart by id.
    tvTopUp.setOnClickListener(this);
    tvTransactionsHistory.setOnClickListener(this);
    tvRewardsHistory.setOnClickListener(this);
    tvStats.setOnClickListener(this);
    tvBankInfo.setOnClickListener(this);
    tvCashout.setOnClickListener(this);
  }

  @Override
  protected void loadData(@Nullable Bundle arguments, boolean isScreenRotating) {

    // The snackbar is anchored to the first child of the activity's content view. It is built and
    // styled here but not shown by this class, and dismissSnackbar depends on this field having
    // been set.
    snackbar = Snackbar.make(((ViewGroup)getActivity().findViewById(android.R.id.content)).getChildAt(0),
        R.string.wallet_hint_topup_low_balance, Snackbar.LENGTH_LONG);

    // The empty action only gives the snackbar an OK button, since a Snackbar dismisses itself
    // when its action is tapped.
    snackbar.setAction(R.string.btn_ok, new View.OnClickListener() {
      @Override public void onClick(View v) {

      }
    });

    View snackbarView = snackbar.getView();
    snackbarView.setBackgroundColor(colorRed);

    // snackbar_text and snackbar_action are the design library's ids inside the snackbar layout.
    // Both are turned white so they stand out on the red background.
    TextView tvText = (TextView) snackbarView.findViewById(R.id.snackbar_text);
    tvText.setTextColor(Color.WHITE);

    tvText = (TextView) snackbarView.findViewById(R.id.snackbar_action);
    tvText.setTextColor(Color.WHITE);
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
  public void hideCashoutDetails() {

    tvNextCashoutDate.setVisibility(View.GONE);
    historyUnread.setVisibility(View.GONE);
    tvCashout.setEnabled(false);
  }

  @Override
  public void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showBalance(double rewards, double balance) {

    tvBalance.setText(configProvider.get().formatCurrency(balance));
    tvRewards.setText(configProvider.get().formatCurrency(rewards));

    // Zero counts as not positive, so a balance of 0.0 is shown in red and 0.01 in black.
    if (balance > 0) {
      tvBalance.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black));
    } else {
      tvBalance.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_red));
    }
  }

  @Override
  public void setHistoryUnread(boolean read) {

    // The parameter is named read: true hides the unread marker and false shows it.
    historyUnread.setVisibility(read ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showNextCashoutDate(String startDate, String endDate, double amount,
      boolean hasTransactions) {

    tvNextCashoutDate.setVisibility(View.VISIBLE);
    tvCashout.setEnabled(true);

    // Without transactions, tvCashoutAmount is left unchanged and keeps whatever text it had
    // before.
    if (hasTransactions) {
      tvCashoutAmount.setText(configProvider.get().formatCurrency(amount));
    }

    String text = getString(R.string.wallet_title_cashout_date, startDate, endDate);

    // The date strings are located inside the formatted text so they can be styled. For example,
    // if startDate is five characters long and first appears at index 14, its span covers 14 to
    // 19. indexOf takes the first match, so equal start and end dates get the same range.
    int startIndex = text.indexOf(startDate);
    int endIndex = startIndex + startDate.length();

    int startIndex2 = text.indexOf(endDate);
    int endIndex2 = startIndex2 + endDate.length();

    SpannableString ss = new SpannableString(text);
    // With EXCLUSIVE_INCLUSIVE, text inserted at the end of a span would take on its style. Here
    // the text is set once and never edited.
    int spanFlag = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;

    ss.setSpan(new ForegroundColorSpan(textColorGray), startIndex, endIndex, spanFlag);
    ss.setSpan(new ForegroundColorSpan(textColorGray), startIndex2, endIndex2, spanFlag);

    // Each date gets two spans, gray and bold, over the same range.
    ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, spanFlag);
    ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex2, endIndex2, spanFlag);

    tvNextCashoutDate.setText(ss);
  }

  @Override
  public void clearTabSelection() {

    // Tab clicks in onClick are ignored while a view is selected, so clearing all six lets any tab
    // be picked again.
    tvTopUp.setSelected(false);
    tvTransactionsHistory.setSelected(false);
    tvRewardsHistory.setSelected(false);
    tvStats.setSelected(false);
    tvBankInfo.setSelected(false);
    tvCashout.setSelected(false);
  }

  @Override
  public void showStats(Bundle arguments) {

    // On a tablet the stats page opens in the side pane as a WebPageFragment with the same
    // arguments; on a phone it opens in ResponsiveWebPageActivity.
    if (ActivityUtils.isTablet(getActivity())) {

      WebPageFragment fragment = new WebPageFragment();
      fragment.setArguments(arguments);
      tvStats.setSelected(true);
      replaceContentFragment(fragment, "DriverWalletFragment_stats_fragment");

    } else {
      startActivityWithExtras(ResponsiveWebPageActivity.class, arguments);
    }
  }

  @Override
  public void showTransactionHistory() {

    if (ActivityUtils.isTablet(getActivity())) {
      tvTransactionsHistory.setSelected(true);
      replaceContentFragment(new DriverTransactionHistoryFragment(), "DriverWalletFragment_history_fragment");

    } else {
      startActivityWithExtras(DriverTransactionHistoryActivity.class, null);
    }
  }

  @Override
  public void showRewardsHistory() {

    if (ActivityUtils.isTablet(getActivity())) {
      tvRewardsHistory.setSelected(true);
      replaceContentFragment(new DriverRewardHistoryFragment(), "DriverWalletFragment_rewards_fragment");

    } else {
      startActivityWithExtras(DriverRewardHistoryActivity.class, null);
    }
  }

  @Override
  public void showBankInfo() {

    if (ActivityUtils.isTablet(getActivity())) {
      tvBankInfo.setSelected(true);
      replaceContentFragment(new DriverBankInfoFragment(), "DriverWalletFragment_bankinfo_fragment");

    } else {
      startActivityWithExtras(DriverBankInfoActivity.class, null);
    }
  }

  @Override
  public void showCashoutDialog() {

    DriverCashoutDialog d = new DriverCashoutDialog();
    // The dialog gets this fragment as its target. This fragment implements CashoutCallback, whose
    // onCashoutComplete refreshes the presenter.
    d.setTargetFragment(this, -1);
    d.show(getActivity().getSupportFragmentManager(), "DriverWalletFragment_cashout_dialog");
  }

  @Override
  public void showMessageDialog(final String title, final String message, final String type) {

    MessageDialog.newInstance(title, message, getString(R.string.btn_ok), null, new DialogListener() {

      @Override
      public void onPositive(BaseDialogFragment dialog) {

        // Only a message of type "BANK" does anything when OK is pressed; other types just close
        // the dialog.
        if (type.equals("BANK")) {
          // 2 is the bank info tab
          presenter.get().selectTab(2);
        }
      }

      @Override
      public void onNegative(BaseDialogFragment dialog) {

      }
    }).showDialog(getChildFragmentManager(), "DriverWalletFragment_message_dialog");
  }

  @Override
  public void dismissSnackbar(String message) {
    if (!snackbar.d()) {
      snackbar.c();
    }
  }

  @Override
  public void onClick(View v) {
    // tab indexes: 2 bank info, 3 transactions, 4 stats, 5 rewards
    switch (v.getId()) {
      // Cashout and top-up act and are tracked on every click. The four tab views act only when
      // not already selected, which avoids reloading the open pane and logging duplicate events.
      case R.id.tvCashout:
        presenter.get().cashout();
        Tracker.getInstance().trackEvent("MY WALLET_CASH OUT");
        break;
      case R.id.tvTopUp:
        showTopUpHelp();
        Tracker.getInstance().trackEvent("MY WALLET_TOP UP");
        break;
      case R.id.tvBankInfo:
        if (!v.isSelected()) {
          presenter.get().selectTab(2);
          Tracker.getInstance().trackEvent("MY WALLET_BANK_INFO");
        }
        break;
      case R.id.tvTransactionsHistory:
        if (!v.isSelected()) {
          // The history is cleared before tab 3 is selected, and only when that tab isn't already
          // the selected one.
          presenter.get().clearHistory();
          presenter.get().selectTab(3);
          Tracker.getInstance().trackEvent("MY WALLET_HISTORY");
        }
        break;
      case R.id.tvStats:
        if (!v.isSelected()) {
          presenter.get().selectTab(4);
          Tracker.getInstance().trackEvent("MY WALLET_STATS");
        }
        break;
      case R.id.tvRewardsHistory:
        if (!v.isSelected()) {
          presenter.get().selectTab(5);
          Tracker.getInstance().trackEvent("MY WALLET_REWARDS");
        }
        break;
    }
  }

  @Override
  public void onCashoutComplete() {
    presenter.get().refresh();
  }

  private void showTopUpHelp() {

    // The two nulls leave the dialog without a negative button text and without a listener, so OK
    // only closes it.
    MessageDialog.newInstance(getString(R.string.payment_topup_your_wallet),
        getString(R.string.wallet_hint_topup_cs),
        getString(R.string.btn_ok),
        null,
        null).showDialog(getChildFragmentManager(), "DriverWalletFragment_message_dialog");
  }

  private void startActivityWithExtras(Class<? extends Activity> activityClass, Bundle extras) {

    // showStats passes its arguments through IntentExtras; the history, rewards and bank-info
    // callers pass null.
    startActivity(new Intent(getActivity(), activityClass)
        .putExtras(new IntentExtras(extras).toBundle())
    );

    // The transition has to be overridden right after startActivity to replace the default
    // animation with the right-to-left slide.
    getActivity().overridePendingTransition(R.anim.activity_slide_in_right,
        R.anim.activity_slide_out_left);
  }

  private void replaceContentFragment(Fragment fragment, String tag) {

    // Replacement happens only when the host is a BaseActivity2 with a positive extended container
    // id. Otherwise nothing is shown, even though the caller has already marked its tab selected.
    if (getActivity() instanceof BaseActivity2) {

      BaseActivity2 activity = (BaseActivity2)getActivity();
      if (activity.getExtendedContainerId() > 0) {
        getActivity().getSupportFragmentManager()
            .a()
            .b(activity.getExtendedContainerId(), fragment, tag)
            .b();
      }
    }
  }

  @Override
  public boolean isMultiPane() {
    // Uses the same tablet test as the show methods, so multi-pane mode and in-place fragment
    // replacement always agree.
    return ActivityUtils.isTablet(getActivity());
  }
}
