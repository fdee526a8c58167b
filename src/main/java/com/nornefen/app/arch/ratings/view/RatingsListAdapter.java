/*
 * Adapter for the ratings list, built on BaseAdapter2. Every row uses item_ratings, holders are
 * built through newViewHolder, and bindItem casts each row's data to RatingDetail before writing
 * its title and its five star counts as text.
 */
package com.nornefen.app.arch.ratings.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.base.ratings.RatingDetail;
import com.wellaria.core.adapter.BaseAdapter2;

public  class RatingsListAdapter extends BaseAdapter2 {
  public RatingsListAdapter(Context context) {
    super(context);
  }

  @Override protected int getItemLayoutId(int position) {
    return R.layout.item_ratings;
  }

  @Override
  protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
    // Goes through the protected newViewHolder, so a subclass that overrides it decides which
    // holder is made.
    return newViewHolder(view, viewType);
  }

  protected ViewHolder newViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  @Override
  protected void bindItem(int position, RecyclerView.ViewHolder h, Object data) {
    // Items must be RatingDetail and holders must be this ViewHolder; anything else fails with
    // ClassCastException.
    bindRatingDetail(position, (ViewHolder) h, (RatingDetail) data);
  }

  protected void bindRatingDetail(int position, ViewHolder holder, RatingDetail item) {
    // A null item writes nothing, so a recycled row keeps the text of the item it showed before.
    // Each count appears as a plain number; for example, getRating1() returning 7 puts "7" in
    // tv1star.
    if(item != null) {
      holder.tvTitle.setText(item.getTitle());
      holder.tv1star.setText(Integer.toString(item.getRating1()));
      holder.tv2star.setText(Integer.toString(item.getRating2()));
      holder.tv3star.setText(Integer.toString(item.getRating3()));
      holder.tv4star.setText(Integer.toString(item.getRating4()));
      holder.tv5star.setText(Integer.toString(item.getRating5()));
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv5star) TextView tv5star;
    @BindView(R.id.tv4star) TextView tv4star;
    @BindView(R.id.tv3star) TextView tv3star;
    @BindView(R.id.tv2star) TextView tv2star;
    @BindView(R.id.tv1star) TextView tv1star;
    @BindView(R.id.tvTitle) TextView tvTitle;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
