/*
 * Hosts the recent-routes screen. onCreate sets up a bare container layout titled with the
 * recent-route string, and initData puts a RecentRoutesFragment into R.id.container, passing it
 * the saved-state bundle as its arguments.
 */
package com.nornefen.app.arch.location.search.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity;

public class RecentRoutesActivity extends AbstractActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupContent(savedInstanceState, R.layout.activity_barebone, R.string.location_title_recentroute);
  }

  @Override protected void initData(Bundle savedInstanceState, Bundle arg) {
    // The fragment is created only when arg is null; with a non-null arg nothing is added to the
    // container here.
    if (null == arg) {
      RecentRoutesFragment firstFragment = new RecentRoutesFragment();
      firstFragment.setArguments(savedInstanceState);
      getSupportFragmentManager().a().a(R.id.container, firstFragment, "RecentRoutesActivity_recent_routes").b();
    }
  }
}
