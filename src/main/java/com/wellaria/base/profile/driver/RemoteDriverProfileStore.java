/*
 * Serves IDriverProfileStore from the server. Profile, ratings, comments and status go through
 * AccountApi as enqueued calls that report to a Callback; profile, ratings and comments are
 * written to Realm through DriverProfileProvider before onSuccess, so LocalDriverProfileStore can
 * answer from that copy later. The driver resource goes through DriverApi as Singles that unwrap
 * the JSON:API document to its attributes. getFanDetail and getStats make the same profile request
 * as getProfile.
 */
package com.wellaria.base.profile.driver;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.profile.driver.jsonapi.DriverGetAttr;
import com.wellaria.base.profile.driver.jsonapi.DriverPatchAttr;
import com.wellaria.base.repository.AccountApi;
import com.wellaria.base.repository.DriverApi;
import com.wellaria.remote.kraken.JsonApiNewResource;
import com.wellaria.remote.kraken.JsonApiNewSingleDocument;
import com.wellaria.base.ratings.Ratings;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class RemoteDriverProfileStore implements IDriverProfileStore {
  private final Lazy<AccountApi> api;
  private final Lazy<DriverApi> driverApi;

  private Lazy<com.wellaria.base.profile.driver.DriverProfileProvider> provider;

  public RemoteDriverProfileStore(Lazy<AccountApi> api, Lazy<DriverApi> driverApi, Lazy<com.wellaria.base.profile.driver.DriverProfileProvider> provider) {
    this.api = api;
    this.driverApi = driverApi;
    this.provider = provider;
  }

  @Override
  public void getProfile(final Callback<DriverProfile> callback) {
    api.get().getProfile().enqueue(new ApiCallback<DriverProfile>() {
      @Override
      public void onResponse(Response<DriverProfile> response) {
        final DriverProfile profile = response.body();
        // An empty body fails with IOException and nothing is stored.
        if (profile == null) {
          callback.onFailure(new IOException("Empty profile response"));
          return;
        }
        // Stored before onSuccess, so a callback that reads the local store already sees this
        // profile.
        provider.get().putProfile(profile);
        callback.onSuccess(profile);
      }

      @Override
      public void onFailure(Throwable t) {
        callback.onFailure(t);
      }
    });
  }

  @Override
  public void getFanDetail(Callback<DriverProfile> callback) {
    getProfile(callback);
  }

  @Override
  public void getStats(Callback<DriverProfile> callback) {
    getProfile(callback);
  }

  @Override
  public void getRatings(final Callback<Ratings> callback) {
    api.get().getRatings().enqueue(new ApiCallback<Ratings>() {
      @Override
      public void onResponse(Response<Ratings> response) {
        final Ratings ratings = response.body();
        // putRatings replaces the id with the stored telephone before saving.
        provider.get().putRatings(ratings);
        callback.onSuccess(ratings);
      }

      @Override
      public void onFailure(Throwable t) {
        callback.onFailure(t);
      }
    });
  }

  @Override
  public void getComments(int offset, int require, final Callback<List<Comment>> callback) {
    api.get().getFeedback(offset, require).enqueue(new ApiCallback<List<Comment>>() {
      @Override
      public void onResponse(Response<List<Comment>> response) {
        final List<Comment> comments = response.body();
        // putComments adds the page with copyToRealm rather than updating by key.
        provider.get().putComments(comments);
        callback.onSuccess(comments);
      }

      @Override
      public void onFailure(Throwable t) {
        callback.onFailure(t);
      }
    });
  }

  @Override
  public void updateStatus(int status, final Callback<NoOpResult> callback) {
    api.get().updateStatus(status).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onResponse(Response<ResponseBody> response) {
        // The body is not read; success carries an empty NoOpResult.
        callback.onSuccess(new NoOpResult());
      }

      @Override
      public void onFailure(Throwable t) {
        callback.onFailure(t);
      }
    });
  }

  @Override
  public Single<DriverGetAttr> getDriverProfileFromKraken() {
    // Asks for the driver with id "self"; map keeps only data.attributes of the returned document.
    return driverApi.get().getDriver("self", null).map(document -> document.getData().getAttributes());
  }

  @Override
  public Single<DriverGetAttr> updateTnCVersion(int version) {
    // A JSON:API patch document with type "drivers" and id "self"; of DriverPatchAttr only the
    // version is set here, and the other argument is null.
    final JsonApiNewSingleDocument<DriverPatchAttr> document = new JsonApiNewSingleDocument<>(
        new JsonApiNewResource<>("drivers", "self", new DriverPatchAttr(null, version)));
    return driverApi.get().updateDriverData("self", document).map(updated -> updated.getData().getAttributes());
  }
}
