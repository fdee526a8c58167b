/*
 * A single-method interface, so a lambda can serve as any button's callback.
 */
package com.wellaria.base.dialog;

/**
 * Click callback of the dialog buttons; it receives the dialog whose button was pressed.
 */
public interface OnClickListener {
    void onClick(AbstractDialog dialog);
}
