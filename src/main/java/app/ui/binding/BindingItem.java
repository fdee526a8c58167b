/*
 * Marker interface with no methods that ties an item type to a data-binding class.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public interface BindingItem<T extends ViewDataBinding> {
}
