/*
 * Holds small static helpers: a checked cast, locale names built from language and country, and a
 * pair that turns a Serializable into Base64 text through Java serialization and reads it back.
 * The read side passes its object through get, so a value stored as one class and read as another
 * gives null. Expected failures on either side come back as null rather than as exceptions.
 */
package com.wellaria.core.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

/**
 * Typed reads of extras, objects kept as Base64 text, and locale names.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /**
     * The value as the type, or null when it is null or of another type.
     */
    public static <T> T get(Object value, Class<T> type) {
        // isInstance is false for null, so a null value gives null; e.g. get(5, Integer.class)
        // gives 5 and get(5, String.class) gives null.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * Language and country joined by an underscore, e.g. "en_HK"; the language alone when there is
     * no country.
     */
    public static String getQualifiedLocale(String languageCode, String countryCode) {
        // isEmpty covers both null and "", so a Locale without a country gives just "en".
        if (TextUtils.isEmpty(countryCode)) {
            return languageCode;
        }
        return languageCode + "_" + countryCode;
    }

    public static String getQualifiedLocale(Locale locale) {
        // Locale.getCountry gives an empty string when the locale has no country, which takes the
        // language-only branch.
        return getQualifiedLocale(locale.getLanguage(), locale.getCountry());
    }

    /**
     * The object serialized and written as Base64 text; null when it can't be written.
     */
    public static String getBase64EncodedString(Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream output = new ObjectOutputStream(bytes);
            output.writeObject(value);
            // Closing before toByteArray flushes the object stream's buffered bytes into the
            // array; read earlier, the array could be incomplete.
            output.close();
            // NO_WRAP keeps the text on one line without newlines; readBase64EncodedString decodes
            // with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads back what getBase64EncodedString wrote; null for no text, text that can't be read or
     * an object of another type.
     */
    public static <T> T readBase64EncodedString(String encoded, Class<T> type) {
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        try {
            ObjectInputStream input = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)));
            try {
                // The stream is closed in finally even when the object is of the wrong type and
                // get returns null.
                return get(input.readObject(), type);
            } finally {
                input.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
