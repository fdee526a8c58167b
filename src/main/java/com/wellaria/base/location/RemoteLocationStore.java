/*
 * Turns order and stop locations into display addresses, and runs geocoding, place search,
 * autocomplete and direction requests through SanctuaryApi, reporting each outcome through a
 * Callback. The constructor reads the centre, radius, country code and formatter from ConfigStore
 * once and precomputes the query strings that the search methods reuse: the centre as "lat,lng", a
 * bounding box as "sw|ne", and "country:<code>". Both convert overloads choose a strategy from the
 * location's conversion mode and may chain into getPlaceDetail or reverseGeocode. Each request is
 * enqueued, and its ApiCallback either unpacks the body into onSuccess or forwards an error to
 * onFailure.
 */
package com.wellaria.base.location;

import android.text.TextUtils;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.Stop;
import com.wellaria.base.cache.DistrictDetail;
import com.nornefen.app.config.ConfigStore;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.AddressConversion;
import com.nornefen.app.util.AddressFormatter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.wellaria.location.repo.SanctuaryApi;
import com.wellaria.location.response.Address;
import com.wellaria.location.response.DirectionApiResponse;
import com.wellaria.location.response.GeocodeApiResponse;
import com.wellaria.location.response.PlaceApiResponse;

import java.util.List;

import retrofit2.Response;

/**
 * Address lookups through SanctuaryApi, biased to the configured city centre and country.
 */
public class RemoteLocationStore implements ILocationStore {
  /**
   * Resolved on the first request, not at construction.
   */
  final Lazy<SanctuaryApi> api;
  /**
   * Read on every reverseGeocode response and passed to the formatter, so the address text follows
   * the language current at that moment.
   */
  final Lazy<String> language;
  final AddressFormatter addressFormatter;
  final LatLng centerLatLng;
  final String centerLatLngString;
  /**
   * Distance in metres, used both as the search radius sent to the API and as the offset for the
   * bounding box.
   */
  final int searchRadius;
  /**
   * Bounding box sent with forward geocoding, formatted as "swLat,swLng|neLat,neLng".
   */
  final String bounds;
  final String countryFilter;

  /**
   * Scales the configured radiusFactor into metres; for example 0.3 gives 30000, and the int cast
   * drops any fraction, so 0.123456 gives 12345.
   */
  private static final int RADIUS_MULTIPLIER = 100000;

  public RemoteLocationStore(Lazy<SanctuaryApi> api, Lazy<String> language,
      Lazy<ConfigStore> configStore) {
    this.api = api;
    this.language = language;
    // Every ConfigStore value is copied into a final field here, so this store keeps the values it
    // saw at construction.
    this.centerLatLng = configStore.get().centerLatLng;
    this.centerLatLngString = getFormattedString(centerLatLng);
    this.searchRadius = (int)(configStore.get().radiusFactor * RADIUS_MULTIPLIER);
    this.countryFilter = "country:" + configStore.get().countryCode;
    this.addressFormatter = configStore.get().addressFormatter;
    // Must run after centerLatLng and searchRadius are assigned, because the box is built from
    // both.
    this.bounds = getFormattedString(getLatLngBounds(centerLatLng, searchRadius));
  }

  @Override
  public void convert(LocationDetail locationDetail, final Callback<String> callback) {
    // The switch runs on getConversion(), and the three named cases decide how the address text is
    // obtained; any other value falls through to the district name.
    switch (locationDetail.getConversion()) {
      case AddressConversion.PLACEDETAIL:
        // Location by place Id
        // Use place detail to get final address
        getPlaceDetail(locationDetail.getPlaceId(),
            new Callback<PlaceApiResponse.Result>() {
              @Override public void onSuccess(PlaceApiResponse.Result result) {
                // Only the result's text is passed on; the other place details are dropped.
                callback.onSuccess(result.getText());
              }

              @Override public void onFailure(Throwable error) {
                callback.onFailure(error);
              }
            });
        break;
      case AddressConversion.GEOCODE:
        // Location by Coordinate & has full address information
        // Use reverseGeocode to get final address
        reverseGeocode(locationDetail.getLatLng(), new Callback<Address>() {
          @Override public void onSuccess(Address address) {
            callback.onSuccess(address.getText());
          }

          @Override public void onFailure(Throwable error) {
            callback.onFailure(error);
          }
        });
        break;
      case AddressConversion.ADDRESS:
        // Location has text address information, use it directly
        callback.onSuccess(locationDetail.getAddress());
        // The stored address is handed back as it is, with no request and no formatting.
        break;
      default:
        // Fall back to the district name
        DistrictDetail district = locationDetail.getDistrict();
        // With no district and no usable conversion mode, the caller gets a failure instead of an
        // empty string.
        if (district != null) {
          callback.onSuccess(district.getName());
        } else {
          callback.onFailure(new Exception("Cannot convert address"));
        }
        break;
    }
  }

  /**
   * Same strategy as the LocationDetail overload, applied to a Stop's fields.
   */
  @Override public void convert(Stop stop, final Callback<String> callback) {
    switch (stop.getConversion()) {
      case AddressConversion.PLACEDETAIL:
        // Location by place Id
        // Use place detail to get final address
        getPlaceDetail(stop.getPlaceId(), new Callback<PlaceApiResponse.Result>() {
          @Override public void onSuccess(PlaceApiResponse.Result result) {
            callback.onSuccess(result.getText());
          }

          @Override public void onFailure(Throwable error) {
            callback.onFailure(error);
          }
        });
        break;
      case AddressConversion.GEOCODE:
        // Location by Coordinate & has full address information
        // Use reverseGeocode to get final address
        reverseGeocode(stop.getLatLng(), new Callback<Address>() {
          @Override public void onSuccess(Address address) {
            callback.onSuccess(address.getText());
          }

          @Override public void onFailure(Throwable error) {
            callback.onFailure(error);
          }
        });
        break;
      case AddressConversion.ADDRESS:
        // Location has text address information, use it directly
        callback.onSuccess(stop.getAddress());
        break;
      default:
        // Fall back to the district name
        DistrictDetail district = stop.getDistrict();
        if (district != null) {
          callback.onSuccess(district.getName());
        } else {
          callback.onFailure(new Exception("Cannot convert address"));
        }
        break;
    }
  }

  @Override public void reverseGeocode(LatLng latLng, final Callback<Address> callback) {
    // Coordinates go out as "lat,lng"; unlike geocode, no bounds or country filter are sent.
    api.get().reverseGeocode(getFormattedString(latLng)).enqueue(new ApiCallback<GeocodeApiResponse>() {
      @Override public void onResponse(Response<GeocodeApiResponse> response) {
        // Use the 1st result
        List<GeocodeApiResponse.Results> results = response.body().getResults();
        if (!results.isEmpty()) {
          GeocodeApiResponse.Results result = results.get(0);
          // The address text comes from the configured formatter, while the place id and
          // coordinates are copied from the same first result.
          Address address = new Address(
              addressFormatter.format(
                  language.get(),
                  result.getFormattedAddress(),
                  result.getAddressComponents()
              ),
              result.getPlaceId(),
              result.getGeometry().getLatLng()
          );
          callback.onSuccess(address);
        } else {
          // An empty result list is reported as a NullPointerException carrying a message, not
          // thrown.
          callback.onFailure(new NullPointerException("No results found"));
        }
      }

      @Override public void onFailure(Throwable error) {
        callback.onFailure(error);
      }
    });
  }

  @Override
  public void geocode(String query, final Callback<List<GeocodeApiResponse.Results>> callback) {
    // Forward geocoding is limited by the precomputed bounds and the country filter.
    api.get().geocode(query, bounds, countryFilter).enqueue(new ApiCallback<GeocodeApiResponse>() {
      @Override public void onResponse(Response<GeocodeApiResponse> response) {
        List<GeocodeApiResponse.Results> result = response.body().getResults();
        // A null list becomes a failure, but an empty list is passed to onSuccess unchanged.
        if (result != null) {
          callback.onSuccess(result);
        } else {
          // This calls the anonymous callback's own onFailure, which forwards the error to the
          // caller's callback.
          onFailure(new NullPointerException("Result was null"));
        }
      }

      @Override public void onFailure(Throwable error) {
        callback.onFailure(error);
      }
    });
  }

  @Override public void searchPlace(String query, final Callback<List<PlaceApiResponse.Result>> callback) {
    // Searches around the centre string within searchRadius metres, with no country filter.
    api.get().searchPlace(centerLatLngString, searchRadius, query).enqueue(new ApiCallback<PlaceApiResponse>() {
      @Override public void onResponse(Response<PlaceApiResponse> response) {
        // Only the list returned by getUsableResult reaches the caller.
        List<PlaceApiResponse.Result> result = response.body().getUsableResult();
        if (result != null) {
          callback.onSuccess(result);
        } else {
          onFailure(new NullPointerException("Result was null"));
        }
      }

      @Override public void onFailure(Throwable error) {
        callback.onFailure(error);
      }
    });
  }

  @Override public void textSearch(String query, final Callback<List<PlaceApiResponse.Result>> callback) {
    // Sends the same centre and radius as searchPlace, but to the text search endpoint.
    api.get().textSearch(centerLatLngString, searchRadius, query).enqueue(new ApiCallback<PlaceApiResponse>() {
      @Override public void onResponse(Response<PlaceApiResponse> response) {
        List<PlaceApiResponse.Result> result = response.body().getUsableResult();
        if (result != null) {
          callback.onSuccess(result);
        } else {
          onFailure(new NullPointerException("Result was null"));
        }
      }

      @Override public void onFailure(Throwable error) {
        callback.onFailure(error);
      }
    });
  }

  @Override
  public void getPlaceDetail(String placeId, final Callback<PlaceApiResponse.Result> callback) {
    api.get().getPlaceDetail(placeId).enqueue(new ApiCallback<PlaceApiResponse>() {
      @Override public void onResponse(Response<PlaceApiResponse> response) {
        // A detail response carries a single result, so getResult is read instead of a list.
        PlaceApiResponse.Result result = response.body().getResult();
        if (result != null) {
          callback.onSuccess(result);
        } else {
          onFailure(new NullPointerException("Result was null"));
        }
      }

      @Override public void onFailure(Throwable error) {
        callback.onFailure(error);
      }
    });
  }

  @Override
  public void autocomplete(String query, final Callback<List<PlaceApiResponse.Result>> callback) {
    // Autocomplete is the only place search that also sends the country filter.
    api.get().autocomplete(centerLatLngString, searchRadius, query, countryFilter).enqueue(new ApiCallback<PlaceApiResponse>() {
      @Override public void onResponse(Response<PlaceApiResponse> response) {
        List<PlaceApiResponse.Result> result = response.body().getUsableResult();
        if (result != null) {
          callback.onSuccess(result);
        } else {
          onFailure(new NullPointerException("Result was null"));
        }
      }

      @Override public void onFailure(Throwable error) {
        callback.onFailure(error);
      }
    });
  }

  @Override public void getDirection(LatLng from, LatLng to, String[] waypoints, final Callback<DirectionApiResponse> callback) {
    // Waypoints are joined with "|", so {"a", "b"} becomes "a|b" and an empty array becomes "";
    // the travel mode is always "driving".
    api.get().getDirection(getFormattedString(from), getFormattedString(to), TextUtils.join("|", waypoints), "driving")
        .enqueue(new ApiCallback<DirectionApiResponse>() {
          @Override public void onResponse(Response<DirectionApiResponse> response) {
            // Any exception thrown while the body is read or checked is caught here and routed to
            // this callback's onFailure.
            try {
              DirectionApiResponse data = response.body();
              // Only the status "OK" counts as success; every other status becomes a failure.
              if (data.getStatus().equals("OK")) {
                callback.onSuccess(data);
              } else {
                throw new Exception("Error while retrieving directions");
              }
            } catch (Exception e) {
              onFailure(e);
            }
          }

          @Override public void onFailure(Throwable error) {
            callback.onFailure(error);
          }
        });
  }

  /**
   * Uses the default double-to-text conversion, so LatLng(1.5, 103.25) gives "1.5,103.25".
   */
  public String getFormattedString(LatLng latLng) {
    return latLng.latitude + "," + latLng.longitude;
  }

  public String getFormattedString(LatLngBounds latLngBounds) {
    // For example, a box from (1.4, 103.7) to (1.6, 103.9) gives "1.4,103.7|1.6,103.9".
    return getFormattedString(latLngBounds.southwest) + "|" + getFormattedString(latLngBounds.northeast);
  }

  /**
   * Returns null if either argument is null; the int searchRadius is boxed on the way in.
   */
  public static LatLngBounds getLatLngBounds(LatLng centerLatLng, Integer radius) {
    if (centerLatLng == null || radius == null) {
      return null;
    } else {
      // Takes the four points radius metres north, east, south and west of the centre and lets the
      // builder return the smallest box containing them, so a 30000 m radius yields a box about 60
      // km across in each direction.
      return new LatLngBounds.Builder()
          .include(SphericalUtil.computeOffset(centerLatLng, radius, 0))
          .include(SphericalUtil.computeOffset(centerLatLng, radius, 90))
          .include(SphericalUtil.computeOffset(centerLatLng, radius, 180))
          .include(SphericalUtil.computeOffset(centerLatLng, radius, 270))
          .build();
    }
  }
}
