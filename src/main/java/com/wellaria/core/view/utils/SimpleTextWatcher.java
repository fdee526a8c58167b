/*
 * Implements all three TextWatcher callbacks with empty bodies, so a subclass or anonymous
 * instance overrides only the one it needs and inherits no-ops for the other two.
 */
package com.wellaria.core.view.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that does nothing, so that users override only the callbacks they need.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
