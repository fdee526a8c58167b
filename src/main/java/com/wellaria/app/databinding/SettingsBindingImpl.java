/*
 * Binds the settings screen to a SettingsFragment and eight plain values. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind; executeBindings snapshots the bits and
 * updates only the views whose mask includes a changed bit. Bit 0x100 is a full invalidation, and
 * only that pass wires the listeners and applies the Android O checks. User input comes back
 * through onItemChecked and onItemClick, which route by source id to fragment methods and skip the
 * call while no fragment is set.
 */
package com.wellaria.app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.listener.CheckedChangeAdapter;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.settings.view.SettingsFragment;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Translation;

public class SettingsBindingImpl extends SettingsBinding implements CheckedChangeAdapter.CheckedChangeHandler, ClickAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Three views are found by id at indices 11 to 13; indices 0 to 10 come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellaria.app.R.id.tvTitleLanguage, 11);
        sViewsWithIds.put(com.wellaria.app.R.id.tvTitleLocation, 12);
        sViewsWithIds.put(com.wellaria.app.R.id.llLocation, 13);
    }

    /**
     * Root scroll view at index 0, kept only so its tag can be cleared.
     */
    private final ScrollView scrollRoot;
    /**
     * Listeners are built once in the constructor and attached in the full-invalidation pass; each
     * carries a source id that onItemChecked or onItemClick switches on.
     */
    private final CompoundButton.OnCheckedChangeListener switchOneListener;
    private final CompoundButton.OnCheckedChangeListener switchFiveListener;
    private final CompoundButton.OnCheckedChangeListener switchTwoListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener seventhClickListener;
    private final View.OnClickListener sixthClickListener;
    private final View.OnClickListener eighthClickListener;
    private final View.OnClickListener fourthClickListener;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x100. Bits:
     * 0x1 locationName, 0x2 settingsView, 0x4 locationEnabled, 0x8 secondSwitchChecked, 0x10
     * firstSwitchChecked, 0x20 languageName, 0x40 country, 0x80 thirdSwitchChecked, 0x100 full
     * invalidation.
     */
    private long dirtyFlags = -1;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings resolves 14 views, one for each index from 0 to 13 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] _bindingComponent) {
        // Indices 11 to 13 are the id-mapped views tvTitleLanguage, tvTitleLocation and
        // llLocation; the others are tagged and get their tags cleared below.
        super(bindingComponent, root, 0,
                (LinearLayout) _bindingComponent[13],
                (LinearLayout) _bindingComponent[1],
                (SwitchCompat) _bindingComponent[2],
                (SwitchCompat) _bindingComponent[3],
                (SwitchCompat) _bindingComponent[6],
                (TextView) _bindingComponent[8],
                (TextView) _bindingComponent[10],
                (TextView) _bindingComponent[11],
                (TextView) _bindingComponent[12],
                (TextView) _bindingComponent[5],
                (TextView) _bindingComponent[4],
                (LinearLayout) _bindingComponent[7],
                (LinearLayout) _bindingComponent[9]
        );
        this.languageLayout.setTag(null);
        this.scrollRoot = (ScrollView) _bindingComponent[0];
        this.scrollRoot.setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.textLanguage.setTag(null);
        this.textLocation.setTag(null);
        this.textSdkOption.setTag(null);
        this.textCityAction.setTag(null);
        this.layoutCountry.setTag(null);
        this.layoutCurrency.setTag(null);
        setRootTag(root);
        // listeners
        switchOneListener = new CheckedChangeAdapter(this, 1);
        switchFiveListener = new CheckedChangeAdapter(this, 5);
        switchTwoListener = new CheckedChangeAdapter(this, 2);
        firstClickListener = new ClickAdapter(this, 3);
        seventhClickListener = new ClickAdapter(this, 7);
        sixthClickListener = new ClickAdapter(this, 6);
        eighthClickListener = new ClickAdapter(this, 8);
        fourthClickListener = new ClickAdapter(this, 4);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by setters during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read into locals after the snapshot; a setter that runs later is picked up
        // by the next pass through its own bit.
        String locationName = this.locationName;
        SettingsFragment settingsView = this.settingsView;
        boolean locationEnabled = this.locationEnabled;
        boolean secondSwitchChecked = this.secondSwitchChecked;
        boolean firstSwitchChecked = this.firstSwitchChecked;
        String languageName = this.languageName;
        Country country = this.country;
        boolean thirdSwitchChecked = this.thirdSwitchChecked;
        int contentViewViewIdGoneViewVISIBLE = 0;
        boolean locationStringCityNameTwo = false;
        String contextContextResourcesGetStringLocationStringCityNameOne = null;
        String countryNameValue = null;
        Translation countryName = null;

        // 0x141 is locationName, country or full invalidation. A null country, null name or null
        // value yields a null country name, which never counts as equal to locationName.
        if ((dirtyFlags & 0x141L) != 0) {


            if (country != null) {
                // read country.name
                countryName = country.getName();
            }


            if (countryName != null) {
                // read country.name.value
                countryNameValue = countryName.getValue();
            }


            // read country.name.value.equals(locationName)
            locationStringCityNameTwo = (countryNameValue != null) ? countryNameValue.equals(locationName) : false;
        // A mismatch sets local bit 0x8000, which selects the formatted string below. Example: a
        // country name "France" with locationName "France" shows just "France"; with "Lyon", both
        // values go into R.string.text_country_city.
        if ((dirtyFlags & 0x141L) != 0) {
            if(locationStringCityNameTwo) {
                    dirtyFlags |= 0x10000L;
            } else {
                    dirtyFlags |= 0x8000L;
            }
        }
        }
        // 0x102 is settingsView or full invalidation. applyAppLocale() is called on the fragment
        // in each such pass, and its result alone decides whether textCityAction is VISIBLE or
        // GONE; a null fragment gives GONE.
        if ((dirtyFlags & 0x102L) != 0) {
            boolean settingsViewApplyAppLocale = (settingsView != null) ? settingsView.applyAppLocale() : false;
            if ((dirtyFlags & 0x102L) != 0) {
                if (settingsViewApplyAppLocale) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            contentViewViewIdGoneViewVISIBLE = settingsViewApplyAppLocale ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dirtyFlags |= 0x400L | 0x4000L;
            } else {
                dirtyFlags |= 0x200L | 0x2000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // country name differs from the location name, so both are shown
            contextContextResourcesGetStringLocationStringCityNameOne = this.textLocation.getResources().getString(com.wellaria.app.R.string.text_country_city, countryNameValue, locationName);
        }
        // On a match the plain country name replaces the formatted string; outside the 0x141 mask
        // the value goes unused because textLocation is not written.
        if ((dirtyFlags & 0x141L) != 0) {
            if (locationStringCityNameTwo) {
                contextContextResourcesGetStringLocationStringCityNameOne = countryNameValue;
            }
        } else {
            contextContextResourcesGetStringLocationStringCityNameOne = null;
        }
        // Runs only in a full-invalidation pass: on Android O and later languageLayout is GONE and
        // textSdkOption VISIBLE, below O the reverse, and all listeners are attached.
        if ((dirtyFlags & 0x100L) != 0) {
            this.languageLayout.setVisibility(((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)) ? android.view.View.GONE : android.view.View.VISIBLE);
            // Listeners are attached before setChecked runs in the same pass, so a first bound
            // state that differs from the switch's current state already reaches onItemChecked and
            // the fragment.
            CompoundButtonBindingAdapter.setListeners(this.switchOne, switchOneListener, null);
            CompoundButtonBindingAdapter.setListeners(this.switchTwo, switchTwoListener, null);
            // switchThree is wired to the listener with source id 5, so its toggles reach
            // onPickupAlwaysOnToggled.
            CompoundButtonBindingAdapter.setListeners(this.switchThree, switchFiveListener, null);
            // textLocation and layoutCurrency both lead to onCountryClicked, through source ids 8
            // and 7.
            this.textLocation.setOnClickListener(eighthClickListener);
            this.textSdkOption.setOnClickListener(fourthClickListener);
            this.textSdkOption.setVisibility(((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.textCityAction.setOnClickListener(firstClickListener);
            // layoutCountry carries source id 6, which onItemClick routes to onLanguageClicked.
            this.layoutCountry.setOnClickListener(sixthClickListener);
            this.layoutCurrency.setOnClickListener(seventhClickListener);
        }
        // Each switch's checked state is rebound only when its own bit or 0x100 is set, so
        // changing one switch value leaves the other switches untouched.
        if ((dirtyFlags & 0x110L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchOne, firstSwitchChecked);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchTwo, secondSwitchChecked);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchThree, thirdSwitchChecked);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.textLanguage, languageName);
        }
        // Writes whichever string the 0x141 block chose.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.textLocation, contextContextResourcesGetStringLocationStringCityNameOne);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.textCityAction.setVisibility(contentViewViewIdGoneViewVISIBLE);
        }
        // Only the enabled state follows locationEnabled; the click listener attached in the full
        // pass stays in place.
        if ((dirtyFlags & 0x104L) != 0) {
            this.layoutCountry.setEnabled(locationEnabled);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x100, so this bit alone makes the next pass
            // rebind everything.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void setSettingsView(com.wellaria.app.settings.view.SettingsFragment SettingsView) {
        // Bit 0x2 only re-evaluates applyAppLocale and textCityAction's visibility; the callbacks
        // read this field directly at event time.
        this.settingsView = SettingsView;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Each setter notifies with the same id that setVariable maps to it.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLanguageName(java.lang.String LanguageName) {
        this.languageName = LanguageName;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLocationEnabled(boolean LocationEnabled) {
        this.locationEnabled = LocationEnabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setSecondSwitchChecked(boolean SecondSwitchChecked) {
        this.secondSwitchChecked = SecondSwitchChecked;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setCountry(com.wellaria.base.city.Country Country) {
        // Bit 0x40 shares the 0x141 mask with locationName, so a change to either recomputes the
        // location text.
        this.country = Country;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setThirdSwitchChecked(boolean ThirdSwitchChecked) {
        this.thirdSwitchChecked = ThirdSwitchChecked;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLocationName(java.lang.String LocationName) {
        this.locationName = LocationName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setFirstSwitchChecked(boolean FirstSwitchChecked) {
        this.firstSwitchChecked = FirstSwitchChecked;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onItemChecked(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            case 1: {
                SettingsFragment settingsView = this.settingsView;
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);

                if (settingsViewJavaLangObjectNull) {
                    settingsView.onSoundAlertToggled(callbackArg_1);
                }
                break;
            }
            case 2: {
                SettingsFragment settingsView = this.settingsView;
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);

                if (settingsViewJavaLangObjectNull) {
                    settingsView.onVibrationAlertToggled(callbackArg_1);
                }
                break;
            }
            case 5: {
                SettingsFragment settingsView = this.settingsView;
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);

                if (settingsViewJavaLangObjectNull) {
                    settingsView.onPickupAlwaysOnToggled(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                SettingsFragment settingsView = this.settingsView;
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);

                if (settingsViewJavaLangObjectNull) {
                    settingsView.openOrderNotification();
                }
                break;
            }
            case 4: {
                SettingsFragment settingsView = this.settingsView;
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);

                if (settingsViewJavaLangObjectNull) {
                    settingsView.onNotificationSettingClicked();
                }
                break;
            }
            case 6: {
                SettingsFragment settingsView = this.settingsView;
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);

                if (settingsViewJavaLangObjectNull) {
                    settingsView.onLanguageClicked();
                }
                break;
            }
            case 7: {
                SettingsFragment settingsView = this.settingsView;
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);

                if (settingsViewJavaLangObjectNull) {
                    settingsView.onCountryClicked();
                }
                break;
            }
            case 8: {
                SettingsFragment settingsView = this.settingsView;
                boolean settingsViewJavaLangObjectNull = false;

                settingsViewJavaLangObjectNull = (settingsView) != (null);

                if (settingsViewJavaLangObjectNull) {
                    settingsView.onCountryClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setSettingsView((com.wellaria.app.settings.view.SettingsFragment) variable);
        } else if (9 == variableId) {
            setLanguageName((java.lang.String) variable);
        } else if (80 == variableId) {
            setLocationEnabled((Boolean) variable);
        } else if (34 == variableId) {
            setSecondSwitchChecked((Boolean) variable);
        } else if (2 == variableId) {
            setCountry((com.wellaria.base.city.Country) variable);
        } else if (33 == variableId) {
            setThirdSwitchChecked((Boolean) variable);
        } else if (47 == variableId) {
            setLocationName((java.lang.String) variable);
        } else if (38 == variableId) {
            setFirstSwitchChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
