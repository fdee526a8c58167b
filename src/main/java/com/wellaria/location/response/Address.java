package com.wellaria.location.response;

import com.google.android.gms.maps.model.LatLng;

/**
 * A reverse-geocoded place: its address line, place id and position.
 */
public class Address {
    private final String text;
    private final String placeId;
    private final LatLng latLng;

    public Address(String text, String placeId, LatLng latLng) {
        this.text = text;
        this.placeId = placeId;
        this.latLng = latLng;
    }

    public String getText() {
        return text;
    }
}
