package com.wellaria.app.signup.view

import permissions.dispatcher.a
import java.lang.ref.WeakReference

internal class PickImagePermissionRequest(
    target: DriverVerificationState,
    private val imageKey: String
) : a {
    /**
     * Held weakly so a pending request does not keep the fragment alive.
     */
    private val weakTarget = WeakReference(target)

    override fun a() {
        weakTarget.get()?.pickImage(imageKey)
    }

    override fun b() {
        // Re-issues the request with the same code so the result reaches the handler above.
        weakTarget.get()?.requestPermissions(permissions, REQUEST_CODE_PERM_PICK_IMAGE)
    }

    override fun cancel() {
        weakTarget.get()?.onPickImageDenied()
    }
}
