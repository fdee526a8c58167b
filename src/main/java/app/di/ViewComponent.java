/*
 * Lists the settings dialogs, notification list, welcome screens, result screen and web page view
 * that this component injects, one overload for each type. The component can be obtained through
 * either a factory or a builder.
 */
package app.di;

import com.wellaria.app.history.view.OrderOnTheWayDialog;
import com.wellaria.app.news.view.NotificationListFragment;
import com.wellaria.app.result.ResultActivity;
import com.wellaria.app.settings.CitySelectionDialog;
import com.wellaria.app.settings.EnvironmentSelectionDialog;
import com.wellaria.app.settings.LanguageSelectionDialog;
import com.wellaria.app.settings.LocationSelectionDialog;
import com.wellaria.app.welcome.view.WelcomeInfoActivity;
import com.wellaria.app.welcome.view.WelcomeInfoFragment;
import com.wellaria.app.welcome.view.WelcomeView;
import com.wellaria.arch.webpage.WebPageView;

/**
 * Innermost component for fragments, dialogs and views of one activity; made by its factory or
 * its builder from the activity component.
 */
public interface ViewComponent {
  /**
   * Factory and Builder both take no arguments, so either one may be used to get the component.
   */
  interface Factory {
    ViewComponent create();
  }

  interface Builder {
    ViewComponent build();
  }

  void inject(NotificationListFragment fragment);

  void inject(LocationSelectionDialog dialog);

  void inject(CitySelectionDialog dialog);

  void inject(LanguageSelectionDialog dialog);

  void inject(EnvironmentSelectionDialog dialog);

  void inject(OrderOnTheWayDialog dialog);

  void inject(WelcomeView view);

  void inject(WelcomeInfoActivity activity);

  void inject(WelcomeInfoFragment fragment);

  void inject(ResultActivity activity);

  void inject(WebPageView view);
}
