/*
 * Shows one news page as a vertical list and opens the chosen news, either in the extended pane of
 * a two-pane activity or in a separate WebPageActivity. The fragment attaches to a lazily obtained
 * NewsPresenter in onCreate and detaches in onDestroy. The presenter loads data, saves and
 * restores its state through the instance Bundle, and calls back showSections, showNewsPage and
 * clearNewsPage. The "_id" argument names the page whose sections are shown. On tablets, when
 * sections arrive or the tab becomes visible, the selected news, or else the first one, is opened
 * automatically.
 */
package com.nornefen.app.arch.news.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.news.NewsPresenter;
import com.wellaria.base.news.News;
import com.wellaria.base.news.Page;
import com.wellaria.base.news.Section;
import com.nornefen.app.core.activity.BaseActivity2;
import com.wellaria.arch.webpage.WebPageActivity;
import com.wellaria.arch.webpage.WebPageFragment;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.core.adapter.BaseAdapter2;
import com.wellaria.core.util.ActivityUtils;

import io.realm.Realm;

import java.util.List;

public class NewsListFragment extends BaseFragment<Bundle> implements NewsListView, BaseAdapter2.ItemClickListener<News, NewsListAdapter.ViewHolder> {
    @BindView(R.id.lvNews) RecyclerView lvNews;

    /**
     * Null until inject runs in onCreate; setUserVisibleHint may be called earlier, which is why
     * it checks for null.
     */
    dagger.Lazy<NewsPresenter> presenter;

    /**
     * Its selected position is what the tablet auto-open logic and getSelectedPosition report.
     */
    NewsListAdapter adapter;

    public NewsListFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is dereferenced immediately
        // afterwards.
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
        final View view = inflater.inflate(R.layout.fragment_news, container, false);
        initView(view, getArguments());

        // State is restored only after initView has built the list, so callbacks triggered by the
        // restore find the views in place.
        presenter.get().restoreState(savedInstanceState);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter's state is written into the Bundle before the superclass saves its own.
        presenter.get().saveState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onInitView(View rootView) {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lvNews.setLayoutManager(llm);
        lvNews.setHasFixedSize(true);
        lvNews.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void loadData(Bundle state, boolean savedInstanceState) {
        // setUserVisibleHint also calls load with the same arguments, so a tab that becomes
        // visible may request its data more than once.
        presenter.get().load(getArguments());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && presenter != null) {
            presenter.get().load(getArguments());

            // Only applies on tablets with the pager in the main container: it reopens the
            // selected news in the extended pane when this tab comes into view.
            if (isNewsPagerShowing(getActivity())) {
                selectNews(adapter.getSelectedPosition());
            }
        }
    }

    @Override
    public void onItemClick(int position, View view, NewsListAdapter.ViewHolder holder, News item) {
        presenter.get().openNews(item);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void showSections(List<Section> sections) {
        // Sections come from the Page obtained through Realm, using the tab's "_id" argument as
        // the "name" value.
        Page page = Realm.l()
                .a(Page.class)
                .a("name", getArguments().getString("_id"))
                .d();

        adapter.setSections(page.getSections());

        if (isNewsPagerShowing(getActivity())) {
            selectNews(adapter.getSelectedPosition());
        }
    }

    @Override
    public void showError(Throwable throwable) {
    }

    @Override
    public void clearNewsPage() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity2) {
            BaseActivity2 baseActivity = (BaseActivity2) activity;
            // Acts only when the host is a BaseActivity2 and its extended container currently
            // holds a fragment; otherwise nothing happens.
            final Fragment newsFragment = baseActivity.getSupportFragmentManager().a(baseActivity.getExtendedContainerId());

            if (newsFragment != null) {
                baseActivity.getSupportFragmentManager()
                        .a()
                        .a(newsFragment)
                        .b();
            }
        }
    }

    @Override
    public void showNewsPage(Bundle arguments) {
        // With the news pager showing on a two-pane layout, put the page in the extended pane;
        // otherwise open it in its own activity.
        final Activity activity = getActivity();
        if (activity instanceof BaseActivity2) {
            BaseActivity2 baseActivity = (BaseActivity2) activity;
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            int containerId = baseActivity.getExtendedContainerId();

            // Both conditions must hold: the pager is in the main container (possible only on
            // tablets), and the extended container id is positive. Otherwise control falls through
            // to starting a separate activity.
            if (isNewsPagerShowing(getActivity()) && baseActivity.getExtendedContainerId() > 0) {
                WebPageFragment fragment = new WebPageFragment();
                fragment.setArguments(arguments);
                supportFragmentManager.a()
                        .b(containerId, fragment, "NewsFragment_fragment_news")
                        .b();
                return;
            }
        }

        // Reached on phones, on non-BaseActivity2 hosts, and on tablets without the pager in the
        // main container; the arguments travel as intent extras.
        activity.startActivity(new Intent(activity, WebPageActivity.class)
                .putExtras(arguments)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    private boolean isNewsPagerShowing(Activity activity) {
        // Checks whether the main container holds the news pager.
        if (ActivityUtils.isTablet(activity) && activity instanceof BaseActivity2) {
            // Looks at whatever fragment occupies the main container; on phones the method returns
            // false without looking.
            return getActivity()
                    .getSupportFragmentManager()
                    .a(((BaseActivity2) activity).getMainContainerId()) instanceof NewsPagerFragment;
        }

        return false;
    }

    @Override
    public int getSelectedPosition() {
        return adapter.getSelectedPosition();
    }

    private void selectNews(int position) {
        // Positions of zero or below fall back to the adapter's first item position, and that item
        // is opened and selected only if it exists. A larger position, such as 3, opens item 3
        // directly and leaves the selection as it is.
        if (position <= 0) {
            int firstPosition = adapter.getFirstItemPosition();
            News firstNews = adapter.getItem(firstPosition);
            if (firstNews != null) {
                adapter.setSelectedPosition(firstPosition);
                presenter.get().openNews(firstNews);
            }
        } else {
            presenter.get().openNews(adapter.getItem(position));
        }
    }
}
