/*
 * Generic contract for a screen that lists requests of type T. Beyond IProgressView, it adds
 * methods to show or remove single items, to switch empty, error and refreshing states, to show
 * filter options, titles and alerts, and to restore saved state.
 */
package com.wellaria.app.request.view;

import android.os.Bundle;

import com.wellaria.base.view.IProgressView;

import java.util.List;

public interface RequestListView<T> extends IProgressView {

    void showNetworkError(Throwable e);

    void showRetryError(Throwable e);

    void showItem(T request);

    void showEmpty();

    void hideEmpty();

    void showError(Throwable e);

    void showRefreshing();

    void hideRefreshing();

    void removeItem(T request);

    void showToast(String message);

    void showTitle(String title);

    void showOptions(String remarks, List<String> options);

    void showOrderTime(long orderTime);

    void hideFilter();

    void showAlert(String message);

    void restoreState(Bundle savedInstanceState);

    void setEnabled(boolean filterEnabled);
}
