/*
 * One-method contract that passes an activity result's request code, result code and Intent on to
 * a presenter.
 */
package com.wellaria.base.presenter;

import android.content.Intent;

/**
 * A presenter that takes the result of a screen its view started.
 */
public interface ResultHandler {

  void handleResult(int requestCode, int resultCode, Intent data);
}
