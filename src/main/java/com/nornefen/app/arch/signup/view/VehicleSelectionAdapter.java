/*
 * Lists vehicles as radio buttons for a ListView and keeps a single selection as an index.
 * Clicking a row calls select, which stores the index, tells VehicleSelectListener and redraws, so
 * each row's checked state follows that index. getSelectedKey turns the index into the vehicle's
 * key, or null when nothing valid is selected. setVehicles replaces the list without redrawing it.
 */
package com.nornefen.app.arch.signup.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleSelectionAdapter extends BaseAdapter {

  private List<Vehicle> vehicles = new ArrayList();
  private final Context context;
  /**
   * A value of -1 means nothing is selected, and getSelectedKey returns null while it holds.
   */
  private int selectedPosition = -1;
  private final VehicleSelectListener listener;

  @Override
  public int getCount() {
    return vehicles.size();
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // Rows are reused: a new view gets a ViewHolder stored as its tag, and a reused view gets its
    // holder back from the tag.
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_vehicle, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    // The click listener is bound again on every call, because a reused view may now show a
    // different position.
    bindClickListener(viewHolder, position);
    bindView(viewHolder, position);
    return convertView;
  }

  private void bindClickListener(ViewHolder viewHolder, final int position) {
    viewHolder.rb_vehicle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        select(position);
      }
    });
  }

  private void bindView(ViewHolder viewHolder, int position) {
    viewHolder.rb_vehicle.setText(TextUtils.isEmpty(vehicles.get(position).getName()) ? "" : vehicles.get(position).getName());
    // The checked state is derived from the stored index, so after select redraws, only the chosen
    // row stays checked.
    viewHolder.rb_vehicle.setChecked(position == getSelectedPosition());
  }

  public VehicleSelectionAdapter(Context context, VehicleSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void select(final int position) {
    // Positions outside the list are ignored; for example, 3 with three vehicles changes nothing
    // and calls no listener.
    if (position >= 0 && position < vehicles.size()) {
      selectedPosition = position;
      if (listener != null) {
        listener.onVehicleSelected(vehicles.get(position));
      }
      notifyDataSetChanged();
    }
  }

  public String getSelectedKey() {

    // Because the range is checked here, an index left stale by a shorter list gives null; for
    // example, index 2 with two vehicles.
    return selectedPosition < 0 || selectedPosition > vehicles.size() - 1 ?
        null : vehicles.get(selectedPosition).getKey();
  }

  public void setVehicles(List<Vehicle> vehicles) {
    // The selected index is kept, and no redraw happens here.
    this.vehicles = vehicles;
  }

  public static class ViewHolder {
    @BindView(R.id.rb_vehicle) RadioButton rb_vehicle;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  public interface VehicleSelectListener {
    void onVehicleSelected(Vehicle data);
  }
}
