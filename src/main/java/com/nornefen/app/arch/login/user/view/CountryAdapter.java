/*
 * Backs the country spinner with the list from CountryRepository and draws every row, collapsed or
 * in the drop-down, as a flag image from the same layout. Rows are recycled through a ViewHolder
 * kept in the view's tag, and callers map a spinner position to a country code or a hint resource,
 * with fallbacks when the item is null.
 */
package com.nornefen.app.arch.login.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.config.Country;
import com.nornefen.app.config.CountryRepository;

public class CountryAdapter extends ArrayAdapter<Country> {

    public static class ViewHolder {
        @BindView(R.id.ivFlag)
        ImageView ivFlag;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CountryAdapter(Context context) {
        // The resource id -1 is never used, because both getView and getDropDownView are
        // overridden and inflate their own layout.
        super(context, -1, CountryRepository.getCountries());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createOrReuseView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createOrReuseView(position, convertView, parent);
    }

    private View createOrReuseView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_country_dropdown, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view carries the holder set on it when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindItem(position, viewHolder);
        return convertView;
    }

    private void bindItem(int position, ViewHolder viewHolder) {
        Country item = getItem(position);
        if (item != null) {
            viewHolder.ivFlag.setBackgroundResource(item.details.flagResId);
        }
    }

    public String getCountryCode(int position) {
        Country country = getItem(position);
        return country == null ? null : country.details.code;
    }

    public int getHintResId(int position) {
        Country item = getItem(position);
        // A null entry falls back to the generic mobile hint, so the caller always gets a usable
        // string id.
        return item == null ? R.string.auth_hint_mobile_field : item.details.hintResId;
    }
}
