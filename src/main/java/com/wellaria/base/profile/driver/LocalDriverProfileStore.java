/*
 * Serves IDriverProfileStore from what DriverProfileProvider has stored, calling back
 * synchronously on the caller's thread. A null lookup becomes onFailure with "Nothing found";
 * getFanDetail and getStats give the same stored profile as getProfile. Writes and the driver
 * resource are not served: updateStatus throws at once, while the two Single methods return a
 * failed Single, which reports its error only on subscription.
 */
package com.wellaria.base.profile.driver;

import dagger.Lazy;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.profile.driver.jsonapi.DriverGetAttr;
import com.wellaria.base.ratings.Ratings;

import io.reactivex.Single;

import java.util.List;

import timber.log.Timber;

public class LocalDriverProfileStore implements IDriverProfileStore {
  /**
   * Lazy, so the provider is not created until the first read.
   */
  private Lazy<com.wellaria.base.profile.driver.DriverProfileProvider> provider;

  public LocalDriverProfileStore(Lazy<com.wellaria.base.profile.driver.DriverProfileProvider> provider) {
    this.provider = provider;
  }

  @Override
  public void getProfile(Callback<DriverProfile> callback) {
    final DriverProfile profile = provider.get().getProfile();
    if (profile == null) {
      callback.onFailure(new Exception("Nothing found"));
    } else {
      callback.onSuccess(profile);
    }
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
  public void getRatings(Callback<Ratings> callback) {
    final Ratings ratings = provider.get().getRatings();
    if (ratings == null) {
      callback.onFailure(new Exception("Nothing found"));
    } else {
      callback.onSuccess(ratings);
    }
  }

  @Override
  public void getComments(int offset, int require, Callback<List<Comment>> callback) {
    // offset and require only trigger this log line; the whole stored list is returned.
    Timber.w("Fields offset and require will be ignored");

    final List<Comment> comments = provider.get().getComments();
    if (comments == null) {
      callback.onFailure(new Exception("Nothing found"));
    } else {
      callback.onSuccess(comments);
    }
  }

  @Override
  public void updateStatus(int status, Callback<NoOpResult> callback) {
    // Thrown to the caller, not passed to callback.onFailure, so callers must catch it.
    throw new UnsupportedOperationException("Saving profile not supported by this store");
  }

  @Override
  public Single<DriverGetAttr> getDriverProfileFromKraken() {
    return Single.error(new UnsupportedOperationException("The driver resource is only had from the server"));
  }

  @Override
  public Single<DriverGetAttr> updateTnCVersion(int version) {
    return Single.error(new UnsupportedOperationException("Saving profile not supported by this store"));
  }
}
