/*
 * A scroll listener whose subclass supplies the item count and the last visible position;
 * LinearLayoutManagerImpl reads both from a LinearLayoutManager. The only state is requestedCount,
 * so reset must be called when the list is loaded again from its first page, or requests stay
 * blocked until the list grows past its old size. The first page itself is never requested here.
 */
package com.wellaria.core.view.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a list scrolls down to its last row. A page is asked for only when
 * every page so far came back full (a short page is the end of the list), and only once until the
 * list has grown.
 */
public abstract class RecyclerViewPaginator extends RecyclerView.OnScrollListener {

    /**
     * Told the index of the page to load (1 for the second page) and the page size.
     */
    public interface OnPaginateListener {
        void onNextPage(int page, int pageSize);
    }

    private final int pageSize;
    private final OnPaginateListener listener;
    private int requestedCount;

    protected RecyclerViewPaginator(int pageSize, OnPaginateListener listener) {
        this.pageSize = pageSize;
        this.listener = listener;
    }

    protected abstract int getItemCount();

    protected abstract int getLastVisibleItemPosition();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls are ignored; dy 0 still runs the check.
        if (dy < 0) {
            return;
        }
        int itemCount = getItemCount();
        // An empty list is never at its end, so the first page must come from the caller.
        boolean atEnd = itemCount > 0 && getLastVisibleItemPosition() >= itemCount - 1;
        // With pageSize 20, 40 items count as full and 45 as a short, final page.
        boolean lastPageFull = itemCount % pageSize == 0;
        // requestedCount remembers the size the list had when the last page was asked for.
        if (atEnd && lastPageFull && itemCount > requestedCount) {
            requestedCount = itemCount;
            // E.g. at 40 items of size 20 this asks for page 2, the third page, and records 40 so
            // no second request follows until more items arrive.
            listener.onNextPage(itemCount / pageSize, pageSize);
        }
    }

    /**
     * Starts over, as for a list loaded again from its first page.
     */
    public void reset() {
        requestedCount = 0;
    }

    public static class LinearLayoutManagerImpl extends RecyclerViewPaginator {

        private final LinearLayoutManager layoutManager;

        public LinearLayoutManagerImpl(LinearLayoutManager layoutManager, int pageSize,
                OnPaginateListener listener) {
            super(pageSize, listener);
            this.layoutManager = layoutManager;
        }

        @Override
        protected int getItemCount() {
            return layoutManager.getItemCount();
        }

        @Override
        protected int getLastVisibleItemPosition() {
            // Counts partly visible rows and gives RecyclerView.NO_POSITION when none is shown.
            return layoutManager.findLastVisibleItemPosition();
        }
    }
}
