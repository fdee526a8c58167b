/*
 * Checks storage and camera permission before picking an image. If both are granted the image is
 * picked at once. Otherwise a pending request is stored and either a rationale or the system
 * prompt is shown. When the result comes back it is sent to grant, never-ask-again or denied, and
 * the pending request is cleared. The pending request is one file-level variable, so only one
 * request at a time can be tracked.
 */
package com.wellaria.app.signup.view

import android.Manifest
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.GrantableRequest

// Request kept until the permission result arrives
private var pendingRequest: GrantableRequest? = null

fun DriverVerificationState.pickImageWithPermissionCheck(imageKey: String) {
    val activity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
        this.pickImage(imageKey)
    } else {
        pendingRequest = PickImagePermissionRequest(this, imageKey)
        // The rationale receives the request, so its proceed or cancel choice carries on the flow.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
            pendingRequest?.let { request -> this.showRationaleForPickImage(request) }
        } else {
            requestPermissions(permissions, REQUEST_CODE_PERM_PICK_IMAGE)
        }
    }
}

fun DriverVerificationState.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CODE_PERM_PICK_IMAGE -> {
            when {
                // A later request overwrites the earlier one before any result arrives, so only
                // the most recent image key can be granted.
                PermissionUtils.verifyPermissions(*grantResults) -> pendingRequest?.grant()
                // After a refusal, if no rationale is to be shown, the user has chosen not to be
                // asked again.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions) -> onPickImageNeverAskAgain()
                else -> onPickImageDenied()
            }
            // The request is cleared in every branch for this request code, and results for other
            // codes leave it untouched.
            pendingRequest = null
        }
    }
}

/**
 * The same code is used by proceed and by the direct request, so both results are routed here.
 */
internal const val REQUEST_CODE_PERM_PICK_IMAGE = 2

internal val permissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA
)
