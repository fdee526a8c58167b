/*
 * Declares the component for screens and views that the UI component also covers: dialogs,
 * notifications, opinion, result, settings selections, wallet top-up, welcome, base activities and
 * web pages. UiComponent extends this interface, so each target listed here can also be injected
 * through a UiComponent.
 */
package app.di;

import com.wellaria.app.history.view.OrderOnTheWayDialog;
import com.wellaria.app.news.view.NotificationListFragment;
import com.wellaria.app.news.view.NotificationsActivity;
import com.wellaria.app.opinion.view.OpinionFragment;
import com.wellaria.app.result.ResultActivity;
import com.wellaria.app.settings.CitySelectionDialog;
import com.wellaria.app.settings.EnvironmentSelectionDialog;
import com.wellaria.app.settings.LanguageSelectionDialog;
import com.wellaria.app.settings.LocationSelectionDialog;
import com.wellaria.app.wallet.view.AbstractWalletTopUpActivity;
import com.wellaria.app.welcome.view.WelcomeInfoActivity;
import com.wellaria.app.welcome.view.WelcomeInfoFragment;
import com.wellaria.app.welcome.view.WelcomeView;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.arch.webpage.WebPageFragment;
import com.wellaria.arch.webpage.WebPageView;
import com.wellaria.base.provider.scope.SharedAppScope;

/**
 * SharedAppScope marks this component's scope.
 */
@SharedAppScope
public interface SharedAppComponent {

  /**
   * build() takes no arguments, unlike the activity builder, which needs a module.
   */
  interface SharedAppComponentBuilder {
    SharedAppComponent build();
  }

  void inject(OrderOnTheWayDialog orderOnTheWayDialog);

  void inject(NotificationListFragment notificationListFragment);

  void inject(NotificationsActivity notificationsActivity);

  void inject(OpinionFragment opinionFragment);

  void inject(ResultActivity resultActivity);

  void inject(CitySelectionDialog citySelectionDialog);

  void inject(EnvironmentSelectionDialog environmentSelectionDialog);

  void inject(LanguageSelectionDialog languageSelectionDialog);

  void inject(LocationSelectionDialog locationSelectionDialog);

  void inject(AbstractWalletTopUpActivity abstractWalletTopUpActivity);

  void inject(WelcomeInfoActivity welcomeInfoActivity);

  void inject(WelcomeInfoFragment welcomeInfoFragment);

  void inject(WelcomeView welcomeView);

  /**
   * AbstractActivity and BaseLocationActivity are base types, so a subclass passed under its own
   * static type uses its own overload when one exists, and otherwise falls back to one of these.
   */
  void inject(AbstractActivity abstractActivity);

  void inject(BaseLocationActivity baseLocationActivity);

  /**
   * WebPageFragment and WebPageView are injected here, while WebPageController has its overload
   * only on UiComponent.
   */
  void inject(WebPageFragment webPageFragment);

  void inject(WebPageView webPageView);
}
