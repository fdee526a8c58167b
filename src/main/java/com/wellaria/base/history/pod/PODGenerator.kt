/*
 * Scales a signature bitmap to a fixed width, writes it as a JPEG in the app's files directory,
 * stamps the POD with an NTP-adjusted time and, if fine location permission is held, the last
 * known location, then saves the POD to Realm and passes a Bundle of its fields to the callback.
 * Control runs from the public addPOD() through a Tasks.call Callable that scales and saves, then
 * the location lookup, then an async Realm transaction. The shared POD object is mutated along the
 * way: signaturePath while saving, then signedAt and coordinates before the insert. Scaling,
 * saving or transaction errors reach callback.onFailure, while a location failure only leaves the
 * coordinates out.
 */
package com.wellaria.base.history.pod

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import com.wellaria.base.callbacks.Callback
import com.wellaria.base.ntp.NTPHelper
import com.wellaria.core.BundleBuilder

import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import permissions.dispatcher.PermissionUtils

class PODGenerator(
    private val context: Context,
    private val realmConfig: RealmConfiguration,
    private val ntpHelper: NTPHelper,
    private val locationProvider: FusedLocationProviderClient,
    private val pod: POD,
    private val signature: Bitmap,
    private val callback: Callback<Bundle>
) {

    companion object {
        /**
         * Every saved signature gets this width in pixels, and the height follows the source
         * aspect ratio.
         */
        const val MAX_WIDTH = 400
    }

    fun addPOD() {
        Tasks.call(Callable {
            val scaledSignature = createScaledSignature(getScaledDimension(signature))
            saveSignature(scaledSignature)
        })
            .addOnSuccessListener { addPODWithSignature() }
            .addOnFailureListener { callback.onFailure(it) }
    }

    @SuppressLint("MissingPermission")
    private fun addPODWithSignature() {
        val hasFineLocationPermission = PermissionUtils.hasSelfPermissions(context, ACCESS_FINE_LOCATION)
        if (hasFineLocationPermission) {
            // A successful lookup may still yield a null location, which leaves the coordinates
            // null just as a failed lookup does.
            locationProvider.lastLocation
                .addOnSuccessListener { addPOD(it) }
                .addOnFailureListener { addPOD(null) }
        } else {
            addPOD(null)
        }
    }

    private fun addPOD(location: Location?) {
        // signedAt is stored in seconds, truncated from the NTP-adjusted milliseconds.
        pod.signedAt = getCurrentTime()
        pod.signedLat = location?.latitude
        pod.signedLng = location?.longitude
        Realm.getInstance(realmConfig).use { realm ->
            realm.executeTransactionAsync(Realm.Transaction { transactionRealm ->
                transactionRealm.insertOrUpdate(pod)
            }, Realm.Transaction.OnSuccess {
                callback.onSuccess(getPodBundle())
            }, Realm.Transaction.OnError {
                callback.onFailure(it)
            })
        }
    }

    private fun getCurrentTime() =
        TimeUnit.MILLISECONDS.toSeconds(ntpHelper.getCurrentAdjustedTime())

    private fun getPodBundle() = BundleBuilder().apply {
        putString("orderId", pod.id)
        putString("signedBy", pod.signedBy)
        putString("signaturePath", pod.signaturePath)
        putLong("signedAt", pod.signedAt)
        // Coordinates are added only when present, so readers must treat missing keys as no
        // location.
        pod.signedLat?.let {
            putDouble("signedLat", it)
        }
        pod.signedLng?.let {
            putDouble("signedLng", it)
        }
    }.build()

    private fun saveSignature(signature: Bitmap): File {
        val signatureFile = File(context.filesDir, pod.id + ".jpg")

        // signaturePath is set only after compress and flush return without throwing, so a failed
        // write leaves the POD without a path.
        FileOutputStream(signatureFile).use { outputStream ->
            signature.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            pod.signaturePath = signatureFile.absolutePath
        }

        return signatureFile
    }

    private fun getScaledDimension(signature: Bitmap): Dimension {
        // Example: an 800x200 bitmap gives a ratio of 4.0 and a 400x100 result; narrower bitmaps
        // are scaled up to 400 wide.
        val aspectRatio = signature.width.toFloat() / signature.height
        return Dimension().apply {
            width = MAX_WIDTH
            height = Math.round(width.div(aspectRatio))
        }
    }

    private fun createScaledSignature(dimension: Dimension): Bitmap {
        // Passing false turns off bilinear filtering during the resize.
        return Bitmap.createScaledBitmap(signature, dimension.width, dimension.height, false)
    }

    private inner class Dimension {
        internal var width: Int = 0
        internal var height: Int = 0
    }
}
