// Stand-in for Segment's Android analytics library (com.segment.analytics): not the real SDK, only
// the members the program calls. A destination the events are also sent to.
package com.segment.analytics.integrations;

public abstract class Integration<T> {
  /** Makes the integration for a key; its key names it. */
  public interface Factory {
    String key();
  }
}
