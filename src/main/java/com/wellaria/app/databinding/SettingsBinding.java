/*
 * Abstract binding for the settings screen, holding eight variables (the fragment that receives
 * callbacks, a country, location state and name, three switch states and a language name) and
 * exposing ten views as fields. Variables are set through the abstract setters, which
 * SettingsBindingImpl implements by storing the value, marking a dirty bit and requesting a
 * rebind.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.settings.view.SettingsFragment;
import com.wellaria.base.city.Country;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * SettingsBindingImpl forwards every click and checked-change callback to this fragment and
   * drops the event while it is null.
   */
  protected SettingsFragment settingsView;

  protected Country country;

  /**
   * Decides whether layoutCountry is enabled when the binding runs.
   */
  protected boolean locationEnabled;

  /**
   * Compared with the country's translated name to choose between that name alone and a combined
   * string in textLocation.
   */
  protected String locationName;

  /**
   * In SettingsBindingImpl thirdSwitchChecked drives switchThree, firstSwitchChecked drives
   * switchOne and secondSwitchChecked drives switchTwo, each only when its own dirty bit or a full
   * invalidation is set.
   */
  protected boolean thirdSwitchChecked;

  protected boolean firstSwitchChecked;

  protected boolean secondSwitchChecked;

  protected String languageName;

  public final LinearLayout languageLayout;

  public final SwitchCompat switchOne;

  public final SwitchCompat switchTwo;

  public final SwitchCompat switchThree;

  public final TextView textLanguage;

  public final TextView textLocation;

  public final TextView textSdkOption;

  public final TextView textCityAction;

  public final LinearLayout layoutCountry;

  public final LinearLayout layoutCurrency;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLocation, LinearLayout languageLayout, SwitchCompat switchOne,
      SwitchCompat switchTwo, SwitchCompat switchThree, TextView textLanguage, TextView textLocation,
      TextView tvTitleLanguage, TextView tvTitleLocation, TextView textSdkOption, TextView textCityAction,
      LinearLayout layoutCountry, LinearLayout layoutCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageLayout = languageLayout;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.textLanguage = textLanguage;
    this.textLocation = textLocation;
    this.textSdkOption = textSdkOption;
    this.textCityAction = textCityAction;
    this.layoutCountry = layoutCountry;
    this.layoutCurrency = layoutCurrency;
  }

  public abstract void setSettingsView(SettingsFragment settingsView);

  public abstract void setCountry(Country country);

  public abstract void setLocationEnabled(boolean locationEnabled);

  public abstract void setLocationName(String locationName);

  public abstract void setThirdSwitchChecked(boolean thirdSwitchChecked);

  public abstract void setFirstSwitchChecked(boolean firstSwitchChecked);

  public abstract void setSecondSwitchChecked(boolean secondSwitchChecked);

  public abstract void setLanguageName(String languageName);
}
