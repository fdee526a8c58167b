// Stand-in for Segment's Android analytics library (com.segment.analytics): not the real SDK,
// only the members the program calls. The properties of an event or a screen.
package com.segment.analytics;

public class Properties extends ValueMap {
  @Override public Properties putValue(String key, Object value) {
    super.putValue(key, value);
    return this;
  }
}
