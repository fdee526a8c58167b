/*
 * Fetches the driver's training session as a JSON:API single document whose attributes are
 * DriverTrainingSessionDetailAttr. The GET starts only when the Single is subscribed.
 */
package com.wellaria.base.repository;

import com.wellaria.base.data.jsonapi.JsonApiSingleDocument;
import com.wellaria.base.training.jsonapi.DriverTrainingSessionDetailAttr;

import io.reactivex.Single;

import retrofit2.http.GET;

/**
 * The signed-in driver's training session; a document with no data when there is none.
 */
public interface TrainingApi {

    @GET("drivers/self/training-session")
    Single<JsonApiSingleDocument<DriverTrainingSessionDetailAttr>> getTrainingSession();
}
