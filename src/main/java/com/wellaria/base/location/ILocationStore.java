/*
 * Declares the asynchronous location operations: turning an order location or a stop into address
 * text, forward and reverse geocoding, place search, text search, autocomplete, place detail and
 * route lookup. Every method returns nothing and delivers its result or error through the supplied
 * Callback, so callers must handle the outcome there rather than from a return value.
 */
package com.wellaria.base.location;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.Stop;
import com.wellaria.base.order.LocationDetail;
import com.google.android.gms.maps.model.LatLng;
import com.wellaria.location.response.Address;
import com.wellaria.location.response.DirectionApiResponse;
import com.wellaria.location.response.GeocodeApiResponse;
import com.wellaria.location.response.PlaceApiResponse;

import java.util.List;

public interface ILocationStore {
  void convert(LocationDetail locationDetail, Callback<String> callback);

  void convert(Stop stop, Callback<String> callback);

  void reverseGeocode(LatLng latLng, Callback<Address> callback);

  void geocode(String query, Callback<List<GeocodeApiResponse.Results>> callback);

  void getDirection(LatLng from, LatLng to, String[] waypoints,
      Callback<DirectionApiResponse> callback);

  void searchPlace(String query, Callback<List<PlaceApiResponse.Result>> callback);

  void textSearch(String query, Callback<List<PlaceApiResponse.Result>> callback);

  void getPlaceDetail(String placeId, Callback<PlaceApiResponse.Result> callback);

  void autocomplete(String query, Callback<List<PlaceApiResponse.Result>> callback);

}
