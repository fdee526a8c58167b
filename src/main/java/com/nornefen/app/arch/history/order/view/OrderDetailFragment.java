/*
 * Shows one past order in detail and forwards the user's actions on it. The presenter is attached
 * in onCreate and fills the screen through the view callbacks: status, date and time, driver,
 * service, routes, price rows, remarks, passenger and tunnel counts. showLoading hides the content
 * and shows the progress bar; hideLoading reveals it again and empties the price containers before
 * they are re-rendered. Clicks and menu items are logged with the tracker, then passed to the
 * presenter or used to open activities and dialogs. The rating dialog reports back through
 * RatingListener, and showStatus decides which footer actions appear and rebuilds the options
 * menu.
 */
package com.nornefen.app.arch.history.order.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornefen.app.R;
import com.nornefen.app.arch.history.delivery.view.DeliveryDetailActivity;
import com.nornefen.app.arch.history.order.OrderDetailPresenter;
import com.nornefen.app.arch.history.order.OrderStatusUtils;
import com.nornefen.app.arch.history.order.model.VanOrder;
import com.nornefen.app.arch.order.view.PlaceOrderActivity;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.config.provider.PriceUIProvider;
import com.nornefen.app.config.provider.RouteUIProvider;
import com.wellaria.arch.webpage.WebPageActivity;
import com.nornefen.app.data.IntentExtras;
import com.nornefen.app.view.BezelImageView;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.ShareUtils;
import com.wellaria.core.view.ExpandableView;
import com.wellaria.util.ViewUtils;

import dagger.Lazy;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import javax.inject.Inject;

public class OrderDetailFragment extends BaseMvpFragment<OrderDetailPresenter> implements View.OnClickListener, OrderRateDriverDialog.RatingListener, OrderDetailView, ExpandableView.OnInfoExpandedListener {

  @BindView(R.id.cardInfo)
  CardView cardInfo;
  @BindView(R.id.cardDriverInfo)
  CardView cardDriverInfo;
  @BindView(R.id.cardAddressDetails)
  CardView cardAddressDetails;
  @BindView(R.id.progressBar)
  SmoothProgressBar progressBar;
  @BindView(R.id.ovContainer)
  NotifyingScrollView ovContainer;
  @BindView(R.id.tvDate)
  TextView tvDate;
  @BindView(R.id.vgTunnel)
  LinearLayout vgTunnel;
  @BindView(R.id.tvTunnel)
  TextView tvTunnel;
  @BindView(R.id.vgPassenger)
  LinearLayout vgPassenger;
  @BindView(R.id.tvPassenger)
  TextView tvPassenger;
  @BindView(R.id.vgPassengerTunnel)
  LinearLayout vgPassengerTunnel;
  @BindView(R.id.tvTime)
  TextView tvTime;
  @BindView(R.id.tvStatus)
  TextView tvStatus;
  @BindView(R.id.tvOrderId)
  TextView tvOrderId;
  @BindView(R.id.rbRating)
  RatingBar rbRating;
  @BindView(R.id.tvDriverRate)
  TextView tvDriverRate;
  @BindView(R.id.ivService)
  ImageView ivService;
  @BindView(R.id.cardRemarks)
  CardView cardRemarks;
  @BindView(R.id.tvRemarks)
  TextView tvRemarks;
  @BindView(R.id.ivDriverProfile)
  BezelImageView ivDriverProfile;
  @BindView(R.id.tvDriverName)
  TextView tvDriverName;
  @BindView(R.id.tvService)
  TextView tvService;
  @BindView(R.id.tvManageFleet)
  TextView tvManageFleet;
  @BindView(R.id.tvReroute)
  TextView tvReroute;
  @BindView(R.id.tvCallDriver)
  TextView tvCallDriver;
  @BindView(R.id.tvPlaceOrder)
  TextView tvPlaceOrder;
  @BindView(R.id.tvRouteToggle)
  TextView tvRouteToggle;
  @BindView(R.id.vgPriceDetails)
  LinearLayout vgPriceDetails;
  @BindView(R.id.tvPriceToggle)
  TextView tvPriceToggle;
  @BindView(R.id.vgPriceDetailsExpandable)
  LinearLayout vgPriceDetailsExpandable;
  @BindView(R.id.tvDriverPlate)
  TextView tvDriverPlate;
  @BindView(R.id.vgRoute)
  LinearLayout vgRoute;
  @BindView(R.id.vgRoutes)
  ExpandableView vgRoutes;
  @BindView(R.id.vgPriceInfo)
  LinearLayout vgPriceInfo;
  @BindView(R.id.vgPrice)
  LinearLayout vgPrice;
  @BindView(R.id.fabDriverCall)
  FloatingActionButton fabDriverCall;
  @BindView(R.id.vgFooter)
  LinearLayout vgFooter;
  @BindView(R.id.vgTermsInfo)
  LinearLayout vgTermsInfo;
  @Inject
  Lazy<PriceUIProvider> priceUIProvider;
  @Inject
  protected Lazy<ConfigProvider> configProvider;
  @Inject
  Lazy<RouteUIProvider> routeUIProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run first because presenter, tracker and the UI providers are injected
    // fields; attach comes right after so the presenter has a view from creation on.
    getComponent().inject(this);
    // Without this, onCreateOptionsMenu is never called for this fragment and the share action
    // cannot appear.
    setHasOptionsMenu(true);
    presenter.get().attach(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaching in onDestroy pairs with the attach in onCreate, so the presenter holds the view
    // for the fragment's whole lifetime, not just while its view exists.
    presenter.get().detach();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.get().pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.get().resume();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_order_history_detail, container, false);
    // Fills every @BindView field from rootView, so it must come before setupFragment and any
    // other code that reads those fields.
    ButterKnife.bind(this, rootView);
    setupFragment(rootView, getArguments());
    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    //called on reroute (order status cancelled)
    menu.clear();

    // The menu is cleared first so each rebuild starts from nothing; showStatus calls
    // invalidateOptionsMenu, so this can run many times. Share is then removed again whenever
    // canShare is false.
    inflater.inflate(R.menu.menu_inprocess, menu);
    if (!presenter.get().canShare()) {
      menu.removeItem(R.id.action_share);
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_share:
        // The track label is sent before the presenter call, so the event is logged even if
        // sharing later fails.
        tracker.get().track("ORDER DETAILS_SHARE ORDER");
        presenter.get().onShare();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void initViews(View parentView) {
    if (ActivityUtils.isDarkMode(getActivity())) {
      ovContainer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_background_card));
    }

    vgFooter.setVisibility(View.VISIBLE);

    // The footer's height is 0 until it has been laid out, so the margin is set in the first
    // global layout pass and not here.
    vgFooter.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // The listener removes itself first so it runs once; API 16 renamed the removal
            // method, and older devices need the old name.
            if (Build.VERSION.SDK_INT >= 16) {
              vgFooter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
              vgFooter.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            final LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) cardInfo.getLayoutParams();
            // The card's bottom margin becomes the footer's measured height, e.g. 168px for a
            // 168px footer. A height of 0 keeps the margin from the layout file.
            if (vgFooter.getHeight() > 0) {
              containerParams.bottomMargin = vgFooter.getHeight();
            }
            cardInfo.setLayoutParams(containerParams);
          }
        });

    ovContainer.setOverScrollEnabled(false);
    ovContainer.setOnScrollChangedListener(new com.etiennelawlor.quickreturn.library.b.a_2.a_3(com.etiennelawlor.quickreturn.library.a.a_2.FOOTER)
        .a(vgFooter)
        .a(getResources().getDimensionPixelSize(R.dimen.item_height_large))
        .a());
  }

  @Override
  protected void setListeners() {
    vgPrice.setOnClickListener(this);
    vgPriceInfo.setOnClickListener(this);
    vgTermsInfo.setOnClickListener(this);
    vgRoute.setOnClickListener(this);
    vgRoutes.setOnInfoExpandedListener(this);
    cardAddressDetails.setOnClickListener(this);
    tvManageFleet.setOnClickListener(this);
    tvReroute.setOnClickListener(this);
    tvCallDriver.setOnClickListener(this);
    tvPlaceOrder.setOnClickListener(this);
    tvRouteToggle.setOnClickListener(this);
    tvCallDriver.setOnClickListener(this);
    tvDriverRate.setOnClickListener(this);
    fabDriverCall.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Views are told apart by id. vgRoute and cardAddressDetails both open delivery details, and
    // fabDriverCall and tvCallDriver both ask the presenter to call the driver; only their
    // tracking labels differ.
    if (v.getId() == R.id.tvRouteToggle) {
      // Collapsing vgRoutes should trigger onInfoExpanded with false, which hides this toggle
      // through setRouteToggleVisible.
      vgRoutes.setIsInfoExpanded(false);//manage visibility of route toggle/address field

    } else if (v.getId() == R.id.vgPrice) {
      tracker.get().track("ORDER DETAILS_TOGGLE PRICE DETAILS");
      togglePriceDetails();

    } else if (v.getId() == R.id.tvDriverRate) {
      tracker.get().track("ORDER DETAILS_RATE DRIVER");
      presenter.get().onRateDriver();

    } else if (v.getId() == R.id.tvManageFleet) {
      tracker.get().track("ORDER DETAILS_MANAGE DRIVER");
      openFleetDialog();

    } else if (v.getId() == R.id.tvReroute) {
      tracker.get().track("ORDER DETAILS_USE THIS ROUTE");
      presenter.get().onReroute();

    } else if (v.getId() == R.id.vgPriceInfo) {
      tracker.get().track("ORDER DETAILS_VIEW PRICE INFO");
      // The URL comes from the presenter; the page title is a local string resource.
      WebPageActivity.startWebPage(getActivity(), presenter.get().getPriceInfoUrl(), getString(R.string.records_pricedetails));

    } else if (v.getId() == R.id.vgTermsInfo) {
      tracker.get().track("ORDER DETAILS_VIEW TERMS INFO");
      WebPageActivity.startWebPage(getActivity(), presenter.get().getTermsUrl(), getString(R.string.termsandconditions));

    } else if (v.getId() == R.id.vgRoute) {
      tracker.get().track("ORDER DETAILS_VIEW ROUTE_OVERVIEW");
      openDeliveryDetails();

    } else if (v.getId() == R.id.fabDriverCall) {
      tracker.get().track("ORDER DETAILS_CALL DRIVER");
      presenter.get().onCallDriver();

    } else if (v.getId() == R.id.tvCallDriver) {
      tracker.get().track("ORDER DETAILS_QUICK ACTION_CALL DRIVER");
      presenter.get().onCallDriver();

    } else if (v.getId() == R.id.cardAddressDetails) {
      tracker.get().track("ORDER DETAILS_VIEW DELIVERY DETAILS");
      openDeliveryDetails();

    } else if (v.getId() == R.id.tvPlaceOrder) {
      tracker.get().track("ORDER DETAILS_QUICK ACTION_PLACE ORDER");
      startActivity(new Intent(getActivity(), PlaceOrderActivity.class));
    }
  }

  private void openDeliveryDetails() {
    // The delivery screen gets the presenter's extras bundle. The slide animation is set right
    // after startActivity, as overridePendingTransition only affects the transition just started.
    startActivity(new Intent(getActivity(),
        DeliveryDetailActivity.class).putExtras(presenter.get().getExtras()));
    getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
  }

  private void togglePriceDetails() {
    // Visibility is the only state kept: a visible section is hidden and its label set to view
    // details; otherwise it is shown, labelled hide details and scrolled to.
    if (vgPriceDetailsExpandable.getVisibility() == View.VISIBLE) {
      vgPriceDetailsExpandable.setVisibility(View.GONE);
      tvPriceToggle.setText(R.string.text_view_details);
    } else {
      vgPriceDetailsExpandable.setVisibility(View.VISIBLE);
      tvPriceToggle.setText(R.string.text_hide_details);
      ViewUtils.scrollTo(ovContainer);
    }
  }

  /**
   * Shows the route toggle only while the route list is expanded.
   */
  @Override
  public void setRouteToggleVisible(View v, boolean expanded) {
    tvRouteToggle.setVisibility(expanded ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void initData(Bundle savedInstanceState, boolean isRecreatingView) {
    // On first creation savedInstanceState is null, and it is passed on as is; the presenter
    // decides what a null bundle means.
    presenter.get().restoreState(savedInstanceState);
  }

  @Override
  public String getScreenName() {
    return "ORDER DETAILS";
  }

  @Override
  public void showLoading() {
    // Hides the content and every optional section so stale data is not seen during a reload; each
    // show call later turns on only the sections that have data.
    ovContainer.setVisibility(View.GONE);
    vgFooter.setVisibility(View.GONE);
    vgPassengerTunnel.setVisibility(View.GONE);
    vgTunnel.setVisibility(View.GONE);
    vgPassenger.setVisibility(View.GONE);
    cardDriverInfo.setVisibility(View.GONE);
    cardRemarks.setVisibility(View.GONE);
    tvRouteToggle.setVisibility(View.GONE);
    tvManageFleet.setVisibility(View.GONE);
    tvReroute.setVisibility(View.GONE);
    tvCallDriver.setVisibility(View.GONE);

    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    // The footer stays hidden here and is shown again only by showStatus.
    ovContainer.setVisibility(View.VISIBLE);

    progressBar.setVisibility(View.GONE);

    //remove all views for refresh to eliminate duplicate
    vgPriceDetails.removeAllViews();
    // The price renderers add rows to these containers, so without this a second load would list
    // every row twice.
    vgPriceDetailsExpandable.removeAllViews();
  }

  @Override
  public void reload() {
    hideProgressDialog();
  }

  @Override
  public void showGeneralError() {
    showProgressDialog(R.string.app_name_client, R.string.info_progress_general);
  }

  @Override
  public void showErrorWithRetry(Throwable error) {
    ErrorDialogHelper.get().show(getActivity(), error, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The retry button reloads the order, passing true to loadOrder.
        presenter.get().loadOrder(true);
      }
    });
  }

  @Override
  public void shareDetails(String details) {
    ShareUtils.shareText(getActivity(), details, "Share details");
  }

  @Override
  public void showError(Throwable t) {
    ErrorDialogHelper.get().show(getActivity(), t);
  }

  @Override
  public void setManageFleetVisible(boolean visible) {
    if (visible) {
      tvManageFleet.setVisibility(View.VISIBLE);
    } else {
      tvManageFleet.setVisibility(View.GONE);
    }
  }

  @Override
  public void openOrderPage(Bundle arguments) {
    getActivity().startActivity(new Intent(getActivity(), PlaceOrderActivity.class)
        .putExtras(arguments));
  }

  @Override
  public void showPriceDetails(VanOrder order) {
    // The breakdown goes in the always-visible container. Details, then special requests, are
    // added to the collapsible one in that order, so special requests appear below the details.
    priceUIProvider.get().renderPriceBreakdown(getActivity(), vgPriceDetails, order);
    priceUIProvider.get().renderPriceDetails(getActivity(), vgPriceDetailsExpandable, order);
    priceUIProvider.get().renderSpecialRequests(getActivity(), vgPriceDetailsExpandable, order.getSpecialReq());
  }

  @Override
  public void showRoutes(VanOrder order) {
    routeUIProvider.get().bindVanLocations((AppCompatActivity) getActivity(), order, vgRoutes, null);
  }

  @Override
  public void showOrderId(String orderId) {
    tvOrderId.setText(getString(R.string.text_hash_id, orderId));
  }

  @Override
  public void showStatus(String status) {
    // Background and label both come from OrderStatusUtils for the same status string.
    tvStatus.setBackgroundResource(OrderStatusUtils.getStatusBackground(status));
    tvStatus.setText(OrderStatusUtils.getStatusText(status));

    //manage visibility of funcs
    switch (status) {
      case "assigning":
        vgFooter.setVisibility(View.VISIBLE);
        tvReroute.setVisibility(View.VISIBLE);
        tvPlaceOrder.setVisibility(View.VISIBLE);
        break;
      case "in_process":
        vgFooter.setVisibility(View.VISIBLE);
        tvReroute.setVisibility(View.VISIBLE);
        tvCallDriver.setVisibility(View.VISIBLE);
        break;
      case "picked_up":
        vgFooter.setVisibility(View.VISIBLE);
        tvReroute.setVisibility(View.VISIBLE);
        tvCallDriver.setVisibility(View.VISIBLE);
        break;
      case "completed":
        vgFooter.setVisibility(View.VISIBLE);
        tvReroute.setVisibility(View.VISIBLE);
        tvDriverRate.setVisibility(View.VISIBLE);
        break;
      case "rejected":
      case "cancelled":
        vgFooter.setVisibility(View.VISIBLE);
        tvReroute.setVisibility(View.VISIBLE);
        break;
    }

    // Rebuilding the menu runs onCreateOptionsMenu again, so the share item follows the canShare
    // answer for the new status.
    getActivity().invalidateOptionsMenu();

  }

  @Override
  public void showDateTime(String date, String time) {
    tvTime.setText(time);
    tvDate.setText(date);
  }

  @Override
  public void showDriverInfo(String name, String vanModels, String logoUrl, float rating, String driverPhone) {
    cardDriverInfo.setVisibility(View.VISIBLE);
    tvDriverName.setText(name);
    tvDriverPlate.setText(vanModels);
    rbRating.setRating(rating);
    // TextUtils.isEmpty treats null and "" alike, so the call button is hidden when there is no
    // phone number.
    fabDriverCall.setVisibility(TextUtils.isEmpty(driverPhone) ? View.GONE : View.VISIBLE);

    // With a logo URL, Glide loads it and the bezel border is drawn. Without one, the default user
    // icon is shown with no border.
    if (!TextUtils.isEmpty(logoUrl)) {
      Glide.with(this).load(logoUrl).into(ivDriverProfile);
      ivDriverProfile.setBorderDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bezel_border));
    } else {
      ivDriverProfile.setImageResource(R.drawable.ic_icon_user);
      ivDriverProfile.setBorderDrawable(null);
    }
  }

  @Override
  public void showRemarks(String remarks) {
    cardRemarks.setVisibility(View.VISIBLE);
    tvRemarks.setText(remarks);
  }

  @Override
  public void showService(String name, String imgUrl) {
    tvService.setText(name);
    // An empty or null image URL leaves ivService as it was.
    if (!TextUtils.isEmpty(imgUrl)) {
      Glide.with(this).load(imgUrl).into(ivService);
    }
  }

  @Override
  public void showFavouriteDriverDialog(Bundle arguments) {
    OrderFavouriteDriverDialog fragment = new OrderFavouriteDriverDialog();
    fragment.setArguments(arguments);
    // The favourite, ban and fleet dialogs all use the tag OrderDetailFragment_fleet.
    fragment.show(getActivity().getSupportFragmentManager(), "OrderDetailFragment_fleet");
  }

  @Override
  public void showBanDriverDialog(Bundle arguments) {
    OrderBanDriverDialog fragment = new OrderBanDriverDialog();
    fragment.setArguments(arguments);
    fragment.show(getActivity().getSupportFragmentManager(), "OrderDetailFragment_fleet");
  }

  @Override
  public void showRatingDialog(Bundle arguments) {
    OrderRateDriverDialog fragment = new OrderRateDriverDialog();
    fragment.setArguments(arguments);
    // This fragment becomes the dialog's target fragment, with request code -1.
    fragment.setTargetFragment(OrderDetailFragment.this, -1);
    fragment.showDialog(getActivity().getSupportFragmentManager(), "PickupDetailFragment_order_rating_dialog");
  }

  @Override
  public void showTunnel(String tunnelCount) {
    // Tunnel and passenger share the vgPassengerTunnel row, so each of them makes that row visible
    // as well as its own part.
    vgPassengerTunnel.setVisibility(View.VISIBLE);
    vgTunnel.setVisibility(View.VISIBLE);
    tvTunnel.setText(tunnelCount);
  }

  @Override
  public void showPassengerCount(int passengerCount) {
    vgPassengerTunnel.setVisibility(View.VISIBLE);
    vgPassenger.setVisibility(View.VISIBLE);
    // The plural form is chosen from passengerCount, and the same number fills the format, e.g. 1
    // gives the singular form and 3 the plural form showing 3.
    tvPassenger.setText(getResources().getQuantityString(R.plurals.order_passenger, passengerCount, passengerCount));
  }

  @Override
  public void onRatingSubmitted(Float rating, String comment, boolean isFavourite) {
    tracker.get().track("ORDER DETAILS_CONFIRM RATE DRIVER");
    presenter.get().submitRating(rating, comment, isFavourite);
  }

  @Override
  public void onRateDriver(String driverLogo, String driverName, Bundle extras) {
    // Only the logo and name go to the presenter; the extras bundle is not used.
    presenter.get().rateDriver(driverLogo, driverName);
  }

  protected void openFleetDialog() {
    OrderFleetDialog fragment = new OrderFleetDialog();
    // The dialog gets the order id from the presenter under the key key_order.
    fragment.setArguments(new IntentExtras().put("key_order", presenter.get().getOrderId()).build());
    fragment.show(getActivity().getSupportFragmentManager(), "OrderDetailFragment_fleet");
  }
}
