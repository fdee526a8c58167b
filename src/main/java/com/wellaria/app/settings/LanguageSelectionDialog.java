package com.wellaria.app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.view.LauncherActivity;
import com.nornefen.app.arch.order.model.DeliveryRequest;
import com.nornefen.app.config.AppConfig;
import com.nornefen.app.config.Country;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.data.local.AppPreferences;

import dagger.Lazy;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Language selection shall only take effect upon app re-start (either via OS or via inner trigger)
 * This can also be triggered by country change
 */
public class LanguageSelectionDialog extends BaseDialogFragment {

  /**
   * A new language takes effect only through the launcher restart that applyLanguage triggers.
   */
  @BindView(R.id.list) protected ListView lvList;
  @BindView(R.id.dividerTop) protected View dividerTop;
  @BindView(R.id.dividerBottom) protected View dividerBottom;

  @Inject protected Lazy<String> languageProvider;
  @Inject protected Lazy<AppPreferences> settingsProvider;
  @Inject protected Lazy<AppConfig> configProvider;

  private LanguageListAdapter adapter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    configure(null, null, R.string.btn_ok, null, R.layout.dialog_list, null);
    return super.onCreateDialog(savedInstanceState);
  }

  @Override protected void setupView() {
    super.setupView();
    ButterKnife.bind(this, contentView);
    dividerTop.setVisibility(View.GONE);
    dividerBottom.setVisibility(View.GONE);

    adapter = new LanguageListAdapter(getActivity(), languageProvider.get(), Arrays.asList(configProvider.get().languages));
    lvList.setAdapter(adapter);
  }

  /**
   * The dialog closes on any click; only the confirm button applies the language.
   */
  @Override
  public void onClick(View v) {
    if(v.getId() == R.id.btnConfirm) {
      // Throws when no row matched the current language and the user picked none, because the
      // selection is then null.
      applyLanguage(adapter.getSelectedLanguage().code);
    }
    dismiss();
  }

  /**
   * Choosing the current language does nothing; any other choice saves it, clears the pending
   * delivery request and data, then restarts without animation.
   */
  private void applyLanguage(String language) {
    // if app language has changed
    if (!language.equals(languageProvider.get())) {
      Activity activity = getActivity();
      settingsProvider.get().setLanguage(language);
      dataStore.setDeliveryRequest((DeliveryRequest) null);

      dataStore.clearData();

      // go to launcher activity
      activity.startActivity(
              new Intent(activity, LauncherActivity.class).addFlags(
                      Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                              | Intent.FLAG_ACTIVITY_NO_ANIMATION));
      activity.finish();
    }
  }

  /**
   * @param countryEntry Source country
   * @return The device language if the country supports it, else the country's default language
   */
  public static String resolveLanguage(Country countryEntry) {
    // Example: device language "EN" with country languages [en, zh] returns "EN", because matching
    // ignores case but the device value is returned as it is.
    String language;

    Configuration systemConfiguration = Resources.getSystem().getConfiguration();
    String defaultLanguage = countryEntry.getDefaultLanguage().code;
    if (systemConfiguration != null && systemConfiguration.locale != null) {
      language = systemConfiguration.locale.getLanguage();
      if (!TextUtils.isEmpty(language)) {
        for (String countryLanguage : countryEntry.languages) {
          if (countryLanguage.equalsIgnoreCase(language)) {
            return language;
          }
        }
        language = defaultLanguage;
      } else {
        language = defaultLanguage;
      }
    } else {
      language = defaultLanguage;
    }
    return language;
  }
}
