/*
 * Checks that AppPreference keeps the launcher's and session's settings across separate instances,
 * as after a restart. Each assertion builds a fresh AppPreference from one shared application
 * context, so a passing check proves the value was written to storage rather than held in memory.
 * The first test covers the first-launch flag per key and the stored app revision. The second
 * covers the one-time move of values out of the default shared preferences.
 */
package com.wellaria.base.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.wellaria.base.config.AppConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings the launcher and the session rest on, kept over restarts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppPreferenceTest {

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Returns a new instance on every call, built from the same configuration with version 42 and
   * version name "42", so nothing carries over in fields between assertions.
   */
  private AppPreference preference() {
    AppConfiguration configuration =
        new AppConfiguration("hk.nornefen.app.driver2", 42, "42", "driver", "hk", "test", true);
    return new AppPreference(context, configuration, "HK", "HK_HKG", "en");
  }

  @Test
  public void launcherSeesFirstLaunchOnceAndAnUpgradeUntilTheRevisionIsStored() {
    // The same key gives true once and false on every later call, even from a new instance.
    assertTrue(preference().isFirstLaunch("splash"));
    assertFalse(preference().isFirstLaunch("splash"));

    // Before any revision is stored, the stored value must compare below the configured "42",
    // which the launcher reads as an upgrade.
    assertTrue(preference().getLastAppRevision().compareTo("42") < 0);
    preference().setLastAppRevision();
    assertEquals("42", preference().getLastAppRevision());
  }

  @Test
  public void oldDefaultPreferencesAreMovedOnceWithoutOverwritingNewerValues() {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(AppPreference.KEY_DRIVER_ID, "old-driver").putBoolean("key_other", true).apply();

    preference().migratePreferenceIfRequired();
    assertEquals("old-driver", preference().getDriverId());

    preference().setDriverId("driver-7");
    // A later value written under the old default-preferences key must not replace "driver-7" when
    // the migration runs again.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(AppPreference.KEY_DRIVER_ID, "stale").apply();
    preference().migratePreferenceIfRequired();
    assertEquals("driver-7", preference().getDriverId());
    // The city comes from the constructor's "HK_HKG" argument, because migration moved no city
    // value.
    assertEquals("HK_HKG", preference().getCurrentCity());
    assertFalse(preference().isLocaleSet());
  }
}
