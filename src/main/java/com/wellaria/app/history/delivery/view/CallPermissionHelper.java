/*
 * Places a phone call for a delivery fragment only once the CALL_PHONE runtime permission is held,
 * using the PermissionsDispatcher utility methods. If the permission is already granted,
 * requestCallPermission calls the number at once. Otherwise it stores a pending request in a
 * static field and either has the fragment show a rationale or asks the system directly with
 * request code 0. The fragment is expected to pass its permission result to
 * onCallPermissionResult. That method grants the stored request on success, chooses which hint to
 * show on denial, and then clears the field.
 */
package com.wellaria.app.history.delivery.view;


import androidx.fragment.app.Fragment;

import com.wellaria.app.history.presenter.BaseDeliveryPresenter;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CallPermissionHelper {

    /**
     * Shared by all fragments and holds at most one outstanding call. Each new request replaces
     * it, and any result with code 0 clears it.
     */
    private static GrantableRequest pendingRequest;
    private static final String[] callPhonePermissions = {"android.permission.CALL_PHONE"};

    static <P extends BaseDeliveryPresenter> void requestCallPermission(AbstractDeliveryFragment<P>
                                                                                fragment, String number) {

        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), callPhonePermissions)) {
            // Permission already given. Can perform operation directly
            fragment.callPhone(number);
        } else {
            // Stored before either branch, so the number can be reached both through the rationale
            // dialog's proceed/cancel and through the later system result.
            pendingRequest = new CallPermissionRequest<>(fragment, number);
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, callPhonePermissions)) {
                fragment.showPhonePermissionRationale(pendingRequest);
            } else {
                // Request code 0 must match the check in onCallPermissionResult, or the result is
                // ignored and the pending call never runs.
                fragment.requestPermissions(callPhonePermissions, 0);
            }
        }
    }

    static <P extends BaseDeliveryPresenter> void onCallPermissionResult(AbstractDeliveryFragment<P>
                                                                                 fragment,
                                                                         int requestCode,
                                                                         int[] grantResults) {
        // Results with any other request code fall through without touching pendingRequest.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // Permission has been granted, proceed with the pending call
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, callPhonePermissions)) {
                    // User has denied permission and select to not given another.
                    fragment.showPermissionHint();
                } else {
                    // Permission was denied. Display an error message.
                    fragment.showPermissionHintToast();
                }
            }

            // Reset the pending request.
            pendingRequest = null;
        }
    }


    /**
     * Holds the fragment only weakly, so the static pendingRequest does not keep a destroyed
     * fragment alive. Each callback does nothing once the fragment has been collected.
     */
    private static final class CallPermissionRequest<P extends BaseDeliveryPresenter> implements GrantableRequest {

        private final WeakReference<AbstractDeliveryFragment<P>> fragmentRef;
        private final String phoneNumber;

        private CallPermissionRequest(AbstractDeliveryFragment<P> owner, String number) {
            fragmentRef = new WeakReference<>(owner);
            phoneNumber = number;
        }

        @Override
        public void grant() {

            AbstractDeliveryFragment<P> fragment = fragmentRef.get();
            if (fragment == null)
                return;

            fragment.callPhone(phoneNumber);
        }

        @Override
        public void proceed() {

            Fragment fragment = fragmentRef.get();
            if (fragment == null)
                return;

            // Repeats the system request with the same code 0, so the user's answer comes back
            // through onCallPermissionResult like a direct request.
            fragment.requestPermissions(callPhonePermissions, 0);
        }

        @Override
        public void cancel() {

            AbstractDeliveryFragment<P> fragment = fragmentRef.get();
            if (fragment == null)
                return;

            fragment.showPermissionHintToast();
        }
    }

}
