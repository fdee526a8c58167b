/*
 * Callbacks a driver profile presenter uses to update its screen, alongside the progress show and
 * hide calls from IProgressView.
 */
package com.wellaria.app.profile.view;

import com.wellaria.base.cache.Vehicle;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.view.IProgressView;

public interface DriverProfileView extends IProgressView {
    void showProfile(DriverProfile driver, Vehicle vehicle);

    void showError(Throwable throwable);

    void openVerification();
}
