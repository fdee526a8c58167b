/*
 * Data-binding adapters that give SwipeRefreshLayout a colour scheme attribute and a two-way
 * isRefreshing attribute. The setter writes the state, the listener adapter fires the binding's
 * change event when the user pulls to refresh, and the inverse adapter reads the current state
 * back into the bound property.
 */
package app.ui.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("colorSchemeResource")
fun setColorSchemeResources(
    swipeRefreshLayout: SwipeRefreshLayout,
    colorResIds: IntArray
) {
    swipeRefreshLayout.setColorSchemeColors(*colorResIds)
}

@BindingAdapter("isRefreshing")
fun setIsRefreshing(swipeRefreshLayout: SwipeRefreshLayout, newValue: Boolean) {
    // Only update when the state actually changes to avoid re-triggering the binding
    if (swipeRefreshLayout.isRefreshing != newValue) {
        swipeRefreshLayout.isRefreshing = newValue
    }
}

@BindingAdapter("android:isRefreshingAttrChanged")
fun setIsRefreshingListener(
    swipeRefreshLayout: SwipeRefreshLayout,
    bindingListener: InverseBindingListener?
) {
    // A null listener leaves whatever refresh listener the layout already has.
    if (bindingListener != null) {
        // setOnRefreshListener keeps one listener, so this replaces any refresh listener set
        // earlier on the layout.
        swipeRefreshLayout.setOnRefreshListener {
            bindingListener.onChange()
        }
    }
}

@InverseBindingAdapter(attribute = "isRefreshing", event = "android:isRefreshingAttrChanged")
fun isRefreshing(swipeRefreshLayout: SwipeRefreshLayout): Boolean {
    return swipeRefreshLayout.isRefreshing
}
