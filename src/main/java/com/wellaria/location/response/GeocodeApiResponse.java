package com.wellaria.location.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the geocode web service (/maps/api/geocode/json).
 */
public class GeocodeApiResponse {
    @SerializedName("status")
    String status;

    @SerializedName("results")
    List<Results> results;

    public String getStatus() {
        return status;
    }

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("formatted_address")
        String formattedAddress;

        @SerializedName("address_components")
        List<AddressComponent> addressComponents;

        @SerializedName("place_id")
        String placeId;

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
        @SerializedName("long_name")
        String longName;

        @SerializedName("short_name")
        String shortName;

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
