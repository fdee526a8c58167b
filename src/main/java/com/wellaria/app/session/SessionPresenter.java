/*
 * Keeps the welcome info it was last given and pushes it to the view proxy handed to the base
 * presenter: null shows the empty state, and anything else shows the info. getWelcomeInfo returns
 * that same object.
 */
package com.wellaria.app.session;

import com.wellaria.app.welcome.view.WelcomeInfoView;
import com.wellaria.app.welcome.view.WelcomeInfoViewProxy;
import com.wellaria.base.cache.WelcomeInfo;
import com.wellaria.base.presenter.AbstractPresenter;

/**
 * Presents one welcome page: its content, or the empty state when the page has none.
 */
public class SessionPresenter extends AbstractPresenter<WelcomeInfoView, WelcomeInfoViewProxy> {

  private WelcomeInfo welcomeInfo;

  public SessionPresenter() {
    super(new WelcomeInfoViewProxy());
  }

  public void setWelcomeInfo(WelcomeInfo welcomeInfo) {
    // Stored even when null, so getWelcomeInfo then returns null.
    this.welcomeInfo = welcomeInfo;
    if (welcomeInfo == null) {
      view.showEmpty();
    } else {
      view.showWelcomeInfo(welcomeInfo);
    }
  }

  public WelcomeInfo getWelcomeInfo() {
    return welcomeInfo;
  }
}
