/*
 * Lets the user pick a location on a Google map, with a presenter holding the logic while this
 * fragment shows state and forwards input. The presenter asks for the map through showMap. When
 * the map is ready, onMapReady stores it, hooks up the camera listeners, tells the presenter and
 * enables the locate and done buttons. Camera moves started by a user gesture report the new map
 * centre to the presenter, and button clicks are logged with Tracker and forwarded to it. Other
 * screens are opened for a result, which goes back to the presenter through onActivityResult, and
 * finishWithResult ends the activity.
 */
package com.nornefen.app.arch.location.map.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.nornefen.app.App;
import com.nornefen.app.R;
import com.nornefen.app.arch.history.delivery.view.DeliveryHistoryActivity;
import com.nornefen.app.arch.location.map.MapPresenter;
import com.nornefen.app.arch.location.search.view.LocationSearchActivity;
import com.nornefen.app.util.Callback;
import com.nornefen.app.util.LocationSelector;
import com.nornefen.app.util.PermissionHelper;
import com.nornefen.app.core.base.BaseFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.wellaria.common.api.GoogleApiHolder;

import dagger.Lazy;

import javax.inject.Inject;

public class MapSelectionFragment extends BaseFragment<Bundle> implements
        View.OnClickListener, MapView, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveStartedListener,
        OnMapReadyCallback, GoogleApiHolder {

    @BindView(R.id.fabLocateMe)
    FloatingActionButton fabLocateMe;

    @BindView(R.id.fabDone)
    FloatingActionButton fabDone;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvRecipient)
    TextView tvRecipient;

    @BindView(R.id.tvEditRecipient)
    TextView tvEditRecipient;

    @BindView(R.id.vgRouteDetails)
    View vgRouteDetails;

    @BindView(R.id.vgRecipient)
    View vgRecipient;

    @BindView(R.id.vgFrom)
    TextView vgFrom;

    @BindView(R.id.vgTo)
    TextView vgTo;

    @BindView(R.id.vgWp)
    ViewGroup vgWp;

    @BindView(R.id.vgRoute)
    ViewGroup vgRoute;

    @BindString(R.string.location_add_delivery_details)
    String addDeliveryDetailTitle;

    @BindString(R.string.location_edit_delivery_details)
    String editDeliveryDetailTitle;

    @Inject
    Lazy<MapPresenter> presenter;
    /**
     * Only onStop reads this, and nothing in this class assigns it.
     */
    protected App app;

    // Helper fields

    private GoogleMap googleMap;
    /**
     * Null until showMap runs, which is why onLowMemory checks it before forwarding.
     */
    private SupportMapFragment mapFragment;
    /**
     * True only while the current camera move was started by a user gesture; onCameraMove reads it
     * to decide whether to report the new position.
     */
    private boolean cameraMoving;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);
        presenter.get().attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.get().detach();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_map, container, false);

        initData(view, getArguments());
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // This runs on every stop once app is set.
        if (app != null) {
            app.unregister(this);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapFragment != null) {
            // The map fragment is added by this fragment, so low-memory notices are passed on to
            // it here.
            mapFragment.onLowMemory();
        }
    }

    @Override
    protected void initViews(View view) {
        // The three location labels and the recipient row start hidden; setLocationType and
        // showRecipient reveal them later.
        vgFrom.setVisibility(View.GONE);
        vgTo.setVisibility(View.GONE);
        vgWp.setVisibility(View.GONE);

        tvRecipient.setVisibility(View.GONE);
        vgRecipient.setVisibility(View.GONE);

        vgRouteDetails.setEnabled(false);
        // The locate button stays disabled until the map is ready (enableLocate) or the presenter
        // calls enableMyLocation.
        fabLocateMe.setEnabled(false);
        vgFrom.setEnabled(false);
        vgTo.setEnabled(false);
        vgWp.setEnabled(false);

        // Starts with the add-details wording; showEditDetails switches it to the edit wording.
        tvEditRecipient.setText(addDeliveryDetailTitle);
    }

    @Override
    protected void setupListeners() {
        // All four clickable views share one listener, and onClick tells them apart by id.
        fabDone.setOnClickListener(this);
        fabLocateMe.setOnClickListener(this);
        vgRoute.setOnClickListener(this);
        vgRouteDetails.setOnClickListener(this);
    }

    @Override
    protected void restoreState(final Bundle savedInstanceState, final boolean isOrientationChange) {
        presenter.get().restoreState(savedInstanceState);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // googleMap is null until this callback runs, so enableMyLocation, disableMyLocation,
        // moveCamera and onCameraMove must not be reached before it.
        this.googleMap = googleMap;
        // The compass and the map's own my-location button are turned off; fabLocateMe serves as
        // the locate control.
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Both listeners are needed: the start listener records why a move began, and the move
        // listener acts only on gesture moves.
        this.googleMap.setOnCameraMoveStartedListener(this);
        this.googleMap.setOnCameraMoveListener(this);

        // The presenter handles the ready map first, and the locate and done buttons are enabled
        // after that.
        presenter.get().onMapReady();

        enableLocate();
    }

    @Override
    public void onClick(final View view) {

        // Ids that match none of these branches are ignored; every branch except the route row
        // logs a tracking event before calling the presenter.
        if (view.getId() == R.id.vgRoute) {
            presenter.get().onRouteClicked();
        } else if (view.getId() == R.id.fabLocateMe) {
            Tracker.get().track("SELECT LOCATION_MAP_LOCATE ME");
            presenter.get().onLocateClicked();
        } else if (view.getId() == R.id.fabDone) {
            Tracker.get().track("SELECT LOCATION_MAP_CONFIRM");
            presenter.get().onConfirmClicked();
        } else if (view.getId() == R.id.vgRouteDetails) {
            Tracker.get().track("SEARCH LOCATION MAP_EDIT DELIVERY");
            presenter.get().onEditDetailsClicked();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        presenter.get().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        // Only the location permission request is handled, and the helper gets both this fragment
        // and the presenter to act on the result; other request codes are dropped.
        if (requestCode == PermissionHelper.LOCATION.getRequestCode()) {
            PermissionHelper.LOCATION.onRequestResult(requestCode, permissions, grantResults, this,
                    presenter.get());
        }
    }

    @Override
    public String getScreenName() {
        return "SELECT LOCATION_MAP";
    }

    @Override
    public void disableLocate() {
        fabLocateMe.setEnabled(false);
        // The done button is hidden whenever locating is disabled and shown again by enableLocate.
        fabDone.hide();
    }

    @Override
    public void enableLocate() {
        fabLocateMe.setEnabled(true);
        fabDone.show();
    }

    @Override
    public void showMap(final GoogleMapOptions googleMapOptions) {
        // The map is requested asynchronously before the fragment is added into R.id.container,
        // and onMapReady later receives the result.
        mapFragment = SupportMapFragment.newInstance(googleMapOptions);
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction().add(R.id.container, mapFragment)
                .commit();
    }

    @Override
    public void showAddress(final String address) {
        tvAddress.setText(address);
    }

    @Override
    public void showRecipient(final String recipient) {
        vgRouteDetails.setEnabled(true);
        vgRecipient.setVisibility(View.VISIBLE);
        tvRecipient.setVisibility(View.VISIBLE);
        tvRecipient.setText(recipient);
    }

    @Override
    public void setLocationType(final String type) {
        switch (type) {
            case "FROM":
                setTitle(R.string.location_title_origin);
                vgFrom.setVisibility(View.VISIBLE);
                break;

            case "TO":
                setTitle(R.string.location_title_destination);
                vgTo.setVisibility(View.VISIBLE);
                break;

            default:
                setTitle(R.string.location_title_waypoint);
                vgWp.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRouteCleared() {
        // do nothing
    }

    @Override
    public void finishWithResult(final int resultCode, final Intent data) {
        getActivity().setResult(resultCode, data);
        getActivity().finish();
    }

    @Override
    public void showErrorDialog(final int errorCode, final int requestCode) {
        GoogleApiAvailability.getInstance()
                .showErrorDialogFragment(getActivity(), errorCode, requestCode);
    }

    @Override
    public void setLocationSelector(final LocationSelector locationSelector,
                                    final Callback<LocationSelector> callback) {
        // The selector makes its request with this fragment and reports back through the given
        // callback.
        locationSelector.request(this, callback);
    }

    @Override
    public void enableMyLocation() {
        googleMap.setMyLocationEnabled(true);
        fabLocateMe.setEnabled(true);
    }

    @Override
    public void disableMyLocation() {
        googleMap.setMyLocationEnabled(false);
        fabLocateMe.setEnabled(false);
    }

    @Override
    public void moveCamera(final LatLng latLng, int zoomLevel) {
        // Animates to the point over 500 ms with no completion callback; because this is not a
        // gesture, onCameraMoveStarted clears cameraMoving and the move is not reported back to
        // the presenter.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel), 500, null);
    }

    @Override
    public void openHistory(final Bundle bundle, final int requestCode) {
        startActivityForResult(
                new Intent(getActivity(), DeliveryHistoryActivity.class)
                        .putExtras(bundle), requestCode);
        // cross slide animation
        getActivity().overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    @Override
    public void openSearch(final Bundle bundle, final int requestCode) {
        final Intent intent = new Intent(getActivity(), LocationSearchActivity.class)
                .putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showEditDetails() {
        // Unlike showRecipient, this leaves the recipient text as it was and changes only the
        // action label to the edit wording.
        vgRouteDetails.setEnabled(true);
        vgRecipient.setVisibility(View.VISIBLE);
        tvEditRecipient.setText(editDeliveryDetailTitle);
    }

    @Override
    public void showAddDetails() {
        vgRouteDetails.setEnabled(true);
        vgRecipient.setVisibility(View.VISIBLE);
        tvEditRecipient.setText(addDeliveryDetailTitle);
    }

    @Override
    public void onLocationSaved(final Bundle extras) {
        // do nothing
    }

    @Override
    public void onMapError(final int statusCode) {
        // do nothing
    }

    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        int errorCode = connectionResult.getErrorCode();
        // Only user-resolvable errors get a dialog, and it is shown with request code -1; any
        // other connection error is ignored here.
        if (GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)) {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            apiAvailability.showErrorDialogFragment(getActivity(), errorCode, -1);
        }
    }

    @Override
    public void onCameraMoveStarted(final int reason) {
        // For example, a drag starts with REASON_GESTURE and sets the flag, while an animation
        // started by moveCamera comes with another reason and clears it.
        switch (reason) {
            case GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE: {
                // move by user's touch
                cameraMoving = true;
                break;
            }

            default: {
                cameraMoving = false;
                break;
            }
        }
    }

    @Override
    public void onCameraMove() {
        if (cameraMoving) {
            // target is the LatLng at the centre of the map, so the presenter receives the point
            // under the centre as the user drags.
            presenter.get().onCameraMoved(googleMap.getCameraPosition().target);
        }
    }
}
