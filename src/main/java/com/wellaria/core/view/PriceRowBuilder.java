/*
 * Setters chain, and the target can be swapped with apply called again for each row; colour and
 * style stay 0 until they are set.
 */
package com.wellaria.core.view;

import android.widget.TextView;

/**
 * Keeps a text colour and style and applies them to the value view of each price row it is
 * pointed at, so the rows of one card look alike.
 */
public class PriceRowBuilder {

    private int textColor;
    private int textStyle;
    private TextView target;

    public PriceRowBuilder textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public PriceRowBuilder textStyle(int textStyle) {
        this.textStyle = textStyle;
        return this;
    }

    public PriceRowBuilder target(TextView target) {
        this.target = target;
        return this;
    }

    /**
     * Styles the current target; does nothing without one.
     */
    public void apply() {
        if (target == null) {
            return;
        }
        // textColor is a colour value, not a resource id; left at 0 it is fully transparent.
        target.setTextColor(textColor);
        // Keeps the current typeface family and changes only its style, e.g. Typeface.BOLD.
        target.setTypeface(target.getTypeface(), textStyle);
    }
}
