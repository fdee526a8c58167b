/*
 * Writes BigDecimals as JSON numbers and reads both numbers and strings by their text, so no value
 * passes through a double.
 */
package com.wellaria.base.serialization.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads an amount the server sends as a number or as numeric text; empty text reads as null.
 */
public class BigDecimalAdapter extends TypeAdapter<BigDecimal> {

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString accepts a number token too. " 12.50 " trims to 12.50 with scale 2, while
        // non-numeric text throws NumberFormatException and a boolean token throws as well.
        String value = in.nextString().trim();
        return value.isEmpty() ? null : new BigDecimal(value);
    }
}
