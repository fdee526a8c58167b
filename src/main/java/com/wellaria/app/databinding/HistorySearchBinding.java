/*
 * Data-binding base for the history keyword search screen, inflated from
 * R.layout.fragment_order_experience_comments. It exposes the search button, keyword input,
 * progress bar and status text, plus a HistoryViewModel variable. The subclass binds that variable
 * through setViewModel to drive the status text, the button state and the progress bar's
 * visibility.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.wellaria.app.R;
import androidx.databinding.DataBindingUtil;

import com.wellaria.app.history.view.HistoryViewModel;

public abstract class HistorySearchBinding extends ViewDataBinding {

    public final Button searchButton;
    public final EditText keywordInput;
    public final ProgressBar progressBar;
    public final TextView statusText;
    protected HistoryViewModel mViewModel;

    protected HistorySearchBinding(Object obj, View view, int i, Button button, EditText editText,
                                   ProgressBar progressBar, TextView textView) {
        super(obj, view, i);
        searchButton = button;
        keywordInput = editText;
        this.progressBar = progressBar;
        statusText = textView;
    }

    public abstract void setViewModel(HistoryViewModel viewModel);


    /**
     * Uses DataBindingUtil's default component. The four-argument form lets a caller supply
     * another component.
     */
    public static HistorySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HistorySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic call returns the inflated binding typed by the assignment, so the layout
        // must generate a HistorySearchBinding or the call fails at runtime.
        return ViewDataBinding.<HistorySearchBinding>inflateInternal(inflater, R.layout.fragment_order_experience_comments, root, attachToRoot, component);
    }
}
