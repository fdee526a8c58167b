/*
 * Shows a dialog with one EditText and routes its text through three optional callbacks. The init
 * listener comes from the builder or from the setter, and it runs once the field is found in
 * setUI. The validator gates the confirm button in onClick. The confirmation listener receives the
 * text after the base positive handling in notifyPositiveClick. Only the init listener travels
 * through the builder; the other two must be set on the built dialog.
 */
package com.wellaria.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.wellaria.base.R;

/**
 * Dialog with one text field. The positive button first asks the validation listener; an input it
 * refuses keeps the dialog open and reaches no listener.
 */
public class InputDialog extends AbstractDialog<InputDialog.Builder> {

    protected EditText input;
    private InputInitListener inputInitListener;
    private InputValidationListener inputValidationListener;
    private InputConfirmationListener inputConfirmationListener;

    @Override
    protected void setBuilder(Builder builder) {
        super.setBuilder(builder);
        // Copied after the base setBuilder has run. A later setInputInitListener call on the
        // dialog replaces it, but only if that call comes before setUI, where the listener is
        // read.
        this.inputInitListener = builder.inputInitListener;
    }

    @Override
    protected void setUI(View view) {
        super.setUI(view);
        input = subView.findViewById(R.id.etInput);
        if (inputInitListener != null) {
            inputInitListener.onInit(input);
        }
    }

    private String getInput() {
        return input.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is checked, and only when a validator is set. Other buttons, and
        // a confirm with no validator, go straight to the base onClick. The validator gets the
        // field's current text, which may be empty.
        if (v.getId() == R.id.btnConfirm
                && inputValidationListener != null
                && !inputValidationListener.isValid(this, getInput())) {
            return;
        }
        super.onClick(v);
    }

    @Override
    protected void notifyPositiveClick() {
        // The base positive handling runs first. The field is read only afterwards, so the
        // listener sees the text as it stands once that handling has finished.
        super.notifyPositiveClick();
        if (inputConfirmationListener != null) {
            inputConfirmationListener.onConfirm(this, getInput());
        }
    }

    public void setInputInitListener(InputInitListener inputInitListener) {
        this.inputInitListener = inputInitListener;
    }

    public void setInputValidationListener(InputValidationListener inputValidationListener) {
        this.inputValidationListener = inputValidationListener;
    }

    public void setInputConfirmationListener(InputConfirmationListener inputConfirmationListener) {
        this.inputConfirmationListener = inputConfirmationListener;
    }

    public interface InputInitListener {
        void onInit(EditText input);
    }

    public interface InputValidationListener {
        boolean isValid(InputDialog dialog, String input);
    }

    public interface InputConfirmationListener {
        void onConfirm(InputDialog dialog, String input);
    }

    public static class Builder extends DialogBuilder<InputDialog, Builder> {

        private InputInitListener inputInitListener;

        public Builder(Context context) {
            super(context);
        }

        public Builder(Fragment host) {
            super(host);
        }

        public Builder setInputInitListener(InputInitListener listener) {
            this.inputInitListener = listener;
            return this;
        }

        @Override
        protected int getView() {
            return R.layout.dialog_input;
        }

        @Override
        public InputDialog build() {
            InputDialog dialog = new InputDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
