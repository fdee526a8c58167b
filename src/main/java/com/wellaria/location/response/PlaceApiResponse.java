/*
 * Reads all place service answers into one Gson type. Lists arrive under "results" or
 * "predictions", and a single place arrives under "result", leaving the other fields null.
 * getUsableResult() picks whichever list came and keeps only the entries that have a place id.
 * getText() chooses the line shown for each entry.
 */
package com.wellaria.location.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the place web services (search, text search, autocomplete and details).
 */
public class PlaceApiResponse {
    @Expose
    @SerializedName("status")
    String status;

    @Expose
    @SerializedName("results")
    List<Result> results;

    @Expose
    @SerializedName("predictions")
    List<Result> predictions;

    @Expose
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
        // "results" wins when both lists are present. An autocomplete answer has results null and
        // predictions set, so predictions is used.
        List<Result> all = results != null ? results : predictions;
        if (all != null) {
            for (Result item : all) {
                if (item != null && !TextUtils.isEmpty(item.getPlaceId())) {
                    usable.add(item);
                }
            }
        }
        // Never null: an answer with neither list, or with no entry that has a place id, gives an
        // empty list.
        return usable;
    }

    public static class Result {
        @Expose
        @SerializedName("place_id")
        String placeId;

        @Expose
        @SerializedName("name")
        String name;

        /**
         * The alternate names let the address come from formatted_address, vicinity or
         * description. If an object carries several of these keys, Gson keeps the last one it
         * reads.
         */
        @Expose
        @SerializedName(value = "formatted_address", alternate = {"vicinity", "description"})
        String formattedAddress;

        @Expose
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
            // An empty or null address falls back to the name, which may itself be null.
            return !TextUtils.isEmpty(formattedAddress) ? formattedAddress : name;
        }
    }
}
