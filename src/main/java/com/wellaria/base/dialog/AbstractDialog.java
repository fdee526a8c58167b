/*
 * Base DialogFragment that builds an AlertDialog from a shared layout and fills it from its
 * arguments Bundle. onCreateDialog inflates getLayout(). setUI then finds the title, content
 * container and buttons and inflates the content layout named by KEY_VIEW_ID, setListeners routes
 * both buttons to onClick, and setData shows or hides the title and buttons depending on whether
 * their strings are present. Listeners come from a DialogBuilder through setBuilder or from the
 * public setters. A button click notifies the matching listener and then dismisses the dialog if
 * it is cancelable.
 */
package com.wellaria.base.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellaria.base.helper.Attachable;

import com.wellaria.analytics.TrackableScreen;
import com.wellaria.base.R;
import com.wellaria.base.helper.AttachHelper;

public abstract class AbstractDialog<B extends DialogBuilder> extends DialogFragment
        implements View.OnClickListener, TrackableScreen {
    /**
     * Argument keys read through getArguments() during dialog creation; each reader dereferences
     * the Bundle directly, so arguments must be set before the dialog is created.
     */
    public static final String KEY_VIEW_ID = "key_view_id";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_MESSAGE = "key_message";
    public static final String KEY_POSITIVE_BTN = "key_positive_btn";
    public static final String KEY_NEGATIVE_BTN = "key_negative_btn";
    public static final String KEY_IS_CANCELABLE = "key_is_cancelable";

    protected ViewGroup titleContainer;
    protected ViewGroup viewContainer;
    protected LinearLayout buttonContainer;
    protected Button btnConfirm;
    protected Button btnCancel;
    protected TextView title;
    protected View subView;

    protected B builder;
    protected OnClickListener onPositiveClickListener;
    protected OnClickListener onNegativeClickListener;
    protected DialogInterface.OnDismissListener onDismissListener;
    protected DialogInterface.OnCancelListener onCancelListener;

    /**
     * Looks up the fragment by tag and dismisses it only if it is a DialogFragment; a missing tag
     * or another fragment type is a no-op. The state-loss variant lets this run after the host has
     * saved its state.
     */
    public static synchronized void dismiss(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * Hides the whole button row only when both labels are null or empty; the two button setters
     * have already hidden each button individually.
     */
    private void setButtonVisibility() {
        String negative = getArguments().getString(KEY_NEGATIVE_BTN);
        String positive = getArguments().getString(KEY_POSITIVE_BTN);

        if (TextUtils.isEmpty(negative) && TextUtils.isEmpty(positive)) {
            buttonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty title hides the title container, so no empty header space is shown.
     */
    private void setTitle() {
        String textTitle = getArguments().getString(KEY_TITLE);
        if (TextUtils.isEmpty(textTitle)) {
            titleContainer.setVisibility(View.GONE);
        } else {
            titleContainer.setVisibility(View.VISIBLE);
            title.setText(textTitle);
        }
    }

    private void setNegativeButton() {
        String text = getArguments().getString(KEY_NEGATIVE_BTN);
        if (TextUtils.isEmpty(text)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(text);
        }
    }

    private void setPositiveButton() {
        String text = getArguments().getString(KEY_POSITIVE_BTN);
        if (TextUtils.isEmpty(text)) {
            btnConfirm.setVisibility(View.GONE);
        } else {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText(text);
        }
    }

    /**
     * The cancel listener is handed to the AlertDialog when it is built, so it is captured at that
     * moment. The dismiss listener is set on the built dialog afterwards.
     */
    private Dialog createDialog(final View view) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.Wellaria_Dialog)
                .setView(view)
                .setOnCancelListener(onCancelListener)
                .create();
        dialog.setOnDismissListener(onDismissListener);
        // A missing KEY_IS_CANCELABLE reads as true, so touching outside closes the dialog by
        // default.
        dialog.setCanceledOnTouchOutside(getArguments().getBoolean(KEY_IS_CANCELABLE, true));
        return dialog;
    }

    /**
     * Subclasses can return another root layout, but it must contain the same view ids that setUI
     * looks up.
     */
    protected int getLayout() {
        return R.layout.dialog_base;
    }

    /**
     * When the dialog is not cancelable, button clicks leave it open and the caller has to dismiss
     * it.
     */
    protected void dismissIfCancelable() {
        if (isCancelable()) {
            dismiss();
        }
    }

    protected void notifyPositiveClick() {
        if (onPositiveClickListener != null) {
            onPositiveClickListener.onClick(this);
        }
    }

    protected void notifyNegativeClick() {
        if (onNegativeClickListener != null) {
            onNegativeClickListener.onClick(this);
        }
    }

    /**
     * The button setters run before setButtonVisibility, which only ever hides the row after both
     * buttons are resolved.
     */
    protected void setData() {
        setTitle();
        setPositiveButton();
        setNegativeButton();
        setButtonVisibility();
    }

    /**
     * All six ids must exist in the root layout with the cast types, or the lookups and casts
     * fail.
     */
    protected void setUI(final View view) {
        title = (TextView)view.findViewById(R.id.title);
        viewContainer = (ViewGroup)view.findViewById(R.id.viewContainer);
        titleContainer = (ViewGroup)view.findViewById(R.id.titleTemplate);
        buttonContainer = (LinearLayout)view.findViewById(R.id.buttonContainer);
        btnCancel = (Button)view.findViewById(R.id.btnCancel);
        btnConfirm = (Button)view.findViewById(R.id.btnConfirm);
        // With a non-null root, View.inflate attaches the layout and returns viewContainer itself,
        // so subView is the container that holds the content. A missing KEY_VIEW_ID reads as 0,
        // which is not a valid layout id.
        subView = View.inflate(getActivity(), getArguments().getInt(KEY_VIEW_ID), viewContainer);
    }

    /**
     * Does nothing for a null window; otherwise it asks for the keyboard to be shown and pans the
     * window instead of resizing it.
     */
    protected void showKeyboard(final Window window) {
        if (window != null) {
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            );
        }
    }

    protected void setListeners() {
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    /**
     * Copies the positive, negative and cancel listeners from the builder; the dismiss listener is
     * not copied and comes only from setOnDismissListener.
     */
    protected void setBuilder(final B builder) {
        this.builder = builder;
        this.onPositiveClickListener = builder.onPositiveListener;
        this.onNegativeClickListener = builder.onNegativeListener;
        this.onCancelListener = builder.onCancelListener;
    }

    public <V> void attach(Attachable<V> layer, Class<V> layerClass) {
        AttachHelper.attach(this, layer, layerClass);
    }

    /**
     * Removes any dialog already shown under the same tag, then adds this one.
     * commitNowAllowingStateLoss runs synchronously and throws if the manager is already executing
     * transactions. In that case the add is retried with the queued commitAllowingStateLoss.
     */
    public void showDismissPrevious(final FragmentManager fm, final String tag) {
        dismiss(fm, tag);
        try {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, tag);
            ft.commitNowAllowingStateLoss();
        } catch (Exception e) {
            // Retry with the fallback commit if the first one throws
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(final View v) {
        // The matching listener fires before the dismiss. Clicks from other views that subclasses
        // route here skip the listeners but still reach dismissIfCancelable.
        if (v.getId() == R.id.btnCancel) {
            notifyNegativeClick();
        } else if (v.getId() == R.id.btnConfirm) {
            notifyPositiveClick();
        }

        dismissIfCancelable();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), getLayout(), null);
        // setUI must come first, because setListeners and setData use the view fields it assigns.
        setUI(view);
        setListeners();
        setData();
        // Uses the same flag and default as the outside-touch setting, so back-press and
        // outside-touch cancelling always agree.
        setCancelable(getArguments().getBoolean(KEY_IS_CANCELABLE, true));
        return createDialog(view);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // The base class handles its own cancel first; then the current listener field is
        // notified, including one set after the dialog was built.
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * This base class supplies no screen name for tracking.
     */
    @Override
    public String getScreenName() {
        return null;
    }

    public void setOnNegativeClickListener(OnClickListener onNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener;
    }

    public void setOnPositiveClickListener(OnClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }
}
