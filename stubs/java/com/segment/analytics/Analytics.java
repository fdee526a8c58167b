// Stand-in for Segment's Android analytics library (com.segment.analytics), which no registry
// here serves: not the real SDK, only the members the program calls. It sends nothing.
package com.segment.analytics;

public class Analytics {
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
