/*
 * Runs the pickup request list screen. It adds a RequestListFragment under the tag
 * "_pickup_detail" and drives a filter overlay, a district spinner and an on/off duty switch. Each
 * user action on these widgets is logged with analyticsTracker and passed to PickupListPresenter.
 * The presenter answers through the RequestListView methods, which update the widgets and forward
 * sort, filter and district changes to the fragment found by that tag. The presenter is attached
 * only between onResume and onPause, and presenter-driven widget updates are made with listeners
 * detached so they are not sent back as new user input.
 */
package com.nornefen.app.arch.pickup.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.nornefen.app.R;
import com.wellaria.base.cache.DistrictDetail;
import com.nornefen.app.arch.pickup.PickupListPresenter;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.config.provider.DutyStatusProvider;
import com.nornefen.app.core.activity.BaseActivity2;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.events.request.RequestChangeEvent;
import com.nornefen.app.events.request.RequestUpdateEvent;
import com.wellaria.core.util.KeyboardUtils;

import java.util.ArrayList;

import dagger.Lazy;

public class RequestListActivity extends BaseActivity2 implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener,
        RequestListView {

    @BindView(R.id.sp_district_filter)
    protected Spinner districtFilter;
    @BindView(R.id.vgFilter)
    protected View filterOverlay;
    @BindView(R.id.vgFilterBg)
    protected View filterOverlayBg;
    @BindView(R.id.vgFilterContent)
    protected View filterOverlayContent;
    @BindString(R.string.duty_disable_title)
    String goOfflineTitle;
    @BindString(R.string.duty_disable_message)
    String goOfflineMessage;
    @BindString(R.string.btn_confirm)
    String btnConfirmTitle;
    @BindString(R.string.btn_cancel)
    String btnCancelTitle;
    @BindView(R.id.swDuty)
    protected SwitchCompat swDuty;
    @BindView(R.id.rgSort)
    protected RadioGroup rgSort;
    @BindView(R.id.rgFilter)
    protected RadioGroup rgFilter;
    @BindView(R.id.tvFilter)
    protected TextView tvFilter;

    /**
     * Injected in onCreate; get() is called lazily from lifecycle methods and widget listeners, so
     * injection must happen before any of them runs.
     */
    Lazy<PickupListPresenter> presenter;
    Lazy<DutyStatusProvider> dutyStatusProvider;
    Lazy<ConfigProvider> settingsProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before initContentView so the Lazy providers are already set when view
        // setup and listeners start calling get().
        getActivityComponent().inject(this);
        initContentView(savedInstanceState,
                R.layout.activity_pickup_list,
                R.id.container,
                R.id.container_extended,
                R.string.request,
                false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with detachView in onPause, so presenter callbacks reach this view only while it
        // is resumed.
        presenter.get().attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.get().detachView();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Attaches the config provider in onResumeFragments, after restored fragments have
        // resumed, rather than in onResume.
        settingsProvider.get().attach(this);
    }

    @Override
    protected void setupViews(Bundle extras, Bundle savedInstanceState) {
        super.setupViews(extras, savedInstanceState);
        filterOverlayBg.setOnClickListener(this);
        districtFilter.setOnItemSelectedListener(this);
        rgSort.setOnCheckedChangeListener(this);
        rgFilter.setOnCheckedChangeListener(this);
        swDuty.setOnCheckedChangeListener(this);
        disableToolbarOptions();
        // The fragment is added only on first creation; after recreation the framework restores
        // the fragment with the same tag, and adding another would show two lists.
        if (savedInstanceState == null) {
            // The activity's extras become the fragment's arguments, and the "_pickup_detail" tag
            // is how showDistrictDetail and applySortAndFilter find it later.
            RequestListFragment detail = new RequestListFragment();
            detail.setArguments(extras);
            getSupportFragmentManager()
                    .a()
                    .a(getContainerId(), detail, "_pickup_detail")
                    .b();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_request, menu);
        return true;
    }

    @Override
    protected int getContentMode() {
        return 1;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The filter entry is removed on each menu preparation unless ErrorHandler2 reports
        // filtering enabled; onDutyChanged calls invalidateOptionsMenu so this check runs again.
        if (!ErrorHandler2.getInstance().isFilterEnabled()) {
            menu.removeItem(R.id.action_filter);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_filter:
                analyticsTracker.get().trackEvent("PICKUP LIST_FILTERSORT");
                // Opens or closes the sort and filter overlay; the same toggle is reached by
                // tapping the overlay background.
                toggleFilterOverlay();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public void disableToolbarOptions() {
        if (b() != null) {
            b().d(false);
            b().c(false);
            b().b(false);
            b().a(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the dimmed overlay background is registered for clicks, and a tap on it closes
            // the open overlay.
            case R.id.vgFilterBg:
                toggleFilterOverlay();
                break;
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        analyticsTracker.get().trackEvent("PICKUP LIST_DISTRICT FILTER");
        // The spinner position is shifted down by one before it reaches the presenter, so position
        // 0 becomes -1 and position 3 becomes 2.
        presenter.get().filterByDistrict(i - 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void toggleFilterOverlay() {
        // Visibility of the outer overlay decides the direction; in both directions the presenter
        // is told afterwards through onFilterOverlayToggled.
        if (filterOverlay.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideContent(filterOverlayContent);
            KeyboardUtils.hideOverlay(filterOverlay);
        } else {
            KeyboardUtils.showContent(filterOverlayContent);
            KeyboardUtils.showOverlay(filterOverlay);
        }
        presenter.get().onFilterOverlayToggled();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Fires both for user taps and for check calls, which is why applySortAndFilter checks
        // buttons through checkRadioSilently instead.
        switch (checkedId) {
            case R.id.rbSortDistance:
                analyticsTracker.get().trackEvent("PICKUP LIST_FILTERSORT_SORT DISTANCE");
                presenter.get().sortBy(0);
                toggleFilterOverlay();
                break;
            case R.id.rbSortTime:
                analyticsTracker.get().trackEvent("PICKUP LIST_FILTERSORT_SORT TIME");
                // Unlike the other options, time sort leaves the overlay open; when
                // applySortAndFilter later receives sort 1, it shows the filter group inside the
                // overlay.
                presenter.get().sortBy(1);
                break;
            case R.id.rbFilterAll:
                analyticsTracker.get().trackEvent("PICKUP LIST_FILTERSORT_FILTER_ALL");
                // "UNDEFINED" stands for no time filter and maps back to rbFilterAll in
                // getFilterButtonId.
                presenter.get().filterBy("UNDEFINED");
                toggleFilterOverlay();
                break;
            case R.id.rbFilterNow:
                analyticsTracker.get().trackEvent("BUTTON_PICKUP_LIST_FILTERSORT_FILTER_IMMEDIATE");
                presenter.get().filterBy("NOW");
                toggleFilterOverlay();
                break;
            case R.id.rbFilterToday:
                analyticsTracker.get().trackEvent("PICKUP LIST_FILTERSORT_FILTER_TODAY");
                presenter.get().filterBy("TODAY");
                toggleFilterOverlay();
                break;
            case R.id.rbFilterLater:
                analyticsTracker.get().trackEvent("PICKUP LIST_FILTERSORT_FILTER_LATER");
                presenter.get().filterBy("FUTURE");
                toggleFilterOverlay();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (compoundButton.getId()) {
            case R.id.swDuty:
                // Turning duty on is sent straight away, and because the switch is checked in this
                // branch, updateDuty receives 1. Turning it off goes through a confirmation dialog
                // first.
                if (checked) {
                    analyticsTracker.get().trackEvent("PICKUP LIST_DUTY ON");
                    presenter.get().updateDuty(swDuty.isChecked() ? 1 : 0);
                } else {
                    analyticsTracker.get().trackEvent("PICKUP LIST_DUTY OFF");
                    showDutyOffConfirmation();
                }
                break;
        }
    }

    @Override
    public void showDistricts(ArrayList<String> districts) {
        // Each call replaces the spinner adapter with a new one built over the given list.
        districtFilter.setAdapter(new ArrayAdapter<>(this, R.layout.item_spinner, R.id.item_name, districts));
        districtFilter.setSelected(true);
    }


    @Override
    public void showDistrictDetail(DistrictDetail districtDetail) {
        // The list fragment is looked up by the tag used in setupViews; if it is absent or of
        // another type, the district change is dropped.
        Fragment fragment = getSupportFragmentManager().a("_pickup_detail");
        if (fragment instanceof RequestListFragment) {
            ((RequestListFragment) fragment).onDistrictChanged(districtDetail);
        }
    }

    @Override
    public void applySortAndFilter(int sort, String filter) {
        Fragment fragment = getSupportFragmentManager().a("_pickup_detail");
        if (fragment instanceof RequestListFragment) {
            ((RequestListFragment) fragment).onSortAndFilterChanged(sort, filter);
        }
        // Radio buttons are checked silently so that reflecting the presenter's state does not
        // fire onCheckedChanged and send sortBy or filterBy back.
        checkRadioSilently(rgSort, getSortButtonId(sort));
        checkRadioSilently(rgFilter, getFilterButtonId(filter));
        // Filter options are only offered when sorting by time
        if (sort == 1) {
            rgFilter.setVisibility(View.VISIBLE);
            tvFilter.setVisibility(View.VISIBLE);
        } else {
            rgFilter.setVisibility(View.GONE);
            tvFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDutyChanged(Boolean onDuty) {
        // Rebuilds the options menu so onPrepareOptionsMenu re-evaluates the filter entry.
        invalidateOptionsMenu();
        // Silent update keeps a presenter-driven change from triggering analytics, updateDuty or
        // the off-duty dialog.
        setSwitchCheckedSilently(swDuty, onDuty);
        if (onDuty) {
            swDuty.setText(R.string.text_onduty);
            districtFilter.setVisibility(View.VISIBLE);
        } else {
            swDuty.setText(R.string.text_offduty);
            districtFilter.setVisibility(View.GONE);
        }
        // The overlay is hidden directly rather than through toggleFilterOverlay, so the presenter
        // is not told onFilterOverlayToggled here.
        if (filterOverlay.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideContent(filterOverlayContent);
            KeyboardUtils.hideOverlay(filterOverlay);
        }
    }

    private void setSwitchCheckedSilently(CompoundButton switchButton, boolean checked) {
        // The listener is removed around setChecked and then restored to this activity; without
        // this the change would re-enter onCheckedChanged.
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(checked);
        switchButton.setOnCheckedChangeListener(this);
    }

    private void checkRadioSilently(RadioGroup radioGroup, int id) {
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.check(id);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void keepScreenOn(boolean on) {
        // Keep-screen-on is set on the duty switch view, which keeps the window awake while that
        // view is shown.
        swDuty.setKeepScreenOn(on);
    }

    @Override
    public void showError(Throwable t, int source) {
        // The source argument is ignored; every error goes to the duty status provider with this
        // activity.
        dutyStatusProvider.get().handleError(this, t);
    }

    /**
     * The switch already reads off when this dialog opens; confirming sends updateDuty(0), and
     * cancelling asks the presenter for syncDutyStatus(true) instead of sending anything.
     */
    private void showDutyOffConfirmation() {
        MessageDialog dialog = MessageDialog.newInstance(
                goOfflineTitle,
                goOfflineMessage,
                btnConfirmTitle,
                btnCancelTitle,
                new DialogListener() {
                    @Override
                    public void onConfirmed(BaseDialogFragment dialog) {
                        analyticsTracker.get().trackEvent("PICKUP LIST_CONFIRM DUTY OFF");
                        presenter.get().updateDuty(0);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(BaseDialogFragment dialog) {
                        dialog.dismiss();
                        presenter.get().syncDutyStatus(true);
                    }
                });
        // Not cancelable, so only the confirm and cancel buttons close the dialog and one of the
        // two callbacks always runs.
        dialog.setCancelable(false);
        dialog.showDialog(getSupportFragmentManager(), "PickupListActivity_duty_confirmation_dialog");
    }

    private int getSortButtonId(int sort) {
        // Only 1 maps to the time button; 0 and any other value fall back to distance.
        switch (sort) {
            case 1:
                return R.id.rbSortTime;
            default:
                return R.id.rbSortDistance;
        }
    }

    private int getFilterButtonId(String filter) {
        // Unknown values, including "UNDEFINED", select rbFilterAll. The argument must be
        // non-null, because a switch on a null String throws NullPointerException.
        switch (filter) {
            case "NOW":
                return R.id.rbFilterNow;
            case "TODAY":
                return R.id.rbFilterToday;
            case "FUTURE":
                return R.id.rbFilterLater;
            default:
                return R.id.rbFilterAll;
        }
    }

    public void onEvent(RequestChangeEvent event) {
        // The sticky event is removed first so it is not delivered again on the next registration.
        EventBusProvider.getInstance().removeStickyEvent(event);
        if (ErrorHandler2.getInstance().shouldHandleRequestEvents()) {
            // A request change sets favorite state 0 and a request update (next handler) sets 1,
            // but only when ErrorHandler2 allows request events to be handled.
            setFavoriteState(0);
        }
    }

    public void onEvent(RequestUpdateEvent event) {
        EventBusProvider.getInstance().removeStickyEvent(event);
        if (ErrorHandler2.getInstance().shouldHandleRequestEvents()) {
            setFavoriteState(1);
        }
    }

}
