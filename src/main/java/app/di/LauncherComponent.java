/*
 * Declares the component that injects AbstractLauncherActivity, created through a builder with no
 * arguments.
 */
package app.di;

import com.wellaria.app.launcher.view.AbstractLauncherActivity;

public interface LauncherComponent {
  void inject(AbstractLauncherActivity abstractLauncherActivity);

  interface LauncherComponentBuilder {
    LauncherComponent build();
  }
}
