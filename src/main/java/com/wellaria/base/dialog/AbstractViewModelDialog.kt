/*
 * Base dialog that inflates a shared frame layout and fills in a content view supplied by the
 * subclass. It forwards button clicks, cancel and dismiss to a view model as posted events.
 * onCreateDialog runs setUI, setListeners and setData in that order, because the later steps use
 * the lateinit views that setUI binds. The title, each button and the button bar are hidden when
 * their text is null or empty. viewModel must be assigned before any click, cancel or dismiss,
 * since each of these posts to it.
 */
package com.wellaria.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.wellaria.analytics.TrackableScreen
import com.wellaria.base.R

abstract class AbstractViewModelDialog<VM : DialogViewModel> : DialogFragment(), View.OnClickListener,
        TrackableScreen {

    /**
     * A subclass may swap the frame layout, but the new layout must still hold every id that setUI
     * looks up.
     */
    protected open val layoutResId: Int
        get() = R.layout.dialog_base

    protected lateinit var titleTemplate: ViewGroup
    protected lateinit var title: TextView
    protected lateinit var viewContainer: ViewGroup
    protected lateinit var buttonContainer: ViewGroup
    protected lateinit var btnCancel: Button
    protected lateinit var btnConfirm: Button

    protected lateinit var viewModel: VM

    open fun getTitleText(): CharSequence? = null

    open fun getPositiveButtonText(): CharSequence? = null

    open fun getNegativeButtonText(): CharSequence? = null

    /**
     * Gives the content layout that setUI inflates into viewContainer; the default 0 is passed
     * through unchanged.
     */
    @LayoutRes
    protected open fun getSubViewLayoutResId(): Int = 0

    protected lateinit var subView: View

    open fun setUI(root: View) {
        titleTemplate = root.findViewById(R.id.titleTemplate)!!
        title = root.findViewById(R.id.title)!!
        viewContainer = root.findViewById(R.id.viewContainer)!!
        buttonContainer = root.findViewById(R.id.buttonContainer)!!
        btnCancel = root.findViewById(R.id.btnCancel)!!
        btnConfirm = root.findViewById(R.id.btnConfirm)!!
        // Inflating with viewContainer as root attaches the content, and View.inflate then returns
        // that root, so subView holds viewContainer rather than the inflated content.
        subView = View.inflate(context, getSubViewLayoutResId(), viewContainer)
    }

    open fun setListeners(root: View) {
        btnCancel.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)
    }

    protected fun setData() {
        if (getTitleText().isNullOrEmpty()) {
            titleTemplate.visibility = View.GONE
        } else {
            titleTemplate.visibility = View.VISIBLE
            title.text = getTitleText()
        }

        if (getPositiveButtonText().isNullOrEmpty()) {
            btnConfirm.visibility = View.GONE
        } else {
            btnConfirm.visibility = View.VISIBLE
            btnConfirm.text = getPositiveButtonText()
        }

        if (getNegativeButtonText().isNullOrEmpty()) {
            btnCancel.visibility = View.GONE
        } else {
            btnCancel.visibility = View.VISIBLE
            btnCancel.text = getNegativeButtonText()
        }

        // The bar is hidden only when both texts are empty, so a dialog with a single button still
        // shows its container.
        if (getPositiveButtonText().isNullOrEmpty() && getNegativeButtonText().isNullOrEmpty()) {
            buttonContainer.visibility = View.GONE
        } else {
            buttonContainer.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> viewModel.negativeButtonClicked.postValue(Unit)
            R.id.btnConfirm -> viewModel.positiveButtonClicked.postValue(Unit)
        }
        // This runs after the event is posted, so a non-cancelable dialog still reports the click
        // but stays open.
        dismissIfCancelable()
    }

    protected fun dismissIfCancelable() {
        if (isCancelable) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder
        // The layout is inflated without a parent because AlertDialog.Builder.setView attaches it.
        val root = View.inflate(context, layoutResId, null)
        setUI(root)
        setListeners(root)
        setData()
        builder = AlertDialog.Builder(requireContext())
        builder.setView(root)
        return builder.create()
    }

    /**
     * Cancelling a dialog also dismisses it, so observers can receive dialogCancelled followed by
     * dialogDismissed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.dialogCancelled.postValue(Unit)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.dialogDismissed.postValue(Unit)
    }

    override fun getScreenName(): String? = null
}
