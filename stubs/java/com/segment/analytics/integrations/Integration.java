// Stand-in for Segment's Android analytics library (com.segment.analytics), which no registry
// here serves: not the real SDK, only the members the program calls.
package com.segment.analytics.integrations;

public abstract class Integration<T> {
  public interface Factory {
    String key();
  }
}
