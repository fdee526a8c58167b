/*
 * Shows a paged list of comments that grows as the user scrolls. onCreate injects the fragment and
 * attaches it to the presenter. loadData asks for the first 20 comments from offset 0, and the
 * EndlessScrollListener asks for later pages through onLoadMore. The presenter replies through
 * showComments, which appends the rows and updates the listener's previousTotal and loading
 * fields. The presenter stays attached from onCreate until onDestroy, so it outlives any single
 * view that onCreateView builds.
 */
package com.nornefen.app.arch.comments.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.comments.model.Comment;
import com.nornefen.app.core.fragment.BaseFragment;
import com.wellaria.core.util.EndlessScrollListener;

import java.util.List;

import dagger.Lazy;

public class CommentListFragment extends BaseFragment<Void> implements CommentListView, EndlessScrollListener.OnLoadMore{
    @BindView(R.id.commentsList)
    RecyclerView commentsList;

    Lazy<com.nornefen.app.arch.comments.CommentListPresenter> presenterProvider;

    private CommentListAdapter adapter;
    private EndlessScrollListener endlessScrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the fields that the next line reads through presenterProvider.
        getUserComponent().inject(this);
        presenterProvider.get().attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with the attach in onCreate.
        presenterProvider.get().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_comment, container, false);
        initialize(view, (Void)null);
        return view;
    }

    @Override
    protected void initViews(View view) {
        // This layout manager is also given to the EndlessScrollListener, which uses 20 as its
        // page size.
        LinearLayoutManager commentsLayoutManager = new LinearLayoutManager(getActivity());
        commentsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new CommentListAdapter(getActivity());
        commentsList.setLayoutManager(commentsLayoutManager);
        commentsList.setHasFixedSize(true);
        commentsList.setAdapter(adapter);
        // Endless scrolling
        endlessScrollListener = new EndlessScrollListener(commentsLayoutManager, 20, this);
    }

    @Override
    protected void initListeners() {
        commentsList.addOnScrollListener(endlessScrollListener);
    }

    @Override
    protected void loadData(Void arg, boolean isRefreshAction) {
        // The first page is 20 items from offset 0, the same page size the scroll listener was
        // given.
        presenterProvider.get().loadComments(20, 0);
    }

    @Override
    public String getScreenName() {
        return "ACCOUNT_RATINGS TAB";
    }

    @Override
    public void onLoadMore(int totalItemsCount, int pageSize) {
        // The offset is the count already loaded, so with 40 rows shown and pageSize 20, this asks
        // for items 40 to 59.
        presenterProvider.get().loadComments(pageSize, totalItemsCount);
    }

    @Override
    public void showComments(List<Comment> items) {
        adapter.addItems(items);
        // previousTotal grows by the rows delivered, for example from 20 to 40 after a second full
        // page, and loading is cleared so the listener can ask for the next page.
        endlessScrollListener.previousTotal += items.size();
        endlessScrollListener.loading = false;
    }

    @Override
    public void showError(Throwable error) {
        ErrorHandler2.getInstance().handle(getActivity(), error);
    }

    /**
     * showLoading and hideLoading are empty, so this screen shows no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
