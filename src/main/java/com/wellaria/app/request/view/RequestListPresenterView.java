/*
 * Methods for driving the request list screen: loading, error and empty states, sorting and filter
 * results, duty and district updates, location changes, and keyboard and keep-screen-on control.
 */
package com.wellaria.app.request.view;

import android.location.Location;

import com.wellaria.base.cache.District;

import java.util.List;

public interface RequestListPresenterView {

    void setKeepScreenOn(boolean keepScreenOn);

    void updateSort(List<String> districts, int position);

    void loadMore();

    void onLocationChanged(Location location);

    void showFailure(Throwable error);

    void hideLoading();

    void showLoadError(Throwable error, int status);

    void hideContent();

    void showFilterResult(int sort,
                          String filter);

    /**
     * Boxed Boolean, so null is a possible argument.
     */
    void setDuty(Boolean duty);

    void showNoResults();

    void hideKeyboard();

    void setDistrict(District district);

    void hideEmpty();

    void showDistrictError(String message);

    void onTimeFormatChanged();
}
