/*
 * The news screen implements this contract. Pages arrive through setNews, a failed fetch through
 * handleNewsRetrieveError, and loading state through the inherited progress calls.
 */
package com.wellaria.app.news.view;

import com.wellaria.base.news.Page;
import com.wellaria.base.view.IProgressView;

import java.util.List;

/**
 * The news screen as its presenter drives it: the news pages, or the error that stopped them.
 */
public interface PageListView extends IProgressView {

    void setNews(List<Page> pageList);

    void handleNewsRetrieveError(Throwable error);
}
