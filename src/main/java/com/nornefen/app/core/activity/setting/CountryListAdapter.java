/*
 * Shows the repository's country list as single-choice rows and tracks which country is selected.
 * The constructor preselects the row whose code matches the initial country. Each getView reuses
 * or inflates a row, fills it from the current selection and enabled flag, and installs a click
 * handler. A click or a setEnabled call changes adapter state and then calls notifyDataSetChanged,
 * so every visible row is redrawn from that state. Callers read the choice through
 * getSelectedCountry.
 */
package com.nornefen.app.core.activity.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.config.Country;
import com.nornefen.app.config.CountryRepository;

import java.util.List;

public class CountryListAdapter extends BaseAdapter {

  private final Context context;
  private final List<Country> countries;

  /**
   * The checked row is the one whose country equals this object; it is null until a code matches
   * or a row is clicked.
   */
  private Country selectedCountry;
  private Country initialCountry;
  private boolean enabled = true;

  /**
   * The initial country must be non-null, because selectInitial reads its code.
   */
  public CountryListAdapter(Context context, Country initial) {
    this.context = context;
    initialCountry = initial;
    countries = CountryRepository.getCountries();
    selectInitial();
  }

  /**
   * Matches by code, not by identity, so a separately built Country with the same code still
   * selects the repository entry; with duplicate codes the last one wins, and with no match the
   * selection stays null.
   */
  private void selectInitial() {
    for (Country country : countries) {
      if (country.code.equals(initialCountry.code)) {
        selectedCountry = country;
      }
    }
  }

  /**
   * Guards a null list from the repository, reporting zero rows.
   */
  @Override public int getCount() {
    return countries != null ? countries.size() : 0;
  }

  @Override public Object getItem(int i) {
    return getCountry(i);
  }

  public Country getCountry(int i) {
    return countries.get(i);
  }

  @Override public long getItemId(int i) {
    // Every row reports id 0.
    return 0;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled row already carries its holder as a tag, so inflation and view lookup happen only
    // for new rows.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.item_country, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }
    else {
      holder = (ViewHolder) convertView.getTag();
    }

    bindRow(position, holder);

    bindClick(position, holder);

    return convertView;
  }

  private void bindRow(int position, ViewHolder holder) {
    Country country = countries.get(position);

    // Exactly one row is checked when the selection is set, because each redraw compares every row
    // with the same field.
    holder.rbCountry.setChecked(country.equals(selectedCountry));
    holder.tvCountry.setText(context.getString(country.details.nameRes));
    holder.ivFlag.setBackgroundResource(country.details.flagRes);
    holder.vgCountry.setEnabled(enabled);
    holder.rbCountry.setEnabled(enabled);
  }

  private void bindClick(final int position, ViewHolder holder) {
    // TODO: could just use tag = position and change setOnClickListener to be common
    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override public void onClick(final View v) {
        // The position is captured when the row is bound; a rebind of a recycled row replaces the
        // listener, so it always matches the row's current item.
        selectedCountry = countries.get(position);

        CountryListAdapter.this.notifyDataSetChanged();
      }
    };

    holder.vgCountry.setOnClickListener(clickListener);
    holder.rbCountry.setOnClickListener(clickListener);
  }

  public Country getSelectedCountry() {
    return selectedCountry;
  }

  /**
   * Redraws all rows so that each one picks up the new enabled state in bindRow.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;

    notifyDataSetChanged();
  }

  public static class ViewHolder {

    @BindView(R.id.vgCountry) ViewGroup vgCountry;
    @BindView(R.id.ivFlag) ImageView ivFlag;
    @BindView(R.id.tvCountry) TextView tvCountry;
    @BindView(R.id.rbCountry) RadioButton rbCountry;

    public ViewHolder(View rootView) {
      ButterKnife.bind(this, rootView);
    }
  }
}
