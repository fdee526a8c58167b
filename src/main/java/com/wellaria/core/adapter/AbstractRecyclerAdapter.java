/*
 * Base RecyclerView adapter that owns its item list and wires row clicks, leaving layouts, holders
 * and binding to subclasses. RecyclerView first calls onCreateViewHolder, which inflates the
 * layout from getLayoutId and passes it to the subclass factory. It then calls onBindViewHolder,
 * which binds the item and attaches the click handler. Callers change the rows through
 * replaceItems.
 */
package com.wellaria.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: subclasses name the row layout per view type, make
 * the holder from the inflated row and bind an item to it. A click on a row goes to the
 * OnItemClickListener with the row's position and item.
 */
public abstract class AbstractRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected final List<T> items = new ArrayList<>();
    /**
     * -1 means no row is chosen; a handled click or setSelectedIndex changes it.
     */
    protected int selectedIndex = -1;
    private OnItemClickListener<T, VH> onItemClickListener;

    public AbstractRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list is copied, so later changes to it do not reach the adapter; null starts the
     * adapter empty.
     */
    public AbstractRecyclerAdapter(Context context, List<T> items) {
        this(context);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract VH onCreateViewHolder(View view, int viewType);

    protected abstract void bindData(int position, VH viewHolder, T item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        final T item = items.get(position);
        bindData(position, holder, item);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind, because rows can
            // move after binding. NO_POSITION means the row is being removed, and that click is
            // ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                selectedIndex = adapterPosition;
                onItemClickListener.onItemClick(adapterPosition, view, holder,
                        items.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list; changing it directly needs a notify call before the rows refresh.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Shows exactly the given items; null shows none.
     */
    public void replaceItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnItemClickListener(OnItemClickListener<T, VH> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
