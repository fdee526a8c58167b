/*
 * Renders each LocationDetail as a row with a direction marker, the address, an optional
 * building/floor/room line and an optional recipient line. bindItem hides the markers and both
 * optional lines first, so a recycled row shows only what the current item fills. It differs from
 * the edit-list adapter in having no recipient group, edit icon or tvAddDetails view.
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

public class DeliveryDetailsOverviewListAdapter extends BaseAdapter2<LocationDetail, DeliveryDetailsOverviewListAdapter.ViewHolder> {

    public DeliveryDetailsOverviewListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_delivery_detail;
    }

    @Override
    protected ViewHolder newViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(int position, ViewHolder holder, LocationDetail item) {
        if (item != null) {
            // Reset first: recycled holders may keep visibility set for a previous item.
            ViewUtils.hide(holder.vgFrom, holder.vgTo, holder.vgWp, holder.tvAddressDetails, holder.tvRecipient);

            // "FROM" and "TO" show their own marker; every other direction shows vgWp.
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
            // Parts go in block, floor, room order, and block and floor are each followed by ", ";
            // room "12" alone gives just the room text.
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

            // The detail line appears only when at least one address part was non-empty.
            if (!TextUtils.isEmpty(addressDetails)) {
                holder.tvAddressDetails.setVisibility(View.VISIBLE);
                holder.tvAddressDetails.setText(addressDetails);
            }

            // Shown only when both name and phone are non-empty; name N with phone P reads "N
            // (P)".
            if (recipient != null && !TextUtils.isEmpty(recipient.getName()) && !TextUtils.isEmpty(recipient.getPhone())) {
                holder.tvRecipient.setVisibility(View.VISIBLE);
                holder.tvRecipient.setText(String.format("%s (%s)", recipient.getName(), recipient.getPhone()));
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vgFrom)
        View vgFrom;
        @BindView(R.id.vgTo)
        View vgTo;
        @BindView(R.id.vgWp)
        View vgWp;

        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvAddressDetails)
        TextView tvAddressDetails;
        @BindView(R.id.tvRecipient)
        TextView tvRecipient;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
