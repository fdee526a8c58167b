/*
 * Relays every text change from a bound text view to a shared handler, placing the source id fixed
 * at construction in front of the arguments.
 */
package com.wellaria.app.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding's generated text-changed callback: forwards each change to its binding with the id
 * the binding gave it.
 */
public final class TextChangedAdapter implements TextViewBindingAdapter.OnTextChanged {
    final TextChangedHandler mListener;
    final int mSourceId;

    public TextChangedAdapter(TextChangedHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The four values keep the order of TextViewBindingAdapter.OnTextChanged (text, start,
        // before, count), so a handler reads them as it would in TextWatcher.onTextChanged.
        mListener.onItemTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface TextChangedHandler {
        void onItemTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
