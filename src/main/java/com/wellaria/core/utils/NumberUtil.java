/*
 * Parses trimmed text into a Double or an Integer, giving null for null or anything that isn't a
 * number. getInteger builds on getIntegerObject and turns null into 0, so there "0" and "abc" give
 * the same result.
 */
package com.wellaria.core.utils;

/**
 * Numbers read from what the user typed; text that is no number gives null (or 0).
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    public static Double getDoubleObject(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Trimming lets " 3.5 " parse; Double.valueOf also accepts forms such as "1e3" and
            // "NaN".
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer getIntegerObject(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Integer.valueOf rejects decimals and values outside the int range, so "2.5" and
            // "3000000000" both give null.
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The whole number the text holds, e.g. "08" gives 8; 0 when it holds none.
     */
    public static int getInteger(String value) {
        Integer number = getIntegerObject(value);
        return number != null ? number : 0;
    }
}
