/*
 * Renders each LocationDetail as a row with a direction marker, the address, an optional
 * building/floor/room line and an optional recipient line, and reports taps on the row's delivery
 * area to the registered item click listener. bindItem first hides every optional view and then
 * shows only those the item's data fills. When there is neither address detail text nor recipient
 * text, the tvAddDetails view is shown in place of the recipient group.
 */
package com.nornefen.app.arch.history.delivery.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.base.order.AddressDetail;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.Recipient;
import com.wellaria.util.ViewUtils;
import com.wellaria.core.adapter.BaseAdapter2;

public class DeliveryDetailsEditListAdapter extends BaseAdapter2<LocationDetail, DeliveryDetailsEditListAdapter.ViewHolder> {

    public DeliveryDetailsEditListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_delivery_detail_edit;
    }

    @Override
    protected ViewHolder newViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(int position, ViewHolder holder, LocationDetail item) {
        if (item != null) {
            // Reset first: recycled holders may still have views made visible for an earlier item.
            ViewUtils.hide(holder.vgFrom, holder.vgTo, holder.vgWp, holder.tvRecipient, holder.tvAddressDetails, holder.tvAddDetails, holder.vgRecipient, holder.ivEdit);

            // "FROM" and "TO" each show their own marker; any other direction shows vgWp.
            switch (item.getDirection()) {
                case "FROM":
                    ViewUtils.show(holder.vgFrom);
                    break;
                case "TO":
                    ViewUtils.show(holder.vgTo);
                    break;
                default:
                    ViewUtils.show(holder.vgWp);
                    break;
            }
            Recipient recipient = item.getRecipient();
            AddressDetail address = item.getAddressDetails();
            // Parts go in block, floor, room order, and the first two are each followed by ", ";
            // block "B2" with only a floor gives "B2, " plus the floor text plus ", ".
            StringBuilder details = new StringBuilder("");
            if (address != null) {
                if (!TextUtils.isEmpty(address.getBuildingBlock())) {
                    details.append(address.getBuildingBlock()).append(", ");
                }
                if (!TextUtils.isEmpty(address.getFloor())) {
                    details.append(getContext().getString(R.string.text_floor, address.getFloor())).append(", ");
                }
                if (!TextUtils.isEmpty(address.getRoom())) {
                    details.append(getContext().getString(R.string.text_room, address.getRoom()));
                }
            }
            String addressDetails = details.toString();
            holder.tvAddress.setText(item.getAddress());

            // Any address detail text also reveals the recipient group and the edit icon.
            if (!TextUtils.isEmpty(addressDetails)) {
                ViewUtils.show(holder.vgRecipient, holder.tvAddressDetails, holder.ivEdit);
                holder.tvAddressDetails.setText(addressDetails);
            }
            String recipientInfo = "";
            // Both name and phone must be non-empty; name N with phone P gives "N (P)".
            if (recipient != null && !TextUtils.isEmpty(recipient.getName()) && !TextUtils.isEmpty(recipient.getPhone())) {
                recipientInfo = String.format("%s (%s)", recipient.getName(), recipient.getPhone());
                ViewUtils.show(holder.vgRecipient, holder.tvRecipient, holder.ivEdit);
                holder.tvRecipient.setText(recipientInfo);
            }
            // With neither detail nor recipient text, only tvAddDetails becomes visible; otherwise
            // vgRecipient is shown.
            if (!TextUtils.isEmpty(addressDetails) || !TextUtils.isEmpty(recipientInfo)) {
                holder.vgRecipient.setVisibility(View.VISIBLE);
            } else {
                holder.tvAddDetails.setVisibility(View.VISIBLE);
            }

            // The listener is set on every bind so the captured position and item match the
            // current binding; notifyClick passes them to the listener the fragment registered.
            holder.vgDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyClick(position, view, holder, item);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFrom)
        View vgFrom;
        @BindView(R.id.vgTo)
        View vgTo;
        @BindView(R.id.vgWp)
        View vgWp;
        @BindView(R.id.vgDelivery)
        View vgDelivery;
        @BindView(R.id.vgRecipient)
        View vgRecipient;
        @BindView(R.id.ivEdit)
        View ivEdit;

        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvAddressDetails)
        TextView tvAddressDetails;
        @BindView(R.id.tvRecipient)
        TextView tvRecipient;
        @BindView(R.id.tvAddDetails)
        TextView tvAddDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
