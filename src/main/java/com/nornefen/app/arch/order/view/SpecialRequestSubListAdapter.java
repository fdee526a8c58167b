/*
 * Lists the sub-options of a special request in sorted order, showing each one's name and either a
 * driver-quote note or a price formatted by the config provider. Callers fill it through
 * setOptions and read a chosen row back with getOption. Rows reuse inflated views through the
 * holder stored in each view's tag.
 */
package com.nornefen.app.arch.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.SpecialRequestSubOption;
import com.nornefen.app.config.provider.ConfigProvider2;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpecialRequestSubListAdapter extends BaseAdapter {

  // region ViewHolder
  public static class ViewHolder {
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.tvPrice) TextView tvPrice;

    public ViewHolder(View rootView) {
      ButterKnife.bind(this, rootView);
    }
  }
  // endregion

  private final Context context;
  private final Lazy<ConfigProvider2> priceProvider;

  /**
   * Owned list; setOptions copies entries into it rather than keeping the caller's list.
   */
  private final List<SpecialRequestSubOption> options = new ArrayList<>();

  public SpecialRequestSubListAdapter(Context context, Lazy<ConfigProvider2> priceProvider) {
    this.context = context;
    this.priceProvider = priceProvider;
  }

  public void setOptions(List<SpecialRequestSubOption> options) {
    this.options.clear();
    this.options.addAll(options);
    // Sorted by the natural order of SpecialRequestSubOption, so positions can differ from the
    // order passed in; no change notification is sent here.
    Collections.sort(this.options);
  }

  @Override public int getCount() {
    return options.size();
  }

  @Override public Object getItem(int position) {
    return getOption(position);
  }

  public SpecialRequestSubOption getOption(int position) {
    return options.get(position);
  }

  @Override public long getItemId(int position) {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // A recycled view already carries its holder in its tag, so inflation and view lookups happen
    // only for new views.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_specialrequest_dialog, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    bindView(position, viewHolder);
    return convertView;
  }

  private void bindView(int position, ViewHolder holder) {
    SpecialRequestSubOption option = options.get(position);

    holder.tvDescription.setText(TextUtils.isEmpty(option.getName()) ? "" : option.getName());
    // Driver-quoted options show the fixed driver-quote text instead of a price.
    if (option.getIsQuoteByDriver()) {
      holder.tvPrice.setText(context.getString(R.string.records_quotebydriver));
    } else {
      holder.tvPrice.setText(priceProvider.get().formatPrice(option.getPrice()));
    }
  }
}
