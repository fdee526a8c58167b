/*
 * Shows wallet transactions as a list mixing transaction rows and date rows, with each item's
 * `section` value choosing its row kind. `getItemViewType` reads that value, `getLayoutId` turns
 * it into a layout, and `onCreateViewHolder` wraps the inflated view in a data binding. `bindData`
 * then picks a binder by the binding's class. Transaction rows also get info and balance text
 * written directly in code.
 */
package com.wellaria.app.wallet.view

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.wellaria.app.R
import com.wellaria.app.databinding.TransactionDateBinding
import com.wellaria.app.databinding.WalletTransactionBinding
import com.wellaria.app.di.OrderTimeFormatter
import com.wellaria.arch.provider.CurrencyFormatter
import com.wellaria.base.wallet.WalletTransaction
import com.wellaria.core.adapter.AbstractRecyclerAdapter
import com.wellaria.core.defination.Section
import app.ui.binding.BindingViewHolder
import java.util.Locale
import java.util.concurrent.TimeUnit

class WalletTransactionAdapter(context: Context,
                               private val locale: Locale,
                               private val priceProvider: CurrencyFormatter,
                               private val dateTimeHelper: OrderTimeFormatter)
    : AbstractRecyclerAdapter<Section, BindingViewHolder<out ViewDataBinding>>(context) {

  override fun bindData(position: Int,
                        viewHolder: BindingViewHolder<out ViewDataBinding>,
                        section: Section) {
    // The binding class comes from the layout chosen in `getLayoutId`, so view type 1 reaches the
    // transaction branch and any other type reaches the date branch. Both casts require every item
    // to be a `WalletTransaction`, or they throw.
    when (val binding = viewHolder.binding) {
      is WalletTransactionBinding -> bindTransactionItem(binding, section as WalletTransaction)
      is TransactionDateBinding -> bindDateItem(binding, section as WalletTransaction)
    }
    // Applies the variables just set right away, so a reused row shows the new item instead of the
    // old one until the next frame.
    viewHolder.binding.executePendingBindings()
  }

  override fun getItemViewType(position: Int): Int {
    // Type 1 gives a transaction row, and any other value gives a date row.
    return (items[position] as Section).section
  }

  override fun onCreateViewHolder(
      view: View, viewType: Int): BindingViewHolder<out ViewDataBinding> {
    return when (viewType) {
      // Both branches do the same thing. `DataBindingUtil.bind` produces the binding class
      // generated for the inflated layout, which is what `bindData` matches on. The `!!` throws if
      // the view has no data binding.
      1 -> BindingViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!!)
      else -> BindingViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!!)
    }
  }

  override fun getLayoutId(viewType: Int): Int {
    return when (viewType) {
      1 -> R.layout.item_transaction
      else -> R.layout.item_transaction_date
    }
  }

  private fun bindDateItem(binding: TransactionDateBinding, transaction: WalletTransaction) {
    binding.transaction = transaction
    binding.locale = locale
    binding.formatter = dateTimeHelper
  }

  private fun bindTransactionItem(binding: WalletTransactionBinding,
                                  transaction: WalletTransaction) {
    binding.transaction = transaction
    binding.locale = locale
    binding.viewModelProvider = priceProvider
    bindExpiryInfo(transaction.expireDate, binding, transaction)
    bindBalance(transaction, binding)
  }

  private fun bindBalance(transaction: WalletTransaction,
                          binding: WalletTransactionBinding) {
    // A NaN balance skips the update and leaves `tvBalance` as it was.
    if (!transaction.balance.isNaN()) {
      binding.tvBalance.text = context.getString(
          R.string.wallet_balance_currency,
          priceProvider.formatPrice(transaction.balance))
    }
  }

  private fun bindExpiryInfo(expireDate: Long,
                             binding: WalletTransactionBinding,
                             transaction: WalletTransaction) {
    // `expireDate` is in seconds and is turned into milliseconds before formatting, so
    // 1_700_000_000 becomes 1_700_000_000_000. Zero or a negative value means no expiry, and only
    // the hash ID is shown.
    if (expireDate > 0) {
      binding.tvInfo.text = context.getString(
          R.string.wallet_rewards_expiry,
          transaction.transactionID,
          dateTimeHelper.formatRelativeDate(TimeUnit.SECONDS.toMillis(expireDate)))
    } else {
      binding.tvInfo.text = context.getString(R.string.text_hash_id, transaction.transactionID)
    }
  }
}
