/*
 * Callback for whether conversion to a PlaceSearchable succeeded or failed.
 */
package com.wellaria.location.specs;

public interface ConversionCompleteListener {
    void onRequestSuccess(PlaceSearchable place);

    void onRequestFailure();
}
