package com.wellaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, as a driver sees it: the application is created, the launcher shows, and with no
 * stored session it routes to sign-in.
 */
@Ignore("App and its launcher are not in the build yet (build/excluded-sources.txt)")
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    StartRunner.startBackend();
  }

  @Test
  public void withoutSessionTheLauncherRoutesToSignIn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("com.wellaria.app.App", app.getClass().getName());

    Activity launcher = StartRunner.launch(app);
    assertEquals(StartRunner.LAUNCHER, launcher.getClass().getName());

    // The first start syncs the settings, rebuilds the graph and restarts the launcher once.
    Intent next = shadowOf(launcher).getNextStartedActivity();
    for (int hop = 0; next != null && StartRunner.LAUNCHER.equals(next.getComponent().getClassName()) && hop < 3; hop++) {
      next = shadowOf(StartRunner.start(next)).getNextStartedActivity();
    }
    assertNotNull("the launcher routes on", next);
    assertEquals("com.wellaria.app.login.view.DriverLoginActivity", next.getComponent().getClassName());
  }
}
