/*
 * Holds the geocode service's status and its list of results, filled by Gson through the
 * @SerializedName keys. Each result carries a formatted address, a place id, a Geometry with the
 * position, and a list of address components. Each component carries a long and a short name plus
 * a list of type tags. Any key absent from the answer leaves its field null, so every getter here
 * can return null.
 */
package com.wellaria.location.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the geocode web service (/maps/api/geocode/json).
 */
public class GeocodeApiResponse {
    @Expose
    @SerializedName("status")
    String status;

    @Expose

    @SerializedName("results")
    List<Results> results;

    public String getStatus() {
        return status;
    }

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        @Expose
        @SerializedName("formatted_address")
        String formattedAddress;

        @Expose

        @SerializedName("address_components")
        List<AddressComponent> addressComponents;

        @Expose

        @SerializedName("place_id")
        String placeId;

        /**
         * Geometry is shared with the place results, so a position is read the same way from
         * either service.
         */
        @Expose

        @SerializedName("geometry")
        Geometry geometry;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }

        public String getPlaceId() {
            return placeId;
        }

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public static class AddressComponent {
        @Expose
        @SerializedName("long_name")
        String longName;

        @Expose

        @SerializedName("short_name")
        String shortName;

        /**
         * One component can carry several type tags, so callers test whether a list contains a tag
         * rather than comparing it to a single value.
         */
        @Expose

        @SerializedName("types")
        List<String> types;

        public String getLongName() {
            return longName;
        }

        public String getShortName() {
            return shortName;
        }

        public List<String> getTypes() {
            return types;
        }
    }
}
