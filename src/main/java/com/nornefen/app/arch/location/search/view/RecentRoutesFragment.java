/*
 * Shows recent routes in a vertical list and returns the chosen one to the calling activity.
 * onCreateView hands the fragment arguments to setUp. initViews adds a divider and the adapter,
 * and attachListeners registers this fragment for item clicks. loadData restores the stored
 * location and direction, then asks the adapter to load routes for that direction. A click copies
 * coordinates, address and place id from the chosen item into the stored location and finishes the
 * activity with it as RESULT_OK.
 */
package com.nornefen.app.arch.location.search.view;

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
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.data.DataUtils;
import com.nornefen.app.data.store.PhoneValidator;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.core.adapter.BaseAdapter2;
import com.wellaria.core.view.decoration.DividerItemDecoration;

public class RecentRoutesFragment extends BaseFragment<Bundle>
    implements BaseAdapter2.ItemClickListener<LocationDetail, LocationResultListAdapter.ViewHolder> {

  /**
   * Assigned by RecentRoutesFragment_ViewBinding from R.id.lvHistory in the inflated layout.
   */
  @BindView(R.id.lvHistory) RecyclerView lvHistory;

  /**
   * A dagger Lazy, so the validator is first created when a click passes it to
   * setDistrictDetailFromLatLng.
   */
  protected dagger.Lazy<PhoneValidator> tokenProvider;
  protected RecentRouteListAdapter adapter;

  /**
   * Location read from key_location; a click overwrites its fields and sends this same object
   * back, not the clicked item.
   */
  private LocationDetail location;
  /**
   * Direction read from key_recent_route_direction and passed to adapter.loadRoutes; it keeps its
   * current value when the key is absent.
   */
  private String direction;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate comes before onCreateView in the fragment lifecycle, so members injected here are
    // ready when the views are set up.
    getActivityComponent().inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_recent_routes, container, false);
    setUp(rootView, getArguments());
    return rootView;
  }

  @Override protected void initViews(View rootView) {
    lvHistory.a(new DividerItemDecoration(getActivity(), 1));
    setupRecyclerView();
  }

  @Override protected void attachListeners() {
    adapter.setOnItemClickListener(this);
  }

  @Override protected void loadData(Bundle savedInstanceState, boolean isFirstLoad) {
    // With a null bundle nothing is restored, and routes load for whatever direction the field
    // already holds.
    if (savedInstanceState != null) {
      LocationDetail locationDetail =
          DataUtils.safeCast(savedInstanceState.getSerializable("key_location"), LocationDetail.class);
      // A null result from safeCast leaves the current location in place instead of clearing it.
      if (locationDetail != null) location = locationDetail;
      if (savedInstanceState.containsKey("key_recent_route_direction")) {
        this.direction = savedInstanceState.getString("key_recent_route_direction");
      }
    }
    adapter.loadRoutes(direction);
  }

  private void setupRecyclerView() {
    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    lvHistory.setLayoutManager(llm);
    // Item changes do not resize the RecyclerView itself, so it can skip a full relayout when the
    // adapter contents change.
    lvHistory.setHasFixedSize(true);
    lvHistory.setAdapter(adapter);
  }

  @Override
  public void onItemClick(int position, View view, LocationResultListAdapter.ViewHolder holder, LocationDetail item) {
    // Null items are ignored. Only these fields are copied onto the stored location, so its other
    // fields keep the values that came in with key_location.
    if (item != null) {
      location.setLongitude(item.getLongitude());
      location.setLatitude(item.getLatitude());
      location.setAddress(item.getAddress());
      location.setPlaceId(item.getPlaceId());
      location.setDistrictDetailFromLatLng(tokenProvider.get());
      returnLocation(location);
    }
  }

  private void returnLocation(LocationDetail location) {
    // The result extra uses the same key_location key the fragment reads its input from, so the
    // caller reads it back under one key.
    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_location", location));
    getActivity().finish();
  }

  @Override public String getScreenName() {
    return "SELECT LOCATION_SEARCH RECENT";
  }
}
