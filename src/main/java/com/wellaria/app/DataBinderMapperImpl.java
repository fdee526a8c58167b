/*
 * Maps the app's layout resources to the data-binding classes that bind them, and maps root-view
 * tags back to layout resource ids. A static table turns each R.layout id into a dense local
 * number from 1 to 62. getDataBinder looks up that number, reads the root view's tag, and passes
 * ids 1 to 50 to bindFirstLayouts and ids 51 to 62 to bindSecondLayouts, where each case checks
 * the tag string before it constructs its binding. getLayoutId goes the other way, through a map
 * from tag string to R.layout id that is built on first use. collectDependencies puts the
 * data-binding library's own mapper beside this one.
 */
package com.wellaria.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.databinding.WebViewBindingImpl;
import com.wellaria.app.databinding.DriverChatBindingImpl;
import com.wellaria.app.databinding.CampaignDetailBinding;
import com.wellaria.app.databinding.DriverRatingsBindingImpl;
import com.wellaria.app.databinding.ItemCampaignListBindingImpl;
import com.wellaria.app.databinding.CountryItemBindingImpl;
import com.wellaria.app.databinding.NotificationSettingsBindingImpl;
import com.wellaria.app.databinding.DriverVerificationBindingImpl;
import com.wellaria.app.databinding.MissionPointsBindingImpl;
import com.wellaria.app.databinding.NewsBindingImpl;
import com.wellaria.app.databinding.BeaconCheckinReminderDialogBindingImpl;
import com.wellaria.app.databinding.FeedbackFragmentBindingImpl;
import com.wellaria.app.databinding.ReasonItemBindingImpl;
import com.wellaria.app.databinding.TransactionDetailBinding;
import com.wellaria.app.databinding.ClickableTextBindingImpl;
import com.wellaria.app.databinding.WebViewContainerBinding;
import com.wellaria.app.databinding.CityNameTextBinding;
import com.wellaria.app.databinding.TransactionDateTextBinding;
import com.wellaria.app.databinding.OrderOptionsBinding;
import com.wellaria.app.databinding.ToolbarContainerBinding;
import com.wellaria.app.databinding.DriverProfileBindingImpl;
import com.wellaria.app.databinding.CountryCodeBindingImpl;
import com.wellaria.app.databinding.ChatInputBindingImpl;
import com.wellaria.app.databinding.RatingOptionsBindingImpl;
import com.wellaria.app.databinding.ResultBannerBinding;
import com.wellaria.app.databinding.HistorySearchBindingImpl;
import com.wellaria.app.databinding.DriverInfoFieldBindingImpl;
import com.wellaria.app.databinding.MilestoneItemBindingImpl;
import com.wellaria.app.databinding.ReferralTabsBindingImpl;
import com.wellaria.app.databinding.ReferralFooterBinding;
import com.wellaria.app.databinding.OrderRemarksBindingImpl;
import com.wellaria.app.databinding.DriverInfoVerificationItemBindingImpl;
import com.wellaria.app.databinding.MultiDeliveryConfirmFragmentBinding;
import com.wellaria.app.databinding.ReferralPermissionBinding;
import com.wellaria.app.databinding.ApprenticeListFragmentBindingImpl;
import com.wellaria.app.databinding.ApprenticeListItemBindingImpl;
import com.wellaria.app.databinding.HistoryFilterBinding;
import com.wellaria.app.databinding.SingleTextBinding;
import com.wellaria.app.databinding.MultiDeliveryConfirmParcelItemBinding;
import com.wellaria.app.databinding.ReferralRewardHistoryBinding;
import com.wellaria.app.databinding.HelpOptionsBinding;
import com.wellaria.app.databinding.DriverVehicleBindingImpl;
import com.wellaria.app.databinding.VerificationFormBindingImpl;
import com.wellaria.app.databinding.MultiDeliveryDetailFragmentBindingImpl;
import com.wellaria.app.databinding.ReferralRewardHistoryListItemBindingImpl;
import com.wellaria.app.databinding.HelpBinding;
import com.wellaria.app.databinding.SettingsBindingImpl;
import com.wellaria.app.databinding.CityBindingImpl;
import com.wellaria.app.databinding.OrderSummaryBindingImpl;
import com.wellaria.app.databinding.RejectOrderFragmentBinding;
import com.wellaria.app.databinding.FragmentAccountBindingImpl;
import com.wellaria.app.databinding.FragmentWalletBindingImpl;
import com.wellaria.app.databinding.ItemVehicleNameBindingImpl;
import com.wellaria.app.databinding.ItemMultiDeliveryDetailListPriceBindingImpl;
import com.wellaria.app.databinding.CampaignListBindingImpl;
import com.wellaria.app.databinding.SwipeWebViewBindingImpl;
import com.wellaria.app.databinding.CheckableTextBindingImpl;
import com.wellaria.app.databinding.MultiDeliveryRemarksBindingImpl;
import com.wellaria.app.databinding.FragmentDriverLoginBinding;
import com.wellaria.app.databinding.GenericMessageDialogFragmentBinding;
import com.wellaria.app.databinding.ItemLanguageBinding;
import com.wellaria.app.databinding.MultiDeliveryDetailListStopBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here depends on four lists staying in agreement: the LAYOUT_ constants, the
 * INTERNAL_LAYOUT_ID_LOOKUP puts, the sKeys puts, and the case labels in the two bind methods. To
 * add a layout, give it the next number, put it in both static blocks, and add a case to whichever
 * bind method covers that number. If any one is missing, the layout either comes back unbound
 * (null) from getDataBinder or unresolved (0) from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it doesn't hold.
   * getDataBinder reads 0 as "not one of ours", so a layout given local id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYDRIVERSIGNUP = 1;
  
  private static final int LAYOUT_ACTIVITYDRIVERUSERCHAT = 2;
  
  private static final int LAYOUT_ACTIVITYINCENTIVEDESCRIPTION = 3;
  
  private static final int LAYOUT_ACTIVITYORDEREXPERIENCECOMMENTS = 4;
  
  private static final int LAYOUT_ACTIVITYRESULT = 5;
  
  private static final int LAYOUT_APPRENTICELISTFOOTER = 6;
  
  private static final int LAYOUT_APPRENTICELISTFRAGMENT = 7;
  
  private static final int LAYOUT_APPRENTICELISTITEM = 8;
  
  /**
   * Paired with dialog_chat_media, which bindFirstLayouts binds with HelpOptionsBinding, not with
   * a class named after chat.
   */
  private static final int LAYOUT_DIALOGCHATMEDIA = 9;
  
  private static final int LAYOUT_DIALOGORDERHELP = 10;
  
  private static final int LAYOUT_FRAGMENTACCOUNT = 11;
  
  private static final int LAYOUT_FRAGMENTDRIVERCAMPAIGNLIST = 12;
  
  private static final int LAYOUT_FRAGMENTDRIVERLOGIN = 13;
  
  private static final int LAYOUT_FRAGMENTDRIVERRATINGS = 14;
  
  private static final int LAYOUT_FRAGMENTDRIVERVERIFICATION = 15;
  
  private static final int LAYOUT_FRAGMENTFEEDBACK = 16;
  
  private static final int LAYOUT_FRAGMENTGENESYSWEBPAGE = 17;
  
  private static final int LAYOUT_FRAGMENTMYFANS = 18;
  
  private static final int LAYOUT_FRAGMENTORDEREXPERIENCECOMMENTS = 19;
  
  private static final int LAYOUT_FRAGMENTOTHERCOMMENTORDERREJECTION = 20;
  
  private static final int LAYOUT_FRAGMENTPICKUPHISTORYLIST = 21;
  
  private static final int LAYOUT_FRAGMENTPROFILEDRIVER = 22;
  
  private static final int LAYOUT_FRAGMENTSETTINGS = 23;
  
  private static final int LAYOUT_FRAGMENTWALLETDRIVER = 24;
  
  private static final int LAYOUT_FRAGMENTWEBPAGE = 25;
  
  private static final int LAYOUT_GENERICMESSAGEDIALOGFRAGMENT = 26;
  
  private static final int LAYOUT_ITEMCAMPAIGNLIST = 27;
  
  private static final int LAYOUT_ITEMCAMPAIGNMISSION = 28;
  
  private static final int LAYOUT_ITEMCANCELREASON = 29;
  
  private static final int LAYOUT_ITEMCITY = 30;
  
  private static final int LAYOUT_ITEMCOUNTRYDROPDOWN = 31;
  
  private static final int LAYOUT_ITEMDRIVERVERIFICATIONDATETIME = 32;
  
  private static final int LAYOUT_ITEMDRIVERVERIFICATIONIMAGE = 33;
  
  private static final int LAYOUT_ITEMDRIVERVERIFICATIONSUBHEAD = 34;
  
  private static final int LAYOUT_ITEMDRIVERVERIFICATIONTEXTINPUT = 35;
  
  private static final int LAYOUT_ITEMDROPDOWNCITY = 36;
  
  private static final int LAYOUT_ITEMDROPDOWNVEHICLE = 37;
  
  private static final int LAYOUT_ITEMENVIRONMENT = 38;
  
  private static final int LAYOUT_ITEMLANGUAGE = 39;
  
  private static final int LAYOUT_ITEMLOCATION = 40;
  
  private static final int LAYOUT_ITEMNEWS = 41;
  
  private static final int LAYOUT_ITEMTRANSACTION = 42;
  
  private static final int LAYOUT_ITEMTRANSACTIONDATE = 43;
  
  private static final int LAYOUT_LALAMOVEVIEWCHATINPUT = 44;
  
  private static final int LAYOUT_MILESTONEITEM = 45;
  
  private static final int LAYOUT_MULTIDELIVERYCONFIRMPARCELFRAGMENT = 46;
  
  private static final int LAYOUT_MULTIDELIVERYCONFIRMPARCELITEM = 47;
  
  private static final int LAYOUT_MULTIDELIVERYDETAILFRAGMENT = 48;
  
  private static final int LAYOUT_MULTIDELIVERYDETAILLISTORDERSUMMARY = 49;
  
  /**
   * 50 is the last id that bindFirstLayouts handles: (50 - 1) / 50 is 0, while 51 gives (51 - 1) /
   * 50 = 1 and goes to bindSecondLayouts. Moving this boundary means moving cases between the two
   * methods.
   */
  private static final int LAYOUT_MULTIDELIVERYDETAILLISTPRICE = 50;
  
  /**
   * First id handled by bindSecondLayouts.
   */
  private static final int LAYOUT_MULTIDELIVERYDETAILLISTREMARKS = 51;
  
  private static final int LAYOUT_MULTIDELIVERYDETAILLISTSTOP = 52;
  
  private static final int LAYOUT_ORDERNOTIFICATIONFRAGMENT = 53;

  private static final int LAYOUT_POABEACONCHECKINREMINDERDIALOGFRAGMENT = 54;

  private static final int LAYOUT_RATENEGATIVEREASONLISTITEM = 55;

  private static final int LAYOUT_RATINGEXPOPTIONLAYOUT = 56;

  private static final int LAYOUT_RATINGEXPERIENCEFRAGMENT = 57;

  private static final int LAYOUT_REFERRALACTIVITY = 58;

  private static final int LAYOUT_REFERRALCONNECTMASTERDIALOGFRAGMENT = 59;

  private static final int LAYOUT_REFERRALREWARDHISTORYLISTFRAGMENT = 60;

  private static final int LAYOUT_REFERRALREWARDHISTORYLISTITEM = 61;

  /**
   * 62 is both the highest local id and the number of layouts in the table. SparseIntArray(62) and
   * HashMap(62) take it as their initial capacity, and the second bind group holds ids 51 through
   * 62.
   */
  private static final int LAYOUT_REJECTORDERFRAGMENT = 62;

  /**
   * Keyed by R.layout resource id, with the dense local id above as the value. The static
   * initializer fills it once when the class loads, and after that it is only read, by both
   * getDataBinder overloads. A key that is missing yields SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // The puts follow constant order from 1 to 62. Put order doesn't change lookups, but keeping
    // this list parallel to the constants and to sKeys makes a missing layout easy to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_sign_up, LAYOUT_ACTIVITYDRIVERSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_user_chat, LAYOUT_ACTIVITYDRIVERUSERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incentive_description, LAYOUT_ACTIVITYINCENTIVEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_experience_comments, LAYOUT_ACTIVITYORDEREXPERIENCECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apprentice_list_footer, LAYOUT_APPRENTICELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apprentice_list_fragment, LAYOUT_APPRENTICELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apprentice_list_item, LAYOUT_APPRENTICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_media, LAYOUT_DIALOGCHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_help, LAYOUT_DIALOGORDERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_campaign_list, LAYOUT_FRAGMENTDRIVERCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_login, LAYOUT_FRAGMENTDRIVERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_ratings, LAYOUT_FRAGMENTDRIVERRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_verification, LAYOUT_FRAGMENTDRIVERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genesys_webpage, LAYOUT_FRAGMENTGENESYSWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_fans, LAYOUT_FRAGMENTMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_experience_comments, LAYOUT_FRAGMENTORDEREXPERIENCECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_comment_order_rejection, LAYOUT_FRAGMENTOTHERCOMMENTORDERREJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_history_list, LAYOUT_FRAGMENTPICKUPHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_driver, LAYOUT_FRAGMENTPROFILEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_driver, LAYOUT_FRAGMENTWALLETDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webpage, LAYOUT_FRAGMENTWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_message_dialog_fragment, LAYOUT_GENERICMESSAGEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign_list, LAYOUT_ITEMCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign_mission, LAYOUT_ITEMCAMPAIGNMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_dropdown, LAYOUT_ITEMCOUNTRYDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_verification_datetime, LAYOUT_ITEMDRIVERVERIFICATIONDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_verification_image, LAYOUT_ITEMDRIVERVERIFICATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_verification_subhead, LAYOUT_ITEMDRIVERVERIFICATIONSUBHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_verification_textinput, LAYOUT_ITEMDRIVERVERIFICATIONTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_city, LAYOUT_ITEMDROPDOWNCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_vehicle, LAYOUT_ITEMDROPDOWNVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_environment, LAYOUT_ITEMENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_date, LAYOUT_ITEMTRANSACTIONDATE);
    // The constant paired here has a different prefix from the layout file
    // wellaria_view_chat_input. The tag check in bindFirstLayouts and the sKeys entry both use the
    // layout's own file name, so search by the constant when tracing this layout through the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wellaria_view_chat_input, LAYOUT_LALAMOVEVIEWCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.milestone_item, LAYOUT_MILESTONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_delivery_confirm_parcel_fragment, LAYOUT_MULTIDELIVERYCONFIRMPARCELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_delivery_confirm_parcel_item, LAYOUT_MULTIDELIVERYCONFIRMPARCELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_delivery_detail_fragment, LAYOUT_MULTIDELIVERYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_delivery_detail_list_order_summary, LAYOUT_MULTIDELIVERYDETAILLISTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_delivery_detail_list_price, LAYOUT_MULTIDELIVERYDETAILLISTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_delivery_detail_list_remarks, LAYOUT_MULTIDELIVERYDETAILLISTREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_delivery_detail_list_stop, LAYOUT_MULTIDELIVERYDETAILLISTSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_notification_fragment, LAYOUT_ORDERNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poa_beacon_checkin_reminder_dialog_fragment, LAYOUT_POABEACONCHECKINREMINDERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_negative_reason_list_item, LAYOUT_RATENEGATIVEREASONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_exp_option_layout, LAYOUT_RATINGEXPOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_experience_fragment, LAYOUT_RATINGEXPERIENCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_activity, LAYOUT_REFERRALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_connect_master_dialog_fragment, LAYOUT_REFERRALCONNECTMASTERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_reward_history_list_fragment, LAYOUT_REFERRALREWARDHISTORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_reward_history_list_item, LAYOUT_REFERRALREWARDHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reject_order_fragment, LAYOUT_REJECTORDERFRAGMENT);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact tag "layout/<layout
   * file name>_0" that its root view carries. Because equals is called on the literal, any other
   * tag value, including a non-String object, fails the check without a cast error. Binding class
   * names often differ from layout names (activity_driver_sign_up is bound by WebViewBindingImpl),
   * so find a layout's class by its case, not by its name.
   */
  private ViewDataBinding bindFirstLayouts(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // layoutId here is already the local id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. A
    // raw resource id would match no case and fall through to null.
    switch(layoutId) {
      case LAYOUT_ACTIVITYDRIVERSIGNUP: {
        // Worked path: inflating activity_driver_sign_up maps its R.layout id to local id 1, (1 -
        // 1) / 50 = 0 selects this method, and a root tag of "layout/activity_driver_sign_up_0"
        // yields a new WebViewBindingImpl built from the given component and view.
        if ("layout/activity_driver_sign_up_0".equals(tag)) {
          return new WebViewBindingImpl(bindingComponent, view);
        }
        // Every case throws on a wrong tag rather than returning null, so a registered layout
        // whose root carries an unexpected tag fails at bind time instead of being bound to a
        // class meant for another layout. The message names the layout and the tag the view
        // actually had.
        throw new IllegalArgumentException("The tag for activity_driver_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERUSERCHAT: {
        if ("layout/activity_driver_user_chat_0".equals(tag)) {
          return new DriverChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_user_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCENTIVEDESCRIPTION: {
        if ("layout/activity_incentive_description_0".equals(tag)) {
          // Here and in several other cases the class has no Impl suffix, but it is built with the
          // same two-argument (component, view) constructor as the Impl classes. That constructor
          // shape is all this method relies on.
          return new CampaignDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_incentive_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDEREXPERIENCECOMMENTS: {
        if ("layout/activity_order_experience_comments_0".equals(tag)) {
          return new ToolbarContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_experience_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULT: {
        if ("layout/activity_result_0".equals(tag)) {
          return new ResultBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRENTICELISTFOOTER: {
        if ("layout/apprentice_list_footer_0".equals(tag)) {
          return new ReferralFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprentice_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRENTICELISTFRAGMENT: {
        if ("layout/apprentice_list_fragment_0".equals(tag)) {
          return new ApprenticeListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprentice_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRENTICELISTITEM: {
        if ("layout/apprentice_list_item_0".equals(tag)) {
          return new ApprenticeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprentice_list_item is invalid. Received: " + tag);
      }
      // dialog_chat_media gets HelpOptionsBinding, while dialog_order_help in the next case gets
      // HelpBinding. The two are easy to confuse, because neither class name points to its layout.
      case  LAYOUT_DIALOGCHATMEDIA: {
        if ("layout/dialog_chat_media_0".equals(tag)) {
          return new HelpOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_media is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERHELP: {
        if ("layout/dialog_order_help_0".equals(tag)) {
          return new HelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCAMPAIGNLIST: {
        if ("layout/fragment_driver_campaign_list_0".equals(tag)) {
          return new CampaignListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERLOGIN: {
        if ("layout/fragment_driver_login_0".equals(tag)) {
          return new FragmentDriverLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERRATINGS: {
        if ("layout/fragment_driver_ratings_0".equals(tag)) {
          return new DriverRatingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERVERIFICATION: {
        if ("layout/fragment_driver_verification_0".equals(tag)) {
          return new DriverVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENESYSWEBPAGE: {
        if ("layout/fragment_genesys_webpage_0".equals(tag)) {
          return new WebViewContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_genesys_webpage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFANS: {
        if ("layout/fragment_my_fans_0".equals(tag)) {
          return new DriverProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDEREXPERIENCECOMMENTS: {
        if ("layout/fragment_order_experience_comments_0".equals(tag)) {
          return new HistorySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_experience_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERCOMMENTORDERREJECTION: {
        if ("layout/fragment_other_comment_order_rejection_0".equals(tag)) {
          return new OrderRemarksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_comment_order_rejection is invalid. Received: " + tag);
      }
      // fragment_pickup_history_list is bound by HistoryFilterBinding, while
      // HistorySearchBindingImpl, in the case above, belongs to
      // fragment_order_experience_comments. Changing either class affects the other layout's
      // screen, not the one its name suggests.
      case  LAYOUT_FRAGMENTPICKUPHISTORYLIST: {
        if ("layout/fragment_pickup_history_list_0".equals(tag)) {
          return new HistoryFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_history_list is invalid. Received: " + tag);
      }
      // fragment_profile_driver is bound by DriverVehicleBindingImpl. DriverProfileBindingImpl
      // belongs to fragment_my_fans, so an edit meant for the profile screen has to go to the
      // vehicle-named class.
      case  LAYOUT_FRAGMENTPROFILEDRIVER: {
        if ("layout/fragment_profile_driver_0".equals(tag)) {
          return new DriverVehicleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETDRIVER: {
        if ("layout/fragment_wallet_driver_0".equals(tag)) {
          return new FragmentWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBPAGE: {
        if ("layout/fragment_webpage_0".equals(tag)) {
          return new SwipeWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webpage is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICMESSAGEDIALOGFRAGMENT: {
        if ("layout/generic_message_dialog_fragment_0".equals(tag)) {
          return new GenericMessageDialogFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for generic_message_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMPAIGNLIST: {
        if ("layout/item_campaign_list_0".equals(tag)) {
          return new ItemCampaignListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMPAIGNMISSION: {
        if ("layout/item_campaign_mission_0".equals(tag)) {
          return new MissionPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_mission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ReasonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      // item_city gets CityNameTextBinding, while item_dropdown_city further down gets
      // CityBindingImpl. The two city layouts use distinct classes.
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new CityNameTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYDROPDOWN: {
        if ("layout/item_country_dropdown_0".equals(tag)) {
          return new CountryCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVERVERIFICATIONDATETIME: {
        if ("layout/item_driver_verification_datetime_0".equals(tag)) {
          return new DriverInfoFieldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_driver_verification_datetime is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVERVERIFICATIONIMAGE: {
        if ("layout/item_driver_verification_image_0".equals(tag)) {
          return new DriverInfoVerificationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_driver_verification_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVERVERIFICATIONSUBHEAD: {
        if ("layout/item_driver_verification_subhead_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_driver_verification_subhead is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIVERVERIFICATIONTEXTINPUT: {
        if ("layout/item_driver_verification_textinput_0".equals(tag)) {
          return new VerificationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_driver_verification_textinput is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWNCITY: {
        if ("layout/item_dropdown_city_0".equals(tag)) {
          return new CityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDROPDOWNVEHICLE: {
        if ("layout/item_dropdown_vehicle_0".equals(tag)) {
          return new ItemVehicleNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVIRONMENT: {
        if ("layout/item_environment_0".equals(tag)) {
          return new CheckableTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      // item_location is bound by CountryItemBindingImpl, while item_country_dropdown, earlier,
      // uses CountryCodeBindingImpl. Both country-named classes serve different layouts.
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new CountryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new NewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new TransactionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONDATE: {
        if ("layout/item_transaction_date_0".equals(tag)) {
          return new TransactionDateTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_date is invalid. Received: " + tag);
      }
      // The tag checked and the error text both use the layout file name wellaria_view_chat_input,
      // not the constant's name. A root view from this layout must carry
      // "layout/wellaria_view_chat_input_0".
      case  LAYOUT_LALAMOVEVIEWCHATINPUT: {
        if ("layout/wellaria_view_chat_input_0".equals(tag)) {
          return new ChatInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wellaria_view_chat_input is invalid. Received: " + tag);
      }
      case  LAYOUT_MILESTONEITEM: {
        if ("layout/milestone_item_0".equals(tag)) {
          return new MilestoneItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for milestone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIDELIVERYCONFIRMPARCELFRAGMENT: {
        if ("layout/multi_delivery_confirm_parcel_fragment_0".equals(tag)) {
          return new MultiDeliveryConfirmFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_confirm_parcel_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIDELIVERYCONFIRMPARCELITEM: {
        if ("layout/multi_delivery_confirm_parcel_item_0".equals(tag)) {
          return new MultiDeliveryConfirmParcelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_confirm_parcel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIDELIVERYDETAILFRAGMENT: {
        if ("layout/multi_delivery_detail_fragment_0".equals(tag)) {
          return new MultiDeliveryDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIDELIVERYDETAILLISTORDERSUMMARY: {
        if ("layout/multi_delivery_detail_list_order_summary_0".equals(tag)) {
          return new OrderSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_detail_list_order_summary is invalid. Received: " + tag);
      }
      // Local id 50, the last this method holds. A case for 51 or above added here would never be
      // reached through getDataBinder, which sends those ids to bindSecondLayouts.
      case  LAYOUT_MULTIDELIVERYDETAILLISTPRICE: {
        if ("layout/multi_delivery_detail_list_price_0".equals(tag)) {
          return new ItemMultiDeliveryDetailListPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_detail_list_price is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case above. Through getDataBinder every local id from
    // 1 to 50 has a case, so this null is returned only for ids outside that range.
    return null;
  }

  /**
   * Same contract as bindFirstLayouts, for local ids 51 to 62: an exact tag match builds the
   * binding, any other tag throws IllegalArgumentException, and an id with no case returns null.
   * New layouts numbered 63 to 100 would also belong here, because (id - 1) / 50 is still 1 for
   * them.
   */
  private ViewDataBinding bindSecondLayouts(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_MULTIDELIVERYDETAILLISTREMARKS: {
        if ("layout/multi_delivery_detail_list_remarks_0".equals(tag)) {
          return new MultiDeliveryRemarksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_detail_list_remarks is invalid. Received: " + tag);
      }
      // Worked path: multi_delivery_detail_list_stop has local id 52, (52 - 1) / 50 = 1 routes it
      // here, and the tag "layout/multi_delivery_detail_list_stop_0" yields a
      // MultiDeliveryDetailListStopBinding.
      case  LAYOUT_MULTIDELIVERYDETAILLISTSTOP: {
        if ("layout/multi_delivery_detail_list_stop_0".equals(tag)) {
          return new MultiDeliveryDetailListStopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_delivery_detail_list_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERNOTIFICATIONFRAGMENT: {
        if ("layout/order_notification_fragment_0".equals(tag)) {
          return new NotificationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_notification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POABEACONCHECKINREMINDERDIALOGFRAGMENT: {
        if ("layout/poa_beacon_checkin_reminder_dialog_fragment_0".equals(tag)) {
          return new BeaconCheckinReminderDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for poa_beacon_checkin_reminder_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RATENEGATIVEREASONLISTITEM: {
        if ("layout/rate_negative_reason_list_item_0".equals(tag)) {
          return new ClickableTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rate_negative_reason_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGEXPOPTIONLAYOUT: {
        if ("layout/rating_exp_option_layout_0".equals(tag)) {
          return new OrderOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rating_exp_option_layout is invalid. Received: " + tag);
      }
      // rating_experience_fragment is bound by RatingOptionsBindingImpl, while the option row
      // layout in the case just above uses OrderOptionsBinding. The class names don't say which is
      // the whole screen and which is the row.
      case  LAYOUT_RATINGEXPERIENCEFRAGMENT: {
        if ("layout/rating_experience_fragment_0".equals(tag)) {
          return new RatingOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rating_experience_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALACTIVITY: {
        if ("layout/referral_activity_0".equals(tag)) {
          return new ReferralTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for referral_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALCONNECTMASTERDIALOGFRAGMENT: {
        if ("layout/referral_connect_master_dialog_fragment_0".equals(tag)) {
          return new ReferralPermissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for referral_connect_master_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALREWARDHISTORYLISTFRAGMENT: {
        if ("layout/referral_reward_history_list_fragment_0".equals(tag)) {
          return new ReferralRewardHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for referral_reward_history_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALREWARDHISTORYLISTITEM: {
        if ("layout/referral_reward_history_list_item_0".equals(tag)) {
          return new ReferralRewardHistoryListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for referral_reward_history_list_item is invalid. Received: " + tag);
      }
      // Local id 62, the last in the table; (62 - 1) / 50 = 1 keeps it in this group.
      case  LAYOUT_REJECTORDERFRAGMENT: {
        if ("layout/reject_order_fragment_0".equals(tag)) {
          return new RejectOrderFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reject_order_fragment is invalid. Received: " + tag);
      }
    }
    // Returned only for a local id with no case here. Through getDataBinder, every id from 51 to
    // 62 has a case.
    return null;
  }

  /**
   * Turns an inflated root view into its binding. It returns null for layouts this mapper doesn't
   * register, and throws for a registered layout whose root has no tag or the wrong tag. The two
   * bind methods split the ids only to keep each switch to fifty cases, and both receive the same
   * arguments.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the static block comes back as 0, and the check below turns that into
    // a null result rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views of other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag can't be matched against its expected tag
        // string, so this fails with a RuntimeException before either bind method is called.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        case 0:  {
          // Group 0 covers local ids 1 to 50; for example, 27 gives 26 / 50 = 0.
          return bindFirstLayouts(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          // Group 1 covers 51 to 100, of which only 51 to 62 exist; 62 gives 61 / 50 = 1. Integer
          // division truncates, so 51 lands here and 50 does not.
          return bindSecondLayouts(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unregistered ids, and any group number other than 0 or 1, end here with null.
    return null;
  }

  /**
   * Overload for a binding spread across several root views. For a null or empty array it returns
   * null straight away. For a registered layout it requires the first view's tag to be non-null
   * and throws otherwise. No path in it constructs a binding: each path that doesn't throw returns
   * null, for every layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so views[0] below is read only when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. Only views[0] has its tag examined; tags on the
    // other roots are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by unregistered layouts and by registered ones whose first view has a tag alike.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null tag and an unknown tag
   * both give 0, so callers can treat 0 as "not a layout of this mapper". For example,
   * "layout/item_news_0" returns R.layout.item_news, while "layout/item_news_1" returns 0, because
   * only the _0 form is registered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so the map is
    // built on the first call with a non-null tag, not when this mapper loads. The JVM runs that
    // initializer only once, even if several threads make their first call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and the conditional turns that into 0 before
    // unboxing, so an unknown tag can't cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This module's bindings carry their BR ids as plain numbers and no BR class stands in the tree,
   * so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new single-element list holding a new instance of the data-binding library's
   * baseAdapters mapper, so the ids that mapper knows can be resolved alongside this module's.
   * Each call builds a fresh list and a fresh mapper; the list's capacity of 1 matches the one
   * entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library mapper has the same simple name as this class, so it is written fully qualified;
    // importing it would clash with the enclosing class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-resource map in a nested class so that it is built only when getLayoutId
   * first needs it; getDataBinder never touches it. Its keys must equal the tag strings tested in
   * the bind methods, and its values must be keys of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Written only by the static block below and only read after that. If a tag were listed twice,
     * the later put would win.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is "layout/", then the layout file name, then "_0": the same text each bind case
      // compares against. Changing one without the other makes getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/activity_driver_sign_up_0", R.layout.activity_driver_sign_up);
      sKeys.put("layout/activity_driver_user_chat_0", R.layout.activity_driver_user_chat);
      sKeys.put("layout/activity_incentive_description_0", R.layout.activity_incentive_description);
      sKeys.put("layout/activity_order_experience_comments_0", R.layout.activity_order_experience_comments);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/apprentice_list_footer_0", R.layout.apprentice_list_footer);
      sKeys.put("layout/apprentice_list_fragment_0", R.layout.apprentice_list_fragment);
      sKeys.put("layout/apprentice_list_item_0", R.layout.apprentice_list_item);
      sKeys.put("layout/dialog_chat_media_0", R.layout.dialog_chat_media);
      sKeys.put("layout/dialog_order_help_0", R.layout.dialog_order_help);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_driver_campaign_list_0", R.layout.fragment_driver_campaign_list);
      sKeys.put("layout/fragment_driver_login_0", R.layout.fragment_driver_login);
      sKeys.put("layout/fragment_driver_ratings_0", R.layout.fragment_driver_ratings);
      sKeys.put("layout/fragment_driver_verification_0", R.layout.fragment_driver_verification);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_genesys_webpage_0", R.layout.fragment_genesys_webpage);
      sKeys.put("layout/fragment_my_fans_0", R.layout.fragment_my_fans);
      sKeys.put("layout/fragment_order_experience_comments_0", R.layout.fragment_order_experience_comments);
      sKeys.put("layout/fragment_other_comment_order_rejection_0", R.layout.fragment_other_comment_order_rejection);
      sKeys.put("layout/fragment_pickup_history_list_0", R.layout.fragment_pickup_history_list);
      sKeys.put("layout/fragment_profile_driver_0", R.layout.fragment_profile_driver);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_wallet_driver_0", R.layout.fragment_wallet_driver);
      sKeys.put("layout/fragment_webpage_0", R.layout.fragment_webpage);
      sKeys.put("layout/generic_message_dialog_fragment_0", R.layout.generic_message_dialog_fragment);
      sKeys.put("layout/item_campaign_list_0", R.layout.item_campaign_list);
      sKeys.put("layout/item_campaign_mission_0", R.layout.item_campaign_mission);
      sKeys.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_country_dropdown_0", R.layout.item_country_dropdown);
      sKeys.put("layout/item_driver_verification_datetime_0", R.layout.item_driver_verification_datetime);
      sKeys.put("layout/item_driver_verification_image_0", R.layout.item_driver_verification_image);
      sKeys.put("layout/item_driver_verification_subhead_0", R.layout.item_driver_verification_subhead);
      sKeys.put("layout/item_driver_verification_textinput_0", R.layout.item_driver_verification_textinput);
      sKeys.put("layout/item_dropdown_city_0", R.layout.item_dropdown_city);
      sKeys.put("layout/item_dropdown_vehicle_0", R.layout.item_dropdown_vehicle);
      sKeys.put("layout/item_environment_0", R.layout.item_environment);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/item_transaction_date_0", R.layout.item_transaction_date);
      // Keyed by the layout's file name like every other entry, not by the name of the LAYOUT_
      // constant paired with it.
      sKeys.put("layout/wellaria_view_chat_input_0", R.layout.wellaria_view_chat_input);
      sKeys.put("layout/milestone_item_0", R.layout.milestone_item);
      sKeys.put("layout/multi_delivery_confirm_parcel_fragment_0", R.layout.multi_delivery_confirm_parcel_fragment);
      sKeys.put("layout/multi_delivery_confirm_parcel_item_0", R.layout.multi_delivery_confirm_parcel_item);
      sKeys.put("layout/multi_delivery_detail_fragment_0", R.layout.multi_delivery_detail_fragment);
      sKeys.put("layout/multi_delivery_detail_list_order_summary_0", R.layout.multi_delivery_detail_list_order_summary);
      sKeys.put("layout/multi_delivery_detail_list_price_0", R.layout.multi_delivery_detail_list_price);
      sKeys.put("layout/multi_delivery_detail_list_remarks_0", R.layout.multi_delivery_detail_list_remarks);
      sKeys.put("layout/multi_delivery_detail_list_stop_0", R.layout.multi_delivery_detail_list_stop);
      sKeys.put("layout/order_notification_fragment_0", R.layout.order_notification_fragment);
      sKeys.put("layout/poa_beacon_checkin_reminder_dialog_fragment_0", R.layout.poa_beacon_checkin_reminder_dialog_fragment);
      sKeys.put("layout/rate_negative_reason_list_item_0", R.layout.rate_negative_reason_list_item);
      sKeys.put("layout/rating_exp_option_layout_0", R.layout.rating_exp_option_layout);
      sKeys.put("layout/rating_experience_fragment_0", R.layout.rating_experience_fragment);
      sKeys.put("layout/referral_activity_0", R.layout.referral_activity);
      sKeys.put("layout/referral_connect_master_dialog_fragment_0", R.layout.referral_connect_master_dialog_fragment);
      sKeys.put("layout/referral_reward_history_list_fragment_0", R.layout.referral_reward_history_list_fragment);
      sKeys.put("layout/referral_reward_history_list_item_0", R.layout.referral_reward_history_list_item);
      // Last entry, for the layout whose local id is 62.
      sKeys.put("layout/reject_order_fragment_0", R.layout.reject_order_fragment);
    }
  }
}
