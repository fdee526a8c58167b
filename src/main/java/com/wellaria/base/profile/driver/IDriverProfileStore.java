package com.wellaria.base.profile.driver;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.profile.driver.jsonapi.DriverGetAttr;

import io.reactivex.Single;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.ratings.Ratings;

import java.util.List;

/**
 * Driver profile operations, each reporting its result through a callback instead of a return
 * value.
 */
public interface IDriverProfileStore {

  void getProfile(Callback<DriverProfile> callback);

  void getFanDetail(Callback<DriverProfile> callback);

  void getStats(Callback<DriverProfile> callback);

  void getRatings(Callback<Ratings> callback);

  /**
   * offset and require select a page of comments; a store may ignore them.
   */
  void getComments(int offset, int require, Callback<List<Comment>> callback);

  void updateStatus(int status, Callback<NoOpResult> callback);

  /**
   * The driver as the driver resource gives it (duty status, accepted terms version).
   */
  Single<DriverGetAttr> getDriverProfileFromKraken();

  /**
   * Records that the driver accepted this version of the terms; answers with the driver as
   * updated.
   */
  Single<DriverGetAttr> updateTnCVersion(int version);

}
