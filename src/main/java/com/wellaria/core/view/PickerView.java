/*
 * A horizontal stepper made of a decrement button, a text view showing the selected string and an
 * increment button. The selection is an index into an owned list of strings. updateViews clamps
 * that index between minIndex and maxIndex, enables each button only when a step in its direction
 * is allowed, and shows the selected string. Every change, from a setter or a click, refreshes the
 * views before the listener is told, so the listener sees the clamped index. With no items, both
 * buttons stay disabled and no listener is called.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.util.CollectionUtils;
import com.wellaria.core.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Creates two of {@link android.widget.ImageButton} wrapping a textview
 */
public class PickerView extends LinearLayout implements View.OnClickListener {
    private final ArrayList<String> items = new ArrayList<String>();
    private ImageButton incrementButton;
    private ImageButton decrementButton;
    private TextView counterView;
    private OnPickerChangeListener changeListener;
    /**
     * Stays -1 after initViews until items are set, and is clamped into [minIndex, maxIndex]
     * whenever updateViews runs with items.
     */
    private int selectedIndex = 0;
    private int minIndex = 0;
    private int maxIndex = 0;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        items.clear();
        removeAllViews();
        initCounterView();
        initIncrementButton();
        initDecrementButton();
        // The add order sets the left-to-right layout: decrement, counter, increment.
        addView(decrementButton, buttonLayoutParams());
        addView(counterView, counterLayoutParams());
        addView(incrementButton, buttonLayoutParams());
        setOrientation(HORIZONTAL);
        // With the list still empty, -1 is neither clamped nor sent to the listener, and the
        // counter keeps its placeholder.
        setSelectedIndex(-1);
        updateViews();
    }

    private void initCounterView() {
        counterView = new TextView(getContext());
        counterView.setGravity(Gravity.CENTER);
        counterView.setText("-");
        counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
    }

    private void initIncrementButton() {
        incrementButton = new ImageButton(getContext());
        incrementButton.setImageResource(R.drawable.easy_add_increase);
        incrementButton.setScaleType(ImageView.ScaleType.CENTER);
        incrementButton.setMinimumHeight(getMinHeight());
        incrementButton.setMinimumWidth(getMinHeight());
        incrementButton.setBackgroundResource(R.drawable.card_selector);
        incrementButton.setOnClickListener(this);
    }

    private void initDecrementButton() {
        decrementButton = new ImageButton(getContext());
        decrementButton.setImageResource(R.drawable.easy_remove_decrease);
        decrementButton.setScaleType(ImageView.ScaleType.CENTER);
        decrementButton.setMinimumHeight(getMinHeight());
        decrementButton.setMinimumWidth(getMinHeight());
        decrementButton.setBackgroundResource(R.drawable.card_selector);
        decrementButton.setOnClickListener(this);
    }

    private int getMinHeight() {
        return getResources().getDimensionPixelSize(R.dimen.easy_btn_height);
    }

    private LayoutParams buttonLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private LayoutParams counterLayoutParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.weight = 1F;
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public String getSelectedItem() {
        // Returns null for an empty list; otherwise it reads the item at selectedIndex, which
        // updateViews keeps inside the list's range.
        return !CollectionUtils.isEmpty(items) ? items.get(selectedIndex) : null;
    }

    public void setSelectedItem(String value) {
        setSelectedIndex(indexOfItem(value));
    }

    public int indexOfItem(String value) {
        // A value not in the list maps to 0, the same result as the first item, so setSelectedItem
        // with an unknown value selects index 0, or minIndex after clamping.
        return !CollectionUtils.isEmpty(items) && items.contains(value) ? items.indexOf(value) : 0;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        updateViews();
        notifyListener();
    }

    /**
     * The bounds setters don't refresh the views; new limits take effect at the next updateViews.
     */
    public void setMinIndex(int minIndex) {
        this.minIndex = minIndex;
    }

    public int getMinIndex() {
        return this.minIndex;
    }

    public int getMaxIndex() {
        return this.maxIndex;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public boolean hasItems() {
        return !CollectionUtils.isEmpty(items);
    }

    /**
     * Returns the live list; changing it directly leaves maxIndex and the counter text as they
     * were.
     */
    public ArrayList<String> getItems() {
        return this.items;
    }

    public void setItems(String[] items) {
        setItems(Arrays.asList(items));
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        // Max is updated before the selection, so clamping uses the new list's last index.
        setMaxIndex(this.items.size() - 1);
        // Resets the selection to 0, which updateViews raises to minIndex if a larger minimum was
        // kept from earlier.
        setSelectedIndex(0);
        updateViews();
    }

    public TextView getCounterView() {
        return counterView;
    }

    public void setOnPickerChangeListener(OnPickerChangeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == incrementButton) {
            // Steps only inside the bounds, so a click at either edge changes nothing and fires no
            // callback.
            if (hasItems() && selectedIndex < maxIndex) {
                selectedIndex += 1;
                updateViews();
                notifyListener();
            }
        } else if (v == decrementButton) {
            if (hasItems() && selectedIndex > minIndex) {
                selectedIndex -= 1;
                updateViews();
                notifyListener();
            }
        }
    }

    private void notifyListener() {
        if (changeListener != null && hasItems()) {
            changeListener.onSelectionChanged(this, selectedIndex, items.get(selectedIndex));
        }
    }

    private void updateViews() {
        // Both buttons start disabled, so an empty list leaves them off. With three items, min 0
        // and index 2, only decrement is enabled and the counter shows the third string.
        decrementButton.setEnabled(false);
        incrementButton.setEnabled(false);
        if (hasItems()) {
            if (selectedIndex < minIndex) selectedIndex = minIndex;
            if (selectedIndex > maxIndex) selectedIndex = maxIndex;
            if (selectedIndex > minIndex) decrementButton.setEnabled(true);
            if (selectedIndex < maxIndex) incrementButton.setEnabled(true);
            counterView.setText(items.get(selectedIndex));
        }
    }

    public void setText(String text) {
        // Replaces the shown text only until the next updateViews writes the selected item back.
        counterView.setText(text);
    }

    public interface OnPickerChangeListener {
        void onSelectionChanged(PickerView picker, int index, String item);
    }
}
