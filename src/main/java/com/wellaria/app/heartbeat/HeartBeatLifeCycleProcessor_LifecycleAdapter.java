/*
 * Lifecycle adapter that maps ON_START and ON_STOP events to onStart and onStop on a
 * HeartBeatLifeCycleProcessor. It ignores every other event.
 */
package com.wellaria.app.heartbeat;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HeartBeatLifeCycleProcessor_LifecycleAdapter implements GeneratedAdapter {
  final HeartBeatLifeCycleProcessor heartBeatProcessor;

  HeartBeatLifeCycleProcessor_LifecycleAdapter(HeartBeatLifeCycleProcessor heartBeatProcessor) {
    this.heartBeatProcessor = heartBeatProcessor;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No any-event handler exists, so the onAny pass returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, approveCall stops the same method from running twice for one event. Without
      // a logger, the call always runs.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        heartBeatProcessor.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        heartBeatProcessor.onStop();
      }
      return;
    }
  }
}
