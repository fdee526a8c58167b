/*
 * Holds static checks that treat null like an empty value, with fallbacks for null or empty input;
 * none of them throws on null input.
 */
package com.wellaria.core.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe checks and fallbacks for values that may be missing.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    /**
     * Null and empty count the same, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * The value, or the fallback when the value is null.
     */
    public static <T> T get(T value, T fallback) {
        // Only null takes the fallback; an empty string is returned as it is, unlike in getString.
        return value != null ? value : fallback;
    }

    /**
     * The text, or the fallback when the text is null or empty.
     */
    public static String getString(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    /**
     * The text without one trailing suffix, e.g. "a,b," with "," gives "a,b".
     */
    public static String removeTrailing(String value, String suffix) {
        // Only one suffix goes, so "a,," with "," gives "a,". An empty suffix would always match
        // endsWith and is excluded, and a null value comes back as null.
        if (value != null && suffix != null && !suffix.isEmpty() && value.endsWith(suffix)) {
            return value.substring(0, value.length() - suffix.length());
        }
        return value;
    }
}
