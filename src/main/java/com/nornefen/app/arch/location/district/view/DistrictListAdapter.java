/*
 * Feeds a RecyclerView in which each item is an area: a key DistrictDetail naming it and the list
 * of its districts. Binding a card sets the area title, then inflates one clickable row per named
 * district into the card's container by hand. A tap on a row reports the card's position and that
 * district to the listener given to setListener.
 */
package com.nornefen.app.arch.location.district.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.base.cache.DistrictDetail;
import com.nornefen.app.arch.location.search.view.RouteSuggestionListAdapter;
import com.wellaria.core.adapter.BaseAdapter2;
import com.wellaria.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Map;

public class DistrictListAdapter
    extends BaseAdapter2<DistrictListAdapter.AreaViewHolder, Map.Entry<DistrictDetail, ArrayList<DistrictDetail>>> {

  /**
   * Stays null until setListener is called, and taps made before then are dropped.
   */
  private RouteSuggestionListAdapter.OnRouteSelectListener<DistrictDetail> listener;

  public DistrictListAdapter(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutResId(int viewType) {
    return R.layout.view_districts;
  }

  @Override
  protected AreaViewHolder createViewHolder(View view, int viewType) {
    return createAreaViewHolder(view, viewType);
  }

  /**
   * Kept apart from createViewHolder so that a subclass can return its own AreaViewHolder.
   */
  protected AreaViewHolder createAreaViewHolder(View view, int viewType) {
    return new AreaViewHolder(view);
  }

  @Override
  protected void bindViewHolder(int position, AreaViewHolder holder,
      Map.Entry<DistrictDetail, ArrayList<DistrictDetail>> item) {
    bindAreaViewHolder(position, holder, item);
  }

  protected void bindAreaViewHolder(final int position, AreaViewHolder holder,
                                    Map.Entry<DistrictDetail, ArrayList<DistrictDetail>> dataItem) {

    DistrictDetail dataKey = dataItem.getKey();
    ArrayList<DistrictDetail> dataValue = dataItem.getValue();

    // An entry with no area key or no districts leaves the holder's views untouched.
    if (dataKey == null || CollectionUtils.isEmpty(dataValue)) {
      return;
    }

    if (!TextUtils.isEmpty(dataKey.getName())) {
      holder.tvArea.setText(dataKey.getName());
    }

    // Only the first card gets an extra top margin of card_padding, which spaces it from the top
    // of the list.
    if (position == 0) {
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
      layoutParams.topMargin = (int) getContext().getResources()
          .getDimension(R.dimen.card_padding);
      holder.itemView.setLayoutParams(layoutParams);
    }
    // Holders are recycled, so rows left over from an earlier area must be removed before the new
    // rows are added.
    holder.lvDistricts.removeAllViews();
    bindDistricts(holder, position, dataValue);

  }

  private void bindDistricts(AreaViewHolder holder, final int position,
      ArrayList<DistrictDetail> data) {
    for (final DistrictDetail districtDetail : data) {
      // Null districts and districts with an empty name get no row.
      if (districtDetail != null && !TextUtils.isEmpty(districtDetail.getName())) {
        DistrictViewHolder districtViewHolder = new DistrictViewHolder(
            LayoutInflater.from(holder.lvDistricts.getContext())
                .inflate(R.layout.item_location_district, holder.lvDistricts, false));

        districtViewHolder.name.setText(districtDetail.getName());

        districtViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (DistrictListAdapter.this.listener != null) {
              // position is the card's position captured at bind time, not the district's index.
              // For example, tapping the third district of the second card reports 1.
              DistrictListAdapter.this.listener.onLocationSelected(position, districtDetail);
            }
          }
        });

        holder.lvDistricts.addView(districtViewHolder.itemView);
      }
    }
  }

  public void setListener(RouteSuggestionListAdapter.OnRouteSelectListener<DistrictDetail> listener) {
    this.listener = listener;
  }

  public static class DistrictViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvName)
    TextView name;

    public DistrictViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public static class AreaViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.lvDistricts)
    ViewGroup lvDistricts;

    public AreaViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
