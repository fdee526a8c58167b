package com.wellaria.base.repository;

import com.wellaria.base.data.jsonapi.JsonApiCollectionDocument;
import com.wellaria.base.data.jsonapi.JsonApiSingleDocument;
import com.wellaria.base.driverreferral.MasterStudentDriverGetAttr;
import com.wellaria.base.profile.driver.jsonapi.ReferralMasterGetAttr;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The driver's referrals (master and student drivers), as the referral data source calls them.
 */
public interface DriverReferralApi {

  /** The master driver a referral code belongs to. */
  @GET("referral-masters/{referralCode}")
  Single<JsonApiSingleDocument<ReferralMasterGetAttr>> getReferralMaster(@Path("referralCode") String referralCode);

  /** Links the signed-in driver as a student of the code's master. */
  @POST("referral-masters/{referralCode}/students")
  Completable connectReferralMaster(@Path("referralCode") String referralCode);

  /** A page of master-student links; the parameters are the first page's or the server's next link's. */
  @GET("master-student-drivers")
  Single<JsonApiCollectionDocument<MasterStudentDriverGetAttr>> getMasterStudentDrivers(@QueryMap Map<String, String> params);
}
