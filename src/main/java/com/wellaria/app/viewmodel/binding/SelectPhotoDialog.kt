/*
 * Lets the driver take or pick an image for one form field and returns it as a file path. The
 * field key is read from imageKey of the activity-scoped SelectPhotoDialogViewModel. Each button
 * starts the camera or the gallery for a result. onActivityResult writes the returned image to a
 * file in the cache directory named after that key, posts the key and path to pickedImage, and
 * closes the sheet.
 */
package com.wellaria.app.viewmodel.binding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wellaria.app.R
import com.wellaria.app.dialog.SelectPhotoDialogViewModel
import com.wellaria.app.viewmodel.SelectPhotoViewModelFactory
import com.wellaria.arch.activity.AbstractActivity
import java.io.File

/**
 * The photo picker of the driver verification form: take a photo with the camera or choose one
 * from the gallery. The photo is kept in the app's files and handed back, with the key of the form
 * field it is for, through the activity's SelectPhotoDialogViewModel.
 */
class SelectPhotoDialog : BottomSheetDialogFragment() {

    /**
     * Filled by the activity component in onCreate, just before the view model lookup that needs
     * it.
     */
    lateinit var selectPhotoDialogViewModelFactory: SelectPhotoViewModelFactory
    private lateinit var viewModel: SelectPhotoDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as AbstractActivity).getActivityComponent().inject(this)
        // The activity's instance, so the form that opened the picker reads the same one.
        viewModel = ViewModelProviders.of(requireActivity(), selectPhotoDialogViewModelFactory)
            .get(SelectPhotoDialogViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_select_photo, container, false)
        root.findViewById<View>(R.id.btnTakePhoto)!!.setOnClickListener {
            // Because the fragment itself starts the activity, results come back to this
            // fragment's onActivityResult, told apart by the request code.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA)
        }
        root.findViewById<View>(R.id.btnChoosePhoto)!!.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_GALLERY)
        }
        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val key = viewModel.imageKey.value
        // A cancelled pick, an absent result Intent or a missing field key returns early, leaving
        // the sheet open with nothing saved.
        if (resultCode != Activity.RESULT_OK || data == null || key == null) {
            return
        }
        // One file per key, so picking again for the same field overwrites it: key "license"
        // always writes driver_verification_license.
        val file = File(requireContext().cacheDir, "driver_verification_$key")
        // saved is true only when an image was written. The camera branch yields compress's own
        // success result, and the gallery branch yields true after the copy. A missing bitmap, Uri
        // or stream, or an unknown request code, gives false.
        val saved = when (requestCode) {
            // Without an output address the camera returns its picture in the "data" extra.
            REQUEST_CODE_CAMERA -> (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            } ?: false
            REQUEST_CODE_GALLERY -> data.data?.let { uri ->
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                    true
                }
            } ?: false
            else -> false
        }
        // On failure the sheet stays open so the driver can try again.
        if (saved) {
            viewModel.pickedImage.value = key to file.absolutePath
            dismiss()
        }
    }

    companion object {
        const val TAG = "SelectPhotoDialog"
        private const val REQUEST_CODE_CAMERA = 11
        private const val REQUEST_CODE_GALLERY = 12
        /**
         * Quality on Bitmap.compress's 0–100 scale.
         */
        private const val JPEG_QUALITY = 90
    }
}
