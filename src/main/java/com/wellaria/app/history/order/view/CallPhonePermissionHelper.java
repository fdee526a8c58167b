/*
 * Places a phone call from OrderDetailFragment only once the CALL_PHONE runtime permission is
 * held, using PermissionsDispatcher's PermissionUtils. callPhone either calls at once, or stores a
 * PhoneCallPermissionRequest in the static pendingRequest and then shows a rationale or asks the
 * system. The fragment must forward its permission result to onRequestPermissionsResult so that
 * the stored request can be granted; that method clears pendingRequest afterwards. The request
 * holds the fragment weakly, so a late callback does nothing if the fragment is gone.
 */
package com.wellaria.app.history.order.view;

import android.Manifest;
import android.app.Activity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.GrantableRequest;

final class CallPhonePermissionHelper {

    private static final String[] callPhonePermissions =
            new String[]{Manifest.permission.CALL_PHONE};

    /**
     * Shared by all fragment instances. A second callPhone before a result arrives replaces the
     * first request, so only the latest number is dialed on grant.
     */
    private static GrantableRequest pendingRequest;

    static void callPhone(final OrderDetailFragment fragment, final String phoneNumber) {
        final Activity activity = fragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, callPhonePermissions)) {
            fragment.makePhoneCall(phoneNumber);
        } else {
            pendingRequest = new PhoneCallPermissionRequest(fragment, phoneNumber);
            if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, callPhonePermissions)) {
                fragment.showCallPhoneRationale(pendingRequest);
            } else {
                // 3 is the request code of the call permission
                fragment.requestPermissions(callPhonePermissions, 3);
            }
        }
    }

    /**
     * Codes other than 3 are ignored. On denial, if the system no longer shows a rationale, the
     * user chose not to be asked again, so the fragment gets onCallPhoneNeverAskAgain instead of
     * onCallPhoneDenied.
     */
    static void onRequestPermissionsResult(final OrderDetailFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == 3) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, callPhonePermissions)) {
                fragment.onCallPhoneNeverAskAgain();
            } else {
                fragment.onCallPhoneDenied();
            }

            pendingRequest = null;
        }
    }

    private static final class PhoneCallPermissionRequest implements GrantableRequest {
        /**
         * Weak, so a request kept in the static field does not keep a destroyed fragment
         * reachable; each of grant, proceed and cancel returns early once it is cleared.
         */
        private final WeakReference<OrderDetailFragment> fragmentRef;

        private final String phoneNumber;

        private PhoneCallPermissionRequest(final OrderDetailFragment fragment,
                                           final String phoneNumber) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void grant() {
            final OrderDetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.makePhoneCall(this.phoneNumber);
        }

        @Override
        public void proceed() {
            final OrderDetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(callPhonePermissions, 3);
        }

        @Override
        public void cancel() {
            final OrderDetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.onCallPhoneDenied();
        }
    }
}
