/*
 * Shows a row of up to six boxed digit cells over one hidden, transparent EditText that receives
 * all typing. The cells are built from styled attributes during construction. The EditText is
 * added last, so child indexes 0 to pinDigits-1 are cells and index pinDigits is the input field.
 * Every text change redraws each cell, masked or not, moves the selected state to the next empty
 * cell, and notifies listeners. A touch focuses the hidden field and opens the soft keyboard, and
 * layout places the cells left to right at a fixed size and spacing.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellaria.core.R;

public class PinEntryView extends ViewGroup {
    
    /**
     * Fetched once in the constructor and used by onTouchEvent to open the keyboard for the hidden
     * field.
     */
    private InputMethodManager inputMethodManager;
    /**
     * The outer focus listener is kept here because setOnFocusChangeListener is overridden; the
     * hidden field's focus listener calls it with this view as the source.
     */
    private OnFocusChangeListener onFocusChangeListener;
    private OnPinEnteredListener onPinEnteredListener;
    private OnPinUpdateListener onPinUpdateListener;
    /**
     * Hidden input that holds the real PIN text; its length decides which cells show text and
     * which cell is selected.
     */
    private EditText editText;
    
    /**
     * Drawn in each filled cell instead of the typed character; a null or empty mask shows the
     * actual character instead.
     */
    private String mask = "*";
    /**
     * Hint text shown in every empty cell.
     */
    private String hint = "0";
    private int digitWidth;
    private int digitHeight;
    private int digitSpacing;
    private int digitTextSize;
    private int digitElevation;
    private int digitBackground;
    private int digitTextColor;
    private int inputType;
    /**
     * Number of cells, read from the pinDigits attribute with a default of 4 and capped at
     * MAX_PINS; it is also the input length limit.
     */
    private int pinDigits;
    
    public interface OnPinEnteredListener {
        void onPinEntered(String pin);
    }
    
    public interface OnPinUpdateListener {
        void onPinUpdated(String pin);
    }
    
    /**
     * Upper bound on cells, equal to the number of ids below; cell i takes ids[i].
     */
    public static final int MAX_PINS = 6;
    private static final int[] ids = {
            R.id.pin1,
            R.id.pin2,
            R.id.pin3,
            R.id.pin4,
            R.id.pin5,
            R.id.pin6,
    };
    
    public PinEntryView(Context context) {
        this(context, null);
    }
    
    public PinEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public PinEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        initPinEntryAttrs(context, attrs);
    }
    
    private void initPinEntryAttrs(Context context, AttributeSet attrs) {
        // Every styled attribute is read into fields first, because createDigitView and addViews
        // use those fields when the children are created at the end.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PinEntryView);
        pinDigits = typedArray.getInt(R.styleable.PinEntryView_pinDigits, 4);
        inputType = typedArray.getInt(R.styleable.PinEntryView_pinInputType, InputType.TYPE_CLASS_NUMBER);
        // Dimension defaults are given in dp or sp and converted to pixels with the screen
        // density; for example, 50dp at density 2.0 becomes 100px.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        digitWidth = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitWidth,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, metrics));
        digitHeight = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitHeight,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, metrics));
        digitSpacing = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitSpacing,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics));
        digitTextSize = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, metrics));
        // Elevation is read only on API 21 and later; on older versions it stays 0, which also
        // drops the elevation offsets in layout and measure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            digitElevation = typedArray.getDimensionPixelSize(R.styleable.PinEntryView_digitElevation, 0);
        }
        Resources.Theme theme = getContext().getTheme();
        TypedValue typedValue = new TypedValue();
        // The default cell background is the theme's window background resource.
        theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true);
        digitBackground = typedArray.getResourceId(R.styleable.PinEntryView_digitBackground, typedValue.resourceId);
        TypedValue textColorValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.textColorPrimary, textColorValue, true);
        // textColorPrimary usually resolves to a color state list resource, so its default color
        // is taken; when no resource id is set, the raw color in data is used.
        int defaultTextColor = textColorValue.resourceId != 0
                ? ContextCompat.getColorStateList(getContext(), textColorValue.resourceId).getDefaultColor()
                : textColorValue.data;
        digitTextColor = typedArray.getColor(R.styleable.PinEntryView_digitTextColor, defaultTextColor);
        String digitMask = typedArray.getString(R.styleable.PinEntryView_digitMask);
        if (digitMask != null) {
            mask = digitMask;
        }
        String digitHint = typedArray.getString(R.styleable.PinEntryView_digitHint);
        if (digitHint != null) {
            hint = digitHint;
        }
        // The clamp runs after reading but before addViews, so the cell loop never reads ids past
        // its six entries.
        if (pinDigits > MAX_PINS) {
            pinDigits = MAX_PINS;
        }
        typedArray.recycle();
        addViews();
    }
    
    private void addViews() {
        for (int i = 0; i < pinDigits; i++) {
            addView(createDigitView(ids[i]));
        }
        // Added after all cells, so it is always child index pinDigits, which onLayout relies on.
        editText = new EditText(getContext());
        editText.setId(R.id.pinField);
        // A transparent background and text, plus a hidden cursor, keep the field invisible while
        // it still takes focus and input.
        editText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        editText.setTextColor(getResources().getColor(android.R.color.transparent));
        editText.setCursorVisible(false);
        // Caps typed input at pinDigits characters, so the text length stays within 0..pinDigits.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinDigits)});
        editText.setInputType(inputType);
        // Stops the keyboard from opening a full-screen editing area, for example in landscape.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editText.setOnFocusChangeListener(getHostFocusChangeListener());
        editText.addTextChangedListener(getHostTextCHangeListener());
        addView(editText);
    }
    
    private TextView createDigitView(int id) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        textView.setHint(hint);
        textView.setWidth(digitWidth);
        textView.setHeight(digitHeight);
        textView.setBackgroundResource(digitBackground);
        textView.setTextColor(digitTextColor);
        // The size is passed as pixels because digitTextSize was already converted from sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, digitTextSize);
        textView.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.setElevation(digitElevation);
        }
        return textView;
    }
    
    private OnFocusChangeListener getHostFocusChangeListener() {
        // Selects only the cell where the next character will go, and keeps the last cell selected
        // once all are full. With length 2 of 4, cell 2 is selected; with length 4, cell 3 is
        // selected. Losing focus clears every selection.
        return (view, hasFocus) -> {
            int length = editText.getText().length();
            for (int i = 0; i < pinDigits; i++) {
                View child = getChildAt(i);
                child.setSelected(hasFocus
                        && (i == length || (i == pinDigits - 1
                                               && length == pinDigits)));
            }
            // Keeps the hidden cursor at the end, so typing appends and deleting removes the last
            // character.
            editText.setSelection(length);
            if (onFocusChangeListener != null) {
                // Forwards to the outer listener with this view, not the hidden field, as the
                // source.
                onFocusChangeListener.onFocusChange(this, hasFocus);
            }
        };
    }
    
    private TextWatcher getHostTextCHangeListener() {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                TextView textView;
                for (int i = 0; i < pinDigits; i++) {
                    final View child = getChildAt(i);
                    textView = (TextView)child;
                    // Cell text is refreshed on every change, even without focus, for example
                    // after setText or clearText.
                    updatePinText(editable, i, textView);
                    // Selection moves only while the field has focus, using the same rule as the
                    // focus listener.
                    if (editText.hasFocus()) {
                        boolean selected;
                        if (i == length
                                || (i == pinDigits - 1
                                                && length == pinDigits)) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        child.setSelected(selected);
                    }
                }
                // The entered callback fires only when the length equals pinDigits; the update
                // callback fires on every change, including a clear.
                notifyPinEntered(editable, length);
                notifyPinUpdated(editable);
            }
            
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
    }
    
    private void notifyPinEntered(Editable pin, int pinDigitcount) {
        if (pinDigitcount == pinDigits) {
            if (onPinEnteredListener != null) {
                onPinEnteredListener.onPinEntered(pin.toString());
            }
        }
    }
    
    private void notifyPinUpdated(Editable pin) {
        if (onPinUpdateListener != null) {
            onPinUpdateListener.onPinUpdated(pin.toString());
        }
    }
    
    /**
     * Cell i shows the mask, or the i-th character when the mask is empty, if the text reaches
     * that far; otherwise it is emptied so the hint shows. With text "12" and mask "*", cells 0
     * and 1 show "*" and the later cells show the hint.
     */
    private void updatePinText(Editable editable, int i, TextView child) {
        if (editable.length() > i) {
            if (mask == null || mask.length() == 0) {
                child.setText(String.valueOf(editable.charAt(i)));
            } else {
                child.setText(mask);
            }
        } else {
            child.setText("");
        }
    }
    
    public void clearText() {
        // Runs through the text watcher, so all cells are emptied and the update listener receives
        // an empty string.
        editText.setText("");
    }
    
    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }
    
    public int getPinDigits() {
        return pinDigits;
    }
    
    public Editable getText() {
        return editText.getText();
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cells sit at a fixed pitch of digitWidth plus digitSpacing, shifted right by the
        // elevation and down by half of it. With width 100px, spacing 40px, and no padding or
        // elevation, cell 2 spans x 280 to 380.
        for (int i = 0; i < pinDigits; i++) {
            View child = getChildAt(i);
            int left = (digitWidth * i)
                               + (i > 0 ? (digitSpacing * i) : 0);
            child.layout(getPaddingLeft() + left + digitElevation, getPaddingTop() + (digitElevation / 2),
                    getPaddingLeft() + left + digitElevation + digitWidth,
                    getPaddingTop() + (digitElevation / 2) + digitHeight);
        }
        // The hidden field is laid out one pixel wide at the left edge and full height, so it can
        // hold focus without covering the cells.
        getChildAt(pinDigits).layout(0, 0, 1, getMeasuredHeight());
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the width of the cell row alone: with 4 cells of 100px and 40px spacing, 4*100 +
        // 3*40 = 520px. The view's size adds padding and twice the elevation on each axis, and the
        // parent's measure specs are not consulted.
        int childWidth = (digitWidth * pinDigits) + (digitSpacing * (pinDigits - 1));
        setMeasuredDimension(getPaddingLeft() + childWidth + getPaddingRight()
                             + digitElevation * 2, getPaddingTop() + +digitHeight + getPaddingBottom()
                                                   + digitElevation * 2);
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch down focuses the hidden field, opens the keyboard, and consumes the event, so
        // the rest of that gesture is delivered to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, 0);
            return true;
        }
        return super.onTouchEvent(event);
    }
    
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }
    
    public void setOnPinEnteredListener(OnPinEnteredListener onPinEnteredListener) {
        this.onPinEnteredListener = onPinEnteredListener;
    }
    
    public void setOnPinUpdateListener(OnPinUpdateListener onPinUpdateListener) {
        this.onPinUpdateListener = onPinUpdateListener;
    }
    
    public void setText(CharSequence charSequence) {
        // Longer input is cut to pinDigits characters before it is set; for example, "123456" with
        // 4 cells becomes "1234". A full-length value fires the entered listener through the
        // watcher.
        if (charSequence.length() > pinDigits) {
            charSequence = charSequence.subSequence(0, pinDigits);
        }
        editText.setText(charSequence);
    }
    
    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false makes children show pressed states at once, rather than after the tap
        // delay used for scrolling containers.
        return false;
    }
    
    /**
     * Parcelable state that carries the hidden field's text alongside the superclass state.
     */
    static class SavedState extends BaseSavedState {
        String editTextValue;
        
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }
            
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        
        @Override
        public void writeToParcel(Parcel destination, int flags) {
            super.writeToParcel(destination, flags);
            // Written after the superclass state; the Parcel constructor reads the fields back in
            // the same order.
            destination.writeString(editTextValue);
        }
        
        public SavedState(Parcelable superState) {
            super(superState);
        }
        
        private SavedState(Parcel in) {
            super(in);
            editTextValue = in.readString();
        }
    }
}
