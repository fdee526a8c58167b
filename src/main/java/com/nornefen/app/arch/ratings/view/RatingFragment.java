/*
 * Builds the top-level ratings screen as a tabbed pager with two pages: the rating breakdown and
 * the comment list. onCreateView inflates the pager layout and passes the tab and pager ids to
 * setupPager. initViews sets the toolbar title, and loadData builds the pages, whose tab titles
 * come from bound strings.
 */
package com.nornefen.app.arch.ratings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;

import com.nornefen.app.R;
import com.nornefen.app.arch.comments.view.CommentListFragment;
import com.nornefen.app.core.fragment.BaseTabFragment;
import com.nornefen.app.core.fragment.TabPage;

import java.util.ArrayList;

public class RatingFragment extends BaseTabFragment<Void> {

  @BindString(R.string.text_ratings) String ratingsTitle;
  @BindString(R.string.text_comments) String commentsTitle;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_generic_pager, container, false);
    setupPager(view, null, R.id.tabs, R.id.vpContainer);
    return view;
  }

  @Override
  protected void initViews(View view) {
    setToolbarTitle(R.string.text_ratings);
  }

  @Override
  protected void onRetry() {

  }

  @Override
  protected void loadData(Void param, boolean isUserVisibleHintChanged) {
    // Page order sets tab order, with ratings first and comments second. Each call creates fresh
    // fragment instances for both pages.
    ArrayList<TabPage.TabItem> adapters = new ArrayList<>();
    adapters.add(new TabPage.TabItem(new RatingDetailsFragment(), ratingsTitle));
    adapters.add(new TabPage.TabItem(new CommentListFragment(), commentsTitle));
    setPages(adapters);
  }

  @Override
  public String getScreenName() {
    return "ACCOUNT_RATINGS";
  }
}
