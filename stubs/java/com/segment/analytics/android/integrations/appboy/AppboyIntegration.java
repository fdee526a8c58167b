// Stand-in for Segment's Appboy integration (com.segment.analytics.android.integrations.appboy),
// which no registry here serves: not the real SDK, only the members the program calls.
package com.segment.analytics.android.integrations.appboy;

import com.segment.analytics.integrations.Integration;

public class AppboyIntegration extends Integration<Void> {
  public static final Integration.Factory FACTORY = () -> "Appboy";
}
