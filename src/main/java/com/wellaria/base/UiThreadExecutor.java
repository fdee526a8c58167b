/*
 * Executor that posts each task to a handler on the main looper.
 */
package com.wellaria.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each task on the main (UI) thread, after what is already queued there.
 */
public class UiThreadExecutor implements Executor {

    /**
     * Always the main looper, whatever thread constructs the executor.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
