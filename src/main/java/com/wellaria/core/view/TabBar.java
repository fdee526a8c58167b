/*
 * Keeps tab data in widgets; refresh turns it into one TextView child per tab in the same order,
 * and setSelectedWidget relies on that order by matching child i to widgets.get(i). setWidgets
 * only replaces the data, so refresh must follow before the views change. The selection and text
 * colours in place when refresh runs are applied to the views it builds. Each click goes through
 * setSelectedWidget with notify true, so a click and a notifying selection in code behave the
 * same.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of tabs, each an icon over a title. One tab is selected at a time; a click selects the tab
 * and tells the OnTabClickListener.
 */
public class TabBar<T extends TabBar.Tab<?>> extends LinearLayout {

    /**
     * Receives the tab a click selected, or the tab passed to setSelectedWidget with notify true.
     */
    public interface OnTabClickListener<T> {
        void onTabClick(T tab);
    }

    /**
     * A tab: its place in the bar, title and icon resources, and the object it stands for.
     */
    public static class Tab<O> {
        /**
         * position is stored for callers and is not used to order the views; list order decides
         * that.
         */
        protected final int position;
        protected final int titleRes;
        protected final int iconRes;
        protected final O object;

        public Tab(int position, int titleRes, int iconRes, O object) {
            this.position = position;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.object = object;
        }

        public int getPosition() {
            return position;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public O getObject() {
            return object;
        }
    }

    /**
     * After refresh the list order matches the order of the child views.
     */
    protected final List<T> widgets = new ArrayList<>();
    /**
     * Null until something is selected; matched with equals, so tabs compare by identity unless a
     * subclass overrides equals.
     */
    private T selectedWidget;
    private OnTabClickListener<T> onTabClickListener;
    /**
     * Null keeps the TextView's default colour.
     */
    private ColorStateList widgetTextColors;

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWidgets(List<T> tabs) {
        // The tabs are copied, so later changes to the caller's list don't reach the bar; null
        // leaves the bar with no tabs.
        widgets.clear();
        if (tabs != null) {
            widgets.addAll(tabs);
        }
    }

    /**
     * Builds a view per tab, in the bar's orientation, each sharing the bar's length equally.
     */
    public void refresh() {
        // Removes every child, including any added from XML, before building the tab views.
        removeAllViews();
        for (final T tab : widgets) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            if (tab.getTitleRes() != 0) {
                view.setText(tab.getTitleRes());
            }
            if (tab.getIconRes() != 0) {
                // The top slot puts the icon above the title.
                view.setCompoundDrawablesWithIntrinsicBounds(0, tab.getIconRes(), 0, 0);
            }
            if (widgetTextColors != null) {
                // A colour state list lets the selected tab take a different colour, as each
                // view's selected state is set just below.
                view.setTextColor(widgetTextColors);
            }
            view.setSelected(tab.equals(selectedWidget));
            view.setOnClickListener(v -> setSelectedWidget(tab, true));
            // Weight 1 with zero size along the bar splits its length equally, e.g. four tabs in
            // 400 px get 100 px each.
            LayoutParams params = getOrientation() == HORIZONTAL
                    ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1F);
            addView(view, params);
        }
    }

    public T getSelectedWidget() {
        return selectedWidget;
    }

    /**
     * Marks the tab selected; notify tells the OnTabClickListener as a click would.
     */
    public void setSelectedWidget(T tab, boolean notify) {
        // The tab is kept even when it isn't in widgets, in which case no view shows as selected.
        selectedWidget = tab;
        // Both counts bound the loop, since the views may be out of step with widgets when
        // setWidgets ran without refresh.
        for (int i = 0; i < getChildCount() && i < widgets.size(); i++) {
            getChildAt(i).setSelected(widgets.get(i).equals(tab));
        }
        // notify false changes the selection without a callback, e.g. when restoring a saved tab.
        if (notify && onTabClickListener != null) {
            onTabClickListener.onTabClick(tab);
        }
    }

    public void setOnTabClickListener(OnTabClickListener<T> onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setWidgetTextColorStateListResource(int colorRes) {
        // Only views built by the next refresh use the new colours.
        widgetTextColors = ContextCompat.getColorStateList(getContext(), colorRes);
    }

    /**
     * Whether a tab opens its screen by bringing an existing one to the front.
     */
    protected boolean isReorderEnabled() {
        // True in this class; a subclass may override it.
        return true;
    }
}
