/*
 * Filters by priority alone, ignoring the tag, and writes the accepted lines to the Android log.
 */
package com.wellaria.base.log;

import android.util.Log;

import timber.log.Timber;

/**
 * The log of release builds: only warnings and errors are written, debug chatter is dropped.
 */
public class ProductionTree extends Timber.Tree {

    private static final String TAG = "Wellaria";

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // WARN, ERROR and ASSERT pass; VERBOSE, DEBUG and INFO are dropped before log is called.
        return priority >= Log.WARN;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // A null tag falls back to the fixed app tag.
        Log.println(priority, tag == null ? TAG : tag, message);
    }
}
