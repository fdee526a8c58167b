package com.wellaria.location.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the place web services (search, text search, autocomplete and details).
 */
public class PlaceApiResponse {
    @SerializedName("status")
    String status;

    @SerializedName("results")
    List<Result> results;

    @SerializedName("predictions")
    List<Result> predictions;

    @SerializedName("result")
    Result result;

    public String getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The results of a search, or the predictions of an autocomplete; only those with a place id.
     */
    public List<Result> getUsableResult() {
        List<Result> usable = new ArrayList<>();
        List<Result> all = results != null ? results : predictions;
        if (all != null) {
            for (Result item : all) {
                if (item != null && !TextUtils.isEmpty(item.getPlaceId())) {
                    usable.add(item);
                }
            }
        }
        return usable;
    }

    public static class Result {
        @SerializedName("place_id")
        String placeId;

        @SerializedName("name")
        String name;

        @SerializedName(value = "formatted_address", alternate = {"vicinity", "description"})
        String formattedAddress;

        @SerializedName("geometry")
        Geometry geometry;

        public String getPlaceId() {
            return placeId;
        }

        public String getName() {
            return name;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public Geometry getGeometry() {
            return geometry;
        }

        /**
         * The address line shown for the place: its formatted address, else its name.
         */
        public String getText() {
            return !TextUtils.isEmpty(formattedAddress) ? formattedAddress : name;
        }
    }
}
