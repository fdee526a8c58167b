/*
 * Wraps one Bundle so its values can be set in a single chained expression, with each put
 * returning the builder.
 */
package com.wellaria.core;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Chains the puts of a Bundle; build returns the Bundle filled so far.
 */
public class BundleBuilder {

    /**
     * A Bundle keeps one value per key across all types, so a later put with the same key replaces
     * the earlier value whatever its type.
     */
    private final Bundle bundle = new Bundle();

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleBuilder putDouble(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    /**
     * Returns the builder's own Bundle, not a copy, so puts made after build still change it.
     */
    public Bundle build() {
        return bundle;
    }
}
