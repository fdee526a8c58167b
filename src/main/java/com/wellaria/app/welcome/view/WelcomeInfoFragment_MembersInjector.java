package com.wellaria.app.welcome.view;

import com.wellaria.app.session.SessionPresenter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * The session presenter is Lazy and built on first use.
 */
public final class WelcomeInfoFragment_MembersInjector implements MembersInjector<WelcomeInfoFragment> {
  public static void injectPresenter(WelcomeInfoFragment instance,
      Lazy<SessionPresenter> presenter) {
    instance.presenter = presenter;
  }
}
