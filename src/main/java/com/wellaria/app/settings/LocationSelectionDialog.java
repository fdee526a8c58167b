package com.wellaria.app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.ResultCallback2;
import com.nornefen.app.arch.launcher.view.LauncherActivity;
import com.nornefen.app.arch.login.service.LoginService;
import com.nornefen.app.config.Country;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.data.local.AppPreferences;

import dagger.Lazy;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import timber.log.Timber;

import javax.inject.Inject;

/**
 * Country selection should be made prior to login procedure
 * Any change to the country after that will trigger a logout
 */
public class LocationSelectionDialog extends BaseDialogFragment {

  /**
   * Changing country logs the user out, clears cached data and restarts the app; reselecting the
   * current country only notifies the listener and closes.
   */
  @BindView(R.id.list) protected ListView lvList;
  @BindView(R.id.progressBar) protected SmoothProgressBar progressBar;

  @Inject protected Lazy<Country> countryProvider;
  @Inject protected Lazy<AppPreferences> settingsProvider;
  @Inject protected Lazy<LoginService> loginProvider;

  protected CountryListAdapter adapter;

  private OnCountrySelectedListener listener;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    configure(null, null, R.string.btn_ok, null, R.layout.dialog_countrylist, null);
    return super.onCreateDialog(savedInstanceState);
  }

  /**
   * The target fragment, if set, takes priority over the host activity as listener; if the one
   * chosen doesn't implement the interface, the error is logged and listener stays null.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      Fragment fragment = getTargetFragment();
      if(fragment != null) {
        listener = (OnCountrySelectedListener) fragment;
      }
      else {
        listener = (OnCountrySelectedListener) activity;
      }
    }
    catch(ClassCastException e) {
      Timber.b(e, "Caller didn't implement " + OnCountrySelectedListener.class.getSimpleName());
    }
  }

  /**
   * The adapter is expected to be set before the view is built; lvList only takes whatever adapter
   * the field holds at this point.
   */
  @Override protected void setupView() {
    super.setupView();
    ButterKnife.bind(this, contentView);
    lvList.setAdapter(adapter);
    progressBar.setVisibility(View.GONE);
  }

  @Override public void onClick(View v) {
    if(v.getId() == R.id.btnConfirm) {
      applyCountry(adapter.getSelectedCountry());
    }
  }

  /**
   * Disables the inputs first so the choice cannot change while logout is running.
   */
  private void applyCountry(final Country country) {
    progressBar.setVisibility(View.VISIBLE);
    confirmButton.setEnabled(false);
    adapter.setEnabled(false);

    if(countryProvider.get().equals(country)) {
      applySelection(country);
    }
    else {
      // The selection is applied whether logout succeeds or fails, so a failed logout never blocks
      // a country change.
      loginProvider.get().logout(new ResultCallback2<Void>() {
        @Override public void onSuccess(Void result) {
          applySelection(country);
        }

        @Override public void onFailure(Throwable t) {
          applySelection(country);
        }
      });
    }
  }

  private void applySelection(Country newCountry) {
    // Clears this flag before saving the new country and language, ahead of the possible restart.
    settingsProvider.get().putBoolean("SplashActivity", false);

    settingsProvider.get().setCountryCode(newCountry.code);
    settingsProvider.get().setLanguage(LanguageSelectionDialog.resolveLanguage(newCountry));

    // Data is cleared only for a real country change, and the task is then restarted from the
    // launcher.
    if(!countryProvider.get().equals(newCountry)) {
      dataStore.getCache().clear();

      dataStore.clearData();

      // go to launcher activity (restart)
      getActivity()
          .startActivity(
              new Intent(getActivity(), LauncherActivity.class).addFlags(
                  Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

      getActivity().finish();
    }
    else {
      if(listener != null) {
        listener.onCountrySelected(newCountry);
      }
      dismiss();
    }
  }

  public interface OnCountrySelectedListener {

    void onCountrySelected(Country country);
  }
}
