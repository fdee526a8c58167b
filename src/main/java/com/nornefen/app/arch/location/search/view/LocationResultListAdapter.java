/*
 * Shows place search results as rows with a name line and a sub-name line. getLayoutRes returns
 * the same row layout for every view type. createViewHolder wraps an inflated row in a holder that
 * binds its own views. bindViewHolder fills both texts from the item's getText and getSubText, and
 * routes taps on the row's group view through dispatchItemClick. Any PlaceSearchable subtype can
 * be listed, since only those two text getters are read.
 */
package com.nornefen.app.arch.location.search.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.core.adapter.BaseAdapter2;
import com.wellaria.location.specs.PlaceSearchable;

/**
 * Adapter for search results
 *
 */

public class LocationResultListAdapter<T extends PlaceSearchable> extends BaseAdapter2<T, LocationResultListAdapter.ViewHolder> {

  public LocationResultListAdapter(Context context){
    super(context);
  }

  /**
   * One row layout serves every view type, so the viewType argument is ignored.
   */
  @Override protected int getLayoutRes(int viewType) {
    return R.layout.item_location_search;
  }

  /**
   * The holder binds its views in its own constructor, so the returned holder has its fields set.
   */
  protected ViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  /**
   * Empty text or subtext clears the recycled view's previous value, so a reused row does not
   * show text from an earlier item.
   */
  protected void bindViewHolder(final int position, final ViewHolder holder, final T item) {

    if (!TextUtils.isEmpty(item.getText())) {
      holder.tvName.setText(item.getText());
    } else {
      holder.tvName.setText("");
    }

    if (!TextUtils.isEmpty(item.getSubText())) {
      holder.tvSubName.setText(item.getSubText());
    } else {
      holder.tvSubName.setText("");
    }

    // A new listener is set on every bind and replaces the one from the row's previous item. A tap
    // therefore reports the position and item from the most recent bind.
    holder.vgResult.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dispatchItemClick(position, v, holder, item);
      }
    });
  }

  /**
   * The three fields are package-visible so that the view binding can assign and clear them.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vgResult) ViewGroup vgResult;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvSubName) TextView tvSubName;

    public ViewHolder(View itemView) {
      super(itemView);

      // The lookup fails at construction if the layout lacks any of the three ids.
      ButterKnife.bind(this, itemView);
    }
  }
}
