/*
 * Abstract data-binding class for the order remarks form. It exposes the submit button, remarks
 * input, progress bar and remaining-count text, and it declares the view-model setter that the
 * implementation uses to drive them. The inflate methods wrap the
 * fragment_other_comment_order_rejection layout.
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

import com.wellaria.app.history.view.OrderRemarksViewModel;

public abstract class OrderRemarksBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText remarksInput;
    public final ProgressBar loadingBar;
    public final TextView remainingCount;
    protected OrderRemarksViewModel viewModel;

    protected OrderRemarksBinding(Object obj, View view, int i, Button submitButton,
        EditText editText, ProgressBar progressBar, TextView textView) {
        super(obj, view, i);
        // The views come from the implementation's bindings array, in the order its constructor
        // passes them.
        this.submitButton = submitButton;
        this.remarksInput = editText;
        this.loadingBar = progressBar;
        this.remainingCount = textView;
    }

    /**
     * The implementation stores the view model, marks it dirty and rebinds the count, submit state
     * and progress bar.
     */
    public abstract void setViewModel(OrderRemarksViewModel orderRemarksViewModel);

    public static OrderRemarksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderRemarksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The explicit type argument on inflateInternal replaces a cast; the layout must still map
        // to a subclass of this binding.
        return ViewDataBinding.<OrderRemarksBinding>inflateInternal(inflater, R.layout.fragment_other_comment_order_rejection, root, attachToRoot, component);
    }
}
