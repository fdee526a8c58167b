/*
 * Immutable pair of the encoded string and its decoded positions, both fixed by the constructor,
 * so PolylineDeserializer decodes each route line only once per answer.
 */
package com.wellaria.location.response;

import java.util.List;

/**
 * A route line of the directions web service, with its points decoded from Google's encoded
 * polyline form.
 */
public class Polyline {
    private final String points;
    private final List<Location> decodedPoints;

    public Polyline(String points, List<Location> decodedPoints) {
        this.points = points;
        this.decodedPoints = decodedPoints;
    }

    public String getPoints() {
        return points;
    }

    public List<Location> getDecodedPoints() {
        return decodedPoints;
    }
}
