/*
 * Writes strings unchanged. It reads a null as null, a boolean as "true" or "false", and every
 * other token through nextString.
 */
package com.wellaria.base.serialization.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a text field the server may send as a number or a boolean as that value's text.
 */
public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case BOOLEAN:
                return Boolean.toString(in.nextBoolean());
            default:
                // nextString returns a number's literal text, so 12.0 stays "12.0". An object or
                // an array throws IllegalStateException.
                return in.nextString();
        }
    }
}
