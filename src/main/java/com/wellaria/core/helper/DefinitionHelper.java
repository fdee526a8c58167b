/*
 * Keeps the Context given at construction in a final field, which binds the helper to that one
 * context.
 */
package com.wellaria.core.helper;

import android.content.Context;

/**
 * Holds the context the app's definitions are read with; provided by HelperModule.
 */
public class DefinitionHelper {

    private final Context context;

    public DefinitionHelper(Context context) {
        this.context = context;
    }
}
