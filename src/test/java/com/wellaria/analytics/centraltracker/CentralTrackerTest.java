/*
 * Checks two things: that CentralTracker passes each call to every tracker added, and how
 * eventMapper and event from EventMatcherDslKt decide which rules run for an event name and its
 * bundle. A recording tracker logs calls tagged with its id, and a rule helper logs the label of
 * each rule that ran.
 */
package com.wellaria.analytics.centraltracker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The central tracker's fan-out and the event rules the tracker mappers are written in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CentralTrackerTest {

  /**
   * Records only reset, setUserId and trackEvent, each prefixed with the tracker's id; the other
   * calls do nothing.
   */
  private static class RecordingTracker implements ITrackerMapper {
    private final List<String> calls;
    private final String id;

    RecordingTracker(List<String> calls, String id) {
      this.calls = calls;
      this.id = id;
    }

    @Override public void onTerminate() {}
    @Override public void reset() { calls.add(id + ":reset"); }
    @Override public void setUserId(String userId) { calls.add(id + ":user=" + userId); }
    @Override public void setUserProperty(String name, String value) {}
    @Override public void trackActivityStart(Activity activity) {}
    @Override public void trackActivityStop(Activity activity) {}
    @Override public void trackEvent(String name, Bundle params) { calls.add(id + ":" + name); }
    @Override public void trackScreen(Activity activity, String name) {}
  }

  @Test
  public void everyCallReachesEveryAddedTrackerInTheOrderAdded() {
    List<String> calls = new ArrayList<>();
    CentralTracker central = new CentralTracker();
    central.addTracker(new RecordingTracker(calls, "a"));
    central.addTracker(new RecordingTracker(calls, "b"));

    central.setUserId("42");
    central.trackEvent("PICKUP LIST_DUTY ON", new Bundle());
    central.reset();

    // The order is call-major: each call reaches a and then b before the next call starts.
    assertEquals(Arrays.asList("a:user=42", "b:user=42", "a:PICKUP LIST_DUTY ON",
        "b:PICKUP LIST_DUTY ON", "a:reset", "b:reset"), calls);
  }

  @Test
  public void anEventRuleRunsOnlyWhenTheNameAndEveryPairMatch() {
    Bundle params = new Bundle();
    params.putString("orderId", "A1");
    params.putInt("stops", 2);
    List<String> matched = new ArrayList<>();

    EventMatcherDslKt.eventMapper("Take Order", params, mapper -> {
      rule(mapper, matched, "both pairs", "Take Order", new Pair<>("orderId", "A1"), new Pair<>("stops", 2));
      // B2 differs from the bundle's A1, so this rule must not run.
      rule(mapper, matched, "other order", "Take Order", new Pair<>("orderId", "B2"));
      // coupon and urgent are absent from the bundle, yet this rule is expected to run, so an
      // absent key matches a null or false value.
      rule(mapper, matched, "absent keys", "Take Order", new Pair<>("coupon", null), new Pair<>("urgent", false));
      rule(mapper, matched, "other name", "Select Order");
      // With no pairs, the name alone decides whether the rule runs.
      rule(mapper, matched, "name only", "Take Order");
      return Unit.INSTANCE;
    });

    // Matched labels follow the order in which the rules were declared.
    assertEquals(Arrays.asList("both pairs", "absent keys", "name only"), matched);
  }

  @SafeVarargs
  private static void rule(EventMapper mapper, List<String> matched, String label, String name,
      Pair<String, ?>... pairs) {
    // Each rule adds its label to matched when it runs.
    EventMatcherDslKt.event(mapper, name, pairs, () -> {
      matched.add(label);
      return Unit.INSTANCE;
    });
  }
}
