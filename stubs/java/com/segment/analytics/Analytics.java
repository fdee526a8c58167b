// Stand-in for Segment's Android analytics library (com.segment.analytics), which no registry
// here serves: not the real SDK, only the members the program calls. It sends nothing.
package com.segment.analytics;

import android.content.Context;

import com.segment.analytics.integrations.Integration;

public class Analytics {
  private static Analytics singleton;

  /** The client the application built at start, or a default one. */
  public static Analytics with(Context context) {
    if (singleton == null) {
      singleton = new Builder(context, "").build();
    }
    return singleton;
  }

  public static void setSingletonInstance(Analytics analytics) {
    singleton = analytics;
  }

  public void screen(String category, String name, Properties properties, Options options) {
  }

  public void track(String event, Properties properties) {
  }

  public void identify(String userId) {
  }

  public void identify(Traits traits) {
  }

  public void reset() {
  }

  public static class Builder {
    public Builder(Context context, String writeKey) {
    }

    public Builder trackApplicationLifecycleEvents() {
      return this;
    }

    public Builder use(Integration.Factory factory) {
      return this;
    }

    public Analytics build() {
      return new Analytics();
    }
  }
}
