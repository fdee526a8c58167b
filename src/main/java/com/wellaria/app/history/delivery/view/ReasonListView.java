/*
 * Receives a list of reasons to display and a request to refresh the data.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.base.cache.Reason;

import java.util.List;

public interface ReasonListView {

    void showReasons(List<Reason> reasons);

    void refreshData();

}
