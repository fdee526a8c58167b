/*
 * Hosts a tabbed pager of location pickers: a map page and a district page, each added only when
 * the session meta enables it. initData builds the pages before wiring the tabs. The tab open when
 * the activity was destroyed is reopened if it still exists, and the tab strip is hidden when
 * exactly one page remains. Both fragments receive the activity's intent extras as arguments.
 */
package com.nornefen.app.arch.location.search.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.Meta;
import com.nornefen.app.arch.location.district.view.DistrictPagerFragment;
import com.nornefen.app.arch.location.map.view.MapSelectionFragment;
import com.wellaria.arch.activity.AbstractActivity;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.core.fragment.TabPage;

import java.util.ArrayList;

public class LocationSelectionActivity extends AbstractActivity{

  /**
   * Filled by setupPages and then handed whole to the pager adapter in setupTabs, so the page
   * order is map first, then district.
   */
  private final ArrayList<TabPage.TabItem<BaseFragment>> pageItems = new ArrayList<>();

  @BindView(R.id.tabs) TabLayout tabs;
  @BindView(R.id.vpContainer) ViewPager vpContainer;

  @BindString(R.string.location_amap) String mapTitle;
  @BindString(R.string.location_adistrict) String districtTitle;

  private TabPage<BaseFragment> pagerAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupContent(savedInstanceState, R.layout.activity_location_selection, R.string.app_name);
    setToolbarColor(android.R.color.white);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The current tab is saved here and read back in setupTabs the next time the activity opens.
    preferences.get().saveTabPosition(vpContainer.getCurrentItem());
  }

  @Override protected void initData(Bundle bundle, final Bundle savedInstanceState) {
    setupPages();
    setupTabs();
  }

  private void setupPages() {
    pagerAdapter = new TabPage<>(getSupportFragmentManager());
    vpContainer.setAdapter(pagerAdapter);

    // With no meta, no pages are added and the pager stays empty.
    Meta metas = sessionProvider.get().getMeta();

    if (metas != null) {
      if (metas.getIsOrderPlacingAddressEnabled()) {
        MapSelectionFragment f = new MapSelectionFragment();
        f.setArguments(getIntent().getExtras());
        pageItems.add(new TabPage.TabItem(f, mapTitle));
      }

      if (metas.getIsOrderPlacingDistrictEnabled()) {
        DistrictPagerFragment f = new DistrictPagerFragment();
        f.setArguments(getIntent().getExtras());
        pageItems.add(new TabPage.TabItem(f, districtTitle));
      }
    }
  }

  private void setupTabs() {
    // The limit equals the page count, so with two pages neither fragment is torn down when the
    // user switches tabs.
    vpContainer.setOffscreenPageLimit(pageItems.size());

    pagerAdapter.setItems(pageItems);
    tabs.setupWithViewPager(vpContainer);

    // The saved tab is used only while it is in range. Example: a saved position of 1 with only
    // the map page present fails 1 < 1, so the pager stays on page 0.
    if (preferences.get().getTabPosition() < pageItems.size()) vpContainer.setCurrentItem(preferences.get().getTabPosition());

    // A single page needs no tab strip, so the strip is hidden.
    if (pageItems.size() == 1) tabs.setVisibility(View.GONE);
  }
}
