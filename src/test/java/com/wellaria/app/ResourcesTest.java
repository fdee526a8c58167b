/*
 * Inflates the launcher layout and reads the app name through the generated R class under
 * Robolectric, showing the resources are packaged for the test host.
 */
package com.wellaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import hk.nornefen.app.driver2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The program's resources, as aapt builds them, reach the host: a layout inflates and a string reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
  @Test
  public void launcherLayoutInflatesWithTheViewItsBindingLooksUp() {
    Context context = RuntimeEnvironment.getApplication();
    View root = LayoutInflater.from(context).inflate(R.layout.activity_launcher, null);
    // The view with id progressBar must exist and be an ImageView; findViewById returns null for a
    // missing id, which fails this check.
    assertTrue(root.findViewById(R.id.progressBar) instanceof ImageView);
    assertEquals("Driver", context.getString(R.string.app_name));
  }
}
