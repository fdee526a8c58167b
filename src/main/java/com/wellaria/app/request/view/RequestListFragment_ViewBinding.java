/*
 * Binds views and resource values from a RequestListFragment's layout onto its fields. It also
 * wires two listeners back into the fragment: a click on the filter backdrop and an item selection
 * in the district spinner. The constructor does all lookups in one pass over source. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may be called only
 * once.
 */
package com.wellaria.app.request.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public class RequestListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so it also marks whether unbind has already
     * run.
     */
    private RequestListFragment target;

    /**
     * Kept only so unbind can remove the listeners set on these two views.
     */
    private View viewDistrictFilter;

    private View viewFilterOverlayBg;

    public RequestListFragment_ViewBinding(final RequestListFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the ID is absent from source or the view is not of the
        // requested class. A layout change therefore fails here, at bind time.
        target.requestList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'requestList'", RecyclerView.class);
        target.infoImageView = Utils.findRequiredViewAsType(source, R.id.infoImageView, "field 'infoImageView'", ImageView.class);
        target.swipeRefreshList = Utils.findRequiredViewAsType(source, R.id.swipeRefreshList, "field 'swipeRefreshList'", SwipeRefreshLayout.class);
        // Bound as a SwipeRefreshLayout, so the view behind this ID must be one, or the lookup
        // throws.
        target.swipeRefreshImageView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshImageView, "field 'swipeRefreshImageView'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.vgFilter, "field 'filterOverlay'");
        target.filterOverlay = view;
        view = Utils.findRequiredView(source, R.id.vgFilterBg, "field 'filterOverlayBg' and method 'onFilterOverlayClicked'");
        target.filterOverlayBg = view;
        viewFilterOverlayBg = view;
        // The debouncing listener drops a second click that follows right after the first, so
        // onFilterOverlayClicked runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterOverlayClicked();
            }
        });
        target.filterOverlayContent = Utils.findRequiredView(source, R.id.vgFilterContent, "field 'filterOverlayContent'");
        target.swDuty = Utils.findRequiredViewAsType(source, R.id.swDuty, "field 'swDuty'", SwitchCompat.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
        target.rgSort = Utils.findRequiredViewAsType(source, R.id.rgSort, "field 'rgSort'", RadioGroup.class);
        target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rgFilter, "field 'rgFilter'", RadioGroup.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sp_district_filter, "field 'districtFilter' and method 'onDistrictItemSelected'");
        // Looked up untyped first so the same view can get an AdapterView listener below. castView
        // then checks that it is a Spinner.
        target.districtFilter = Utils.castView(view, R.id.sp_district_filter, "field 'districtFilter'", Spinner.class);
        viewDistrictFilter = view;
        ((AdapterView<?>)view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is passed; the selected row view and row id are ignored.
                target.onDistrictItemSelected(p2);
            }

            // Clearing the selection is ignored, so the fragment keeps the last district position
            // it was given.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Read once at bind time, from the context of source.
        target.title = res.getString(R.string.settings_request);
    }

    @Override
    public void unbind() {
        RequestListFragment target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.requestList = null;
        target.infoImageView = null;
        target.swipeRefreshList = null;
        target.swipeRefreshImageView = null;
        target.filterOverlay = null;
        target.filterOverlayBg = null;
        target.filterOverlayContent = null;
        target.swDuty = null;
        target.tvSort = null;
        target.rgSort = null;
        target.rgFilter = null;
        target.tvFilter = null;
        target.districtFilter = null;

        // Both listeners capture target. They are removed here so the views stop holding the
        // fragment after unbind.
        viewFilterOverlayBg.setOnClickListener(null);
        viewFilterOverlayBg = null;
        ((AdapterView<?>)viewDistrictFilter).setOnItemSelectedListener(null);
        viewDistrictFilter = null;
    }
}
