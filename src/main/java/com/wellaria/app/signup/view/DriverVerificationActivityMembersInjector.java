package com.wellaria.app.signup.view;

import com.wellaria.app.viewmodel.SelectPhotoViewModelFactory;

/**
 * Holds one static setter for the activity's photo dialog view model factory.
 */
public final class DriverVerificationActivityMembersInjector implements dagger.MembersInjector<DriverVerificationActivity> {
    public static void injectVerificationComponent(DriverVerificationActivity driverVerificationActivity, SelectPhotoViewModelFactory selectPhotoDialogViewModelFactory) {
        driverVerificationActivity.selectPhotoDialogViewModelFactory = selectPhotoDialogViewModelFactory;
    }
}
