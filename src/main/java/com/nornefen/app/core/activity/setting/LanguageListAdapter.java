/*
 * Shows a given list of languages as single-choice rows. The constructor copies the list and
 * preselects the entry whose code matches the current code, ignoring case. getView reuses or
 * inflates a row, checks its radio button when the row's language equals the selection, and
 * installs a click handler. The handler updates the selection and redraws all rows, which keeps
 * one radio checked. Callers read the result through getSelectedLanguage.
 */
package com.nornefen.app.core.activity.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.config.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageListAdapter extends BaseAdapter {

  private final Context context;
  private final String currentCode;
  private List<Language> languages = new ArrayList<>();

  private Language selectedLanguage;

  public LanguageListAdapter(Context context, String code, List<Language> list) {
    this.context = context;
    currentCode = code;
    // Copies into the adapter's own list, so later changes to the caller's list do not affect the
    // rows; the passed list must be non-null.
    languages.addAll(list);
    selectCurrent();
  }

  private void selectCurrent() {
    for (Language cc : languages) {
      // A case-insensitive match, so "EN" selects "en"; with several matches the last one wins,
      // and a null or unmatched code leaves the selection null.
      if (cc.code.equalsIgnoreCase(currentCode)) {
        selectedLanguage = cc;
      }
    }
  }

  @Override public int getCount() {
    // The list is created at declaration, so this always returns its size.
    return languages != null ? languages.size() : 0;
  }

  @Override public Object getItem(int i) {
    return getLanguage(i);
  }

  public Language getLanguage(int i) {
    return languages.get(i);
  }

  @Override public long getItemId(int i) {
    // Every row reports id 0.
    return 0;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // New rows are inflated and get a holder stored as a tag; recycled rows reuse that holder.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.item_language, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    bindRow(position, holder);

    bindClick(position, holder);

    return convertView;
  }

  private void bindRow(int position, ViewHolder holder) {
    Language language = languages.get(position);

    holder.rbLanguage.setChecked(language.equals(selectedLanguage));
    if (!TextUtils.isEmpty(language.name)) {
      holder.tvLanguage.setText(language.name);
    }
  }

  private void bindClick(final int position, ViewHolder holder) {
    // TODO: could just use tag = position and change setOnClickListener to be common
    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override public void onClick(final View v) {
        // The position is the one captured at bind time, and notifyDataSetChanged makes every row
        // recompute its checked state from this field.
        selectedLanguage = languages.get(position);

        LanguageListAdapter.this.notifyDataSetChanged();
      }
    };

    holder.vgLanguage.setOnClickListener(clickListener);
    holder.rbLanguage.setOnClickListener(clickListener);
  }

  public Language getSelectedLanguage() {
    return selectedLanguage;
  }

  public static class ViewHolder {

    @BindView(R.id.vgLanguage) ViewGroup vgLanguage;
    @BindView(R.id.tvLanguage) TextView tvLanguage;
    @BindView(R.id.rbLanguage) RadioButton rbLanguage;

    public ViewHolder(View rootView) {
      ButterKnife.bind(this, rootView);
    }
  }
}
