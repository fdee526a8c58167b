/*
 * Decides, for one activity, whether to refresh location, show a rationale or ask for
 * ACCESS_FINE_LOCATION, and interprets the answer. validateLocationStateWithPermissionCheck runs
 * from onStart, and onRequestPermissionsResult runs from the activity's callback. Both report back
 * only through BaseLocationActivity methods. Request code 1 links the request to its result and
 * must match the code in LocationPermissionRequest.proceed.
 */
package com.wellaria.arch.activity

import android.Manifest
import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

object LocationPermissions {

    private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    fun getLocationPermissions() = LOCATION_PERMISSIONS

    fun validateLocationStateWithPermissionCheck(activity: BaseLocationActivity) {
        if (PermissionUtils.hasSelfPermissions(activity, * LocationPermissions.LOCATION_PERMISSIONS)) {
            activity.updateLocationState()
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(
                    activity,
                    *LocationPermissions.LOCATION_PERMISSIONS
                )
            ) {
                activity.showLocationPermissionRationale(LocationPermissionRequest(activity))
            } else {
                // 1 is the request code of the location permission request
                ActivityCompat.requestPermissions(
                    activity, LocationPermissions.LOCATION_PERMISSIONS, 1
                )
            }
        }
    }

    fun onRequestPermissionsResult(activity: BaseLocationActivity, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            // verifyPermissions is true only when every result is granted. After a refusal, a
            // false rationale check means Android won't offer a rationale again, so the activity's
            // onLocationPermissionDenied handles that case.
            1 -> if (PermissionUtils.verifyPermissions(*grantResults)) {
                activity.updateLocationState()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        activity, *LocationPermissions.LOCATION_PERMISSIONS
                    )
                ) {
                    activity.onLocationPermissionDenied()
                } else {
                    activity.showLocationRationale()
                }
            }
        }
    }

}
