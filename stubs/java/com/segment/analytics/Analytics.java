// Stand-in for Segment's Android analytics library (com.segment.analytics), which no registry
// here serves: not the real SDK, only the members the program calls. It sends nothing.
package com.segment.analytics;

public class Analytics {
  private static Analytics singleton;

  /** The instance set by setSingletonInstance, or a new one. */
  public static synchronized Analytics with(android.content.Context context) {
    if (singleton == null) {
      singleton = new Analytics();
    }
    return singleton;
  }

  public static synchronized void setSingletonInstance(Analytics analytics) {
    if (singleton != null) {
      throw new IllegalStateException("Singleton instance already exists.");
    }
    singleton = analytics;
  }

  /** Makes an instance for a write key, with the integrations it is told to use. */
  public static class Builder {
    private final String writeKey;
    private final java.util.List<com.segment.analytics.integrations.Integration.Factory> factories = new java.util.ArrayList<>();
    private boolean trackApplicationLifecycleEvents;

    public Builder(android.content.Context context, String writeKey) {
      if (writeKey == null || writeKey.trim().isEmpty()) {
        throw new IllegalArgumentException("writeKey must not be null or empty.");
      }
      this.writeKey = writeKey;
    }

    public Builder trackApplicationLifecycleEvents() {
      trackApplicationLifecycleEvents = true;
      return this;
    }

    public Builder use(com.segment.analytics.integrations.Integration.Factory factory) {
      factories.add(factory);
      return this;
    }

    public Analytics build() {
      return new Analytics();
    }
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
}
