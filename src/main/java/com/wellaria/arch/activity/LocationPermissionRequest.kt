/*
 * Lets a rationale dialog resume the permission flow: proceed asks Android for the permission, and
 * cancel falls back to the activity's hint.
 */
package com.wellaria.arch.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class LocationPermissionRequest(target: BaseLocationActivity) : PermissionRequest {

    /**
     * Weak, so a dialog holding this request doesn't keep a finished activity alive; once the
     * activity is collected, both calls do nothing.
     */
    private val weakTarget: WeakReference<BaseLocationActivity> = WeakReference(target)

    override fun proceed() = weakTarget.get()?.let {
        ActivityCompat.requestPermissions(
            it,
            LocationPermissions.getLocationPermissions(),
            1
        )
    } ?: Unit

    override fun cancel() {
        weakTarget.get()?.showLocationRationale()
    }
}
