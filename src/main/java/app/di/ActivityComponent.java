/*
 * Declares the activity-level component, annotated with ActivityScope, whose builder methods open
 * the fragment, screen, view, UI, shared and launcher child components.
 */
package app.di;

import com.wellaria.base.provider.module.ActivityModule;
import com.wellaria.base.provider.scope.ActivityScope;

@ActivityScope
public interface ActivityComponent {

  /**
   * Takes the ActivityModule and returns the finished component in one call, with no separate
   * build step.
   */
  interface ActivityComponentBuilder {
    ActivityComponent withModule(ActivityModule m);
  }

  FragmentComponent.Builder fragmentComponentBuilder();

  ScreenComponent.Builder screenComponentBuilder();

  ViewComponent.Builder viewComponentBuilder();

  UiComponent.UiComponentBuilder uiComponentBuilder();

  SharedAppComponent.SharedAppComponentBuilder sharedAppComponentBuilder();

  LauncherComponent.LauncherComponentBuilder launcherComponentBuilder();
}
