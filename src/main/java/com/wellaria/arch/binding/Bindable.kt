/*
 * The binding arrives already typed to the implementer's own generated binding class.
 */
package com.wellaria.arch.binding

import androidx.databinding.ViewDataBinding

/**
 * A screen that fills its data binding once the layout is inflated.
 */
interface Bindable<B : ViewDataBinding> {
    fun onBind(binding: B)
}
