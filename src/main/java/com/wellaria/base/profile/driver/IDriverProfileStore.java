package com.wellaria.base.profile.driver;

import com.nornefen.app.arch.ResultCallback;
import com.nornefen.app.arch.comments.model.Comment;
import com.wellaria.base.ratings.Ratings;

import java.util.List;

/**
 * Driver profile operations, each reporting its result through a callback instead of a return
 * value.
 */
public interface IDriverProfileStore {

  void getProfile(ResultCallback<DriverProfile> callback);

  void getFanDetail(ResultCallback<DriverProfile> callback);

  void getStats(ResultCallback<DriverProfile> callback);

  void getRatings(ResultCallback<Ratings> callback);

  /**
   * offset and require select a page of comments; a store may ignore them.
   */
  void getComments(int offset, int require, ResultCallback<List<Comment>> callback);

  void updateStatus(int status, ResultCallback<Void> callback);

}
