/*
 * Shows the open pickup requests as cards in a RecyclerView and keeps them current. setRequests
 * stores every loaded request in allRequests. sortAndFilter then sorts and filters a copy and
 * diffs it against displayedRequests, and applyItems swaps the result in on the main thread. While
 * attached, the adapter follows the event bus and the suggested pickup location: a new order
 * reloads from the store, a revoked or taken order is removed by id, and a location fix re-sorts.
 * A card stays hidden until its visible time on the offset-adjusted clock; a holder attached too
 * early is rebound once, a second later.
 */
package com.wellaria.app.request.view;

import dagger.Lazy;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import arrow.core.Option;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wellaria.app.R;
import com.wellaria.app.history.OrderTimeFormatter;
import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.request.RequestSortingHelper;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.cache.AddOnOption;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Service;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.city.Settings;
import com.wellaria.base.event.push.AbstractPush;
import com.wellaria.base.event.push.NewOrderPush;
import com.wellaria.base.event.push.OrderPickupByOtherDriverPush;
import com.wellaria.base.event.push.OrderRevokeByTimeoutPush;
import com.wellaria.base.event.push.OrderRevokeByUserPush;
import com.wellaria.base.event.system.LocationChangeEvent;
import com.wellaria.base.event.system.NTPSyncEvent;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.order.AddOn;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.OrderAddOn;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.cache.District;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.city.Country;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.local.AppPreference;
import com.google.android.gms.maps.model.LatLng;
import com.wellaria.core.adapter.OnItemClickListener;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.util.CollectionUtils;
import com.wellaria.util.DimenUtils;
import com.wellaria.util.ViewUtils;
import com.wellaria.util.filter.Filter;
import com.wellaria.util.filter.FilterChain;

import app.listener.AppCacheHelper;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The pickup request list. Requests come from the requests store; they are sorted and filtered
 * off the main thread, and the rows change by a diff against what is shown.
 */
public class RequestListAdapter extends RecyclerView.Adapter<RequestListAdapter.ViewHolder> {
  /**
   * Every request last loaded from the store, unsorted and unfiltered; sortAndFilter works from a
   * copy, and removeAt also drops rows from here.
   */
  private final ArrayList<OrderRequest> allRequests = new ArrayList<>();
  /**
   * The rows in display order; getItems and getDisplayedRequests return this same list, not a
   * copy.
   */
  private final ArrayList<OrderRequest> displayedRequests = new ArrayList<>();
  /**
   * Order id to row index in displayedRequests, rebuilt after each change so removeByOrderId can
   * find a row; requests with an empty order id have no entry.
   */
  private final HashMap<String, Integer> orderIndexMap = new HashMap<>();
  private final Lazy<LayoutInflater> layoutInflater;
  private final Lazy<org.greenrobot.eventbus.EventBus> busProvider;
  private final Lazy<Cache> dataProvider;
  private final Lazy<RoutesProvider> routeUiProvider;
  private final Lazy<Country> configProvider;
  private final Lazy<IRequestsStore> requestsStore;
  private final Lazy<OrderTimeStatusBinder> statusHelper;
  private final AppCacheHelper analytics;
  /**
   * Sorting and diffing run on the computation scheduler and results come back on the main one;
   * ioScheduler is only stored here.
   */
  private final Scheduler ioScheduler;
  private final Scheduler mainScheduler;
  private final Scheduler computationScheduler;
  private final Lazy<Settings> settings;
  private final Lazy<AppPreference> preferences;
  private final Lazy<OrderTimeFormatter> orderTimeFormatter;
  private final Lazy<ActiveOrderInfoStore> activeOrderInfoStore;
  private final Lazy<RequestSortingHelper> sortingHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /** The sort and filter under way: a newer one replaces it, so an older result never lands last. */
  private Disposable sorting;
  private Context context;
  private OnItemClickListener<OrderRequest, ViewHolder> itemClickListener;
  private RequestListItemsView<OrderRequest> requestCallback;
  private Function1<OrderRequest, Unit> distanceClickListener;
  /**
   * Last driver fix; while null, currentLatLng stands in (0, 0).
   */
  private LatLng currentLocation;
  /**
   * Null when the store's Option is empty; otherwise the new sorting measures district distance
   * from here rather than from the driver.
   */
  private com.wellaria.base.data.LatLng suggestedPickupLocation;
  /**
   * Sort 0 puts the nearest pickup first and any other value the earliest order time; the
   * constructor overwrites it from preferences.
   */
  private int sortType = 0;
  /**
   * "UNDEFINED" lets every request through CategoryFilter; the constructor overwrites it from
   * preferences.
   */
  private String category = "UNDEFINED";
  /**
   * Null means no district filter; DistrictFilter then accepts every request.
   */
  private District district = null;
  private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM (EEE) | h:mm a", Locale.getDefault());
  /**
   * -1 means no row is selected; applyItems resets it on every new list.
   */
  private int selectedPosition = -1;
  /**
   * Milliseconds subtracted from the device clock in getAdjustedTime; getTimeOffset reads null as
   * 0.
   */
  private Long timeOffset = 0L;
  private final Lazy<CurrencyFormatter> priceFormatterProvider;

  public RequestListAdapter(Context context,
                            Lazy<LayoutInflater> layoutInflater,
                            Lazy<org.greenrobot.eventbus.EventBus> busProvider,
                            Lazy<Cache> dataProvider,
                            Lazy<RoutesProvider> routeUiProvider,
                            Lazy<CurrencyFormatter> currencyFormatter,
                            Lazy<IRequestsStore> requestsStore,
                            Lazy<Country> countryProvider,
                            Lazy<OrderTimeStatusBinder> statusHelper,
                            AppCacheHelper analytics,
                            Scheduler ioScheduler,
                            Scheduler mainScheduler,
                            Scheduler computationScheduler,
                            Lazy<Settings> settings,
                            Lazy<AppPreference> preferences,
                            Lazy<OrderTimeFormatter> orderTimeFormatter,
                            Lazy<ActiveOrderInfoStore> activeOrderInfoStore,
                            Lazy<RequestSortingHelper> sortingHelper) {
    this.context = context;
    this.layoutInflater = layoutInflater;
    this.busProvider = busProvider;
    this.dataProvider = dataProvider;
    this.routeUiProvider = routeUiProvider;
    this.priceFormatterProvider = currencyFormatter;
    this.requestsStore = requestsStore;
    this.configProvider = countryProvider;
    this.statusHelper = statusHelper;
    this.analytics = analytics;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.computationScheduler = computationScheduler;
    this.settings = settings;
    this.preferences = preferences;
    this.orderTimeFormatter = orderTimeFormatter;
    this.activeOrderInfoStore = activeOrderInfoStore;
    this.sortingHelper = sortingHelper;
    // The list starts with the clock offset, sort and category kept in preferences.
    this.timeOffset = preferences.get().getTimeOffset();
    this.sortType = preferences.get().getSortType();
    this.category = preferences.get().getCategory();

    // The resource's pattern replaces the default pattern set on the field.
    dateFormat = new SimpleDateFormat(context.getString(R.string.dateformat_ordertime), Locale.getDefault());
  }

  public void setCallback(RequestListItemsView<OrderRequest> requestCallback) {
    this.requestCallback = requestCallback;
  }

  public void setOnItemClickListener(OnItemClickListener<OrderRequest, ViewHolder> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * Told with the request whose time badge (where an immediate order's pickup displacement shows)
   * is tapped.
   */
  public void setOnDistanceClickListener(Function1<OrderRequest, Unit> distanceClickListener) {
    this.distanceClickListener = distanceClickListener;
  }

  public List<OrderRequest> getItems() {
    // The live list, so a caller sees later changes made by applyItems and removeAt.
    return displayedRequests;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewHolder holder;
    // View type 0 (a VanOrder) uses the legacy layout and any other type uses item_request; both
    // build the same ViewHolder, so both layouts must carry every view it binds.
    switch (viewType) {
      case 0:
        View legacyItem = layoutInflater.get()
                .inflate(R.layout.item_legacy_request, parent, false);
        holder = new ViewHolder(legacyItem);
        break;
      default:
        View routeItem = layoutInflater.get()
                .inflate(R.layout.item_request, parent, false);
        holder = new ViewHolder(routeItem);
        break;
    }
    return holder;
  }

  @Override
  public int getItemViewType(int position) {
    // Van orders get type 0 and every other request type 1, matching the layouts in
    // onCreateViewHolder.
    OrderRequest request = displayedRequests.get(position);
    if (request instanceof VanOrder) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    // Reads the row by its adapter position rather than the position argument.
    final OrderRequest request = displayedRequests.get(holder.getAdapterPosition());
    if (request instanceof VanOrder) {
      bindVanOrder((VanOrder) request, holder);
    } else if (request instanceof RouteOrder) {
      bindRouteOrder((RouteOrder) request, holder);
    }

    // Runs after the type-specific binding because it alone decides whether the card shows; a
    // request that is neither a VanOrder nor a RouteOrder gets only this.
    bindOrderCard(holder, request);

    // The selection highlight is used on tablets only; every other row is unselected again, since
    // holders are recycled.
    if (selectedPosition == position && ActivityUtils.isTablet(context)) {
      holder.itemView.setSelected(true);
    } else {
      holder.itemView.setSelected(false);
    }

    // Listeners are set again on each bind so they hold this row's request; the click passes the
    // holder's current adapter position.
    holder.cardOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(holder.getAdapterPosition(), v, holder, request);
        }
      }
    });
    // The time badge reports the request itself, not a position.
    holder.tvTimeCategory.setOnClickListener(v -> {
      if (distanceClickListener != null) {
        distanceClickListener.invoke(request);
      }
    });
  }

  private void bindVanOrder(VanOrder vanOrder, ViewHolder holder) {
    // With tips the cost reads as two formatted prices joined by " + " (cost 120 and tips 20 give
    // the formatted 120, " + ", then the formatted 20); otherwise only the cost shows.
    if (vanOrder.getTips() > 0) {
      holder.tvCost.setText(priceFormatterProvider.get().formatPrice(vanOrder.getCost())
        + " + "
        + priceFormatterProvider.get().formatPrice(vanOrder.getTips()));
    } else {
      holder.tvCost.setText(priceFormatterProvider.get().formatPrice(vanOrder.getCost()));
    }
    // An order time of 0 or less leaves the date text as it was.
    if (vanOrder.getOrderTime() > 0) holder.tvDate.setText(dateFormat.format(vanOrder.getOrderTime()));

    // The "VIP" vehicle type gets the outlined card background; any other type, null included,
    // gets the plain one.
    if (vanOrder.getVehicleType() != null && vanOrder.getVehicleType().equals("VIP")) {
      holder.cardOrder.setBackgroundResource(R.drawable.card_rounded_selector_outline);
    } else holder.cardOrder.setBackgroundResource(R.drawable.card_rounded_selector);

    // The route summary fields come from RouteSummaryHolder and are filled by the routes provider
    // from the order's locations.
    routeUiProvider.get().bindLocationSummary(context, holder, vanOrder.getLocations());
    bindTimeCategoryStyle(holder, vanOrder.getTimeCategory());
    bindTunnel(holder);
    bindSubtype(holder, vanOrder.getServiceType());
    bindSpecialRequests(holder, vanOrder.getAddOns());
    bindRemark(holder, vanOrder.getRemarks());
    bindFavouriteAndWallet(holder, vanOrder.isFavorite(), vanOrder.isWillCreditToWallet());
  }

  private void bindRouteOrder(RouteOrder routeOrder, ViewHolder holder) {
    // A route order shows its total price, and its wallet icon shows whenever part of that price
    // is credit.
    bindCost(holder, routeOrder.getTotalPrice());
    bindOrderDate(holder, routeOrder.getOrderTime(), routeOrder.getTimeCategory());
    bindTimeCategory(holder, routeOrder.getTimeCategory());
    bindTunnel(holder);
    bindSubtype(holder, routeOrder.getService());
    bindAddOns(holder, routeOrder);
    bindRemark(holder, routeOrder.getDeliveryRemarks());
    bindFavouriteAndWallet(holder, routeOrder.isFavorite(), routeOrder.getTotalCreditPrice() > 0);
    bindHint(holder, routeOrder.getIconUrl());

    // Fills the from, to and extra-stop fields from the order's stops.
    routeUiProvider.get().bindStopSummary(context, holder, routeOrder.getStops());
  }

  /**
   * While shown, the list follows the bus (new, revoked and taken requests, clock sync) and the
   * suggested pickup location, and loads the requests.
   */
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // The isRegistered checks guard against registering twice, which EventBus rejects with an
    // exception, since the adapter may be attached more than once.
    if (!busProvider.get().isRegistered(this)) {
      busProvider.get().register(this);
    }
    // The new-request beep sounds while the list shows.
    if (!busProvider.get().isRegistered(analytics)) {
      busProvider.get().register(analytics);
    }
    // Errors are ignored, and the subscription ends when the adapter is detached or released.
    disposables.add(activeOrderInfoStore.get().getSuggestedPickupLocation()
        .observeOn(mainScheduler)
        .subscribe(this::onSuggestedPickupLocation, error -> { }));
    // Loads the requests on each attach, so a list shown again is current.
    refreshItems();
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    // Undoes onAttachedToRecyclerView; clearing the disposables also stops any sort still running,
    // so no result lands after detaching.
    busProvider.get().unregister(this);
    busProvider.get().unregister(analytics);
    disposables.clear();
  }

  /**
   * Stops everything the list was following; the fragment calls this when it leaves its host.
   */
  public void release() {
    busProvider.get().unregister(this);
    busProvider.get().unregister(analytics);
    disposables.clear();
  }

  /**
   * A new fix of the driver (sticky, so the last one also arrives on registering): the fix is
   * kept and the list is sorted again, as the nearest pickup may have changed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onEvent(LocationChangeEvent event) {
    // Unlike setLocation, a fix from the bus also re-sorts.
    updateLocation(event.getLocation());
    refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public synchronized void onEvent(NTPSyncEvent event) {
    // A new clock offset shifts every visible time, so setTimeOffset rebinds all rows.
    setTimeOffset(preferences.get().getTimeOffset());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NewOrderPush push) {
    // A new order reloads the whole list from the store rather than inserting a row.
    refreshItems();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OrderRevokeByUserPush push) {
    removePushed(push);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OrderRevokeByTimeoutPush push) {
    removePushed(push);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(OrderPickupByOtherDriverPush push) {
    removePushed(push);
  }

  private void removePushed(AbstractPush push) {
    // Pushes without an order id are ignored; an id that is not shown gives a null index, which
    // removeAt ignores.
    if (push.getPush() != null && !TextUtils.isEmpty(push.getPush().getId())) {
      removeByOrderId(push.getPush().getId());
    }
  }

  private void onSuggestedPickupLocation(Option<com.wellaria.base.data.LatLng> location) {
    // An empty Option clears the suggested location, so the new sorting falls back to the driver's
    // location.
    suggestedPickupLocation = location.orNull();
    refresh();
  }

  public void setLocation(Location location) {
    updateLocation(location);
  }

  public void updateLocation(Location location) {
    // A null fix keeps the last known location.
    if (location != null) {
      currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
    }
  }

  /**
   * Loads the open requests again from the store; a failure keeps what is shown.
   */
  public void refreshItems() {
    // A null list counts as empty and clears the rows; failures have no listener, so the current
    // rows stay.
    requestsStore.get().getRequests(new Callback<List<OrderRequest>>()
        .setOnSuccessListener(requests -> setRequests(requests == null
            ? Collections.<OrderRequest>emptyList() : requests)));
  }

  @Override
  public void onViewAttachedToWindow(ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    // Uses the layout position, with a bounds check, because the holder may sit at a position the
    // list no longer has.
    int position = holder.getLayoutPosition();

    if (position > -1 && position < displayedRequests.size()) {
      OrderRequest request = displayedRequests.get(position);
      scheduleVisibilityRefresh(holder, request);
    }
  }

  @Override
  public void onViewDetachedFromWindow(ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    // Drops a pending rebind so a holder off screen does not notify its old position.
    holder.handler.removeCallbacks(holder.refreshRunnable);
  }

  private void scheduleVisibilityRefresh(ViewHolder holder, OrderRequest request) {
    // Posts a single rebind one second later, only while the card is still hidden; the rebind runs
    // bindOrderCard again. A request visible at 10:00:30 and attached at 10:00:10 is rebound at
    // 10:00:11 and stays hidden.
    if (request != null && !VisibleTimeFilter.isVisible(request, getAdjustedTime())) {
      holder.handler.postDelayed(holder.refreshRunnable, 1000);
    }
  }

  private void bindOrderDate(ViewHolder holder, Long orderTime, String timeCategory) {
    // The time category is compared directly, so it must not be null (setRequests fills in missing
    // ones); an "URGENT" order shows the immediate label instead of a date.
    if (timeCategory.equals("URGENT")) {
      holder.tvDate.setText(context.getString(R.string.order_immediate));
    } else {
      if (orderTime != null) {
        holder.tvDate.setText(dateFormat.format(orderTime));
      }
    }
  }

  private void bindTimeCategory(ViewHolder holder, String timeCategory) {
    // Label and badge come from getTimeCategoryLabel and getTimeCategoryIcon, which send unknown
    // categories to the "now" style.
    holder.tvTimeCategory.setText(getTimeCategoryLabel(timeCategory));
    holder.tvTimeCategory.setBackgroundResource(getTimeCategoryIcon(timeCategory));
  }

  private void bindTimeCategoryStyle(ViewHolder holder, String timeCategory) {
    holder.tvTimeCategory.setText(getTimeCategoryLabel(timeCategory));
    holder.tvTimeCategory.setBackgroundResource(getTimeCategoryIcon(timeCategory));

  }

  private void bindCost(ViewHolder holder, Double cost) {
    // A null cost leaves the cost text as it was.
    if (cost != null) {
      holder.tvCost.setText(priceFormatterProvider.get().formatPrice(cost));
    }
  }

  /**
   * Requests carry no tunnel any more, so the tunnel row stays hidden.
   */
  protected void bindTunnel(ViewHolder holder) {
    holder.tvTunnel.setVisibility(View.GONE);
  }

  private void bindSubtype(ViewHolder holder, String serviceType) {
    // The row is made visible first because a recycled holder may have been hidden. Outside Hong
    // Kong an empty service type, a missing options cache or an unknown key leaves the earlier
    // text; in Hong Kong the row is hidden.
    holder.tvSubtype.setVisibility(View.VISIBLE);

    if (isNotHongKong()) {
      if (TextUtils.isEmpty(serviceType)) {
        return;
      }

      ServiceOption options = dataProvider.get().getServiceTypes();
      if (options == null) {
        return;
      }

      ServiceOption option = Service.getOptionFromKey(options, serviceType);
      if (option != null && !TextUtils.isEmpty(option.getDisplayName())) {
        holder.tvSubtype.setText(option.getDisplayName());
      }
    } else {
      holder.tvSubtype.setVisibility(View.GONE);
    }
  }

  public boolean isNotHongKong() {
    // Hong Kong is told by the country id "HK".
    return !"HK".equals(configProvider.get().getId());
  }

  private void bindAddOns(ViewHolder holder, RouteOrder request) {
    List<AddOn> addOnList = request.getAddOns();

    // Old icons are removed first so a recycled row does not keep another order's add-ons.
    holder.vgAddOns.removeAllViews();

    if (!addOnList.isEmpty()) {
      // Each icon is 28 dp square with 2 dp padding, converted to pixels for this device.
      int iconSize = DimenUtils.dpToPx(context, 28);
      int padding = DimenUtils.dpToPx(context, 2);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(iconSize, iconSize);

      for (AddOn requestAddOn : addOnList) {
        // Add-ons with no option, with an option missing from the cached options map, or with no
        // image get no icon.
        if (TextUtils.isEmpty(requestAddOn.getOption())) continue;

        if (!dataProvider.get().getAddOn().getOptionsMap().containsKey(requestAddOn.getOption())) {
          continue;
        }

        AddOnOption option = dataProvider.get().getAddOn().getOptionsMap()
            .get(requestAddOn.getOption());
        if (!TextUtils.isEmpty(option.getImageUri())) {
          ImageView imageView = new ImageView(context);
          imageView.setPadding(padding, padding, padding, padding);

          Glide.with(context).load(option.getImageUri()).into(imageView);
          holder.vgAddOns.addView(imageView, layoutParams);
        }
      }
    }
  }

  private void bindSpecialRequests(ViewHolder holder, List<OrderAddOn> specialRequests) {
    // The same icon row as bindAddOns, built from a van order's add-ons; a null list leaves the
    // row empty.
    holder.vgAddOns.removeAllViews();

    if (specialRequests != null) {
      int iconSize = DimenUtils.dpToPx(context, 28);
      int padding = DimenUtils.dpToPx(context, 2);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(iconSize, iconSize);

      for (OrderAddOn requestAddOn : specialRequests) {
        if (TextUtils.isEmpty(requestAddOn.getOption())) continue;

        if (!dataProvider.get().getAddOn().getOptionsMap().containsKey(requestAddOn.getOption())) {
          continue;
        }

        AddOnOption option = dataProvider.get().getAddOn().getOptionsMap()
            .get(requestAddOn.getOption());
        if (!TextUtils.isEmpty(option.getImageUri())) {
          ImageView imageView = new ImageView(context);
          imageView.setPadding(padding, padding, padding, padding);

          Glide.with(context).load(option.getImageUri()).into(imageView);
          holder.vgAddOns.addView(imageView, layoutParams);
        }
      }
    }
  }

  private void bindRemark(ViewHolder holder, String remark) {
    if (TextUtils.isEmpty(remark)) {
      holder.vgRemark.setVisibility(View.GONE);
    } else {
      holder.vgRemark.setVisibility(View.VISIBLE);
      // The remark is rendered as HTML; the ViewHolder's LinkMovementMethod makes its links
      // tappable.
      holder.tvRemark.setText(Html.fromHtml(remark));
    }
  }

  private void bindFavouriteAndWallet(ViewHolder holder, boolean isFavourite, boolean isPaidByWallet) {

    // Both icons are hidden first so a recycled row starts clean, then each one is shown by its
    // own flag.
    ViewUtils.hide(new View[] { holder.ivFavourite, holder.ivPaidByWallet });

    if (isFavourite) {
      ViewUtils.show(holder.ivFavourite);
    }

    if (isPaidByWallet) {
      ViewUtils.show(holder.ivPaidByWallet);
    }
  }

  private void bindHint(ViewHolder holder, String iconUrl) {
    // An empty icon URL hides the hint image; otherwise Glide loads it.
    if (!TextUtils.isEmpty(iconUrl)) {
      holder.ivHint.setVisibility(View.VISIBLE);
      Glide.with(context).load(iconUrl).into(holder.ivHint);
    } else {
      holder.ivHint.setVisibility(View.GONE);
    }
  }

  // The card stays hidden and disabled until the request's visible time has been reached.
  private void bindOrderCard(ViewHolder holder, OrderRequest request) {
    // Each bind starts from hidden and disabled, since the holder may be recycled from a visible
    // card.
    holder.cardOrder.setVisibility(View.GONE);
    holder.cardOrder.setEnabled(false);

    // Stores how far the creation time lies ahead of the adjusted clock; created 5000 ms ahead
    // gives 5000, and the value turns negative once that time has passed.
    request.setEnableTime(request.getCreateTime() - getAdjustedTime());

    // isVisible also stores the request's visible time.
    if (!VisibleTimeFilter.isVisible(request, getAdjustedTime())) {
      ViewUtils.hide(new View[] { holder.cardOrder });
    } else {
      holder.cardOrder.setVisibility(View.VISIBLE);
      holder.cardOrder.setEnabled(true);

      notifyCallback(holder, request, false);
    }
  }

  private void notifyCallback(ViewHolder holder, OrderRequest request, boolean forceNotify) {
    // Only the row at layout position 0 is reported; forceNotify does not change this.
    if (holder.getLayoutPosition() != 0) return;

    // The first visible request is the one the driver has seen first.
    analytics.putOrder(request, false);
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setSelectedPosition(int position) {
    final int prevPosition = selectedPosition;
    selectedPosition = position;

    // Both the old and the new row are rebound so the highlight moves.
    notifyItemChanged(prevPosition);
    notifyItemChanged(position);
  }

  public OrderRequest getSelectedRequest() {
    // Null when nothing is selected or the index no longer fits the list.
    if (selectedPosition < 0 || selectedPosition >= displayedRequests.size()
        || displayedRequests.size() == 0) return null;

    return displayedRequests.get(selectedPosition);
  }

  @Override
  public int getItemCount() {
    return displayedRequests != null ? displayedRequests.size() : 0;
  }

  /**
   * A request the server sends without a time category (the single-trip form) gets the one of its
   * order time, as the diff gives the rows it keeps; the rows and the category filter read it.
   */
  public void setRequests(Collection<OrderRequest> requests) {
    // Replaces the list from the store.
    allRequests.clear();
    allRequests.addAll(requests);
    for (OrderRequest request : allRequests) {
      if (request.getTimeCategory() == null) {
        // The derived category is written onto the request objects themselves.
        request.setTimeCategory(statusHelper.get().getTimeCategory(request.getOrderTime()));
      }
    }
    refresh();
  }

  /**
   * Maps each shown request's order id to its row.
   */
  private void rebuildIndex() {
    // A duplicate order id maps to the last row that holds it.
    orderIndexMap.clear();
    int size = displayedRequests.size();

    for (int i = 0; i < size; i++) {
      String orderId = displayedRequests.get(i).getOrderId();
      if (!TextUtils.isEmpty(orderId)) {
        orderIndexMap.put(orderId, i);
      }
    }
  }

  public synchronized void removeAt(Integer index) {
    // A null, negative or out-of-range index, or an empty list, is ignored.
    if (CollectionUtils.isEmpty(displayedRequests) || index == null
        || index < 0 || index >= displayedRequests.size()) return;

    OrderRequest request = displayedRequests.get(index);
    // A row without an order id is left in place.
    if (!TextUtils.isEmpty(request.getOrderId())) {
      orderIndexMap.remove(request.getOrderId());
    } else {
      return;
    }

    // Also removed from allRequests so a later sort does not bring it back before the next reload.
    allRequests.remove(request);
    displayedRequests.remove((int) index);

    // The index is rebuilt last because later rows have shifted: removing row 2 of 5 moves the ids
    // at rows 3 and 4 to 2 and 3.
    notifyItemRemoved(index);
    notifyDisplayedChanged();
    rebuildIndex();
  }

  public synchronized void removeByOrderId(String orderId) {
    Integer index = orderIndexMap.get(orderId);

    removeAt(index);
  }

  public ArrayList<OrderRequest> getAllRequests() {
    // The live list, not a copy.
    return allRequests;
  }

  public ArrayList<OrderRequest> getDisplayedRequests() {
    return displayedRequests;
  }

  public void setTimeOffset(long timeOffset) {
    this.timeOffset = timeOffset;
    // All rows are rebound because every card's visibility depends on the offset.
    notifyDataSetChanged();
  }

  public long getTimeOffset() {
    return timeOffset == null? 0 : timeOffset;
  }

  public long getAdjustedTime() {
    // With an offset of 2000 ms, a device clock of 10:00:05 gives 10:00:03.
    return System.currentTimeMillis() - getTimeOffset();
  }

  public int getSortType() {
    return sortType;
  }

  public void setSortType(int sortType) {
    // Only stores the value; nothing is re-sorted until refresh or sortAndFilter runs, and
    // preferences are not updated.
    this.sortType = sortType;
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  private List<OrderRequest> sortRequests(List<OrderRequest> requests, Comparator<OrderRequest> comparator) {
    // Sorts a copy and leaves the input untouched; Collections.sort is stable, so equal requests
    // keep their order.
    List<OrderRequest> sorted = new ArrayList<>(requests);
    Collections.sort(sorted, comparator);
    return sorted;
  }

  private List<OrderRequest> filterRequests(List<OrderRequest> requests, District district, String category) {
    // Chains the district filter, then the category filter, over the sorted list, so what is kept
    // stays in sorted order.
    FilterChain<OrderRequest> filter = new FilterChain<>();
    filter.addFilter(new DistrictFilter(district));
    filter.addFilter(new CategoryFilter(category));

    return new ArrayList<>(filter.apply(requests));
  }

  public void refresh() {
    // Sorts again with the sort and category already stored.
    sortAndFilter(getSortType(), getCategory());
  }

  /**
   * The sorting and filtering, and the diff against the shown rows, run on the computation
   * scheduler; the result is applied on the main thread.
   */
  public void sortAndFilter(int sortType, String category) {
    // Storing the arguments makes later refresh calls reuse them.
    setSortType(sortType);
    setCategory(category);

    // Snapshots both lists and the other inputs on the calling thread, so the background work
    // reads nothing that changes meanwhile.
    final List<OrderRequest> requests = new ArrayList<>(allRequests);
    final List<OrderRequest> shown = new ArrayList<>(displayedRequests);
    // The comparator is built now, reading settings, preferences and locations on the calling
    // thread.
    final Comparator<OrderRequest> comparator = getComparator(getSortType());
    final District district = this.district;
    final String filterCategory = getCategory();
    final com.wellaria.base.data.LatLng location = currentLatLng();
    final OrderTimeStatusBinder timeFormatter = statusHelper.get();
    // Disposing the earlier run keeps an older result from landing after a newer one.
    if (sorting != null) {
      sorting.dispose();
    }
    disposables.add(sorting = Single.fromCallable(() -> {
          List<OrderRequest> result = filterRequests(sortRequests(requests, comparator), district, filterCategory);
          DiffUtil.DiffResult diff = DiffUtil.calculateDiff(
              new OrderRequestDiffCallback(shown, result, timeFormatter, location));
          // The sorted list and its diff travel together in one array to the main thread.
          return new Object[] { result, diff };
        })
        .subscribeOn(computationScheduler)
        .observeOn(mainScheduler)
        .subscribe(result -> applyItems((List<OrderRequest>) result[0], (DiffUtil.DiffResult) result[1]),
            error -> { }));
  }

  private void applyItems(List<OrderRequest> items, DiffUtil.DiffResult diff) {
    // The list is swapped before the diff is dispatched, so the RecyclerView reads the new rows
    // when the updates arrive.
    displayedRequests.clear();
    displayedRequests.addAll(items);
    rebuildIndex();

    // Positions change with the new list, so the selection is dropped.
    selectedPosition = -1;

    diff.dispatchUpdatesTo(this);
    notifyDisplayedChanged();
  }

  private com.wellaria.base.data.LatLng currentLatLng() {
    // Converts to the app's LatLng type; with no fix yet it gives (0, 0).
    return currentLocation == null
        ? new com.wellaria.base.data.LatLng(0.0, 0.0)
        : new com.wellaria.base.data.LatLng(currentLocation.latitude, currentLocation.longitude);
  }

  private void notifyDisplayedChanged() {
    // Passes the callback the live displayed list.
    if (requestCallback != null) {
      requestCallback.setItems(getDisplayedRequests());
    }
  }

  public static int getTimeCategoryLabel(String category) {
    int label;
    // "NOW" and "URGENT" share a label, and any unknown category gets the "now" label; a null
    // category throws, as a switch on a String does in Java.
    switch (category) {
      case "NOW":
      case "URGENT":
        label = R.string.order_now;
        break;
      case "TODAY":
        label = R.string.order_today;
        break;
      case "TOMORROW":
        label = R.string.order_tomorrow;
        break;
      case "FUTURE":
        label = R.string.order_later;
        break;
      default:
        label = R.string.order_now;
    }
    return label;
  }

  public static int getTimeCategoryIcon(String category) {
    int icon;
    // Same mapping as getTimeCategoryLabel, giving a drawable instead: unknown categories get the
    // "now" badge, and a null category throws.
    switch (category) {
      case "NOW":
      case "URGENT":
        icon = R.drawable.indicator_card_now;
        break;
      case "TODAY":
        icon = R.drawable.indicator_card_today;
        break;
      case "TOMORROW":
        icon = R.drawable.indicator_card_tomorrow;
        break;
      case "FUTURE":
        icon = R.drawable.indicator_card_later;
        break;
      default:
        icon = R.drawable.indicator_card_now;
    }
    return icon;
  }

  /**
   * With the new sorting (see RequestSortingHelper) requests go by time category, then by the
   * distance of their district from the suggested pickup location (or the driver's). Otherwise
   * sort 0 is the nearest pickup first and any other the earliest order time first.
   */
  private Comparator<OrderRequest> getComparator(int sortType) {
    Comparator<OrderRequest> comparator;

    // In the new sorting, sortType is ignored: a later order time category loses to an earlier
    // one, and only a tie falls back to district distance.
    if (useNewSorting()) {
      final StatusOrderComparator statusComparator = new StatusOrderComparator();
      final DistrictDistanceComparator districtComparator = new DistrictDistanceComparator(
          suggestedPickupLocation != null ? suggestedPickupLocation : currentLatLng());
      final OrderTimeStatusBinder timeFormatter = statusHelper.get();
      comparator = (o1, o2) -> {
        int byStatus = statusComparator.compare(timeFormatter.getTimeCategory(o1.getOrderTime()),
            timeFormatter.getTimeCategory(o2.getOrderTime()));
        return byStatus != 0 ? byStatus : districtComparator.compare(o1, o2);
      };
      return comparator;
    }

    switch (sortType) {
      case 0:
        // Sort 0 measures from the driver's last fix, or from (0, 0) with none.
        comparator = new OriginDistanceComparator(currentLatLng());
        break;
      default:
        comparator = new OrderTimeComparator();
        break;
    }
    return comparator;
  }

  private boolean useNewSorting() {
    Settings current = settings.get();
    // A null driver id is passed as an empty string; the decision rests on the city's sorting flag
    // and its list of driver id suffixes.
    String driverId = preferences.get().getDriverId();
    return sortingHelper.get().shouldUseNewSorting(current.getCity().getSortingEnabled(),
        driverId == null ? "" : driverId,
        sortingHelper.get().parseDriverIdSuffixes(current.getCity().getSortingDriverIdSuffixes()));
  }

  public void filterByDistrict(District district) {
    // Null clears the district filter; either way the list is sorted and filtered again.
    this.district = district;
    refresh();
  }

  /**
   * Holds the card's views for both layouts; the route summary fields belong to
   * RouteSummaryHolder.
   */
  public class ViewHolder extends RoutesProvider.RouteSummaryHolder {
    @BindView(R.id.cardOrder)
    ViewGroup cardOrder;
    @BindView(R.id.vgAddOns)
    ViewGroup vgAddOns;
    @BindView(R.id.vgRemark)
    ViewGroup vgRemark;
    @BindView(R.id.tvSubtype)
    TextView tvSubtype;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTimeCategory)
    TextView tvTimeCategory;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvTunnel)
    TextView tvTunnel;
    @BindView(R.id.ivHint)
    ImageView ivHint;
    @BindView(R.id.ivFavourite)
    ImageView ivFavourite;
    @BindView(R.id.ivPaidByWallet)
    ImageView ivPaidByWallet;

    /**
     * Each holder has its own handler for the delayed visibility rebind.
     */
    public final Handler handler = new Handler();
    public final Runnable refreshRunnable = new Runnable() {
      @Override
      public void run() {
        // Rebinds only while the position still fits the list.
        if (getAdapterPosition() < displayedRequests.size()) {
          notifyItemChanged(getAdapterPosition());
        }
      }
    };

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The route summary fields are found by id; in a layout without them findViewById returns
      // null.
      fromText = (TextView) itemView.findViewById(R.id.tvFrom);
      toText = (TextView) itemView.findViewById(R.id.tvTo);
      moreStopsText = (TextView) itemView.findViewById(R.id.tvWp);
      moreStopsContainer = (ViewGroup) itemView.findViewById(R.id.vgWp);
      tvRemark.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  private static class CategoryFilter implements Filter<OrderRequest> {

    private final String category;

    private CategoryFilter(String category) {
      this.category = category;
    }

    @Override
    public boolean accept(OrderRequest request) {
      // "UNDEFINED" passes everything; otherwise the request's category must match, and "FUTURE"
      // also takes "TOMORROW" while "NOW" also takes "URGENT". So "NOW" keeps NOW and URGENT
      // requests, and a null request is rejected.
      return category.equals("UNDEFINED")
          || request != null && (
          (request.getCategory().equals(category))
              || category.equals("FUTURE") && request.getCategory().equals("TOMORROW")
              || (request.getCategory().equals("URGENT") && category.equals("NOW")));
    }
  }

  private class DistrictFilter implements Filter {
    private final District district;

    public DistrictFilter(District district) {
      this.district = district;
    }

    public boolean matchesDistrict(OrderRequest request) {

      // With a region selected, say id 7 whose map holds district 12 with parent 7, an origin
      // whose parent id is 12 is kept.
      if (district != null) {
        if (request != null) {
          DistrictDetail originDistrict = request.getOriginDistrict();
          if (originDistrict != null) {

            // The selected region holds the districts under it: the origin's parent district
            // must be one of them and sit right under the region.
            HashMap<Integer, DistrictDetail> districtsMap = district.getDistrictsMap();

            if (districtsMap != null) {
              if (districtsMap.containsKey(originDistrict.getParentId())) {
                DistrictDetail originRegion = districtsMap.get(originDistrict.getParentId());
                if (originRegion != null) {
                  return originRegion.getParentId() == district.getId();
                }
              }
            }
          }
        }
        // Rejected whenever the request, its origin district, the map or the parent entry is
        // missing.
        return false;
      }

      // No district selected: every request passes.
      return true;
    }

    public boolean acceptRequest(OrderRequest request) {
      return matchesDistrict(request);
    }

    /**
     * Returns whether the specified item passes the filter.
     *
     * @param item The item to filter.
     * @return True if the item should be kept, false otherwise.
     */
    @Override
    public boolean accept(Object item) {
      return acceptRequest((OrderRequest) item);
    }
  }

  private static class VisibleTimeFilter implements Filter<OrderRequest> {
    private long currentTime;

    @Override
    public boolean accept(OrderRequest request) {
      return isVisible(request, currentTime);
    }

    public static boolean isVisible(OrderRequest request, long currentTime) {
      // A null request counts as visible.
      if (request == null) return true;

      // The adjustment delay is added in seconds on top of the creation time.
      request.setVisibleTime(request.getCreateTime() + request.getAdjustmentDelay() * 1000L);

      // Created at 1,000,000 ms with a delay of 30 s, a request becomes visible at 1,030,000 ms on
      // the adjusted clock.
      return currentTime >= request.getVisibleTime();
    }
  }
}
