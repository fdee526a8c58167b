/*
 * Shows a message in one TextView inside a vertical LinearLayout. The nested Builder collects a
 * type and a string resource and, building a fresh view, writes the view's private fields
 * directly. The type is only stored and read back through getType; nothing in the view changes
 * with it. A view inflated from XML keeps type 0 and empty text.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A short feedback message (a hint or a warning) shown to the user; made with its Builder.
 */
public class FeedbackView extends LinearLayout {

    private final TextView descriptionView;
    private int type;

    public FeedbackView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so descriptionView always exists before any Builder or getter
     * touches it.
     */
    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        descriptionView = new TextView(context);
        addView(descriptionView);
    }

    public int getType() {
        return type;
    }

    public CharSequence getDescription() {
        return descriptionView.getText();
    }

    public static class Builder {
        private final Context context;
        private int type;
        private int descriptionRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Takes a string resource id; 0, the default, means no description.
         */
        public Builder setDescription(int descriptionRes) {
            this.descriptionRes = descriptionRes;
            return this;
        }

        public FeedbackView build() {
            FeedbackView view = new FeedbackView(context);
            view.type = type;
            // setText with id 0 would fail to find a resource, so 0 leaves the text empty instead.
            if (descriptionRes != 0) {
                view.descriptionView.setText(descriptionRes);
            }
            return view;
        }
    }
}
