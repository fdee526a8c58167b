/*
 * Lists the cached countries and applies the one tapped. Picking the stored country tells the
 * listener and closes the dialog. Picking another one first signs out of chat and the data layer,
 * then stores the new country, its first city and a resolved language, invalidates cached settings
 * and restarts the task at the launcher. resolveLanguage prefers the device language when the
 * country offers it enabled. The layout is passed as an argument in onCreateDialog, and the list
 * is bound in setUI.
 */
package com.wellaria.app.settings;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.App;
import com.wellaria.app.R;
import com.wellaria.app.databinding.CountryItemBinding;
import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.app.launcher.view.LauncherActivity;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.binding.BindableViewHolder;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Translation;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.DialogBuilder;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.adapter.OnItemClickListener;
import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;

import java.util.Map;

/**
 * Country selection should be made prior to login procedure
 * Any change to the country after that will trigger a logout
 */
public class LocationSelectionDialog extends AbstractDialog<DialogBuilder>
    implements OnItemClickListener<Country, BindableViewHolder<CountryItemBinding>> {

  /**
   * Changing country logs the user out, clears cached data and restarts the app; reselecting the
   * current country only notifies the listener and closes.
   */
  @BindView(R.id.list) protected RecyclerView list;
  /**
   * Shown while a choice is being applied, and hidden once the list is filled.
   */
  @BindView(R.id.progressBar) protected ProgressBar progressBar;

  protected Application application;
  protected Lazy<ConfigurationPresenter> settingsPresenter;
  protected Lazy<City> city;
  protected Lazy<ComponentProvider> componentProvider;
  protected Lazy<Gson> gson;
  protected Lazy<Country> country;
  protected Lazy<AppPreference> appPreference;
  protected Lazy<ICentralTracker> centralTracker;
  protected ErrorProvider providerFactory;
  protected CountryApi countryApi;
  protected SharedPreferences sharedPreferences;
  protected Cache cache;
  protected AppConfiguration appConfiguration;
  /**
   * Adapter of the country list; setUI registers this dialog for its clicks and fills it from the
   * cache.
   */
  protected Lazy<LocationListAdapter> appSettings;
  protected SystemHelper systemHelper;
  /**
   * Only its logout is used here, on a country change.
   */
  protected FirebaseChatHelper driverProvider;

  /**
   * Set in onAttach. It is null when the chosen host does not implement the interface, and a
   * reselection then only dismisses.
   */
  private OnCountrySelectedListener listener;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((AbstractActivity) requireActivity()).getActivityComponent().inject(this);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The layout id is put in the arguments before super.onCreateDialog builds the dialog.
    setArguments(new BundleBuilder()
        .putInt(KEY_VIEW_ID, R.layout.dialog_location_list)
        .build());
    return super.onCreateDialog(savedInstanceState);
  }

  /**
   * The parent fragment, if any, takes priority over the host activity as listener; if the one
   * chosen doesn't implement the interface, listener stays null.
   */
  @Override public void onAttach(android.content.Context context) {
    super.onAttach(context);
    Object host = getParentFragment() != null ? getParentFragment() : context;
    if (host instanceof OnCountrySelectedListener) {
      listener = (OnCountrySelectedListener) host;
    }
  }

  /**
   * The countries come from the cached country list.
   */
  @Override protected void setUI(View view) {
    super.setUI(view);
    // Binds against subView, so list and progressBar are looked up in it.
    ButterKnife.bind(this, subView);
    appSettings.get().setOnItemClickListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    list.setLayoutManager(layoutManager);
    list.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
    list.setAdapter(appSettings.get());
    // The list is filled at once from the cache, so the progress bar is hidden straight after.
    appSettings.get().replaceItems(cache.getCountries());
    progressBar.setVisibility(View.GONE);
  }

  @Override public void onItemClick(int position, View view,
      BindableViewHolder<CountryItemBinding> viewHolder, Country item) {
    applyCountry(item);
  }

  /**
   * Disables the list first so the choice cannot change while logout is running.
   */
  private void applyCountry(final Country country) {
    progressBar.setVisibility(View.VISIBLE);
    list.setEnabled(false);

    if(isCurrentCountry(country)) {
      applySelection(country);
    }
    else {
      // The chat session belongs to the old country's chat server.
      driverProvider.logout();
      // The driver is signed out, so the next sign-in sets the new country's city. The selection
      // is applied whether logout succeeds or fails, so a failed logout never blocks a country
      // change.
      ((App) application).getComponent().dataComponent().logout(new Callback<NoOpResult>()
          .setOnSuccessListener(result -> applySelection(country))
          .setOnFailureListener(error -> applySelection(country)));
    }
  }

  private boolean isCurrentCountry(Country newCountry) {
    // Compares the id with the stored country, ignoring case; for example, "id" matches a stored
    // "ID". A null stored value never matches, so the first choice always counts as a change.
    return newCountry.getId().equalsIgnoreCase(appPreference.get().getCurrentCountry());
  }

  private void applySelection(Country newCountry) {
    // Data is cleared only for a real country change, and the task is then restarted from the
    // launcher.
    if(!isCurrentCountry(newCountry)) {
      // The stored country changes first; from here on, isCurrentCountry would match the new
      // country.
      appPreference.get().setCurrentCountry(newCountry.getId());
      // Until then the place is the new country's (first) city, not the old country's.
      appPreference.get().setCurrentCity(newCountry.getCities().get(0).getCode());
      // The resolved language is stored before the restart, so the launcher starts with it.
      settingsPresenter.get().applyLanguage(resolveLanguage(newCountry));
      // Drops the cached settings, which were loaded under the old country.
      cache.invalidateSettings();

      // go to launcher activity (restart)
      requireActivity()
          .startActivity(
              new Intent(getActivity(), LauncherActivity.class).addFlags(
                  Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

      // Finishing the host as well, after the CLEAR_TASK start, leaves none of the old country's
      // screens.
      requireActivity().finish();
    }
    else {
      if(listener != null) {
        listener.onCountrySelected(newCountry);
      }
      // The listener is told before dismiss, while the dialog is still attached.
      dismiss();
    }
  }

  /**
   * @param countryEntry Source country
   * @return The device language if the country offers it, else the country's first offered
   * language
   */
  public static String resolveLanguage(Country countryEntry) {
    // The first pass picks the fallback: the first language, in the map's iteration order, whose
    // translation is null or enabled, or null if there is none.
    String defaultLanguage = null;
    for (Map.Entry<String, Translation> entry : countryEntry.getLanguages().entrySet()) {
      if (entry.getValue() == null || entry.getValue().isEnabled()) {
        defaultLanguage = entry.getKey();
        break;
      }
    }
    // The device language then wins if the country lists it, case-insensitively, with a null or
    // enabled translation. For example, with the device in "en" and the map holding "id" and "EN"
    // both enabled, this returns "en" in the device's spelling; with the device in "fr", it falls
    // back to the first enabled entry.
    Configuration systemConfiguration = Resources.getSystem().getConfiguration();
    // Resources.getSystem gives the device configuration and not the app's, so a language set
    // earlier by applyLanguage does not count here.
    if (systemConfiguration != null && systemConfiguration.locale != null) {
      String language = systemConfiguration.locale.getLanguage();
      if (!TextUtils.isEmpty(language)) {
        for (String countryLanguage : countryEntry.getLanguages().keySet()) {
          Translation translation = countryEntry.getLanguages().get(countryLanguage);
          if (countryLanguage.equalsIgnoreCase(language)
              && (translation == null || translation.isEnabled())) {
            return language;
          }
        }
      }
    }
    return defaultLanguage;
  }

  public interface OnCountrySelectedListener {

    void onCountrySelected(Country country);
  }
}
