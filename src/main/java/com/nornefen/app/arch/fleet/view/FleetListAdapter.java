/*
 * Adapts a list of Fleet items to rows built from one item layout, each with a text line and a
 * menu icon. Binding sets the text and attaches a click handler to the icon. That handler opens a
 * popup menu for the row and hands the chosen item, with the row's fleet, to the MenuClickListener
 * given at construction, which decides what happens.
 */
package com.nornefen.app.arch.fleet.view;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.base.fleet.Fleet;
import com.wellaria.core.adapter.BaseAdapter2;

public class FleetListAdapter extends BaseAdapter2<Fleet, FleetListAdapter.ViewHolder> {

  private final MenuClickListener listener;

  public FleetListAdapter(Context context, MenuClickListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  protected int getItemLayoutRes(final int position) {
    // Every position uses the same row layout.
    return R.layout.item_fleet;
  }

  @Override
  protected ViewHolder createViewHolder(final View itemRootView, final int position) {
    return createViewHolderInstance(itemRootView, position);
  }

  @Override
  protected void bindItem(final int position, final ViewHolder holder,
      final Fleet fleet) {
    bindFleet(position, holder, fleet);
  }

  /**
   * Protected, so a subclass may return its own holder for a row.
   */
  protected ViewHolder createViewHolderInstance(final View itemRootView, final int position) {
    return new ViewHolder(itemRootView);
  }

  protected void bindFleet(final int position, final ViewHolder holder, final Fleet fleet) {
    // For a null fleet the text is left untouched and only the menu handler is set. Example: name
    // "AB 12" with vehicle type "VAN" shows "AB 12 (VAN)"; an empty or null name shows an empty
    // string.
    if (fleet != null) {
      if (TextUtils.isEmpty(fleet.getName())) {
        holder.tvPlate.setText("");
      } else {
        holder.tvPlate.setText(String.format("%s (%s)", fleet.getName(), fleet.getVehicleType()));
      }
    }

    // This is set on every bind, replacing the handler left from the holder's previous item, so
    // the popup acts on the fleet now shown.
    holder.ivMenu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        showPopupMenu(holder.ivMenu, fleet);
      }
    });
  }

  private void showPopupMenu(final View view, final Fleet fleet) {
    // A new popup is built on each tap and anchored to the menu icon.
    final PopupMenu popup = new PopupMenu(getContext(), view);
    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem menuItem) {
        // The listener's boolean tells the popup whether the click was handled.
        return listener.onMenuItemClick(menuItem, fleet);
      }
    });
    popup.getMenuInflater().inflate(R.menu.menu_fleet, popup.getMenu());
    popup.show();
  }

  public interface MenuClickListener {
    boolean onMenuItemClick(MenuItem item, Fleet fleet);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.vgFleet)
    ViewGroup vgFleet;
    @BindView(R.id.tvPlate)
    TextView tvPlate;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;

    public ViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
