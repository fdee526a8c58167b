/*
 * Stand-in for the Multipicker library's CameraImagePicker (com.kbeanie:multipicker): not the real
 * SDK. The served 1.1.31 takes support-library fragments while the program passes androidx ones
 * (the original build ran Jetifier), so only the constructor the program calls is kept here.
 */
package com.kbeanie.multipicker.api;

import androidx.fragment.app.Fragment;

public final class CameraImagePicker {

    private final Fragment fragment;
    private final String pictureDirectory;

    public CameraImagePicker(Fragment fragment, String pictureDirectory) {
        this.fragment = fragment;
        this.pictureDirectory = pictureDirectory;
    }
}
