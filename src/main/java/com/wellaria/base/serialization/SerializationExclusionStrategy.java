/*
 * Skips each field that carries @ExcludeInJson, judged field by field. shouldSkipClass never
 * excludes a whole type.
 */
package com.wellaria.base.serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Leaves out the fields marked {@link ExcludeInJson} when objects are written to JSON.
 */
public class SerializationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // Only the field's own annotation counts.
        return f.getAnnotation(ExcludeInJson.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
