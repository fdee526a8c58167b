/*
 * Lists recently used recipients, each row showing an optional contact line and an address.
 * bindViewHolder builds the contact line from the recipient's name and phone, and hides that line
 * when both are empty or there is no recipient. The address is set from the item, and taps on the
 * row group go through dispatchItemClick to the base adapter's click listener.
 */
package com.nornefen.app.arch.location.search.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.base.data.RecentRecipient;
import com.wellaria.base.order.Recipient;
import com.wellaria.core.adapter.BaseAdapter2;

/**
 * Adapter for recently used Recipients
 *
 */

public class RecentRecipientListAdapter extends BaseAdapter2<RecentRecipient, RecentRecipientListAdapter.ViewHolder> {

  public RecentRecipientListAdapter(Context context){
    super(context);
  }

  @Override protected int getLayoutRes(int viewType) {
    return R.layout.item_location_recipient;
  }

  /**
   * The holder binds its own views in its constructor.
   */
  protected ViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  /**
   * Both the recipient and its fields may be absent, so every value is checked before use.
   */
  protected void bindViewHolder(final int position, final ViewHolder holder, final RecentRecipient item) {

    Recipient recipient = item.getRecipient();

    // Hidden on every bind, because recycled rows may still show the line from an earlier item; it
    // reappears only when there is something to show.
    holder.tvRecipient.setVisibility(View.GONE);

    // Recipient name
    if (recipient != null) {
      String name = recipient.getName();
      String phone = recipient.getPhone();

      // Example: name only shows the name, phone only shows the phone, and both give "name
      // (phone)". If neither is present, the line stays hidden.
      if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(phone)) {
        if (TextUtils.isEmpty(phone)) {
          holder.tvRecipient.setText(name);
        } else if (TextUtils.isEmpty(name)) {
          holder.tvRecipient.setText(phone);
        } else {
          holder.tvRecipient.setText(String.format("%s (%s)", name, phone));
        }

        holder.tvRecipient.setVisibility(View.VISIBLE);
      }
    }

    // Address
    if (!TextUtils.isEmpty(item.getAddress())) {
      holder.tvAddress.setText(item.getAddress());
    }

    // Replaced on each bind, so a tap reports the item and position from this row's latest bind.
    holder.vgResult.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dispatchItemClick(position, v, holder, item);
      }
    });
  }

  /**
   * Fields are package-visible so that the binding class can assign and clear them.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vgResult) ViewGroup vgResult;
    @BindView(R.id.tvRecipient) TextView tvRecipient;
    @BindView(R.id.tvAddress) TextView tvAddress;

    public ViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }
}
