/*
 * Shows the details of one order stop: the address with remarks, a navigate action, and an
 * optional recipient contact card with a call button. The fragment is the view for a
 * PickupDeliveryPresenter. It attaches in onCreate, forwards loadData, pause, resume and the
 * contact-us menu item to the presenter, and detaches in onDestroy. The presenter drives the
 * screen through showAddress, showContact, setNavigation and closeScreen.
 */
package com.nornefen.app.arch.history.order.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.history.order.PickupDeliveryPresenter;
import com.nornefen.app.config.provider.RouteUIProvider;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.Recipient;
import com.wellaria.core.util.ActivityUtils;
import com.wellaria.core.util.ShareUtils;

import dagger.Lazy;

public class PickupDeliveryFragment extends BaseFragment<PickupDeliveryPresenter>
        implements PickupDeliveryView {

    protected Lazy<RouteUIProvider> routeUIProvider;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.fabNavigate)
    FloatingActionButton fabNavigate;
    @BindView(R.id.tvRoute)
    TextView tvRoute;
    @BindView(R.id.card_address)
    CardView cardAddress;

    @BindView(R.id.tvContactTitle)
    TextView tvContactTitle;
    @BindView(R.id.tvContactName)
    TextView tvContactName;
    @BindView(R.id.tvContactNumber)
    TextView tvContactNumber;
    @BindView(R.id.tvCallContact)
    TextView tvCallContact;
    @BindView(R.id.cardContact)
    CardView cardContact;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter is used below and before the callbacks reach
        // routeUIProvider.
        getComponent().inject(this);
        // Lets this fragment contribute menu items through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        presenterProvider.get().attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pickup_delivery, container, false);
        initViews(view, getArguments());
        // Binding runs after initViews, so the bound fields are still unset while initViews runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenterProvider.get().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterProvider.get().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenterProvider.get().detachView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu before inflating this fragment's own menu.
        menu.clear();
        inflater.inflate(R.menu.menu_callcs, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled. Only items other than contact-us fall back to the superclass result.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.action_contactus:
                presenterProvider.get().onContactUsClick();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void applyBackground(View bgResources) {
        // Only on tablets is the bound container given the card background color; on phones this
        // method changes nothing.
        if (ActivityUtils.isTablet(getActivity())) {
            container.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.app_background_card));
        }
    }

    @Override
    protected void onInitComplete() {
    }

    @Override
    protected void loadData(Bundle extras, boolean forceRefresh) {
        presenterProvider.get().loadData(extras);
    }

    @Override
    public String getScreenName() {
        return "RECORDS ORDER DETAILS_SUB PAGE";
    }

    @Override
    public void closeScreen() {
        // The activity finishes with RESULT_CANCELED for any caller that started it for a result.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void setNavigation(final LocationDetail tracking) {
        // One listener is shared by the route text and the floating button, so both log the same
        // event and navigate to the same captured location.
        View.OnClickListener onNavigationListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.get().track("PARTNER STOP DETAILS_NAVIGATE");
                routeUIProvider.get().navigateToLocation((android.support.v7.app.AppCompatActivity) getActivity(), tracking);
            }
        };

        tvRoute.setOnClickListener(onNavigationListener);

        fabNavigate.setOnClickListener(onNavigationListener);
    }

    @Override
    public void showContact(final Recipient recipient) {
        // The title and the card are made visible when either the name or the phone is present.
        // This method never hides them.
        if (!TextUtils.isEmpty(recipient.getName()) || !TextUtils.isEmpty(recipient.getPhone())) {
            tvContactTitle.setVisibility(View.VISIBLE);
            cardContact.setVisibility(View.VISIBLE);
        }

        // An empty name or phone leaves that text view's current text untouched.
        if (!TextUtils.isEmpty(recipient.getName())) {
            tvContactName.setText(recipient.getName());
        }

        if (!TextUtils.isEmpty(recipient.getPhone())) {
            tvContactNumber.setText(recipient.getPhone());
            tvCallContact.setVisibility(View.VISIBLE);

            // The click reads the phone from the recipient again, so it dials whatever value that
            // object holds at click time.
            tvCallContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareUtils.callPhone(
                            getActivity(),
                            recipient.getPhone());
                }
            });
        }
    }

    @Override
    public void showAddress(LocationDetail location, String remarks) {
        // The route provider writes the formatted address into tvAddress, while the remarks are
        // set as given.
        routeUIProvider.get().setLocationAddressText(getActivity(), location, tvAddress);
        tvRemarks.setText(remarks);
    }
}
