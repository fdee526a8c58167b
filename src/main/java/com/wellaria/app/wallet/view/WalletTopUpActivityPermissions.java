/*
 * Places a phone call behind the CALL_PHONE runtime permission for WalletTopUpActivity. If the
 * permission is already held, callWithPermissionCheck calls at once. Otherwise it stores a
 * CallPhonePermissionRequest in the static pendingRequest and either lets the activity show a
 * rationale or requests the permission with code 4. handlePermissionResult then grants the stored
 * request, or shows a dialog or a toast on denial. In every case it clears pendingRequest for that
 * code.
 */
package com.wellaria.app.wallet.view;


import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.GrantableRequest;

final class WalletTopUpActivityPermissions {
  /**
   * handlePermissionResult acts only on results carrying this code and ignores every other code.
   */
  private static final int REQUEST_CALL_PHONE = 4;

  private static final String[] CALL_PHONE_PERMISSIONS = new String[] { "android.permission.CALL_PHONE" };

  /**
   * Because this field is static, one pending call exists per process. A second call made before
   * the result arrives replaces the first phone number.
   */
  private static GrantableRequest pendingRequest;

  static void callWithPermissionCheck(WalletTopUpActivity target, String phoneNumber) {
    if (PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
      target.callNumber(phoneNumber);
    } else {
      pendingRequest = new CallPhonePermissionRequest(target, phoneNumber);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, CALL_PHONE_PERMISSIONS)) {
        // The rationale UI receives the request. Calling proceed() on it asks for the permission
        // again, and calling cancel() shows the feedback toast.
        target.showPhonePermissionRationale(pendingRequest);
      } else {
        androidx.core.app.ActivityCompat.requestPermissions(target, CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE);
      }
    }
  }

  static void handlePermissionResult(WalletTopUpActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL_PHONE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (pendingRequest != null) {
            pendingRequest.grant();
          }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CALL_PHONE_PERMISSIONS)) {
          // A denial after which Android no longer offers a rationale leads to
          // showPermissionDialog. A denial where the rationale would still be shown gets the toast
          // instead.
          target.showPermissionDialog();
        } else {
          target.showFeedbackToast();
        }
        // The request is cleared whatever the outcome, so a later result with the same code cannot
        // call an old number.
        pendingRequest = null;
        break;
      default:
        break;
    }
  }

  private static final class CallPhonePermissionRequest implements GrantableRequest {
    /**
     * A weak reference keeps the static pendingRequest from holding the activity reachable. grant,
     * proceed and cancel all return without action once the activity has been collected.
     */
    private final WeakReference<WalletTopUpActivity> weakTarget;

    private final String phoneNumber;


    private CallPhonePermissionRequest(WalletTopUpActivity target, String phoneNumber) {
      this.weakTarget = new WeakReference<WalletTopUpActivity>(target);
      this.phoneNumber = phoneNumber;
    }

    @Override
    public void grant() {
      WalletTopUpActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.callNumber(phoneNumber);
    }

    @Override
    public void proceed() {
      WalletTopUpActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      androidx.core.app.ActivityCompat.requestPermissions(target, CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE);
    }

    @Override
    public void cancel() {
      WalletTopUpActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.showFeedbackToast();
    }
  }
}
