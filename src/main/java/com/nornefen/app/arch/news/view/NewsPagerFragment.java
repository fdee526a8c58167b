/*
 * Shows news pages as tabs with pull-to-refresh. After inject in onCreate, the fragment attaches
 * to NewsPagerPresenter. loadData asks the presenter for the pages, and the presenter calls back
 * showLoading, hideLoading, showPages or showError. showPages builds one NewsListFragment tab for
 * each non-null page and passes the page name as the "_id" argument, which that list uses to find
 * its sections. A pull-to-refresh posts a FragmentEvent instead of reloading here directly.
 */
package com.nornefen.app.arch.news.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.news.NewsPagerPresenter;
import com.wellaria.base.news.Page;
import com.nornefen.app.bus.event.FragmentEvent;
import com.nornefen.app.core.fragment.BaseTabFragment;
import com.nornefen.app.core.fragment.TabPage;
import com.nornefen.app.data.IntentExtras;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerFragment extends BaseTabFragment<Integer> implements SwipeRefreshLayout.OnRefreshListener, NewsPagerView {
    @BindView(R.id.swiperefresh) SwipeRefreshLayout swipeRefreshLayout;

    dagger.Lazy<NewsPagerPresenter> presenter;

    public NewsPagerFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        presenter.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_news_pager, container, false);
        initTabView(view, null, R.id.tabs, R.id.vpContainer);
        return view;
    }

    @Override
    protected void onInitView(View rootView) {
        setTitle(R.string.news);

        // The refresh spinner uses these three colours in this order.
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.color_primary_dark),
                ContextCompat.getColor(getActivity(), R.color.color_primary),
                ContextCompat.getColor(getActivity(), R.color.color_ascent));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Pages are requested on every loadData call, whatever the saved state holds.
     */
    @Override
    protected void loadData(Integer state, boolean savedInstanceState) {
        presenter.get().loadPages();
    }

    @Override
    public String getScreenName() {
        return "ACCOUNT_NEWS";
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showPages(List<Page> pages) {
        // Make a tab for each page.
        ArrayList<TabPage.TabItem> tabItems = new ArrayList<>();

        for (Page item : pages) {
            // Null pages are skipped, and each tab's index is the current list size, so the
            // indexes stay contiguous. For example, pages [A, null, B] give tab A at index 0 and
            // tab B at index 1.
            if (item == null) { continue; }

            final NewsListFragment page = new NewsListFragment();
            page.setArguments(new IntentExtras()
                    .put("_id", item.getName())
                    .build());
            tabItems.add(new TabPage.TabItem(page, item.getName(), tabItems.size()));
        }

        setTabs(tabItems);
    }

    @Override
    public void showError(Throwable t) {
        ErrorHandler2.getInstance()
                .handle(getActivity(), t);
    }

    @Override
    public void onRefresh() {
        Tracker.getInstance()
                .trackEvent("ACCOUNT_NEWS_PULL REFRESH");
        // This method does not stop the spinner itself; only hideLoading turns refreshing off.
        postEvent(new FragmentEvent(null));
    }
}
