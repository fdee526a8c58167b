/*
 * Builds and shows a dialog in three steps. The setters write texts and the cancelable flag into
 * the bundle, or keep listeners in fields. show then adds the layout id from getView, and the
 * subclass's build makes the dialog, which receives the bundle as its arguments. String resource
 * ids are resolved through context at the moment they are set, so the bundle holds plain text.
 * Every setter returns this cast to B, which is correct only when the subclass names itself as B.
 */
package com.wellaria.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Collects a dialog's texts and flags into the arguments bundle, so they survive the dialog being
 * recreated; the click listeners are handed to the dialog once and are not kept in the bundle.
 *
 * @param <D> the dialog this builder makes
 * @param <B> the concrete builder, returned by every setter for chaining
 */
@SuppressWarnings("unchecked")
public abstract class DialogBuilder<D extends AbstractDialog, B extends DialogBuilder> {

    protected final Context context;
    /**
     * Created with the builder and never reset; every setter writes into it, and show hands the
     * whole bundle to the dialog.
     */
    protected final Bundle bundle = new Bundle();
    /**
     * Listeners are kept outside the bundle, which cannot hold them, so a subclass's build must
     * pass them to the dialog.
     */
    protected OnClickListener onPositiveListener;
    protected OnClickListener onNegativeListener;
    protected DialogInterface.OnCancelListener onCancelListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder(Fragment host) {
        // The fragment must be attached, because getContext returns null otherwise and the string
        // setters would then fail.
        this(host.getContext());
    }

    /**
     * The content layout inflated into the dialog body.
     */
    @LayoutRes
    protected abstract int getView();

    public abstract D build();

    public B setTitle(@StringRes int title) {
        return setTitle(context.getString(title));
    }

    public B setTitle(CharSequence title) {
        // A null title is stored as null. Any other CharSequence is turned into a plain String
        // with toString, which drops any styling spans.
        bundle.putString(AbstractDialog.KEY_TITLE, title == null ? null : title.toString());
        return (B) this;
    }

    public B setMessage(@StringRes int message) {
        return setMessage(context.getString(message));
    }

    public B setMessage(CharSequence message) {
        bundle.putString(AbstractDialog.KEY_MESSAGE, message == null ? null : message.toString());
        return (B) this;
    }

    public B setPositiveButton(@StringRes int text) {
        // The text is resolved at once from the resource id; button texts have no CharSequence
        // form.
        bundle.putString(AbstractDialog.KEY_POSITIVE_BTN, context.getString(text));
        return (B) this;
    }

    public B setNegativeButton(@StringRes int text) {
        bundle.putString(AbstractDialog.KEY_NEGATIVE_BTN, context.getString(text));
        return (B) this;
    }

    public B setCancelable(boolean cancelable) {
        // The flag is stored only when this is called; otherwise the key stays absent from the
        // bundle.
        bundle.putBoolean(AbstractDialog.KEY_IS_CANCELABLE, cancelable);
        return (B) this;
    }

    public B setOnPositiveListener(OnClickListener listener) {
        this.onPositiveListener = listener;
        return (B) this;
    }

    public B setOnNegativeListener(OnClickListener listener) {
        this.onNegativeListener = listener;
        return (B) this;
    }

    public B setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
        return (B) this;
    }

    /**
     * Builds the dialog, gives it the collected arguments and shows it under the tag, replacing a
     * dialog already shown there.
     */
    public D show(FragmentManager fragmentManager, String tag) {
        // Written just before build, so every dialog that is shown carries the subclass's layout
        // id.
        bundle.putInt(AbstractDialog.KEY_VIEW_ID, getView());
        D dialog = build();
        // The arguments are set before the dialog is shown, because a fragment's arguments must be
        // in place before it is added.
        dialog.setArguments(bundle);
        dialog.showDismissPrevious(fragmentManager, tag);
        return dialog;
    }
}
