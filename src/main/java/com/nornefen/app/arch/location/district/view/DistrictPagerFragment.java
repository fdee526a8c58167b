/*
 * Shows district choices as swipeable tabs: one tab for all districts, then one tab per top-level
 * region, each page a DistrictListFragment built from the presenter's arguments. The injected
 * presenter is attached in onCreate and detached in onDestroy, and it drives the view through
 * showAddress, setLocationType, showDistricts and finishWithResult. Once the address field has
 * been edited, typing or switching tabs posts a MetaEvent that carries the current tab's region
 * key and the field's text.
 */
package com.nornefen.app.arch.location.district.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.nornefen.app.R;
import com.wellaria.base.cache.DistrictDetail;
import com.nornefen.app.arch.location.district.DistrictPresenter;
import com.nornefen.app.core.base.BaseFragment;
import com.nornefen.app.core.base.TabPage;
import com.nornefen.app.view.SimpleTextWatcher;
import com.nornefen.app.event.search.MetaEvent;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class DistrictPagerFragment extends BaseFragment<Bundle> implements TabLayout.OnTabSelectedListener,
        View.OnClickListener, DistrictPagerView {

    @BindView(R.id.vgFrom)
    TextView vgFrom;

    @BindView(R.id.vgTo)
    TextView vgTo;

    @BindView(R.id.vgWp)
    ViewGroup vgWp;

    @BindView(R.id.vgRoute)
    ViewGroup vgRoute;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.vpContainer)
    ViewPager viewPager;

    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindString(R.string.text_filter_all_districts)
    String allDistrictsTitle;

    @Inject
    Lazy<DistrictPresenter> presenter;

    private TabPage<DistrictDetail> adapter;
    /**
     * Marks the field as edited and searches within whichever page is showing, so each keystroke
     * reposts the query for the current tab.
     */
    private final TextWatcher addressWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
            addressEdited = true;
            requestSearch(viewPager.getCurrentItem(), s.toString());
        }
    };
    /**
     * Stays false until the first user edit, and onTabSelected checks it, so switching tabs before
     * any typing posts no search.
     */
    private boolean addressEdited = false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);
        // Injection has to run first because presenter is an injected Lazy; get() then supplies
        // the presenter, which stays attached for this fragment's lifetime.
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
        final View view = inflater.inflate(R.layout.fragment_location_districtpager,
                container, false);

        initData(view, getArguments());
        return view;
    }

    @Override
    protected void initViews(final View view) {
        // All three location labels start hidden and disabled, and setLocationType later makes
        // exactly one of them visible.
        vgFrom.setVisibility(View.GONE);
        vgTo.setVisibility(View.GONE);
        vgWp.setVisibility(View.GONE);

        vgFrom.setEnabled(false);
        vgTo.setEnabled(false);
        vgWp.setEnabled(false);

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        adapter = new TabPage<>(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void setupListeners() {
        tabs.setOnTabSelectedListener(this);
    }

    @Override
    protected void restoreState(final Bundle savedInstanceState, final boolean isOrientationChange) {
        presenter.get().restoreState(savedInstanceState);
    }

    @Override
    public void onClick(final View v) {
    }

    @Override
    public String getScreenName() {
        return "SELECT LOCATION_DISTRICT";
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        presenter.get().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showAddress(final String address) {
        etAddress.setText(address);
        // The watcher is registered only after setText, so loading the presenter's address into
        // the field does not count as an edit or post a search.
        etAddress.addTextChangedListener(addressWatcher);
    }

    @Override
    public void setLocationType(final String type) {
        // A null type throws from the String switch; any value other than "FROM" or "TO" is
        // treated as a waypoint.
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
    public void finishWithResult(final int resultCode, final Intent data) {
        getActivity().setResult(resultCode, data);
        getActivity().finish();
    }

    @Override
    public void showDistricts(final TreeMap<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>> districtsTree) {

        // The first tab gets the presenter's arguments as they are and a null tag, which
        // requestSearch turns into a null region key.
        final DistrictListFragment fragment = new DistrictListFragment();
        fragment.setArguments(presenter.get().getArgs());

        ArrayList<TabPage.TabItem<DistrictDetail>> tabs = new ArrayList<>();
        tabs.add(new TabPage.TabItem<>(fragment, allDistrictsTitle, null));

        // TreeMap iteration follows key order, so the region tabs appear in the sorted order of
        // their DistrictDetail keys, starting at index 1.
        for (final Map.Entry<DistrictDetail, TreeMap<DistrictDetail, ArrayList<DistrictDetail>>> toLevelRegions : districtsTree.entrySet()) {
            final DistrictDetail district = toLevelRegions.getKey();

            // Each region page gets its own shallow copy of the arguments, so adding "key_region"
            // here does not leak into the all-districts page or into other regions.
            final Bundle bundle = (Bundle) presenter.get().getArgs().clone();
            bundle.putSerializable("key_region", district);

            final DistrictListFragment regionFragment = new DistrictListFragment();
            regionFragment.setArguments(bundle);

            tabs.add(new TabPage.TabItem<>(regionFragment, district.getName(), district));
        }

        adapter.setItems(tabs);
        // Linking the tabs after the adapter has its items lets the tab titles come from those
        // items.
        this.tabs.setupWithViewPager(viewPager);
    }

    private void requestSearch(final int index, final String keywords) {
        // The index must fall within the adapter's items. For example, typing "main" on tab 0
        // posts MetaEvent(null, "main"), while on tab 2 it posts the key of the second region in
        // the map.
        DistrictDetail region = adapter
                .getItems()
                .get(index)
                .getTag();
        postEvent(new MetaEvent(region == null ? null : region.getKey(), keywords));
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Reruns the current text against the newly selected page's region.
        if (addressEdited) {
            requestSearch(tab.getPosition(), etAddress.getText().toString());
        }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }
}
