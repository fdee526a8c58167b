/*
 * Fills a RecyclerView with a mixed list of wallet transactions and date headers, and picks each
 * row's kind from the item's section number. Section 1 gives a transaction row and any other value
 * gives a date header. getLayoutResId, createHolder and onBindItem all apply that same split. The
 * three date patterns are built once, for the given locale, in the constructor. Money is formatted
 * through the lazily fetched config provider each time a row is bound.
 */
package com.nornefen.app.arch.wallet.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.base.wallet.WalletTransaction;
import com.nornefen.app.common.ListItem;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.wellaria.core.adapter.BaseAdapter2;

import dagger.Lazy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TransactionListAdapter extends BaseAdapter2<ListItem, RecyclerView.ViewHolder> {

  /**
   * get() is called only while a row is bound, so the provider is not needed when the adapter is
   * built.
   */
  private final Lazy<ConfigProvider2> formatterProvider;
  private final SimpleDateFormat dateFormat;
  private final SimpleDateFormat expiryDateFormat;
  private final SimpleDateFormat todayDateFormat;
  /**
   * Resolved once from resources. Negative amounts use the red color, and zero or positive amounts
   * use the black one.
   */
  private final int negativeColor;
  private final int positiveColor;

  public TransactionListAdapter(Context context, Locale locale,
      Lazy<ConfigProvider2> formatterProvider) {
    super(context);
    this.formatterProvider = formatterProvider;
    dateFormat = new SimpleDateFormat(context.getString(R.string.dateformat_wallet_transactions),
        locale);
    expiryDateFormat = new SimpleDateFormat(context.getString(R.string.dateformat_rewards_expiry),
        locale);
    todayDateFormat = new SimpleDateFormat(context.getString(R.string.dateformat_wallet_today),
        locale);
    negativeColor = ContextCompat.getColor(getContext(), R.color.color_red);
    positiveColor = ContextCompat.getColor(getContext(), R.color.color_black);
  }

  @Override
  public int getItemViewType(int position) {
    return getItems().get(position).getSection();
  }

  @Override
  protected int getLayoutResId(int viewType) {
    if (viewType == 1) {
      return R.layout.item_transaction;
    }
    return R.layout.item_transaction_date;
  }

  @Override
  protected RecyclerView.ViewHolder createHolder(View view, int viewType) {
    if (viewType == 1) {
      return new TransactionViewHolder(view);
    }
    return new DateViewHolder(view);
  }

  @Override
  protected void onBindItem(int position, RecyclerView.ViewHolder holder, ListItem item) {
    // The type comes from the item again rather than from the holder. Each bind helper then checks
    // the holder's class itself.
    if (getItemViewType(position) == 1) {
      bindTransaction(position, holder, item);
    } else {
      bindDateHeader(position, holder, item);
    }
  }

  private void bindDateHeader(int position, RecyclerView.ViewHolder holder, ListItem item) {
    // A wrong holder or item class returns without setting text, so such a header keeps whatever
    // text it showed before.
    if (!(holder instanceof DateViewHolder) || !(item instanceof WalletTransaction)) {
      return;
    }

    WalletTransaction transaction = (WalletTransaction) item;
    DateViewHolder dateViewHolder = (DateViewHolder) holder;
    // transaction time is given in seconds
    long timeInMillis = transaction.getTime() * 1000L;

    // DateUtils.isToday compares in the device's current time zone. Today's header fills the today
    // pattern into the wallet_today string, and other days use the full date pattern.
    if (DateUtils.isToday(timeInMillis)) {
      dateViewHolder.tvHeader.setText(getContext().getString(R.string.wallet_today,
          todayDateFormat.format(new Date(timeInMillis))));
    } else {
      // SimpleDateFormat accepts the long as a Number of epoch milliseconds, so getTime() of 90
      // formats as 90000 ms.
      dateViewHolder.tvHeader.setText(dateFormat.format(timeInMillis));
    }
  }

  private void bindTransaction(int position, RecyclerView.ViewHolder holder, ListItem item) {
    if (!(holder instanceof TransactionViewHolder) || !(item instanceof WalletTransaction)) {
      return;
    }

    WalletTransaction transaction = (WalletTransaction) item;
    long expireDate = transaction.getExpireDate();
    String title = transaction.getTitle();
    TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;

    transactionViewHolder.tvCost.setText(
        formatterProvider.get().formatCurrency(transaction.getAmount()));
    // Zero counts as positive and uses the black color. NaN fails the test, so it gets the red
    // one.
    if (transaction.getAmount() >= 0.0) {
      transactionViewHolder.tvCost.setTextColor(positiveColor);
    } else {
      transactionViewHolder.tvCost.setTextColor(negativeColor);
    }
    // Expiry is in seconds, like the transaction time. A value of 0 or below shows only the
    // transaction ID.
    if (expireDate > 0) {
      transactionViewHolder.tvInfo.setText(getContext()
          .getString(R.string.wallet_rewards_expiry, transaction.getTransactionID(),
              expiryDateFormat.format(expireDate * 1000L)));
    } else {
      transactionViewHolder.tvInfo.setText(
          getContext().getString(R.string.text_hash_id, transaction.getTransactionID()));
    }

    // An empty title clears tvTitle, so a recycled holder does not keep the previous row's
    // title.
    if (!TextUtils.isEmpty(title)) {
      // An order ID is appended after two spaces and a hash, so the title Refund with order 42
      // gives "Refund  #42".
      if (TextUtils.isEmpty(transaction.getOrderId())) {
        transactionViewHolder.tvTitle.setText(title);
      } else {
        transactionViewHolder.tvTitle.setText(String.format("%s  #%s", title, transaction.getOrderId()));
      }
    } else {
      transactionViewHolder.tvTitle.setText("");
    }

    // A NaN balance hides the view. The VISIBLE call is needed because a recycled holder may still
    // be hidden from an earlier row.
    if (Double.isNaN(transaction.getBalance())) {
      transactionViewHolder.tvBalance.setVisibility(View.GONE);
    } else {
      transactionViewHolder.tvBalance.setVisibility(View.VISIBLE);
      transactionViewHolder.tvBalance.setText(getContext().getString(R.string.wallet_balance_currency,
          formatterProvider.get().formatCurrency(transaction.getBalance())));
    }
  }

  /**
   * Holds the four text views of a transaction row. ButterKnife fills them through its generated
   * binding class when the holder is constructed.
   */
  public static class TransactionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvCost)
    TextView tvCost;

    @BindView(R.id.tvBalance)
    TextView tvBalance;

    public TransactionViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public static class DateViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    public DateViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
