/*
 * Creates pickers from the image-picker library bound to a Fragment: a camera picker, optionally
 * given a picture directory, and a gallery picker, with a new picker on each call.
 */
package com.wellaria.base.signup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;

public class SelectPhotoHelper {

  public CameraImagePicker createCameraPicker(@NonNull Fragment fragment) {
    // The one-argument form passes a null picture directory and leaves the choice of location to
    // the library.
    return createCameraPicker(fragment, null);
  }

  public CameraImagePicker createCameraPicker(@NonNull Fragment fragment,
      String pictureDirectory) {
    return new CameraImagePicker(fragment, pictureDirectory);
  }

  public ImagePicker createImagePicker(@NonNull Fragment fragment) {
    return new ImagePicker(fragment);
  }
}
