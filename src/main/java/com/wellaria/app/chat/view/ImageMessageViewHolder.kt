/*
 * Shows an image chat message in a list row and opens it full screen when tapped. setMessage
 * stores the message, fills the time label and loads the URL under the "image-url" key into the
 * row's Fresco view, decoded within a square size bound taken from resources, or shows a
 * placeholder when the key yields nothing. A click reads the same key from the stored message and
 * opens a full-screen popup where Glide loads the image into a zoomable PhotoView.
 * ImageLoadListener hides the popup's spinner once loading ends and closes the popup on failure.
 */
package com.wellaria.app.chat.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.ProgressBar

import co.chatsdk.core.dao.Message
import co.chatsdk.core.message_action.MessageAction
import co.chatsdk.ui.chat.viewholder.BaseMessageViewHolder
import co.chatsdk.ui.main.BaseActivity
import co.chatsdk.ui.utils.ToastHelper

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.wellaria.app.R
import com.wellaria.arch.module.GlideHelper

import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date

class ImageMessageViewHolder(
    itemView: View,
    activity: Activity,
    actionPublishSubject: PublishSubject<List<MessageAction>>
) : BaseMessageViewHolder(itemView, activity, actionPublishSubject) {

    override fun setMessage(message: Message?) {
        val timeFormat: SimpleDateFormat = getTimeFormat(message)
        val date: Date? = message?.date?.toDate()
        timeTextView.text = timeFormat.format(date).toString()
        // This must run before getImageURL below, because getImageURL reads the stored field
        // rather than the parameter.
        this.message = message

        val maxWidth = maxWidth()
        val maxHeight = maxHeight()

        val imageURL = getImageURL()
        if (imageURL.isNotEmpty()) {
            // Resize options make Fresco decode a downscaled bitmap; for example, if the dimension
            // resolves to 200 px, a 4000x3000 source is decoded to at most 200x200.
            val request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageURL))
                .setResizeOptions(ResizeOptions(maxWidth, maxHeight))
                .build()
            // Passing the old controller lets Fresco reuse what a recycled row already holds
            // instead of building fresh state on every bind.
            val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(messageImageView.controller)
                .setImageRequest(request)
                .build()

            messageImageView.controller = controller
        } else {
            // If there's no image, display the default drawable
            messageImageView.setActualImageResource(R.drawable.icn_200_image_message_loading)
        }

    }

    /**
     * Width and height read the same dimension, so the bound is always square.
     */
    override fun maxWidth(): Int {
        return activity.get()!!.getResources().getDimensionPixelSize(
            R.dimen.chat_item_image_max_size
        )
    }

    override fun maxHeight(): Int {
        return activity.get()!!.getResources().getDimensionPixelSize(
            R.dimen.chat_item_image_max_size
        )
    }

    /**
     * The row never shows progress; the only spinner is the one inside the popup.
     */
    override fun showProgressBar() {

    }

    override fun showProgressBar(progress: Float) {

    }

    override fun hideProgressBar() {

    }

    /**
     * The popup opens only after a message has been bound, and the base click handling runs first.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        if (message != null) {
            showImagePopup(activity.get()!!, v, getImageURL())
        }
    }

    /**
     * This replaces the base long-press handling without calling it and reports the press as
     * unconsumed.
     */
    override fun onLongClick(v: View?): Boolean {
        return false
    }

    private fun getImageURL(): String {
        return message.stringForKey("image-url")
    }


    @SuppressLint("RestrictedApi")
    private fun showImagePopup(activity: Activity, v: View, imageUrl: String?) {
        BaseActivity.hideKeyboard(activity)

        if (org.apache.commons.lang3.StringUtils.isNotEmpty(imageUrl)) {
            val layoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.popup_image, null)
            // The two -1 values are MATCH_PARENT, so the popup fills the window, and passing true
            // makes it focusable so that Back closes it.
            val popup = PopupWindow(view, -1, -1, true)
            popup.contentView = view
            // The background drawable, together with outside touch being enabled, lets a tap
            // outside the content dismiss the popup.
            popup.setBackgroundDrawable(BitmapDrawable())
            popup.isOutsideTouchable = true
            popup.animationStyle = R.style.ImagePopupAnimation

            val imageView = view.findViewById<PhotoView>(com.wellaria.app.R.id.photo_view)!!
            val bar = view.findViewById<ProgressBar>(com.wellaria.app.R.id.progress_bar)!!
            val saveImageButton =
                view.findViewById<FloatingActionButton>(com.wellaria.app.R.id.floating_button_save)!!


            // Hides the save to gallery FAB
            saveImageButton.visibility = View.GONE
            // The spinner stays visible until one of the ImageLoadListener callbacks hides it.
            bar.visibility = View.VISIBLE
            GlideHelper.with(activity)
                .load(imageUrl)
                .listener(ImageLoadListener(bar, activity, popup))
                .into(imageView)

            // v supplies the window token, and the popup is centred with no offset.
            popup.showAtLocation(v, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Both callbacks return false, so Glide still updates the PhotoView target itself. On failure
     * the listener also shows a network-error toast and dismisses the popup, so the user never
     * sees an empty viewer.
     */
    class ImageLoadListener(
        private val bar: ProgressBar,
        private val activity: Activity,
        private val popup: PopupWindow
    ) : RequestListener<Drawable> {

        override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            bar.visibility = View.INVISIBLE
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            bar.visibility = View.INVISIBLE

            ToastHelper.show(activity, R.string.info_network_error)
            popup.dismiss()
            return false
        }
    }

}
