/*
 * Display contract for the welcome info screen: it adds content, empty-state, page and error
 * callbacks to the progress methods inherited from IProgressView.
 */
package com.wellaria.app.welcome.view;

import com.wellaria.base.cache.WelcomeInfo;
import com.wellaria.base.view.IProgressView;

public interface WelcomeInfoView extends IProgressView {
    void showWelcomeInfo(WelcomeInfo welcomeInfo);

    void showEmpty();

    void showPage(int page);

    void showErrorMessage(String message);
}
