/*
 * Runs the screen shown while an order is matched with drivers: a fixed map with driver markers, a
 * radar animation, an order info card, a tip picker and a send-in countdown with a send-to-all
 * button. The fragment is a passive view for the injected order presenter. Lifecycle events,
 * activity results, menu and button taps are forwarded to it, and the OrderMatchingView methods
 * here are how the screen is updated. The presenter is attached in onCreate and detached in
 * onDestroy. Map calls only take effect after initMap has created the map fragment and onMapReady
 * has stored the map.
 */
package com.nornefen.app.arch.history.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.order.OrderPresenter;
import com.nornefen.app.arch.history.order.OrderStatus;
import com.nornefen.app.arch.history.order.model.VanOrder;
import com.nornefen.app.bus.event.MetaEvent;
import com.nornefen.app.config.provider.ConfigProvider2;
import com.nornefen.app.core.activity.BaseActivity2;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.push.handler.PushNotifier;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.view.PickerView;
import com.wellaria.utils.MoneyUtils;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class OrderMatchingFragment extends BaseFragment<Bundle> implements View.OnClickListener, OrderMatchingView, GoogleMap.OnMapLoadedCallback, GoogleMap.OnMarkerClickListener, OnMapReadyCallback, PickerView.OnPickerChangeListener {

    /**
     * Null until onMapReady stores the map delivered by getMapAsync. Every map call below checks
     * it, so calls made before then are dropped, not queued.
     */
    private GoogleMap map;
    /**
     * Null until initMap creates it, so low-memory events before then are not forwarded.
     */
    private SupportMapFragment mapFragment;

    @BindColor(R.color.text_selector_grey)
    int textSelectorColor;

    /**
     * Dagger's Lazy creates the presenter on the first get() and returns that same instance
     * afterwards, so attachView, the lifecycle forwarding and detachView all reach one presenter.
     */
    @Inject Lazy<OrderPresenter> orderPresenterProvider;
    /**
     * Used only to format prices for the tip picker's counter text.
     */
    @Inject Lazy<ConfigProvider2> configPresenterProvider;

    @BindView(R.id.vgTips) ViewGroup vgTips;
    @BindView(R.id.vgIndicator) ViewGroup vgIndicator;
    @BindView(R.id.cardInfo) ViewGroup cardInfo;
    @BindView(R.id.rader) View radar;
    @BindView(R.id.pvTips) PickerView pvTips;
    @BindView(R.id.btnConfirmTips) Button btnConfirmTips;
    @BindView(R.id.btnSendToAll) Button btnSendToAll;
    @BindView(R.id.btnOrderDetail) ImageButton btnOrderDetail;
    @BindView(R.id.tvOrderStatus) TextView tvOrderStatus;
    @BindView(R.id.tvOrderDate) TextView tvOrderDate;
    @BindView(R.id.tvOrderTime) TextView tvOrderTime;
    @BindView(R.id.tvOrderId) TextView tvOrderId;
    @BindView(R.id.tvSendIn) TextView tvSendIn;
    @BindDimen(R.dimen.text_size_massive) int textSizeMassive;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, because the Lazy fields are null until it does.
        getComponent().inject(this);
        // Without this flag onCreateOptionsMenu is never called and the cancel action never
        // appears.
        setHasOptionsMenu(true);
        orderPresenterProvider.get().attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_matching, container, false);
        setupView(view, getArguments());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        orderPresenterProvider.get().detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded on every pause; onResume mirrors it with resume.
        orderPresenterProvider.get().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        orderPresenterProvider.get().resume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapFragment != null) {
            mapFragment.onLowMemory();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the presenter, including request code 1002 from the DriverInfoActivity
        // launch in navigateByStatus.
        orderPresenterProvider.get().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_radar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to true so the cancel item counts as handled; any other item takes the
        // superclass result.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_cancel_order:
                Tracker.getInstance().trackEvent("LOCATING DRIVER_CANCEL");
                showCancelDialog();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The cancel action is removed while the presenter has no order. setStatus invalidates the
        // menu, which runs this again so the action can reappear once an order exists.
        if (orderPresenterProvider.get().getOrder() == null) {
            menu.removeItem(R.id.action_cancel_order);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void initViews(View view) {
        // Tip choices come from a string array. The confirm button starts disabled and only
        // onSelectionChanged can enable it.
        pvTips.setItems(getResources().getStringArray(R.array.tips));
        radar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.radar_appear));
        // Every optional section starts hidden and is revealed later by showSendInControls,
        // showOrderInfo or showTips.
        tvSendIn.setVisibility(View.GONE);
        btnSendToAll.setVisibility(View.GONE);
        cardInfo.setVisibility(View.GONE);
        vgTips.setVisibility(View.GONE);
        vgIndicator.setVisibility(View.GONE);
        btnConfirmTips.setEnabled(false);
    }

    @Override
    protected void bindListeners() {
        btnConfirmTips.setOnClickListener(this);
        btnSendToAll.setOnClickListener(this);
        btnOrderDetail.setOnClickListener(this);
        cardInfo.setOnClickListener(this);
        pvTips.setOnPickerChangeListener(this);
    }

    @Override
    protected void loadOrder(Bundle args, boolean fromGcm) {
        // Loading is delegated to the presenter with the fragment arguments.
        orderPresenterProvider.get().loadOrder(args);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirmTips) {
            Tracker.getInstance().trackEvent("LOCATING DRIVER_CONFIRM_TIPS");
            // The selected picker string is parsed into an amount by MoneyUtils before it reaches
            // the presenter.
            orderPresenterProvider.get().selectTips(MoneyUtils.parse(pvTips.getSelectedItem()));
        } else if (v.getId() == R.id.btnSendToAll) {
            showSendToAllDialog();
        } else if (v.getId() == R.id.cardInfo || v.getId() == R.id.btnOrderDetail) {
            orderPresenterProvider.get().showOrderDetail();
        }
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the tap, so the map skips its default marker behaviour, such as
        // opening an info window or centring on the marker.
        return true;
    }

    @Override
    public void onMapReady(GoogleMap map) {

        this.map = map;
        this.map.setOnMapLoadedCallback(this);
        this.map.setOnMarkerClickListener(this);
        // With gestures, compass and the location button off, the map moves only through
        // moveCamera and changes only through the markers from showDrivers.
        this.map.getUiSettings().setAllGesturesEnabled(false);
        this.map.getUiSettings().setCompassEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
    }


    @Override
    public void onSelectionChanged(PickerView view, int index, String item) {
        // The button is disabled first and then enabled only if isTipValid passes, so every
        // selection change re-evaluates it.
        btnConfirmTips.setEnabled(false);
        if (isTipValid()) {
            btnConfirmTips.setEnabled(true);
        }

        // The counter text is the formatted order price, then " + ", then the picked tip, both
        // formatted by the config provider.
        String status = configPresenterProvider.get().formatPrice(orderPresenterProvider.get().getOrderPrice());
        String tips = configPresenterProvider.get().formatPrice(MoneyUtils.parseDouble(item));
        String text = status + " + " + tips;

        SpannableString buttonText = new SpannableString(text);
        ForegroundColorSpan spanTxtColor =
            new ForegroundColorSpan(textSelectorColor);
        // text begins with status, so indexOf(status) is 0 and the colour span covers exactly the
        // price. For a 5-character price the span is [0, 5), and " + " and the tip keep the
        // default colour.
        buttonText.setSpan(spanTxtColor, text.indexOf(status), text.indexOf(status) + status.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.getCounterView().setText(buttonText);
    }

    @Override
    public String getScreenName() {
        return "LOCATING DRIVER";
    }

    @Override
    public void hideIndicator() {
        vgIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onMatchStopped() {
    }

    @Override
    public void onLoadError(Throwable throwable) {
    }

    @Override
    public void initMap(GoogleMapOptions options) {
        mapFragment = SupportMapFragment.newInstance(options);
        mapFragment.getMapAsync(this);
        // The map fragment is placed in R.id.container through the child fragment manager, so it
        // belongs to this fragment.
        getChildFragmentManager().beginTransaction().b(R.id.container, mapFragment).b();
    }

    @Override
    public void showOrderPlacedDialog() {
        // Shown with an OK button only and no listener.
        MessageDialog.newInstance(getString(R.string.records_orderplaced_title), getString(
            R.string.records_orderplaced_text), getString(R.string.btn_ok), null, null
        ).show(getChildFragmentManager(), "OrderMatchingFragment_message_dialog");
    }

    @Override
    public void showCancelError(Throwable err) {
        ErrorDialogHelper.getInstance().showError(getActivity(), err);
    }

    @Override
    public void navigateByStatus(Bundle args, String status) {
        // Tablets hosted by a BaseActivity2 show the order detail in that activity's own
        // container. Every other case starts a new screen.
        if (ActivityUtils.isTablet(getActivity()) && getActivity() instanceof BaseActivity2) {
            BaseActivity2 activity = (BaseActivity2) getActivity();
            android.support.v4.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            int container = activity.getContainerId();
            final String OPTIONS_TAG = "_order_detail";
            OrderDetailFragment detailFragment = new OrderDetailFragment();
            detailFragment.setArguments(args);
            // Only the "assigning" status also records the transaction on the back stack under the
            // "_order_detail" tag.
            if ("assigning".equals(status)) {
                transaction.a(container, detailFragment, OPTIONS_TAG).addToBackStack(OPTIONS_TAG);
            } else {
                transaction.b(container, detailFragment, OPTIONS_TAG);
            }
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right).b();
        } else {
            if ("assigning".equals(status)) {
                // On phones, "assigning" opens DriverInfoActivity for result with request code
                // 1002, and the result returns to the presenter through onActivityResult. Any
                // other status opens the screen that PushNotifier builds for it.
                startActivityForResult(new Intent(getActivity(), DriverInfoActivity.class).putExtras(args), 1002);
                getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
            } else {
                PushNotifier.create(getActivity(), args, status).open();
                getActivity().overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
            }
        }
    }

    @Override
    public void enableMyLocation() {
        if (this.map != null) {
            this.map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void moveCamera(LatLng latLng, int zoom) {
        if (this.map != null) {
            // animateCamera moves the camera smoothly to latLng at the given zoom.
            this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
    }

    @Override
    public void confirmTips(String tips, String actualCost, final int selection) {
        MessageDialog.newInstance(
            this.getString(R.string.btn_confirmtips)
            , this.getString(R.string.info_tips_confirmation, tips, actualCost)
            , this.getString(R.string.btn_confirm)
            , null
            , new DialogListener() {

                @Override
                public void onConfirm(BaseDialogFragment dialog) {
                    // selection is captured by the listener and handed to the presenter only on
                    // confirm; cancelling does nothing.
                    orderPresenterProvider.get().confirmTipsSelection(selection);
                }

                @Override
                public void onCancel(BaseDialogFragment dialog) {

                }
            }).show(getChildFragmentManager(), "OrderMatchingFragment_message_dialog");
    }

    @Override
    public void disableInput() {
        btnConfirmTips.setEnabled(false);
        pvTips.setEnabled(false);
    }

    @Override
    public void freezeInput() {
        // Same effect as disableInput: both the confirm button and the picker are disabled.
        btnConfirmTips.setEnabled(false);
        pvTips.setEnabled(false);
    }

    @Override
    public void setTipsSelection(String tips) {
        // The given tip becomes both the picker's minimum and its current item. isTipValid needs
        // an index strictly above the minimum, so only higher tips can be confirmed. For example,
        // if the tip is at index 2, index 2 fails the check and index 3 passes.
        pvTips.setMinIndex(pvTips.indexOfItem(tips));
        pvTips.setSelectedItem(tips);
    }

    @Override
    public void onOrderCompleted(VanOrder order, int resultCode) {
        // The result code is always set on the activity. Tablets also post a MetaEvent named after
        // OrderCompletedFragment that carries the order.
        getActivity().setResult(resultCode);
        if (ActivityUtils.isTablet(getActivity())) {
            postEvent(new MetaEvent(OrderCompletedFragment.class.getSimpleName(), order));
        }
    }

    @Override
    public void showTipsError(Throwable err) {
        ErrorDialogHelper.getInstance().showError(getActivity(), err);
    }

    @Override
    public void setStatus(String status) {
        // The text, background and left icon all come from OrderStatus for the same status string.
        tvOrderStatus.setText(OrderStatus.getStatusText(status));
        tvOrderStatus.setBackgroundResource(OrderStatus.getStatusBackground(status));
        tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(OrderStatus.getStatusIcon(status), 0, 0, 0);
        // redraw action bar
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void showOrderInfo(String id, String date, String time) {
        cardInfo.setVisibility(View.VISIBLE);
        // The id is wrapped by the text_hash_id format string.
        tvOrderId.setText(getString(R.string.text_hash_id, id));
        tvOrderDate.setText(date);
        tvOrderTime.setText(time);
    }

    @Override
    public void showTips() {
        vgTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDrivers(List<LatLng> points) {
        if (map != null) {
            // Adds one marker per point with the van driver icon. Markers from earlier calls are
            // not removed here, and a null map drops the points.
            for (LatLng loc : points) {
                map.addMarker(new MarkerOptions().position(loc).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_icon_vandriver)));
            }
        }
    }

    @Override
    public void onCountdownTick(int c) {

    }

    @Override
    public void showSendInControls() {
        vgIndicator.setVisibility(View.VISIBLE);
        tvSendIn.setVisibility(View.VISIBLE);
        btnSendToAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSendInControls() {
        // The indicator stays visible and only the countdown text and the send-to-all button hide;
        // hideIndicator is what hides the indicator group.
        vgIndicator.setVisibility(View.VISIBLE);
        tvSendIn.setVisibility(View.GONE);
        btnSendToAll.setVisibility(View.GONE);
    }

    @Override
    public void showSendInCountdown(Long waiting) {
        // For waiting = 12 the highlighted part is "12s", placed into the sendin_waiting string. A
        // null waiting throws NullPointerException here.
        String _seconds = waiting.toString() + "s";
        String _sendIn = this.getString(R.string.order_fleet_sendin_waiting, _seconds);
        ForegroundColorSpan spanTxtColor =
                new ForegroundColorSpan(textSelectorColor);
        // Only the size is set, in pixels from the bound dimension. Family, style and colours are
        // null or 0, so the colour comes from the ForegroundColorSpan.
        TextAppearanceSpan spanTxtSize = new TextAppearanceSpan(null, 0, textSizeMassive, null, null);

        SpannableString sendIn = new SpannableString(_sendIn);
        // Both spans cover the first occurrence of the seconds text, so it is drawn larger and in
        // the selector colour, unlike the rest of the sentence.
        sendIn.setSpan(spanTxtColor, _sendIn.indexOf(_seconds), _sendIn.indexOf(_seconds) + _seconds.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendIn.setSpan(spanTxtSize, _sendIn.indexOf(_seconds), _sendIn.indexOf(_seconds) + _seconds.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvSendIn.setText(sendIn);
    }

    @Override
    public void showSendError(Throwable err) {
        ErrorDialogHelper.getInstance().showError(getActivity(), err);
    }

    @Override
    public void finishOrder() {
        // Result code 1001 is set before finish so that the calling activity receives it.
        getActivity().setResult(1001);
        getActivity().finish();
    }

    public void showCancelDialog() {
        // Unlike the other dialogs here, this one is shown through the activity's fragment
        // manager, not the child manager. Yes runs cancelOrder; No does nothing.
        MessageDialog.newInstance(this.getString(R.string.records_cancelorder)
            , this.getString(R.string.info_ordercancel)
            , this.getString(R.string.btn_yes)
            , this.getString(R.string.btn_no)
            , new DialogListener() {
                @Override
                public void onConfirm(BaseDialogFragment dialog) {
                    orderPresenterProvider.get().cancelOrder();
                }

                @Override
                public void onCancel(BaseDialogFragment dialog) {

                }
            }).show(getActivity().getSupportFragmentManager(), "OrderMatchingFragment_message_dialog");
    }


    private void showSendToAllDialog() {
        MessageDialog.newInstance(
                this.getString(R.string.order_fleet_sendtoall_confirm_title)
                , this.getString(R.string.order_fleet_sendtoall_confirm_message)
                , this.getString(R.string.btn_send)
                , this.getString(R.string.btn_cancel)
                , new DialogListener() {

                    @Override
                    public void onConfirm(BaseDialogFragment dialog) {
                        // The button is hidden as soon as the user confirms, before the presenter
                        // call, so it cannot be pressed again; cancelling leaves it visible.
                        btnSendToAll.setVisibility(View.GONE);
                        orderPresenterProvider.get().sendToAll();
                    }

                    @Override
                    public void onCancel(BaseDialogFragment dialog) {

                    }
                }).show(getChildFragmentManager(), "OrderMatchingFragment_message_dialog");
    }


    /**
     * The selected tip must be above the minimum and not beyond the maximum.
     * @return result of the check
     * */
    private boolean isTipValid() {
        // current item must be within (lower,upper]
        return (pvTips.getSelectedIndex() > pvTips.getMinIndex()) && ((pvTips.getSelectedIndex() <= pvTips.getMaxIndex()));
    }
}
