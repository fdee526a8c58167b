/*
 * Once registered with Gson, deserialize runs for each Polyline value. It keeps the encoded string
 * beside the positions decode() produces. decode() walks the string once and reads a latitude
 * delta, then a longitude delta, for each point. It adds both to running totals, so every point is
 * relative to the one before it.
 */
package com.wellaria.location.response.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.wellaria.location.response.Location;
import com.wellaria.location.response.Polyline;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads {"points": "..."} and decodes Google's encoded polyline into its positions.
 */
public class PolylineDeserializer implements JsonDeserializer<Polyline> {

    @Override
    public Polyline deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // If the "points" key is missing, get returns null and this line throws.
        String points = json.getAsJsonObject().get("points").getAsString();
        return new Polyline(points, decode(points));
    }

    /**
     * Each value is a zigzag-encoded delta in 1e-5 degrees, sent as 5-bit chunks plus 63.
     */
    static List<Location> decode(String encoded) {
        List<Location> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int i = 0; i < 2; i++) {
                int result = 0;
                int shift = 0;
                int b;
                do {
                    // Subtracting 63 undoes the printable offset, and bit 0x20 of the chunk means
                    // another chunk follows. A string that ends in the middle of a value makes
                    // charAt throw.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // An odd result is negative: result 3 gives ~1, which is -2, and result 4 gives 2.
                delta[i] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            // The totals stay integers to avoid drift, and they are scaled to degrees only here: a
            // total of 3812345 becomes 38.12345.
            path.add(new Location(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }
}
