// Stand-in for Segment's Android analytics library (com.segment.analytics): not the real SDK,
// only the members the program calls. The traits of the user.
package com.segment.analytics;

public class Traits extends ValueMap {
  @Override public Traits putValue(String key, Object value) {
    super.putValue(key, value);
    return this;
  }
}
