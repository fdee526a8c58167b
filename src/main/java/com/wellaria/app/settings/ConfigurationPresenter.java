/*
 * Writes a language code to the stored preference and then sets the injected configuration's
 * locale from it. Each call replaces the previous choice in both places.
 */
package com.wellaria.app.settings;

import android.content.res.Configuration;

import com.wellaria.base.local.AppPreference;

import dagger.Lazy;

import java.util.Locale;

/**
 * Puts a chosen language into the saved preferences and into the app's configuration, so the
 * screens built after it read the new language.
 */
public class ConfigurationPresenter {

  private final Lazy<Configuration> configuration;
  private final Lazy<AppPreference> appPreference;

  public ConfigurationPresenter(Lazy<Configuration> configuration, Lazy<AppPreference> appPreference) {
    this.configuration = configuration;
    this.appPreference = appPreference;
  }

  public void applyLanguage(String language) {
    appPreference.get().setCurrentLanguage(language);
    // The locale carries only a language and no region; for example, "en" gives new Locale("en").
    configuration.get().setLocale(new Locale(language));
  }
}
