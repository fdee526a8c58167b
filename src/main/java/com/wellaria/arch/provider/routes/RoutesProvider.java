/*
 * Turns route orders and van orders into rows of an expandable list and into short from/to
 * summaries, and opens navigation or the stop detail screen from those rows. Each bound row shows
 * a placeholder, asks the location store to convert its entry into a readable address, then writes
 * the result back into the stop or location and enables the row. The conversion callbacks share
 * loadedCount and convertedCount. Once every entry of an order has loaded and at least one was
 * converted, the full address list is sent back through updateAddress. The click listener
 * interfaces can take over a tap before the default screen or navigation opens.
 */
package com.wellaria.arch.provider.routes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.app.R;
import com.wellaria.app.history.delivery.view.StopDetailActivity;
import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.AddressApi;
import com.wellaria.base.order.Location;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.history.Stop;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.location.ILocationStore;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.order.AddressDetail;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.Recipient;
import com.wellaria.base.order.AddressConversion;
import com.wellaria.util.CollectionUtils;
import com.wellaria.common.DialogUtils;
import com.wellaria.core.view.ExpandableView;

import dagger.Lazy;

import okhttp3.ResponseBody;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Builds the expandable route lists and the route summaries for both order kinds, resolving each
 * address through the location store. One instance keeps loadedCount and convertedCount across
 * every bind call, so each order needs its own provider or the counts will mix.
 */
public class RoutesProvider {
  private Call<ResponseBody> call;
  private final Lazy<ILocationStore> locationStore;
  private final Lazy<AddressApi> api;
  private final Lazy<Locale> locale;

  // Addresses are only sent back to the server once every entry has loaded
  // and at least one of them was converted.
  private int loadedCount = 0;
  /**
   * Incremented only when conversion reports 1 or 2. Any positive value lets the converted
   * addresses be pushed to the server.
   */
  private int convertedCount;
  /**
   * Never changed here, so it is always true. It is also passed to LocationHolder as "editable".
   */
  private boolean enabled = true;


  /**
   * The dependencies are Lazy, so the address API and location store are resolved only when a
   * method first calls get(), at the earliest when a row starts converting.
   */
  public RoutesProvider(Lazy<AddressApi> api, Lazy<Locale> locale,
      Lazy<ILocationStore> locationStore) {
    this.api = api;
    this.locationStore = locationStore;
    this.locale = locale;
  }

  /**
   * Inflates one row per stop and hands weak references to the expandable view. Returns without
   * touching the view when the context or order is null or there are no stops.
   */
  public void bindRouteStops(Context context, RouteOrder order,
      ExpandableView expandView,
      StopClickListener stopClickListener) {
    if (context == null || order == null) {
      return;
    }
    List<Stop> stops = order.getStops();
    if (CollectionUtils.isEmpty(stops)) {
      return;
    }
    // The capacity matches the stop count because exactly one row is added per stop.
    List<WeakReference<View>> views = new ArrayList<>(stops.size());
    // getDimension returns pixels as a float and the cast drops the fraction, so 24.75 px becomes
    // 24.
    int marginBottom = (int) context.getResources()
        .getDimension(R.dimen.item_margin_large);
    // The first stop gets the "from" marker, the last gets "to" and the rest get "wp". With one
    // stop, index 0 is both first and last, and "from" wins.
    for (int i = 0, stopsSize = stops.size(); i < stopsSize; i++) {
      // Inflating with a null parent means the row root's own layout attributes are not applied at
      // this point.
      StopHolder stopHolder = new StopHolder(LayoutInflater.from(context)
          .inflate(R.layout.item_route_advance, null), stops.get(i));
      // showStopIndicator switches on only one marker, so all three are hidden first. Otherwise
      // any marker the layout shows by default would stay visible.
      stopHolder.fromIndicator.setVisibility(View.GONE);
      stopHolder.toIndicator.setVisibility(View.GONE);
      stopHolder.wpIndicator.setVisibility(View.GONE);
      showStopIndicator(stopHolder, order, i);
      // Each call starts its own conversion. The shared counters decide in its callback whether
      // this order's addresses get uploaded, so the loop does not wait for any result.
      loadStopAddress(context, order, stopHolder, stopClickListener);
      // Every row except the last gets the large bottom margin, so the list has no trailing gap.
      if (i != stops.size() - 1) {
        setBottomMargin(stopHolder, marginBottom);
      }
      // Only weak references are kept. The rows must be held strongly elsewhere, for example by
      // the expandable view's hierarchy, or they may be collected.
      views.add(new WeakReference<>(stopHolder.rootView));
    }
    expandView.setViews(views);
  }

  /**
   * This is the same row layout as bindRouteStops, but for van-order locations. Each row both
   * resolves its address and may become clickable.
   */
  public void bindVanLocations(AppCompatActivity activity,
      VanOrder vanOrder,
      ExpandableView expandedView,
      AddressClickListener listener) {
    if (activity == null || vanOrder == null) {
      return;
    }
    List<LocationDetail> locations = vanOrder.getLocations();
    if (CollectionUtils.isEmpty(locations)) {
      return;
    }
    List<WeakReference<View>> views = new ArrayList<>(locations.size());
    int marginBottom = (int) activity.getResources()
        .getDimension(R.dimen.item_margin_large);
    for (int i = 0, stopsSize = locations.size(); i < stopsSize; i++) {
      // enabled is passed as editable, so every LocationHolder built here is editable and
      // maybeLoadLocationAddress may attach navigation to it.
      LocationHolder holder = new LocationHolder(LayoutInflater.from(activity)
          .inflate(R.layout.item_route_advance, null), locations.get(i), enabled);
      holder.fromIndicator.setVisibility(View.GONE);
      holder.toIndicator.setVisibility(View.GONE);
      holder.wpIndicator.setVisibility(View.GONE);
      // showLocationIndicator already calls loadLocationAddress, which can attach the
      // pickup-delivery click listener and set addressLoaded. That step must run before
      // bindLocationAddress, whose later branch is skipped once addressLoaded is true.
      showLocationIndicator(activity, holder, vanOrder, i, listener);
      bindLocationAddress(activity, vanOrder, holder, listener);
      if (i != locations.size() - 1) {
        setBottomMargin(holder, marginBottom);
      }
      views.add(new WeakReference<>(holder.rootView));
    }
    expandedView.setViews(views);
  }

  /**
   * The address view's layout parameters must be MarginLayoutParams, or the cast throws.
   */
  private void setBottomMargin(AbstractRouteHolder holder, int marginBottom) {
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.address
        .getLayoutParams();
    // The params object is changed in place and then set again because setLayoutParams requests a
    // new layout. Editing the field alone would not trigger one.
    layoutParams.bottomMargin = marginBottom;
    holder.address.setLayoutParams(layoutParams);
  }

  private void showStopIndicator(StopHolder stopHolder, RouteOrder order, int pos) {
    // Index 0 is checked first, so a one-stop order gets only the from marker and never the to
    // marker.
    if (pos == 0) {
      stopHolder.fromIndicator.setVisibility(View.VISIBLE);
    } else if (pos == order.getStops().size() - 1) {
      stopHolder.toIndicator.setVisibility(View.VISIBLE);
    } else {
      stopHolder.wpIndicator.setVisibility(View.VISIBLE);
    }
  }

  private void showLocationIndicator(Context context, LocationHolder holder,
      VanOrder vanOrder, int pos, AddressClickListener listener) {
    // All three branches call loadLocationAddress. Only the visible marker differs.
    if (pos == 0) {
      holder.fromIndicator.setVisibility(View.VISIBLE);
      loadLocationAddress(context, vanOrder, holder, listener);
    } else if (pos == vanOrder.getLocations().size() - 1) {
      // With three locations, index 0 gets from, 1 gets wp and 2 gets to. With two locations there
      // is no wp row.
      holder.toIndicator.setVisibility(View.VISIBLE);
      loadLocationAddress(context, vanOrder, holder, listener);
    } else {
      holder.wpIndicator.setVisibility(View.VISIBLE);
      loadLocationAddress(context, vanOrder, holder, listener);
    }
  }

  private void loadLocationAddress(Context context, VanOrder vanOrder, LocationHolder holder,
      AddressClickListener listener) {
    // Rows with neither address details nor recipient stay non-clickable here. They may later get
    // the navigation listener instead.
    if (holder == null || holder.location == null || !enabled) {
      return;
    }
    AddressDetail addressDetails = holder.location.getAddressDetails();
    Recipient recipient = holder.location.getRecipient();
    // A row qualifies for the pickup-delivery screen when it has address details or a recipient,
    // and either one is enough.
    if (addressDetails == null && recipient == null) {
      return;
    }
    // This flag stops maybeLoadLocationAddress from replacing this click handler with navigation.
    holder.addressLoaded = true;
    // The underline marks the address as tappable. bindStopClick and setNavigationClickListener
    // use the same cue.
    holder.address.setPaintFlags(holder.address.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    setAddressClickListener(context, vanOrder.getOrderId(), holder, listener);
  }

  private void setAddressClickListener(Context context, String orderId,
      LocationHolder holder, AddressClickListener listener) {
    // holder.location is read when the click happens, not when the listener is set, so the detail
    // opened is whatever the holder holds at that moment.
    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener gets the first chance. It returns true to consume the click, otherwise the
        // pickup/delivery screen opens.
        if (listener == null || !listener.onLocationClick(orderId, holder.location)) {
          openPickupDelivery(context, orderId, holder.location);
        }
      }
    });
  }

  private void loadStopAddress(Context context, RouteOrder order,
      final StopHolder holder,
      final StopClickListener stopClickListener) {
    if (context == null) {
      return;
    }
    // The row shows placeholder text and is disabled until conversion finishes, whether it
    // succeeds or fails.
    holder.address.setText(context.getString(R.string.info_progress_general));
    // Disabled views do not deliver clicks, so tapping does nothing until bindStopClick enables
    // the row.
    holder.rootView.setEnabled(false);
    locationStore.get().convert(holder.stop, new Callback<String>() {
      @Override
      public void onSuccess(String liveAddress) {
        // An empty result leaves the placeholder and doesn't count as loaded. Since loadedCount
        // then never reaches the stop count, no upload happens for this order.
        if (!TextUtils.isEmpty(liveAddress)) {
          // Callbacks may finish in any order. With three stops, the upload check passes only on
          // whichever callback raises loadedCount to 3.
          loadedCount += 1;
          // The address is written into the stop first, so the later upload reads it back from the
          // same stop objects in the order's list.
          holder.stop.setAddress(liveAddress);
          holder.address.setText(holder.stop.getAddress());
          // An empty result skips this step, leaving the row disabled with no click handler.
          bindStopClick(holder, stopClickListener);
          // PLACEDETAIL and GEOCODE count as converted. Any other conversion kind adds nothing to
          // convertedCount.
          switch (holder.stop.getConversion()) {
            case AddressConversion.PLACEDETAIL:
            case AddressConversion.GEOCODE:
              convertedCount += 1;
              break;
            default:
              break;
          }
        }
        // This runs after every successful callback, including empty ones. The upload itself fires
        // only on the callback that brings loadedCount up to the stop count.
        updateStopAddresses(order.getOrderId(), order.getStops());
      }

      // On failure the row is still made clickable. Its text stays as the placeholder.
      @Override public void onFailure(Throwable throwable) {
        bindStopClick(holder, stopClickListener);
      }
    });
  }

  /**
   * This is a standalone helper with no counting and no upload. On an empty result or a failure
   * the placeholder text remains.
   */
  public void setLocationAddressText(Context context, final LocationDetail detail,
      final TextView textView) {
    if (context == null) {
      return;
    }
    // The placeholder is written at once, so a reused TextView does not keep showing an earlier
    // address while this conversion runs.
    textView.setText(context.getString(R.string.info_progress_general));
    locationStore.get().convert(detail, new Callback<String>() {
      @Override
      public void onSuccess(String liveAddress) {
        if (!TextUtils.isEmpty(liveAddress)) {
          // The result is stored in the detail as well, so later reads of getAddress see the
          // converted text.
          detail.setAddress(liveAddress);
          textView.setText(detail.getAddress());
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
      }
    });
  }

  /**
   * Does the same as setLocationAddressText but for a Stop. Empty results and failures leave the
   * placeholder, and neither counter changes.
   */
  public void setStopAddressText(Context context, final Stop stop, final TextView textView) {
    if (context == null) {
      return;
    }
    textView.setText(context.getString(R.string.info_progress_general));
    locationStore.get().convert(stop, new Callback<String>() {
      @Override
      public void onSuccess(String liveAddress) {
        if (!TextUtils.isEmpty(liveAddress)) {
          stop.setAddress(liveAddress);
          textView.setText(stop.getAddress());
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
      }
    });
  }

  private void bindStopClick(final StopHolder holder, final StopClickListener stopClickListener) {
    // Enabling comes first because the row was disabled when loading began.
    holder.rootView.setEnabled(true);
    holder.address.setPaintFlags(holder.address.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // stopClickListener is dereferenced without a null check, so callers of bindRouteStops
        // must pass one.
        stopClickListener.onStopClick(holder.stop);
      }
    });
  }

  private void bindLocationAddress(final AppCompatActivity activity, final VanOrder order,
      final LocationHolder holder, final AddressClickListener listener) {
    // activity is not checked here, because bindVanLocations has already returned for a null
    // activity.
    holder.address.setText(activity.getString(R.string.info_progress_general));
    // While disabled the row ignores taps, so a handler attached earlier by loadLocationAddress
    // only fires once this conversion ends.
    holder.rootView.setEnabled(false);
    locationStore.get()
        .convert(holder.location, new Callback<String>() {
          @Override
          public void onSuccess(String liveAddress) {
            if (!TextUtils.isEmpty(liveAddress)) {
              loadedCount += 1;
              holder.location.setAddress(liveAddress);
              holder.address.setText(holder.location.getAddress());
              holder.rootView.setEnabled(true);
              // Conversion 1 or 2 counts toward the upload. Conversion 3 only enables navigation.
              // Any other value leaves the row as is.
              switch (holder.location.getConversion()) {
                case AddressConversion.PLACEDETAIL:
                case AddressConversion.GEOCODE:
                  convertedCount += 1;
                  // When addressLoaded is already true this call does nothing. Rows with address
                  // details or a recipient therefore keep the pickup-delivery handler.
                  maybeLoadLocationAddress(activity, holder, order, listener);
                  break;
                case AddressConversion.ADDRESS:
                  maybeLoadLocationAddress(activity, holder, order, listener);
                  break;
                default:
                  break;
              }
            }
            updateLocationAddresses(order.getOrderId(), order.getLocations());
          }

          @Override
          public void onFailure(Throwable throwable) {
            // The row becomes tappable but only responds if loadLocationAddress attached a handler
            // before. Otherwise it has none.
            holder.rootView.setEnabled(true);
          }
        });
  }

  /**
   * Uploads only when every stop has loaded, at least one was converted, and every stop has a
   * non-empty address. A null stop or a blank address cancels the whole upload, because the list
   * sizes then differ.
   */
  private void updateStopAddresses(String orderId, List<Stop> stops) {
    // Both cheap checks run first, so no list is built while nothing has been converted.
    if (!enabled || convertedCount <= 0) {
      return;
    }
    // With four stops, the first three callbacks return here. The fourth makes loadedCount 4, and
    // the upload can go ahead.
    if (stops.size() != loadedCount) {
      return;
    }
    ArrayList<String> addresses = new ArrayList<>(stops.size());
    for (Stop stop : stops) {
      if (stop == null) {
        continue;
      }
      String address = stop.getAddress();
      if (TextUtils.isEmpty(address)) {
        continue;
      }
      addresses.add(address);
    }
    // If one of four stops has an empty address, only three are collected and nothing is sent.
    if (addresses.size() != stops.size()) {
      return;
    }
    // Reassigning the field drops the reference to any earlier call without cancelling it.
    call = api.get().updateAddress(orderId, addresses);
    // The response and any failure are not examined here.
    call.enqueue(new ApiCallback<ResponseBody>() {
      @Override public void onResponse(Response<ResponseBody> response) {

      }

      @Override public void onFailure(Throwable t) {

      }
    });
  }

  /**
   * Applies the same gate as updateStopAddresses to the van order's locations. Unlike that method,
   * it logs the outcome.
   */
  private void updateLocationAddresses(String orderId, List<LocationDetail> locations) {
    if (!enabled || convertedCount <= 0) {
      return;
    }
    // loadedCount is shared across bind calls. After a second order is bound it can exceed that
    // order's size, and then this equality never holds.
    if (locations.size() != loadedCount) {
      return;
    }
    ArrayList<String> addresses = new ArrayList<>(locations.size());
    for (LocationDetail location : locations) {
      if (location == null) {
        continue;
      }
      String address = location.getAddress();
      if (TextUtils.isEmpty(address)) {
        continue;
      }
      addresses.add(address);
    }
    if (addresses.size() != locations.size()) {
      return;
    }
    call = api.get().updateAddress(orderId, addresses);
    call.enqueue(new ApiCallback<ResponseBody>() {
      @Override public void onResponse(Response<ResponseBody> response) {
        Timber.d("Update success");
      }

      @Override public void onFailure(Throwable t) {
        Timber.e(t, "Update failure");
      }
    });
  }

  /**
   * Navigation is attached only to editable rows that didn't already get the pickup-delivery
   * listener.
   */
  private void maybeLoadLocationAddress(AppCompatActivity activity, LocationHolder holder,
      VanOrder order, AddressClickListener listener) {
    // editable comes from the enabled flag at construction, and addressLoaded is set only by
    // loadLocationAddress.
    if (!holder.editable || holder.addressLoaded) {
      return;
    }
    setNavigationClickListener(activity, order.getOrderId(), holder, listener);
  }

  private void setNavigationClickListener(
      final AppCompatActivity activity, final String orderId, final LocationHolder holder,
      final AddressClickListener listener) {
    if (activity == null) {
      return;
    }
    // A missing coordinate or conversion 4 shows an error dialog instead of making the row
    // clickable. This can happen during binding, while the list is still being shown.
    if (holder.location == null || holder.location.getLatLng() == null
        || holder.location.getConversion() == AddressConversion.DISTRICT) {
      DialogUtils.show(activity, R.string.error_get_directions);
      return;
    }
    holder.address.setPaintFlags(holder.address.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The whole holder goes to the listener, not just its location, so the listener can read
        // editable and addressLoaded too.
        if (listener == null || !listener.onLocationHolderClick(orderId, holder)) {
          navigateToLocationHolder(activity, holder);
        }
      }
    });
  }

  public void navigateToStop(AppCompatActivity activity, Stop stop) {
    // A stop with no location does nothing. openNavigation handles a null latitude or longitude.
    Location loc = stop.getLocation();
    if (loc == null) {
      return;
    }
    openNavigation(activity, loc.getLat(), loc.getLng());
  }

  public void navigateToLocation(AppCompatActivity activity, LocationDetail detail) {
    openNavigation(activity, detail.getLatitude(), detail.getLongitude());
  }

  public void navigateToLocationHolder(AppCompatActivity activity, LocationHolder holder) {
    openNavigation(activity, holder.location.getLatitude(), holder.location.getLongitude());
  }

  private void openNavigation(AppCompatActivity activity, Double latitude, Double longitude) {
    // The coordinates are boxed Doubles, so a null from either getter stops here instead of being
    // printed as "null" into the URI.
    if (activity == null || latitude == null || longitude == null) {
      return;
    }
    // The google.navigation scheme requests driving mode with avoid=f. The coordinates are
    // inserted using Double.toString.
    final Uri intentUri = Uri
        .parse("google.navigation:q=" + latitude + "," + longitude + "&avoid=f&mode=d");
    // For example, latitude 1.5 and longitude 2.25 give
    // google.navigation:q=1.5,2.25&avoid=f&mode=d.
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, intentUri);
    final PackageManager packageMgr = activity.getPackageManager();
    List<ResolveInfo> list = packageMgr.queryIntentActivities(mapIntent, 0);
    // If no app can handle the navigation URI, the user is offered an install prompt rather than
    // facing an ActivityNotFoundException.
    if (list.isEmpty()) {
      promptInstallMaps(activity);
    } else {
      activity.startActivity(mapIntent);
    }
  }

  private void promptInstallMaps(final AppCompatActivity activity) {
    // The package id passed to openPlayStore is appended to both store links. The tag names the
    // dialog in the fragment manager.
    new MessageDialog.Builder(activity)
        .setMessage(R.string.navigation_missing_message)
        .setPositiveButton(R.string.btn_installnow)
        .setNegativeButton(R.string.btn_later)
        .setOnPositiveListener(dialog -> openPlayStore(activity, "com.google.android.apps.maps"))
        .show(activity.getSupportFragmentManager(), "_dialog_navigation_install");
  }

  /**
   * igDownloadLink is a package id and is appended as the id query parameter of both links.
   */
  private void openPlayStore(Context activity, String igDownloadLink) {
    // Tries the Play Store app first and falls back to the web listing when no store app is
    // installed. The fallback itself is not guarded.
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + igDownloadLink)));
    } catch (ActivityNotFoundException anfe) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=" + igDownloadLink)));
    }
  }

  public void openPickupDelivery(Context context, String orderId, LocationDetail location) {
    if (context == null) {
      return;
    }
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
    context.startActivity(new Intent(context, StopDetailActivity.class)
        .putExtra("key_order_id", orderId)
        .putExtra("key_location", location)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /**
   * The first and last entries fill from and to. Any count above two shows "N more stops", for
   * example 5 locations give 3. With a single location, both ends show the same district.
   */
  public void bindLocationSummary(Context context, RouteSummaryHolder holder,
      List<LocationDetail> locations) {
    if (context == null) {
      return;
    }
    // The container is hidden before the empty check, so a recycled holder does not keep a count
    // from its previous list.
    holder.moreStopsContainer.setVisibility(View.GONE);
    if (CollectionUtils.isEmpty(locations)) {
      return;
    }
    // Two locations give 0 and one gives -1, and neither shows the container. Three give 1.
    int extra = locations.size() - 2;
    if (extra > 0) {
      holder.moreStopsContainer.setVisibility(View.VISIBLE);
      holder.moreStopsText.setText(context.getResources()
          .getQuantityString(R.plurals.records_stop, extra, extra));
    }
    setLocationDistrict(holder.fromText, locations.get(0));
    setLocationDistrict(holder.toText, locations.get(locations.size() - 1));
  }

  public void bindStopSummary(Context context, RouteSummaryHolder holder, List<Stop> stops) {
    if (context == null) {
      return;
    }

    // Follows the same rules as bindLocationSummary, but reads the districts from stops.
    holder.moreStopsContainer.setVisibility(View.GONE);
    if (CollectionUtils.isEmpty(stops)) {
      return;
    }
    int extra = stops.size() - 2;
    if (extra > 0) {
      holder.moreStopsContainer.setVisibility(View.VISIBLE);
      holder.moreStopsText.setText(context.getResources()
          .getQuantityString(R.plurals.records_stop, extra, extra));
    }
    setStopDistrict(holder.fromText, stops.get(0));
    setStopDistrict(holder.toText, stops.get(stops.size() - 1));
  }

  private void setLocationDistrict(TextView textView, LocationDetail location) {
    // A null entry leaves the TextView's previous text in place, the same as a missing district.
    if (location == null) {
      return;
    }
    setDistrictName(textView, location.getDistrict());
  }

  private void setStopDistrict(TextView textView, Stop stop) {
    if (stop == null) {
      return;
    }
    setDistrictName(textView, stop.getDistrict());
  }

  /**
   * A null district or an empty name leaves the previous text in place, which matters for recycled
   * holders.
   */
  private void setDistrictName(TextView textView, DistrictDetail district) {
    if (district == null) {
      return;
    }
    String name = district.getName();
    if (TextUtils.isEmpty(name)) {
      return;
    }
    textView.setText(name);
  }

  /**
   * The public fields are filled by RoutesProvider$AbstractRouteHolder_ViewBinding when
   * ButterKnife binds, and that binding's unbind sets them to null again.
   */
  public static class AbstractRouteHolder {
    @BindView(R.id.tvFromIndicator) public View fromIndicator;
    @BindView(R.id.tvToIndicator) public View toIndicator;
    @BindView(R.id.tvWpIndicator) public View wpIndicator;
    @BindView(R.id.ivFromStatusIndicator) public ImageView fromIconIndicator;
    @BindView(R.id.ivToStatusIndicator) public ImageView toIconIndicator;
    @BindView(R.id.ivWpStatusIndicator) public ImageView wpIconIndicator;
    @BindView(R.id.tvAddress) public TextView address;
    public View rootView;

    /**
     * ButterKnife fills the annotated fields from rootView, so every listed id must exist in the
     * inflated layout.
     */
    public AbstractRouteHolder(View rootView) {
      this.rootView = rootView;
      // rootView is set before binding. The click and enable calls on each row go through it, not
      // through the bound views.
      ButterKnife.bind(this, rootView);
    }
  }

  public static class StopHolder extends AbstractRouteHolder {
    public Stop stop;

    public StopHolder(View v, Stop stop) {
      super(v);
      this.stop = stop;
    }
  }

  public static class LocationHolder extends AbstractRouteHolder {
    public LocationDetail location;
    /**
     * The default is always replaced by the constructor argument.
     */
    public boolean editable = false;
    /**
     * Set to true only by loadLocationAddress. Once it is true, maybeLoadLocationAddress leaves
     * the click handler alone.
     */
    public boolean addressLoaded = false;

    public LocationHolder(View v, LocationDetail location, boolean editable) {
      super(v);
      this.location = location;
      this.editable = editable;
    }
  }

  /**
   * Subclasses must assign the four views. The binding methods dereference all of them, and
   * moreStopsContainer is touched even when the list is empty.
   */
  public abstract static class RouteSummaryHolder extends RecyclerView.ViewHolder {
    protected ViewGroup moreStopsContainer;
    protected TextView moreStopsText;
    protected TextView fromText;
    protected TextView toText;

    public RouteSummaryHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Called from rows made clickable by bindStopClick, with the stop that row was built for.
   */
  public interface StopClickListener {
    void onStopClick(Stop stop);
  }

  /**
   * Both methods return true when the click was handled, which suppresses the default screen or
   * navigation.
   */
  public interface AddressClickListener {
    boolean onLocationClick(String orderId, LocationDetail location);

    /**
     * Receives the whole holder, so an implementation can read its location, editable and
     * addressLoaded.
     */
    boolean onLocationHolderClick(String orderId, LocationHolder holder);
  }
}
