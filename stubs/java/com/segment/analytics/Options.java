// Stand-in for Segment's Android analytics library (com.segment.analytics): not the real SDK,
// only the members the program calls. Per-call options.
package com.segment.analytics;

public class Options {
}
