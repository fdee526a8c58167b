/*
 * Holds a permission request for picking an image under a given key. Each call is forwarded to the
 * fragment only while the weak reference still holds it.
 */
package com.wellaria.app.signup.view

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class PickImagePermissionRequest(
    target: DriverVerificationState,
    private val imageKey: String
) : GrantableRequest {
    private val weakTarget = WeakReference(target)

    override fun grant() {
        weakTarget.get()?.pickImage(imageKey)
    }

    /**
     * Asks again with the shared permission array and request code, so the answer comes back
     * through onRequestPermissionsResult.
     */
    override fun proceed() {
        weakTarget.get()?.requestPermissions(permissions, REQUEST_CODE_PERM_PICK_IMAGE)
    }

    override fun cancel() {
        weakTarget.get()?.onPickImageDenied()
    }
}
