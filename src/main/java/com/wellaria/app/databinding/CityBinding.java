/*
 * Abstract data-binding base that holds a City variable for subclasses and exposes the text view
 * that displays it, which the constructor receives already resolved from the layout.
 */
package com.wellaria.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.wellaria.base.city.City;

public abstract class CityBinding extends ViewDataBinding {
  protected City city;

  public final AppCompatTextView textCity;

  protected CityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCity = textCity;
  }
}
