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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wellaria.app.R;
import com.nornefen.app.common.event.LocationEvent;
import com.nornefen.app.common.event.NtpOffsetEvent;
import com.wellaria.base.order.AddOn;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.OrderSpecialRequest;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.cache.District;
import com.wellaria.base.cache.DistrictDetail;
import com.nornefen.app.arch.launcher.model.NormalRequest;
import com.nornefen.app.arch.launcher.model.NormalRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestOption;
import com.nornefen.app.config.ConfigStore;
import com.wellaria.base.city.Country;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.PhoneValidator;
import com.google.android.gms.maps.model.LatLng;
import com.wellaria.core.adapter.BaseAdapter2;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.util.CollectionUtils;
import com.wellaria.util.DimenUtils;
import com.wellaria.util.ViewUtils;
import com.wellaria.util.filter.Filter;
import com.wellaria.util.filter.FilterChain;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RequestListAdapter extends RecyclerView.Adapter<RequestListAdapter.ViewHolder> {
  private final Comparator<OrderRequest> distanceComparator = new Comparator<OrderRequest>() {
    @Override
    public int compare(OrderRequest orderRequest, OrderRequest orderRequest2) {
      return distanceTo(orderRequest).compareTo(distanceTo(orderRequest2));
    }

    private Float distanceTo(OrderRequest request) {
      if (request == null) {
        return Float.MAX_VALUE;
      } else {
        LatLng pickup = request.getOrigin();

        if (pickup == null) {
          return Float.MAX_VALUE;
        } else {
          float[] result = new float[1];
          Location.distanceBetween(
              currentLocation.latitude,
              currentLocation.longitude,
              pickup.latitude,
              pickup.longitude,
              result);
          return result[0];
        }
      }
    }
  };
  private final Comparator<OrderRequest> orderTimeComparator = new Comparator<OrderRequest>() {
    @Override
    public int compare(OrderRequest o1, OrderRequest o2) {
      return Long.valueOf(o1.getOrderTime()).compareTo(Long.valueOf(o2.getOrderTime()));
    }
  };
  private final ArrayList<OrderRequest> allRequests = new ArrayList<>();
  private final ArrayList<OrderRequest> displayedRequests = new ArrayList<>();
  private final HashMap<String, Integer> orderIndexMap = new HashMap<>();
  private final Lazy<org.greenrobot.eventbus.EventBus> busProvider;
  private final Lazy<PhoneValidator> dataProvider;
  private final Lazy<RoutesProvider> routeUiProvider;
  private final Lazy<Country> configProvider;
  private Context context;
  private BaseAdapter2.ItemClickListener<OrderRequest, ViewHolder> itemClickListener;
  private RequestCallback<OrderRequest> requestCallback;
  private LatLng currentLocation;
  private int sortType = 0;
  private String category = "UNDEFINED";
  private DistrictDetail district = null;
  private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM (EEE) | h:mm a", Locale.getDefault());
  private int selectedPosition = -1;
  private Long timeOffset = 0L;
  private final Lazy<ConfigProvider2> priceFormatterProvider;

  public RequestListAdapter(Context context,
                            Lazy<org.greenrobot.eventbus.EventBus> busProvider,
                            Lazy<PhoneValidator> dataProvider,
                            Lazy<RoutesProvider> routeUiProvider,
                            Lazy<ConfigProvider2> configProvider,
                            Lazy<AppPreference> preferences,
                            Lazy<Locale> localeProvider,
                            Lazy<Country> countryProvider,
                            Lazy<ConfigStore> configStoreProvider) {
    this.context = context;
    this.busProvider = busProvider;
    this.dataProvider = dataProvider;
    this.routeUiProvider = routeUiProvider;
    this.priceFormatterProvider = configProvider;
    this.configProvider = countryProvider;
    this.timeOffset = preferences.get().getTimeOffset();
    this.sortType = preferences.get().getSortType();
    this.category = preferences.get().getCategory();
    this.currentLocation = configStoreProvider.get().defaultLocation;

    dateFormat = new SimpleDateFormat(context.getString(R.string.dateformat_ordertime), localeProvider.get());
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public void setRequestCallback(RequestCallback<OrderRequest> requestCallback) {
    this.requestCallback = requestCallback;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewHolder holder;
    switch (viewType) {
      case 0:
        View legacyItem = LayoutInflater.from(context)
                .inflate(R.layout.item_legacy_request, parent, false);
        holder = new ViewHolder(legacyItem);
        break;
      default:
        View routeItem = LayoutInflater.from(context)
                .inflate(R.layout.item_request, parent, false);
        holder = new ViewHolder(routeItem);
        break;
    }
    return holder;
  }

  @Override
  public int getItemViewType(int position) {
    OrderRequest request = displayedRequests.get(position);
    if (request instanceof VanOrder) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    final OrderRequest request = displayedRequests.get(holder.getAdapterPosition());
    if (request instanceof VanOrder) {
      bindVanOrder((VanOrder) request, holder);
    } else if (request instanceof RouteOrder) {
      bindRouteOrder((RouteOrder) request, holder);
    }

    bindOrderCard(holder, request);

    if (selectedPosition == position && ActivityUtils.isTablet(context)) {
      holder.itemView.setSelected(true);
    } else {
      holder.itemView.setSelected(false);
    }

    holder.cardOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(holder.getAdapterPosition(), v, holder, request);
        }
      }
    });
  }

  private void bindVanOrder(VanOrder vanOrder, ViewHolder holder) {
    if (vanOrder.getTips() > 0) {
      holder.tvCost.setText(priceFormatterProvider.get().formatPrice(vanOrder.getCost())
        + " + "
        + priceFormatterProvider.get().formatPrice(vanOrder.getTips()));
    } else {
      holder.tvCost.setText(priceFormatterProvider.get().formatPrice(vanOrder.getCost()));
    }
    if (vanOrder.getOrderTime() > 0) holder.tvDate.setText(dateFormat.format(vanOrder.getOrderTime()));

    if (vanOrder.getVehicleType() != null && vanOrder.getVehicleType().equals("VIP")) {
      holder.cardOrder.setBackgroundResource(R.drawable.card_rounded_selector_outline);
    } else holder.cardOrder.setBackgroundResource(R.drawable.card_rounded_selector);

    routeUiProvider.get().bindLocationSummary(context, holder, vanOrder.getLocations());
    bindTimeCategoryStyle(holder, vanOrder.getTimeCategory());
    bindTunnel(holder, vanOrder.getTunnel());
    bindSubtype(holder, vanOrder.getServiceType());
    bindSpecialRequests(holder, vanOrder.getSpecialReq());
    bindRemark(holder, vanOrder.getRemarks());
    bindFavouriteAndWallet(holder, vanOrder.getIsFavorite(), vanOrder.willCreditToWallet());
  }

  private void bindRouteOrder(RouteOrder routeOrder, ViewHolder holder) {
    bindCost(holder, routeOrder.getTotalPrice());
    bindOrderDate(holder, routeOrder.getOrderTime(), routeOrder.getTimeCategory());
    bindTimeCategory(holder, routeOrder.getTimeCategory());
    bindTunnel(holder, routeOrder.getTunnel());
    bindSubtype(holder, routeOrder.getService());
    bindAddOns(holder, routeOrder);
    bindRemark(holder, routeOrder.getDeliveryRemarks());
    bindFavouriteAndWallet(holder, routeOrder.getIsFavorite(), routeOrder.getTotalCreditPrice() > 0);
    bindHint(holder, routeOrder.getIconUrl());

    routeUiProvider.get().bindStopSummary(context, holder, routeOrder.getStops());
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    busProvider.get().register(this);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    busProvider.get().unregister(this);
  }

  public synchronized void onEventMainThread(LocationEvent event) {
    updateLocation(event.getData());
  }

  public synchronized void onEventMainThread(NtpOffsetEvent event) {
    setTimeOffset(event.getData());
  }

  public void updateLocation(Location location) {
    if (location != null) {
      currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
    }
  }

  @Override
  public void onViewAttachedToWindow(ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    int position = holder.getLayoutPosition();

    if (position > -1 && position < displayedRequests.size()) {
      OrderRequest request = displayedRequests.get(position);
      scheduleVisibilityRefresh(holder, request);
    }
  }

  @Override
  public void onViewDetachedFromWindow(ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    holder.handler.removeCallbacks(holder.refreshRunnable);
  }

  private void scheduleVisibilityRefresh(ViewHolder holder, OrderRequest request) {
    if (request != null && !VisibleTimeFilter.isVisible(request, getAdjustedTime())) {
      holder.handler.postDelayed(holder.refreshRunnable, 1000);
    }
  }

  private void bindOrderDate(ViewHolder holder, Long orderTime, String timeCategory) {
    if (timeCategory.equals("URGENT")) {
      holder.tvDate.setText(context.getString(R.string.order_immediate));
    } else {
      if (orderTime != null) {
        holder.tvDate.setText(dateFormat.format(orderTime));
      }
    }
  }

  private void bindTimeCategory(ViewHolder holder, String timeCategory) {
    holder.tvTimeCategory.setText(getTimeCategoryLabel(timeCategory));
    holder.tvTimeCategory.setBackgroundResource(getTimeCategoryIcon(timeCategory));
  }

  private void bindTimeCategoryStyle(ViewHolder holder, String timeCategory) {
    holder.tvTimeCategory.setText(getTimeCategoryLabel(timeCategory));
    holder.tvTimeCategory.setBackgroundResource(getTimeCategoryIcon(timeCategory));

  }

  private void bindCost(ViewHolder holder, Double cost) {
    if (cost != null) {
      holder.tvCost.setText(priceFormatterProvider.get().formatPrice(cost));
    }
  }

  protected void bindTunnel(ViewHolder holder, String x) {
    holder.tvTunnel.setVisibility(View.GONE);
    if (TextUtils.isEmpty(x)) {
      return;
    }

    NormalRequestOption options = dataProvider.get().getTunnelOptions();
    if (options == null) {
      return;
    }

    NormalRequestOption option = NormalRequest.getOptionFromKey(options, x);
    if (option != null && !TextUtils.isEmpty(option.getName())) {
      holder.tvTunnel.setText(option.getName());
      holder.tvTunnel.setVisibility(View.VISIBLE);
    }
  }

  private void bindSubtype(ViewHolder holder, String serviceType) {
    holder.tvSubtype.setVisibility(View.VISIBLE);

    if (isNotHongKong()) {
      if (TextUtils.isEmpty(serviceType)) {
        return;
      }

      NormalRequestOption options = dataProvider.get().getServiceOptions();
      if (options == null) {
        return;
      }

      NormalRequestOption option = NormalRequest.getOptionFromKey(options, serviceType);
      if (option != null && !TextUtils.isEmpty(option.getDisplayName())) {
        holder.tvSubtype.setText(option.getDisplayName());
      }
    } else {
      holder.tvSubtype.setVisibility(View.GONE);
    }
  }

  public boolean isNotHongKong() {
    return !configProvider.get().countryCode.equals("HK");
  }

  private void bindAddOns(ViewHolder holder, RouteOrder request) {
    List<AddOn> addOnList = request.getAddOns();

    holder.vgAddOns.removeAllViews();

    if (!addOnList.isEmpty()) {
      int iconSize = DimenUtils.dpToPx(context, 28);
      int padding = DimenUtils.dpToPx(context, 2);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(iconSize, iconSize);

      for (AddOn requestAddOn : addOnList) {
        if (TextUtils.isEmpty(requestAddOn.getOption())) continue;

        if (!dataProvider.get().getSpecialRequest().getOptionsMap().containsKey(requestAddOn.getOption())) {
          continue;
        }

        SpecialRequestOption option = (SpecialRequestOption) dataProvider.get().getSpecialRequest().getOptionsMap()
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

  private void bindSpecialRequests(ViewHolder holder, List<OrderSpecialRequest> specialRequests) {
    holder.vgAddOns.removeAllViews();

    if (specialRequests != null) {
      int iconSize = DimenUtils.dpToPx(context, 28);
      int padding = DimenUtils.dpToPx(context, 2);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(iconSize, iconSize);

      for (OrderSpecialRequest requestAddOn : specialRequests) {
        if (TextUtils.isEmpty(requestAddOn.getOption())) continue;

        if (!dataProvider.get().getSpecialRequest().getOptionsMap().containsKey(requestAddOn.getOption())) {
          continue;
        }

        SpecialRequestOption option = (SpecialRequestOption) dataProvider.get().getSpecialRequest().getOptionsMap()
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
      holder.tvRemark.setText(Html.fromHtml(remark));
    }
  }

  private void bindFavouriteAndWallet(ViewHolder holder, boolean isFavourite, boolean isPaidByWallet) {

    ViewUtils.hide(new View[] { holder.ivFavourite, holder.ivPaidByWallet });

    if (isFavourite) {
      ViewUtils.show(holder.ivFavourite);
    }

    if (isPaidByWallet) {
      ViewUtils.show(holder.ivPaidByWallet);
    }
  }

  private void bindHint(ViewHolder holder, String iconUrl) {
    if (!TextUtils.isEmpty(iconUrl)) {
      holder.ivHint.setVisibility(View.VISIBLE);
      Glide.with(context).load(iconUrl).into(holder.ivHint);
    } else {
      holder.ivHint.setVisibility(View.GONE);
    }
  }

  // The card stays hidden and disabled until the request's visible time has been reached.
  private void bindOrderCard(ViewHolder holder, OrderRequest request) {
    holder.cardOrder.setVisibility(View.GONE);
    holder.cardOrder.setEnabled(false);

    request.setEnableTime(request.getCreateTime() - getAdjustedTime());

    if (!VisibleTimeFilter.isVisible(request, getAdjustedTime())) {
      ViewUtils.hide(new View[] { holder.cardOrder });
    } else {
      holder.cardOrder.setVisibility(View.VISIBLE);
      holder.cardOrder.setEnabled(true);

      notifyCallback(holder, request, false);
    }
  }

  private void notifyCallback(ViewHolder holder, OrderRequest request, boolean forceNotify) {
    if (holder.getLayoutPosition() != 0) return;

    if (requestCallback != null) {
      requestCallback.onRequestSelected(request, forceNotify);
    }
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setSelectedPosition(int position) {
    final int prevPosition = selectedPosition;
    selectedPosition = position;

    notifyItemChanged(prevPosition);
    notifyItemChanged(position);
  }

  public OrderRequest getSelectedRequest() {
    if (selectedPosition < 0 || selectedPosition >= displayedRequests.size()
        || displayedRequests.size() == 0) return null;

    return displayedRequests.get(selectedPosition);
  }

  @Override
  public int getItemCount() {
    return displayedRequests != null ? displayedRequests.size() : 0;
  }

  public void setRequests(Set<OrderRequest> requests) {
    allRequests.clear();
    allRequests.addAll(requests);
    refresh();
    rebuildIndex();
    notifyDataSetChanged();
  }

  private void rebuildIndex() {
    orderIndexMap.clear();
    int size = allRequests.size();

    for (int i = 0; i < size; i++) {
      String orderId = allRequests.get(i).getOrderId();
      if (!TextUtils.isEmpty(orderId)) {
        orderIndexMap.put(orderId, i);
      }
    }
  }

  public synchronized void removeAt(Integer index) {
    if (CollectionUtils.isEmpty(displayedRequests) || index == null
        || index < 0 || index >= displayedRequests.size()) return;

    OrderRequest request = displayedRequests.get(index);
    if (!TextUtils.isEmpty(request.getOrderId())) {
      orderIndexMap.remove(request.getOrderId());
    } else {
      return;
    }

    allRequests.remove((int) index);
    displayedRequests.remove((int) index);

    notifyItemRemoved(index);
    notifyDisplayedChanged();
    rebuildIndex();
  }

  public synchronized void removeByOrderId(String orderId) {
    Integer index = orderIndexMap.get(orderId);

    removeAt(index);
  }

  public ArrayList<OrderRequest> getAllRequests() {
    return allRequests;
  }

  public ArrayList<OrderRequest> getDisplayedRequests() {
    return displayedRequests;
  }

  public void setTimeOffset(long timeOffset) {
    this.timeOffset = timeOffset;
    notifyDataSetChanged();
  }

  public long getTimeOffset() {
    return timeOffset == null? 0 : timeOffset;
  }

  public long getAdjustedTime() {
    return System.currentTimeMillis() - getTimeOffset();
  }

  public void setItemClickListener(BaseAdapter2.ItemClickListener<OrderRequest, ViewHolder> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public int getSortType() {
    return sortType;
  }

  public void setSortType(int sortType) {
    this.sortType = sortType;
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  private void sortRequests() {
    Collections.sort(allRequests, getComparator(getSortType()));

    displayedRequests.clear();
    displayedRequests.addAll(allRequests);
  }

  private void filterRequests() {
    FilterChain<OrderRequest> filter = new FilterChain<>();
    filter.addFilter(new DistrictFilter(district));
    filter.addFilter(new CategoryFilter(category));

    displayedRequests.clear();
    displayedRequests.addAll(filter.apply(getAllRequests()));
  }

  public void refresh() {
    updateFilter(getSortType(), getCategory());
  }

  public void updateFilter(int sortType, String category) {
    setSortType(sortType);
    setCategory(category);
    sortRequests();
    filterRequests();

    selectedPosition = -1;

    notifyDataSetChanged();
    notifyDisplayedChanged();
  }

  private void notifyDisplayedChanged() {
    if (requestCallback != null) {
      requestCallback.onRequestsUpdated(getDisplayedRequests());
    }
  }

  public static int getTimeCategoryLabel(String category) {
    int label;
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

  private Comparator<OrderRequest> getComparator(int sortType) {
    Comparator<OrderRequest> comparator;

    switch (sortType) {
      case 0:
        comparator = distanceComparator;
        break;
      default:
        comparator = orderTimeComparator;
        break;
    }
    return comparator;
  }

  public void setDistrict(DistrictDetail district) {
    this.district = district;
    refresh();
    notifyDataSetChanged();
  }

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

    public final Handler handler = new Handler();
    public final Runnable refreshRunnable = new Runnable() {
      @Override
      public void run() {
        if (d() < displayedRequests.size()) {
          notifyItemChanged(d());
        }
      }
    };

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      fromText = (TextView) itemView.findViewById(R.id.tvFrom);
      toText = (TextView) itemView.findViewById(R.id.tvTo);
      moreStopsText = (TextView) itemView.findViewById(R.id.tvWp);
      moreStopsContainer = (ViewGroup) itemView.findViewById(R.id.vgWp);
      tvRemark.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  public interface RequestCallback<T> {
    void onRequestSelected(T request, boolean forceNotify);

    void onRequestsUpdated(ArrayList<T> requests);
  }

  private static class CategoryFilter implements Filter<OrderRequest> {

    private final String category;

    private CategoryFilter(String category) {
      this.category = category;
    }

    @Override
    public boolean accept(OrderRequest request) {
      return category.equals("UNDEFINED")
          || request != null && (
          (request.getCategory().equals(category))
              || category.equals("FUTURE") && request.getCategory().equals("TOMORROW")
              || (request.getCategory().equals("URGENT") && category.equals("NOW")));
    }
  }

  private class DistrictFilter implements Filter {
    private final DistrictDetail district;

    public DistrictFilter(DistrictDetail district) {
      this.district = district;
    }

    public boolean matchesDistrict(OrderRequest request) {

      if (district != null) {
        if (request != null) {
          DistrictDetail originDistrict = request.getOriginDistrict();
          if (originDistrict != null) {

            District districtData = dataProvider.get().getDistrict();

            if (districtData != null) {
              HashMap<Integer, DistrictDetail> districtsMap = districtData.getDistrictsMap();

              if (districtsMap.containsKey(originDistrict.getParentId())) {
                DistrictDetail originRegion = districtsMap.get(originDistrict.getParentId());
                if (originRegion != null) {
                  if (districtsMap.containsKey(originRegion.getParentId())) {
                    DistrictDetail country = districtsMap.get(originRegion.getParentId());

                    if (country != null) {
                      return country.getId() == district.getId();
                    }
                  }
                }
              }
            }
          }
        }
        return false;
      }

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
      if (request == null) return true;

      // The adjustment delay is added in seconds on top of the creation time.
      request.setVisibleTime(request.getCreateTime() + request.getAdjustmentDelay() * 1000L);

      return currentTime >= request.getVisibleTime();
    }
  }
}
