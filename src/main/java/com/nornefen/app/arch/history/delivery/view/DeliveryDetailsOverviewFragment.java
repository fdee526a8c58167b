/*
 * Shows the locations of a VanOrder in a vertical list and lets the user open one stop in another
 * activity, passing "key_route_to_map" as false along with the location. The order is read as a
 * Serializable under "key_order" from the arguments, cast to VanOrder and given to setupContent;
 * showData keeps it and fills the adapter with its locations. When the detail activity returns OK,
 * the returned location replaces the row at the request-code position. The order's locations are
 * then rebuilt from the adapter, and the order is set as the host activity's result under
 * "key_order".
 */
package com.nornefen.app.arch.history.delivery.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.order.model.VanOrder;
import com.nornefen.app.core.base.BaseFragment;
import com.nornefen.app.data.DataUtils;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.core.adapter.BaseAdapter2;

import java.util.ArrayList;

public class DeliveryDetailsOverviewFragment extends BaseFragment<VanOrder> implements BaseAdapter2.ItemClickListener<LocationDetail, DeliveryDetailsOverviewListAdapter.ViewHolder> {

    private DeliveryDetailsOverviewListAdapter adapter;
    /**
     * Held from showData so onActivityResult can write edited locations back into it; it is null
     * when no order was given.
     */
    private VanOrder order;
    @BindView(R.id.deliveryList)
    RecyclerView deliveryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_detail_summary, container, false);
        setupContent(view, getOrderArgument(getArguments()));
        return view;
    }

    private VanOrder getOrderArgument(Bundle bundle) {
        // A null bundle yields null; otherwise the value under "key_order" goes through
        // DataUtils.cast to VanOrder.
        return bundle != null ? DataUtils.cast(bundle.getSerializable("key_order"), VanOrder.class) : null;
    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new DeliveryDetailsOverviewListAdapter(getActivity());
        deliveryList.setLayoutManager(layoutManager);
        deliveryList.setAdapter(adapter);
    }

    @Override
    protected void registerListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void showData(VanOrder vanOrder, boolean isRefresh) {
        order = vanOrder;
        if (vanOrder != null) {
            // With a null order the adapter keeps its previous items.
            adapter.setItems(vanOrder.getLocations());
        }
    }

    @Override
    public String getTitle() {
        return "DELIVERY DETAILS SUMMARY";
    }

    @Override
    public void onLocationClick(int position, View view, DeliveryDetailsOverviewListAdapter.ViewHolder holder, LocationDetail vanLocation) {
        // The position is sent as the request code so the result can be matched back to its row.
        startActivityForResult(new Intent(getActivity(), DeliveryHistoryActivity.class).putExtra("key_location", vanLocation).putExtra("key_route_to_map", false), position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            LocationDetail location = DataUtils.cast(data.getSerializableExtra("key_location"), LocationDetail.class);
            // the request code is the position of the edited item
            if (location != null) {
                adapter.updateItem(requestCode, location);
            }

            if (order != null) {
                // A fresh list is built, so the order does not hold the adapter's own list object.
                order.setLocations(new ArrayList<>(adapter.getItems()));
            }

            // Set on every OK return, even without a returned location, so the caller gets the
            // current order, possibly null.
            getActivity().setResult(resultCode, new Intent().putExtra("key_order", order));
        }
    }
}
