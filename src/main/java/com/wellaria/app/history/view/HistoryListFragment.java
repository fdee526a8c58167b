/*
 * Concrete history list using HistoryListAdapter, with one nested subclass per status filter. Each
 * subclass returns a fixed status list and a screen name, and the parent passes that list to the
 * presenter on resume. Tapping an order starts a detail activity for result, chosen by the order's
 * type.
 */
package com.wellaria.app.history.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.app.history.delivery.view.DeliveryDetailActivity;
import com.wellaria.app.history.order.view.OrderDetailActivity;
import com.wellaria.base.order.OrderRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class HistoryListFragment
    extends AbstractHistoryListFragment<HistoryListAdapter.ViewHolder, HistoryListAdapter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adapter is only set once super.onCreate has run injectMembers, so this line must stay
        // after the super call.
        adapter.setContext(appCompatActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_list;
    }

    private Class<? extends Activity> getActivityClass(String orderType) {
        Class<? extends Activity> activityClass;
        // orderType must be non-null, since equals is called on it. "DRIVER_ROUTE" opens
        // DeliveryDetailActivity and any other type opens OrderDetailActivity.
        if (orderType.equals("DRIVER_ROUTE")) {
            activityClass = DeliveryDetailActivity.class;
        } else {
            activityClass = OrderDetailActivity.class;
        }

        return activityClass;
    }

    @Override
    protected void injectMembers() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void navigateToDetail(Bundle options, OrderRequest order) {
        // Clears the adapter's selected row before leaving by passing -1, which is outside any
        // valid position.
        adapter.setSelectedIndex(-1);
        // Started for result with request code 1002, so the answer returns through
        // onActivityResult, which sets resultReceived and skips the next resume reload.
        startActivityForResult(new Intent(appCompatActivity, getActivityClass(order.getOrderType())).putExtras(options), 1002);
        appCompatActivity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    public static class OngoingHistoryListFragment extends HistoryListFragment {
        /**
         * Shared fixed-size lists returned as they are on every call, so callers cannot change
         * their size.
         */
        public static final List<String> statuses = Arrays.asList("ONGOING", "PICKED_UP");

        @Override
        protected List<String> applyAppLocale() {
            return statuses;
        }

        @Override
        public String getScreenName() {
            return "RECORDS LIST_ORDER STATUS FILTER_ONGOING";
        }
    }

    public static class CompletedHistoryListFragment extends HistoryListFragment {
        public static final List<String> statuses = Collections.singletonList("COMPLETED");

        @Override
        protected List<String> applyAppLocale() {
            return statuses;
        }

        @Override
        public String getScreenName() {
            return "RECORDS LIST_ORDER STATUS FILTER_COMPLETED";
        }
    }

    public static class RejectedHistoryListFragment extends HistoryListFragment {
        public static final List<String> statuses = Arrays.asList("CANCELLED", "REJECTED");

        @Override
        protected List<String> applyAppLocale() {
            return statuses;
        }

        @Override
        public String getScreenName() {
            return "RECORDS LIST_ORDER STATUS FILTER_REJECTED";
        }
    }

    public static class AllHistoryListFragment extends HistoryListFragment {
        /**
         * Empty list: the presenter receives no statuses at all for the All tab.
         */
        public static final List<String> statuses = Collections.emptyList();

        @Override
        protected List<String> applyAppLocale() {
            return statuses;
        }

        @Override
        public String getScreenName() {
            return "RECORDS LIST_ORDER STATUS FILTER_ALL";
        }
    }
}
