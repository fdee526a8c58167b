// Stand-in for Segment's Android analytics library (com.segment.analytics), which no registry
// here serves: not the real SDK, only the members the program calls. A map of values.
package com.segment.analytics;

import java.util.LinkedHashMap;

public class ValueMap extends LinkedHashMap<String, Object> {
  public ValueMap putValue(String key, Object value) {
    put(key, value);
    return this;
  }
}
