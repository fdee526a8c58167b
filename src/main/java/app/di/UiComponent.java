/*
 * Declares the main UI component, which adds injection overloads for the driver's screens on top
 * of everything SharedAppComponent declares. It covers campaigns, chat, delivery and order
 * history, login and password flows, profile, ratings, referral, incoming delivery and order
 * requests, the home screen, settings, sign-up, wallet and web pages. ActivityComponent hands out
 * its builder next to the shared component's builder, so a caller can open either one. Each method
 * returns nothing and takes an instance that already exists, so its only work is on the object
 * passed in.
 */
package app.di;

import com.wellaria.app.campaign.view.CampaignDetailView;
import com.wellaria.app.campaign.view.CampaignView;
import com.wellaria.app.campaign.view.DriverIncentiveDescriptionActivity;
import com.wellaria.app.chat.view.UserDriverChatActivity;
import com.wellaria.app.fans.view.FansFragment;
import com.wellaria.app.history.delivery.view.DeliveryConfirmationDialog;
import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.delivery.view.DeliveryDetailFragment;
import com.wellaria.app.history.delivery.view.DeliveryFailureActivity;
import com.wellaria.app.history.delivery.view.DeliveryFailureFragment;
import com.wellaria.app.history.delivery.view.OrderRouteFragment;
import com.wellaria.app.history.delivery.view.OrderStopsFragment;
import com.wellaria.app.history.delivery.view.PickupFailureActivity;
import com.wellaria.app.history.delivery.view.PickupFailureFragment;
import com.wellaria.app.history.delivery.view.PurchaseDetailActivity;
import com.wellaria.app.history.delivery.view.PurchaseDetailFragment;
import com.wellaria.app.history.delivery.view.RouteConfirmDialog;
import com.wellaria.app.history.delivery.view.StopDetailActivity;
import com.wellaria.app.history.delivery.view.StopDetailFragment;
import com.wellaria.app.history.order.pod.view.CollectSignatureActivity;
import com.wellaria.app.history.order.view.reject.OrderDetailItem;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.app.history.order.view.OrderDetailFragment;
import com.wellaria.app.history.order.view.OrderRateClientDialog;
import com.wellaria.app.history.order.view.OrderRatingView;
import com.wellaria.app.history.view.HistoryFilterView;
import com.wellaria.app.history.view.HistoryListFragment;
import com.wellaria.app.history.view.HistoryStatusView;
import com.wellaria.app.history.view.HistorySummaryView;
import com.wellaria.app.history.view.HistoryTabFragment;
import com.wellaria.app.marketing.ContentCardsActivity;
import com.wellaria.app.login.view.LoginView;
import com.wellaria.app.password.request.view.VerificationRequestActivity;
import com.wellaria.app.password.reset.view.ResetPasswordActivity;
import com.wellaria.app.password.verification.view.AccountVerificationActivity;
import com.wellaria.app.profile.view.DriverProfileFragment;
import com.wellaria.app.ratings.view.RatingsFragment;
import com.wellaria.app.referral.ReferralActivity;
import com.wellaria.app.referral.ReferralCodeView;
import com.wellaria.app.referral.ReferralFragment;
import com.wellaria.app.referral.ReferralView;
import com.wellaria.app.request.delivery.view.DeliveryRequestConfirmationDialog;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailActivity;
import com.wellaria.app.request.delivery.view.DeliveryRequestDetailFragment;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailActivity;
import com.wellaria.app.request.multidelivery.MultiDeliveryDetailFragment;
import com.wellaria.app.request.order.view.OrderRequestConfirmationDialog;
import com.wellaria.app.request.order.view.OrderRequestDetailActivity;
import com.wellaria.app.request.order.view.OrderRequestDetailFragment;
import com.wellaria.app.request.order.view.OrderRequestListView;
import com.wellaria.app.request.view.HomeActivity;
import com.wellaria.app.request.view.PickupDisplacementTutorialDialogFragment;
import com.wellaria.app.request.view.RequestDetailView;
import com.wellaria.app.request.view.RequestListFragment;
import com.wellaria.app.settings.OrderNotificationFragment;
import com.wellaria.app.settings.view.AccountFragment;
import com.wellaria.app.settings.view.SettingsFragment;
import com.wellaria.app.signup.view.DriverSignUpActivity;
import com.wellaria.app.signup.view.DriverVerificationActivity;
import com.wellaria.app.signup.view.DriverVerificationState;
import com.wellaria.app.viewmodel.LauncherViewModel;
import com.wellaria.app.viewmodel.OrderHelpBottomSheetDialog;
import com.wellaria.app.viewmodel.binding.SelectPhotoDialog;
import com.wellaria.app.wallet.view.DriverBankInfoActivity;
import com.wellaria.app.wallet.view.DriverCashOutDialog;
import com.wellaria.app.wallet.view.DriverRewardHistoryActivity;
import com.wellaria.app.wallet.view.DriverTransactionHistoryActivity;
import com.wellaria.app.wallet.view.WalletFragment;
import com.wellaria.app.wallet.view.WalletTopUpActivity;
import com.wellaria.arch.webpage.WebPageController;

/**
 * Because this interface extends SharedAppComponent, a UiComponent can stand wherever a
 * SharedAppComponent is expected, with all of that interface's overloads still callable.
 */
public interface UiComponent extends SharedAppComponent {

  /**
   * The factory method here is create(), not build() as in the sibling builders, so callers must
   * use this name.
   */
  interface UiComponentBuilder {
    UiComponent create();
  }

  /**
   * Campaign screens and the driver incentive description come first; they are kept apart from the
   * history overloads below.
   */
  void inject(DriverIncentiveDescriptionActivity driverIncentiveDescriptionActivity);

  void inject(CampaignView campaignView);

  void inject(CampaignDetailView campaignDetailView);

  /**
   * Chat and fans screens each have their own overload; overload selection is fixed at compile
   * time by the argument's declared type.
   */
  void inject(UserDriverChatActivity userDriverChatActivity);

  void inject(FansFragment fansFragment);

  /**
   * Delivery history has an activity and a fragment for each detail, failure, purchase and stop
   * screen. Both types of a pair need their own overload, because injecting one does not reach the
   * other.
   */
  void inject(DeliveryConfirmationDialog deliveryConfirmationDialog);

  void inject(DeliveryDetailActivity deliveryDetailActivity);

  void inject(DeliveryDetailFragment deliveryDetailFragment);

  void inject(DeliveryFailureActivity deliveryFailureActivity);

  void inject(DeliveryFailureFragment deliveryFailureFragment);

  void inject(PickupFailureActivity pickupFailureActivity);

  void inject(PickupFailureFragment pickupFailureFragment);

  void inject(PurchaseDetailActivity purchaseDetailActivity);

  void inject(PurchaseDetailFragment purchaseDetailFragment);

  void inject(StopDetailActivity stopDetailActivity);

  void inject(StopDetailFragment stopDetailFragment);

  /**
   * Route confirmation and the route and stop list fragments share the delivery history package
   * with the screens above.
   */
  void inject(RouteConfirmDialog routeConfirmDialog);

  void inject(OrderRouteFragment orderRouteFragment);

  void inject(OrderStopsFragment orderStopsFragment);

  /**
   * The order history block runs from signature collection through order detail and rating down to
   * the reject item. OrderDetailItem is a list item, not a screen, yet it is also injected
   * directly.
   */
  void inject(CollectSignatureActivity collectSignatureActivity);

  void inject(OrderDetailActivity orderDetailActivity);

  void inject(OrderDetailFragment orderDetailFragment);

  void inject(OrderRateClientDialog orderRateClientDialog);

  void inject(OrderRatingView orderRatingView);

  void inject(OrderDetailItem orderDetailItem);

  /**
   * The history list, tab, filter, status and summary targets each get an overload, so the list
   * screen and its header views are filled one by one.
   */
  void inject(HistoryListFragment historyListFragment);

  void inject(HistoryTabFragment historyTabFragment);

  void inject(HistoryFilterView historyFilterView);

  void inject(HistoryStatusView historyStatusView);

  void inject(HistorySummaryView historySummaryView);

  /**
   * LauncherViewModel is injected by hand here rather than built with constructor arguments, so
   * whoever creates it must call this before it uses its dependencies.
   */
  void inject(LauncherViewModel launcherViewModel);

  void inject(OrderHelpBottomSheetDialog orderHelpBottomSheetDialog);

  void inject(SelectPhotoDialog selectPhotoDialog);

  /**
   * The login view and the password request, reset and verification activities form the sign-in
   * flow; the credential store AppComponent exposes is separate from these overloads.
   */
  void inject(LoginView loginView);

  void inject(ContentCardsActivity contentCardsActivity);

  void inject(VerificationRequestActivity verificationRequestActivity);

  void inject(ResetPasswordActivity resetPasswordActivity);

  void inject(AccountVerificationActivity accountVerificationActivity);

  /**
   * Profile, ratings and the four referral types follow; the referral activity, fragment and two
   * views each need their own overload.
   */
  void inject(DriverProfileFragment driverProfileFragment);

  void inject(RatingsFragment ratingsFragment);

  void inject(ReferralActivity referralActivity);

  void inject(ReferralView referralView);

  void inject(ReferralFragment referralFragment);

  void inject(ReferralCodeView referralCodeView);

  /**
   * Each incoming-request flow (single delivery, multi-delivery, order) pairs a detail activity
   * and fragment, and the delivery and order flows add a confirmation dialog. OrderRequestListView
   * stands alone.
   */
  void inject(DeliveryRequestDetailActivity deliveryRequestDetailActivity);

  void inject(DeliveryRequestDetailFragment deliveryRequestDetailFragment);

  void inject(DeliveryRequestConfirmationDialog deliveryRequestConfirmationDialog);

  void inject(MultiDeliveryDetailActivity multiDeliveryDetailActivity);

  void inject(MultiDeliveryDetailFragment multiDeliveryDetailFragment);

  void inject(OrderRequestDetailActivity orderRequestDetailActivity);

  void inject(OrderRequestDetailFragment orderRequestDetailFragment);

  void inject(OrderRequestConfirmationDialog orderRequestConfirmationDialog);

  void inject(OrderRequestListView orderRequestListView);

  /**
   * The home screen, request list, pickup tutorial dialog and request detail view make up the main
   * request screen.
   */
  void inject(HomeActivity homeActivity);

  void inject(RequestListFragment requestListFragment);

  void inject(PickupDisplacementTutorialDialogFragment pickupDisplacementTutorialDialogFragment);

  void inject(RequestDetailView requestDetailView);

  /**
   * Settings, account and order-notification fragments; the city, language, location and
   * environment dialogs from settings are in SharedAppComponent instead.
   */
  void inject(OrderNotificationFragment orderNotificationFragment);

  void inject(AccountFragment accountFragment);

  void inject(SettingsFragment settingsFragment);

  /**
   * Sign-up and driver verification; DriverVerificationState is injected like a screen, so it must
   * be passed here before it uses what it receives.
   */
  void inject(DriverSignUpActivity driverSignUpActivity);

  void inject(DriverVerificationActivity driverVerificationActivity);

  void inject(DriverVerificationState driverVerificationState);

  /**
   * The wallet screens follow. WalletTopUpActivity has its own overload here while
   * AbstractWalletTopUpActivity is in SharedAppComponent; if an argument's static type fits both,
   * Java picks the more specific one.
   */
  void inject(DriverBankInfoActivity driverBankInfoActivity);

  void inject(DriverCashOutDialog driverCashOutDialog);

  void inject(DriverRewardHistoryActivity driverRewardHistoryActivity);

  void inject(DriverTransactionHistoryActivity driverTransactionHistoryActivity);

  void inject(WalletFragment walletFragment);

  void inject(WalletTopUpActivity walletTopUpActivity);

  /**
   * WebPageController is the only web page type injected here; the fragment and view are
   * inherited.
   */
  void inject(WebPageController webPageController);
}
