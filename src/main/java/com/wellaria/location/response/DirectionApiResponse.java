/*
 * Gson fills status and routes by their JSON names. A key missing from the answer leaves its field
 * null, so callers must check getRoutes() before iterating it or reading a route's polyline.
 */
package com.wellaria.location.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the directions web service (/maps/api/directions/json): its status and routes,
 * each with its overview polyline.
 */
public class DirectionApiResponse {
    @Expose
    @SerializedName("status")
    String status;

    @Expose

    @SerializedName("routes")
    List<Route> routes;

    public String getStatus() {
        return status;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {
        @Expose
        @SerializedName("overview_polyline")
        Polyline overviewPolyline;

        public Polyline getOverviewPolyline() {
            return overviewPolyline;
        }
    }
}
