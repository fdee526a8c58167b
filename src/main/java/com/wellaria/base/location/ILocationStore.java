package com.wellaria.base.location;

import com.nornefen.app.arch.ResultCallback2;
import com.nornefen.app.arch.history.delivery.model.Stop;
import com.wellaria.base.order.LocationDetail;
import com.google.android.gms.maps.model.LatLng;
import com.wellaria.location.response.Address;
import com.wellaria.location.response.DirectionApiResponse;
import com.wellaria.location.response.GeocodeApiResponse;
import com.wellaria.location.response.PlaceApiResponse;

import java.util.List;

/**
 * Every method answers through its callback, so a caller must not assume the result is ready when
 * the call returns.
 */
public interface ILocationStore {
  void convert(LocationDetail locationDetail, ResultCallback2<String> callback);

  void convert(Stop stop, ResultCallback2<String> callback);

  void reverseGeocode(LatLng latLng, ResultCallback2<Address> callback);

  void geocode(String query, ResultCallback2<List<GeocodeApiResponse.Results>> callback);

  /**
   * Each waypoint string is joined with "|" by RemoteLocationStore, so waypoints must not be null.
   */
  void getDirection(LatLng from, LatLng to, String[] waypoints,
      ResultCallback2<DirectionApiResponse> callback);

  void searchPlace(String query, ResultCallback2<List<PlaceApiResponse.Result>> callback);

  void textSearch(String query, ResultCallback2<List<PlaceApiResponse.Result>> callback);

  void getPlaceDetail(String placeId, ResultCallback2<PlaceApiResponse.Result> callback);

  void autocomplete(String query, ResultCallback2<List<PlaceApiResponse.Result>> callback);

}
