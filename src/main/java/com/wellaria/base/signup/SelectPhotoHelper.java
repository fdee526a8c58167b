package com.wellaria.base.signup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.a.a;
import com.kbeanie.multipicker.a.b;

/**
 * Creates the picker objects tied to a fragment.
 */
public class SelectPhotoHelper {

  public a createCameraPicker(@NonNull Fragment fragment) {
    // A null picture directory is passed through.
    return createCameraPicker(fragment, null);
  }

  public a createCameraPicker(@NonNull Fragment fragment,
      String pictureDirectory) {
    return new a(fragment, pictureDirectory);
  }

  public b createImagePicker(@NonNull Fragment fragment) {
    return new b(fragment);
  }
}
