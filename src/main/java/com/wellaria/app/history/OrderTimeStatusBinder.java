/*
 * Two relative-day paths exist side by side. The bind methods switch on the label from the
 * injected OrderTimeFormatter. bindStatus uses its own getTimeCategory, which compares the order
 * time with the NTP-adjusted clock and the city's immediate-order window. Two parallel switches
 * map status strings to text and colour, and every time label passes through buildIconText, which
 * puts the clock icon in front. The NTP helper and city settings are Lazy and are resolved only
 * when a method needs them, never in the constructor.
 */
package com.wellaria.app.history;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.Time;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.google.android.gms.maps.model.LatLng;
import com.wellaria.app.R;
import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.base.city.Settings;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.core.utils.DateUtils;
import com.wellaria.core.utils.DisplayUtil;

import dagger.Lazy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Turns order times and status strings into the labels, colours and clock-icon text shown on order
 * and history rows. All formats and colours are resolved once from the constructor's context and
 * locale, so a locale change takes effect only in a new instance.
 */
public class OrderTimeStatusBinder {

    /**
     * Kept to resolve the per-status colour and the immediate label on each bindStatus call.
     */
    private final Context contextProvider;
    /**
     * Resolved only in getTimeCategory, to read the adjusted current time.
     */
    private final Lazy<NTPHelper> ntpHelperProvider;
    /**
     * Read for the city's immediate-order minutes in getTimeCategory and for the pickup
     * displacement flag in bindOrderTimeWithDisplacement.
     */
    private final Lazy<Settings> settingsProvider;
    /**
     * Formats the clock time beside the icon in both bind methods.
     */
    private final DateFormat pickUpTimeFormat;
    /**
     * Full pick-up date used by the default branch of both bind methods, that is for any label no
     * case matches.
     */
    private final DateFormat pickUpDateFormat;
    /**
     * Shorter date used only for the DAY_BEFORE_YESTERDAY and DAY_AFTER_TOMORROW labels;
     * getDayBeforeAfterFormat also hands it out.
     */
    private final DateFormat dayBeforeAfterFormat;
    /**
     * bindStatus uses historyTodayTimeFormat for orders on the same calendar day and
     * historyTimeFormat for every other order it does not show as immediate.
     */
    private final DateFormat historyTimeFormat;
    private final DateFormat historyTodayTimeFormat;
    /**
     * Loaded once in the constructor and reused by every buildIconText call.
     */
    private final Drawable clockIcon;
    private final int iconSize;
    /**
     * Supplies the relative-day label ("NOW", "TODAY", "TOMORROW" and so on) that the two bind
     * methods switch on.
     */
    private OrderTimeFormatter sessionStore;

    /**
     * Colour ints resolved once in the constructor and never reassigned; the bind methods pass
     * them straight to setBackgroundColor.
     */
    private int immediateColor;
    private int todayColor;
    private int laterColor;



    /**
     * Every string, drawable and colour is resolved here, so the context must be able to load them
     * when the binder is created.
     */
    public OrderTimeStatusBinder(
            Context contextProvider,
            Locale localeProvider,
            Lazy<NTPHelper> ntpHelperProvider,
            Lazy<Settings> settingsProvider,
            OrderTimeFormatter sessionProvider) {

        this.contextProvider = contextProvider;

        this.ntpHelperProvider = ntpHelperProvider;
        this.settingsProvider = settingsProvider;
        this.sessionStore = sessionProvider;
        // The day-before/after and full-date formats use the injected locale directly, while the
        // time formats below go through DateUtils to choose between the 24-hour and 12-hour
        // pattern.
        dayBeforeAfterFormat = new SimpleDateFormat(contextProvider.getString(R.string.date_format_pick_up_day_before_after), localeProvider);
        pickUpDateFormat = new SimpleDateFormat(contextProvider.getString(R.string.date_format_pick_up),
                localeProvider);
        pickUpTimeFormat = DateUtils.getLocalisedTimeFormat(contextProvider, contextProvider.getString(R.string.time_format_pick_up_24hr),
                contextProvider.getString(R.string.time_format_pick_up_12hr), false);
        historyTimeFormat = DateUtils.getLocalisedTimeFormat(contextProvider, contextProvider.getString(R.string.date_format_history_24hr),
                contextProvider.getString(R.string.date_format_history_12hr), false);
        historyTodayTimeFormat = DateUtils.getLocalisedTimeFormat(contextProvider, contextProvider.getString(R.string.date_format_history_today_24hr),
                contextProvider.getString(R.string.date_format_history_today_12hr), false);

        // The clock icon is drawn at 15dp; buildIconText resets its bounds to this size on every
        // call.
        iconSize = DisplayUtil.getPixelFromDip(contextProvider, 15);
        clockIcon = ContextCompat.getDrawable(contextProvider, R.drawable.ic_icon_time);

        immediateColor = ContextCompat.getColor(contextProvider, R.color.time_immediate);
        todayColor = ContextCompat.getColor(contextProvider, R.color.time_today);
        laterColor = ContextCompat.getColor(contextProvider, R.color.time_later);
    }


    /**
     * Labels that match no case fall into the default branch, which shows the full pick-up date in
     * the later colour. A null label throws, because switching on a String calls hashCode on it.
     */
    public void bindOrderTime(long scheduledDeliveryTime, View orderBg, TextView day, TextView time) {
        // The label alone decides the branch; the timestamp is formatted again only in the two-day
        // and default branches.
        String category = sessionStore.getRelativeDayLabel(scheduledDeliveryTime);
        // The time text is set before the switch so that every visible branch already shows it;
        // the "NOW" branch only hides the view.
        time.setText(buildIconText(iconSize, pickUpTimeFormat.format(scheduledDeliveryTime), clockIcon));
        // A String switch compares with equals, so a label must match these constants exactly,
        // including case.
        switch (category) {
            case "NOW":
                orderBg.setBackgroundColor(immediateColor);
                time.setVisibility(View.GONE);
                day.setText(R.string.order_immediate);
                break;
            case "YESTERDAY":
                orderBg.setBackgroundColor(todayColor);
                time.setVisibility(View.VISIBLE);
                day.setText(R.string.order_yesterday);
                break;
            case "TODAY":
                orderBg.setBackgroundColor(todayColor);
                time.setVisibility(View.VISIBLE);
                day.setText(R.string.order_today);
                break;
            case "TOMORROW":
                orderBg.setBackgroundColor(todayColor);
                time.setVisibility(View.VISIBLE);
                day.setText(R.string.order_tomorrow);
                break;
            case "DAY_BEFORE_YESTERDAY":
            case "DAY_AFTER_TOMORROW":
                orderBg.setBackgroundColor(todayColor);
                time.setVisibility(View.VISIBLE);
                // Both labels share one branch and show the short date instead of a word.
                day.setText(dayBeforeAfterFormat.format(scheduledDeliveryTime));
                break;
            default:
                orderBg.setBackgroundColor(laterColor);
                time.setVisibility(View.VISIBLE);
                day.setText(pickUpDateFormat.format(scheduledDeliveryTime));
                break;
        }
    }

    /**
     * Unlike bindOrderTime, this method uses the later colour for every label except "NOW" and
     * "TODAY". The displacement views are shown only for immediate orders.
     */
    public void bindOrderTimeWithDisplacement(long scheduledDeliveryTime,
                                              LatLng displacement,
                                              com.wellaria.base.data.LatLng originalPickup,
                                              View orderBg,
                                              TextView day,
                                              TextView time,
                                              ImageView displaceIcon,
                                              ImageButton displaceButton) {
        // Same label lookup as bindOrderTime, but here the branches also drive the two
        // displacement views.
        String category = sessionStore.getRelativeDayLabel(scheduledDeliveryTime);
        time.setText(buildIconText(iconSize, pickUpTimeFormat.format(scheduledDeliveryTime), clockIcon));
        // Assigned only in the NOW branch and read only there.
        float distance;
        switch (category) {
            case "NOW":
                orderBg.setBackgroundColor(immediateColor);
                // The text is cleared and the view made INVISIBLE rather than GONE, so the row
                // keeps its height.
                time.setText(null);
                time.setVisibility(View.INVISIBLE);
                Resources resources = day.getResources();
                // originalPickup is read only when displacement is non-null and the city flag is
                // on, so it must be non-null in that case.
                if (displacement != null && settingsProvider.get().getCity().getPickupDisplacementEnabled()) {
                    // Distance in metres from the original pickup to the displaced point.
                    distance = distanceMeters(originalPickup.getLat(), originalPickup.getLng(), displacement.latitude, displacement.longitude);
                    displaceButton.setVisibility(View.VISIBLE);
                    displaceIcon.setVisibility(View.VISIBLE);
                } else {
                    // Here -1 marks "no displacement" for the check below; a real distance is
                    // never negative.
                    distance = -1;
                    displaceButton.setVisibility(View.GONE);
                    displaceIcon.setVisibility(View.GONE);
                }
                // Worked cases: no displacement gives -1 and the plain immediate label; 120,000 m
                // takes the 99-kilometre branch; 1,500 m takes the last branch and shows 2.
                if (distance < 0) {
                    day.setText(R.string.order_immediate);
                } else if (distance >= 99000) {
                    // The kilometre figure is fixed at 99 here, so any distance from 99,000 m up
                    // shows 99 with the too-long string. Both displacement branches parse the text
                    // as HTML, so markup in the string resource is rendered.
                    String text = resources.getString(R.string.request_displacement_too_long, 99, resources.getString(R.string.order_immediate));
                    day.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else {
                    // Metres are rounded up to whole kilometres, so 1 m becomes 1 and 1,500 m
                    // becomes 2.
                    String text = resources.getString(R.string.request_displacement, (int)Math.ceil(distance / 1000), resources.getString(R.string.order_immediate));
                    day.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
                break;
            case "YESTERDAY":
                // Every branch other than NOW hides both displacement views, so views that an
                // earlier NOW binding of the same row left visible are hidden again.
                orderBg.setBackgroundColor(laterColor);
                time.setVisibility(View.VISIBLE);
                day.setText(R.string.order_yesterday);
                displaceIcon.setVisibility(View.GONE);
                displaceButton.setVisibility(View.GONE);
                break;
            case "TODAY":
                orderBg.setBackgroundColor(todayColor);
                time.setVisibility(View.VISIBLE);
                day.setText(R.string.order_today);
                displaceIcon.setVisibility(View.GONE);
                displaceButton.setVisibility(View.GONE);
                break;
            case "TOMORROW":
                orderBg.setBackgroundColor(laterColor);
                time.setVisibility(View.VISIBLE);
                day.setText(R.string.order_tomorrow);
                displaceIcon.setVisibility(View.GONE);
                displaceButton.setVisibility(View.GONE);
                break;
            case "DAY_BEFORE_YESTERDAY":
            case "DAY_AFTER_TOMORROW":
                orderBg.setBackgroundColor(laterColor);
                time.setVisibility(View.VISIBLE);
                day.setText(dayBeforeAfterFormat.format(scheduledDeliveryTime));
                displaceIcon.setVisibility(View.GONE);
                displaceButton.setVisibility(View.GONE);
                break;
            default:
                orderBg.setBackgroundColor(laterColor);
                time.setVisibility(View.VISIBLE);
                day.setText(pickUpDateFormat.format(scheduledDeliveryTime));
                displaceIcon.setVisibility(View.GONE);
                displaceButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Unlike the bind methods, this uses getTimeCategory, which only ever returns "NOW", "TODAY"
     * or "FUTURE".
     */
    public void bindStatus(long orderTime, String orderStatus, ViewGroup statusContainer, TextView status, TextView time) {
        // Example with a 15-minute window: an order 10 minutes ahead, or any past order, is NOW;
        // one 3 hours ahead on the same calendar day is TODAY; one due tomorrow is FUTURE.
        String orderCategory = this.getTimeCategory(orderTime);

        // getStatusColor returns a resource id, so this colour is resolved from the context on
        // every call instead of being cached like the bind colours.
        statusContainer.setBackgroundColor(ContextCompat.getColor(contextProvider, getStatusColor(orderStatus)));
        status.setText(getStatusText(orderStatus));

        // Past or near-term orders show the immediate label only while the order is still active.
        // Finished orders show their actual time.
        if (orderCategory.equals("NOW") && isActiveStatus(orderStatus)) {
            time.setText(buildIconText(iconSize, contextProvider.getString(R.string.order_immediate), clockIcon));
        } else {
            // An order that is NOW but no longer active also lands here and shows its actual time
            // in the today or the full history format.
            if (orderCategory.equals("TODAY")) {
                time.setText(buildIconText(iconSize, historyTodayTimeFormat.format(orderTime), clockIcon));
            } else {
                time.setText(buildIconText(iconSize, historyTimeFormat.format(orderTime), clockIcon));
            }
        }
    }

    /**
     * Both lower- and upper-case status spellings are accepted. "completed" exists only in lower
     * case, while ASSIGNING, ENDED, DELIVERED and EXPIRED exist only in upper case. Unknown values
     * map to a dash, and a null status throws.
     */
    public static int getStatusText(String order) {
        // Static, so callers can map a status to its text without an instance.
        switch (order) {
            case "in_process":
            case "IN_PROCESS":
                return R.string.records_in_process;
            case "rejected":
            case "REJECTED":
                return R.string.records_rejected;
            case "picked_up":
            case "PICKED_UP":
                return R.string.records_picked_up;
            case "completed":
                return R.string.records_completed;
            case "cancelled":
            case "CANCELLED":
            case "EXPIRED":
                return R.string.records_cancelled;
            case "ASSIGNING":
                return R.string.records_assigning;
            case "ENDED":
                return R.string.records_delivery_failed;
            case "DELIVERED":
                return R.string.records_delivered;
            default:
                return R.string.text_dash;
        }
    }

    /**
     * The colours are grouped differently from getStatusText: DELIVERED shares the completed
     * colour, and ENDED shares the cancelled colour. ASSIGNING and unknown statuses get the
     * disabled colour.
     */
    private int getStatusColor(String order) {
        switch (order) {
            case "in_process":
            case "IN_PROCESS":
                return R.color.driver_in_process;
            case "rejected":
            case "REJECTED":
                return R.color.driver_rejected;
            case "picked_up":
            case "PICKED_UP":
                return R.color.driver_picked_up;
            case "completed":
            case "DELIVERED":
                return R.color.driver_completed;
            case "cancelled":
            case "CANCELLED":
            case "ENDED":
            case "EXPIRED":
                return R.color.driver_cancelled;
            default:
                return R.color.color_disabled;
        }
    }

    /**
     * The two leading spaces leave room for the icon. The span covers only the first space, and
     * the second separates the icon from the text.
     */
    private SpannableString buildIconText(int size, String text, Drawable icon) {
        // The same Drawable instance is shared by every span this formatter creates.
        icon.setBounds(0, 0, size, size);
        // The text is prefixed, not replaced, so a null text becomes the literal string null after
        // the two spaces.
        SpannableString content = new SpannableString("  " + text);
        // ALIGN_BASELINE puts the bottom of the icon on the text baseline.
        content.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * The current time comes from the NTP-adjusted clock, not the device clock, so the category
     * follows server time.
     */
    public String getTimeCategory(long orderTime) {
        long now = ntpHelperProvider.get().getCurrentAdjustedTime();
        // Minutes ahead of now that still count as immediate; with 0, only orders at or before the
        // current moment are NOW.
        int immediateOrderMinute = settingsProvider.get().getCity().getImmediateOrderMinute();

        // Orders due within the city's immediate-order window count as immediate
        if (orderTime <= now + TimeUnit.MINUTES.toMillis(immediateOrderMinute)) {
            return "NOW";
        } else if (isSameDay(now, orderTime)) {
            // Checked only after the immediate test, so a same-day order inside the window stays
            // NOW.
            return "TODAY";
        }
        return "FUTURE";
    }

    /**
     * Returns the Location.distanceBetween result in metres.
     */
    public float distanceMeters(double lat1,double lng1, double lat2,double lng2){
        // distanceBetween fills as many values as the array holds; with length 1 it writes only
        // the distance, not the bearings.
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    /**
     * The day is compared in the default time zone, because android.text.format.Time is
     * constructed without a zone argument.
     */
    private boolean isSameDay(long now, long date) {
        // One Time object serves both instants: the order's day, month and year are copied out
        // before it is overwritten with now.
        Time dateTime = new Time();
        dateTime.set(date);
        int dateDay = dateTime.monthDay;
        int dateMonth = dateTime.month;
        int dateYear = dateTime.year;
        dateTime.set(now);
        return dateYear == dateTime.year
                && dateMonth == dateTime.month
                && dateDay == dateTime.monthDay;
    }

    /**
     * Statuses for which the order still counts as running; completed, cancelled, rejected and
     * unknown values return false, and a null status throws.
     */
    private boolean isActiveStatus(String order) {
        switch (order) {
            case "picked_up":
            case "PICKED_UP":
            case "ASSIGNING":
            case "in_process":
            case "IN_PROCESS":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the same instance the bind methods format with, not a copy, so a change to its
     * pattern or zone also changes the bound labels.
     */
    public DateFormat getDayBeforeAfterFormat() {
        return dayBeforeAfterFormat;
    }

}
