/*
 * The callback AbstractRecyclerAdapter invokes with the click-time position, the clicked view, the
 * holder and the current item.
 */
package com.wellaria.core.adapter;

import android.view.View;

/**
 * Told when a row of an AbstractRecyclerAdapter is clicked, with the row's item.
 */
public interface OnItemClickListener<T, VH> {

    void onItemClick(int position, View view, VH viewHolder, T item);
}
