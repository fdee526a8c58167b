/*
 * Writes flags as JSON booleans and reads the server's looser forms back, keeping null as null.
 */
package com.wellaria.base.serialization.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a flag the server sends as a boolean, a number (non-zero is true) or a string ("true" or
 * "1").
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // Any non-zero number counts as true: 2 and 0.5 read true, while 0 and 0.0 read
                // false.
                return in.nextDouble() != 0;
            case STRING:
                String value = in.nextString().trim();
                // The text is trimmed and then compared: " TRUE " reads true, but "yes" and "1.0"
                // read false.
                return "true".equalsIgnoreCase(value) || "1".equals(value);
            case NULL:
                in.nextNull();
                return null;
            default:
                // Objects and arrays end up here and fail the read.
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + token);
        }
    }
}
