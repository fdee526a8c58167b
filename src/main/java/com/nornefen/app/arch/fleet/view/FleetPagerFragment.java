/*
 * Hosts the favourite and banned fleet fragments as two tabs that share one add button. A tap on
 * the button looks up the fragment on the current page and posts a FleetEvent named for that tab.
 * Only the matching fragment acts on it, so the tab that owns the list opens its own add dialog.
 */
package com.nornefen.app.arch.fleet.view;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.common.event.FleetEvent;
import com.nornefen.app.core.fragment.BaseTabFragment;
import com.nornefen.app.core.fragment.TabPage;

import java.util.ArrayList;
import java.util.List;

public class FleetPagerFragment extends BaseTabFragment<Void> implements View.OnClickListener {

  @BindView(R.id.fabAdd)
  FloatingActionButton fabAdd;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View root = inflater
        .inflate(R.layout.fragment_fleet_pager, container, false);
    super.setUpPager(root, null, R.id.tabs, R.id.vpContainer);
    // Binds fabAdd, which bindListeners uses.
    ButterKnife.bind(this, root);
    return root;
  }

  @Override
  protected void initView(final View root) {
  }

  @Override
  protected void bindListeners() {
    fabAdd.setOnClickListener(this);
  }


  @Override
  protected void loadData(final Void arg, final boolean isRefreshAction) {
    List<TabPage.TabItem> items = new ArrayList<>();
    // The favourite list is the first tab and the banned list the second.
    items.add(new TabPage.TabItem(new FavouriteFleetFragment(), getString(R.string.fleet_favourite)));
    items.add(new TabPage.TabItem(new BannedFleetFragment(), getString(R.string.fleet_banned)));
    super.setPages(items);
  }

  @Override
  public String getScreenName() {
    return "MANAGE MY DRIVERS";
  }

  @Override
  public void onClick(final View view) {
    switch (view.getId()) {
      case R.id.fabAdd:
        // If the current page is neither fragment type, nothing is posted.
        Fragment f = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (f instanceof FavouriteFleetFragment) {
          postEvent(new FleetEvent("ADD_FAVORITE"));
        } else if (f instanceof BannedFleetFragment) {
          postEvent(new FleetEvent("ADD_BAN"));
        }
        break;
    }
  }
}
