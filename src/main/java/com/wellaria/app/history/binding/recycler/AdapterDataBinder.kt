package com.wellaria.app.history.binding.recycler

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.DataSetter

object AdapterDataBinder {

    @JvmStatic
    fun <T> setAdapterData(
        recyclerView: RecyclerView,
        `object`: T
    ) {

        // Adapters that do not implement DataSetter, or a missing adapter, leave the data
        // untouched.
        when (val adapter = recyclerView.adapter) {
            is DataSetter<*> -> {
                // The adapter's type argument is erased at runtime, so this cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                (adapter as DataSetter<T>).setData(`object`)
            }
        }
    }
}
