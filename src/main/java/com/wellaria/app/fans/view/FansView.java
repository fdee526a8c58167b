/*
 * View contract for the fans screen: the progress display inherited from IProgressView, plus
 * showing a driver profile or an error.
 */
package com.wellaria.app.fans.view;

import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.view.IProgressView;

public interface FansView extends IProgressView {

  public void showProfile(DriverProfile driverProfile);

  public void showError(Throwable throwable);
}
