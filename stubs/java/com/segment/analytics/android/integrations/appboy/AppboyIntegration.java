// Stand-in for Segment's Appboy (Braze) integration: not the real library, which the registry does
// not serve. Only the members the program calls.
package com.segment.analytics.android.integrations.appboy;

import com.segment.analytics.integrations.Integration;

public class AppboyIntegration extends Integration<Object> {
  public static final Integration.Factory FACTORY = () -> "Appboy";
}
