/*
 * Shows the routes of a DeliveryRequest in a vertical list and lets the user open one stop in
 * another activity for editing. The request arrives as a Parcelable under "key_order" in the
 * fragment arguments and goes to setupContent; showData then stores it and fills the adapter with
 * its routes. A tapped row starts the detail activity with the row's position as the request code.
 * On an OK result the returned location replaces that row, the request's routes are rebuilt from
 * the adapter, and the updated request becomes the host activity's result under "key_order".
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
import com.nornefen.app.arch.order.model.DeliveryRequest;
import com.nornefen.app.core.base.BaseFragment;
import com.nornefen.app.data.DataUtils;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.core.adapter.BaseAdapter2;

import java.util.ArrayList;

public class DeliveryDetailsEditFragment extends BaseFragment<DeliveryRequest> implements BaseAdapter2.ItemClickListener<LocationDetail, DeliveryDetailsEditListAdapter.ViewHolder> {

    private DeliveryDetailsEditListAdapter adapter;
    /**
     * Kept from showData so onActivityResult can write edited routes back into the same object; it
     * stays null when no order argument was supplied.
     */
    private DeliveryRequest deliveryRequest;
    @BindView(R.id.deliveryList)
    RecyclerView deliveryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs once here, before onCreateView inflates the layout and hands the argument
        // to setupContent.
        getComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_detail_summary, container, false);
        setupContent(view, getOrderArgument(getArguments()));
        return view;
    }

    private DeliveryRequest getOrderArgument(Bundle bundle) {
        // Null arguments or a missing key yield null, which showData accepts and then leaves the
        // list unfilled.
        return (bundle != null && bundle.containsKey("key_order")) ? (DeliveryRequest) bundle.getParcelable("key_order") : null;
    }

    @Override
    protected void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new DeliveryDetailsEditListAdapter(getActivity());
        deliveryList.setLayoutManager(layoutManager);
        deliveryList.setAdapter(adapter);
    }

    @Override
    protected void registerListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void showData(DeliveryRequest request, boolean isRefresh) {
        deliveryRequest = request;
        if (request != null) {
            // Only the routes are listed; with a null request the adapter keeps whatever items it
            // already had.
            adapter.setItems(request.getRoutes());
        }
    }

    @Override
    public String getTitle() {
        return "DELIVERY DETAILS SUMMARY";
    }

    @Override
    public void onLocationClick(int position, View view, DeliveryDetailsEditListAdapter.ViewHolder holder, LocationDetail vanLocation) {
        // The row position doubles as the request code so onActivityResult knows which row to
        // replace.
        startActivityForResult(new Intent(getActivity(), DeliveryHistoryActivity.class).putExtra("key_location", vanLocation), position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            LocationDetail location = DataUtils.cast(data.getSerializableExtra("key_location"), LocationDetail.class);
            // the request code is the position of the edited item
            if (location != null) {
                adapter.updateItem(requestCode, location);
            }

            if (deliveryRequest != null) {
                // A new list is built, so the request does not hold the adapter's own list object.
                deliveryRequest.setRoutes(new ArrayList<>(adapter.getItems()));
            }

            // The result is set on every OK return, even when no location came back, so the caller
            // always gets the current request, which may be null.
            getActivity().setResult(resultCode, new Intent().putExtra("key_order", deliveryRequest));
        }
    }
}
