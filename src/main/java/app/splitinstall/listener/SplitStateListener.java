package app.splitinstall.listener;

import android.content.Context;
import android.content.IntentFilter;

import java.util.HashSet;

/**
 * Base for listeners that receive state updates of type {@code StateT}.
 */
public abstract class SplitStateListener<StateT> {
    /**
     * The set and the application context are obtained but never stored, so this constructor keeps
     * no state of its own.
     */
    protected SplitStateListener(com.google.android.play.core.internal.a playCoreInternal, IntentFilter filter, Context context) {
        new HashSet<>();
        context.getApplicationContext();
    }
}
