package com.wellaria.base.profile.driver;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.nornefen.app.arch.api.ApiService;
import com.wellaria.base.ratings.Ratings;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

/**
 * Fetches profile data from the API and writes each successful result into local storage before
 * passing it on, so the local store can serve it later.
 */
public class RemoteDriverProfileStore implements IDriverProfileStore {
  private final Lazy<ApiService> api;

  private Lazy<com.wellaria.base.profile.driver.DriverProfileProvider> provider;

  public RemoteDriverProfileStore(Lazy<ApiService> api, Lazy<com.wellaria.base.profile.driver.DriverProfileProvider> provider) {
    this.api = api;
    this.provider = provider;
  }

  @Override
  public void getProfile(final Callback<DriverProfile> callback) {
    api.get().getProfile().enqueue(new ApiCallback<DriverProfile>() {
      @Override
      public void onResponse(Response<DriverProfile> response) {
        // The body is stored and passed on without a null check.
        final DriverProfile profile = response.body();
        // Stored before the callback runs, so the caller sees the same data that was saved.
        provider.get().putProfile(profile);
        callback.onSuccess(profile);
      }

      @Override
      public void onFailure(Throwable t) {
        callback.onFailure(t);
      }
    });
  }

  /**
   * Fan details and stats each fetch the full profile again.
   */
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
        // The page is added to the stored comments, so later local reads return every page fetched
        // so far.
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
  public void updateStatus(int status, final Callback<Void> callback) {
    api.get().updateStatus(status).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onResponse(Response<ResponseBody> response) {
        // Success carries no value; the response body is not read.
        callback.onSuccess(null);
      }

      @Override
      public void onFailure(Throwable t) {
        callback.onFailure(t);
      }
    });
  }
}
