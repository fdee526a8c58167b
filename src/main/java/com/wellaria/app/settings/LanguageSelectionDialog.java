/*
 * Shows a list of translations in a dialog and applies the one the user picks as the app language.
 * onCreate injects the dialog through the hosting activity's component; setUI then binds the list
 * view, registers the dialog as the item click listener on the lazily provided adapter, and
 * attaches that adapter with a vertical layout. A click takes the language part of the item's id,
 * compares it with the stored preference, and on a change saves it and restarts into the launcher
 * as a fresh task. The dialog then closes.
 */
package com.wellaria.app.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.R;
import com.wellaria.app.databinding.TranslatedTextBinding;
import com.wellaria.app.launcher.view.LauncherActivity;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.binding.BindableViewHolder;
import com.wellaria.base.city.Translation;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.DialogBuilder;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.news.NewsProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.core.BundleBuilder;
import com.wellaria.core.adapter.OnItemClickListener;
import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;

/**
 * Language selection shall only take effect upon app re-start (either via OS or via inner trigger)
 * This can also be triggered by country change
 */
public class LanguageSelectionDialog extends AbstractDialog<DialogBuilder>
    implements OnItemClickListener<Translation, BindableViewHolder<TranslatedTextBinding>> {

  @BindView(R.id.list) protected RecyclerView list;

  /**
   * The same lazily provided adapter instance serves as the list adapter and as the source of item
   * click callbacks, so both uses go through get().
   */
  protected Lazy<LanguageListAdapter> locationPresenter;
  protected Lazy<ComponentProvider> componentProvider;
  protected Lazy<String> userToken;
  protected Lazy<NewsProvider> newsProvider;
  protected Lazy<AppPreference> appPreference;
  protected Lazy<SystemHelper> systemHelper;
  protected Lazy<ICentralTracker> centralTracker;

  /**
   * Injection runs before the dialog builds its views, so the lazy fields are set by the time
   * setUI calls them.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((AbstractActivity) requireActivity()).getActivityComponent().inject(this);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Replaces any arguments with a bundle that tells the base dialog to inflate the list layout;
    // it must happen before super builds the dialog.
    setArguments(new BundleBuilder()
        .putInt(KEY_VIEW_ID, R.layout.dialog_list)
        .build());
    return super.onCreateDialog(savedInstanceState);
  }

  @Override protected void setUI(View view) {
    super.setUI(view);
    // Binds against subView, the view set up by super.setUI, so the list lookup runs only after
    // the base dialog has inflated its content.
    ButterKnife.bind(this, subView);
    locationPresenter.get().setOnItemClickListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    list.setLayoutManager(layoutManager);
    list.setAdapter(locationPresenter.get());
  }

  /**
   * The dialog closes on any choice; only a language other than the current one is applied.
   */
  @Override public void onItemClick(int position, View view,
      BindableViewHolder<TranslatedTextBinding> viewHolder, Translation item) {
    // Keeps the text before the first underscore, so an id such as "pt_BR" becomes "pt"; an id
    // without an underscore is used whole.
    applyLanguage(item.getId().split("_")[0]);
    dismiss();
  }

  /**
   * Choosing the current language does nothing; any other choice saves it, then restarts without
   * animation.
   */
  private void applyLanguage(String language) {
    // if app language has changed
    if (!language.equalsIgnoreCase(appPreference.get().getCurrentLanguage())) {
      // requireActivity throws if the dialog is no longer attached, so a click after detaching
      // fails here.
      Activity activity = requireActivity();
      // The preference is saved before the restart, so the launcher starts with the new language.
      appPreference.get().setCurrentLanguage(language);

      // go to launcher activity
      activity.startActivity(
              new Intent(activity, LauncherActivity.class).addFlags(
                      Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                              | Intent.FLAG_ACTIVITY_NO_ANIMATION));
      // Finishing the current activity as well means no screen from the old language stays behind
      // the new task.
      activity.finish();
    }
  }
}
