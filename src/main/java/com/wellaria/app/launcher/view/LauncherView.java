/*
 * Operations a launch screen exposes for driving it: update prompts, startup and launch
 * completion, acquisition reporting, errors and restart.
 */
package com.wellaria.app.launcher.view;

import com.wellaria.base.update.Update;
import com.wellaria.base.update.Updater;

public interface LauncherView {

    void attachPresenter();

    void showMandatoryUpdate(Updater updater, Update update);

    void showOptionalUpdate(Updater updater, Update update);

    void onStartupComplete();

    void onLaunchFinished();

    void onAcquisitionReported();

    void showNetworkError();

    void handleInitError();

    void restart();
}
