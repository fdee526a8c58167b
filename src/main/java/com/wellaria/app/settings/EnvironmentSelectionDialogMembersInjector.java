/*
 * Fills three fields of an EnvironmentSelectionDialog after the dialog is created. An
 * EnvironmentListAdapter and a ComponentProvider go in as deferred Lazy handles, and a
 * LauncherDataUpdater goes in as a resolved value. injectMembers() is the entry point and calls
 * the three static setters in a fixed order. The setters are public, and each can also be called
 * on its own.
 */
package com.wellaria.app.settings;

import com.wellaria.app.launcher.LauncherDataUpdater;
import com.wellaria.base.provider.ComponentProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EnvironmentSelectionDialogMembersInjector implements MembersInjector<EnvironmentSelectionDialog> {
  private final javax.inject.Provider<EnvironmentListAdapter> configurationManagerProviderProvider;
  private final javax.inject.Provider<ComponentProvider> componentProviderProviderProvider;
  private final javax.inject.Provider<LauncherDataUpdater> settingsTrackerProviderProvider;

  public EnvironmentSelectionDialogMembersInjector(javax.inject.Provider<EnvironmentListAdapter> configurationManagerProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProviderProvider, javax.inject.Provider<LauncherDataUpdater> settingsTrackerProviderProvider) {
    this.configurationManagerProviderProvider = configurationManagerProviderProvider;
    this.componentProviderProviderProvider = componentProviderProviderProvider;
    this.settingsTrackerProviderProvider = settingsTrackerProviderProvider;
  }

  public static EnvironmentSelectionDialogMembersInjector create(javax.inject.Provider<EnvironmentListAdapter> configurationManagerProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProviderProvider, javax.inject.Provider<LauncherDataUpdater> settingsTrackerProviderProvider) {
    return new EnvironmentSelectionDialogMembersInjector(configurationManagerProviderProvider, componentProviderProviderProvider, settingsTrackerProviderProvider);
  }

  @Override
  public void injectMembers(EnvironmentSelectionDialog instance) {
    // DoubleCheck.lazy defers building the adapter until the dialog first reads it, and later
    // reads return that same adapter.
    injectEnvironmentListAdapter(instance, dagger.internal.DoubleCheck.lazy(configurationManagerProviderProvider));
    injectComponentProvider(instance, dagger.internal.DoubleCheck.lazy(componentProviderProviderProvider));
    // Unlike the two handles above, the updater is resolved here, so its provider runs during
    // injection and any exception it throws surfaces now.
    injectSettingsTracker(instance, settingsTrackerProviderProvider.get());
  }

  public static void injectEnvironmentListAdapter(
      EnvironmentSelectionDialog instance,
      Lazy<EnvironmentListAdapter> configurationManagerProvider) {
    // The Lazy itself is stored, and the dialog must call get() on it to reach the adapter.
    instance.adapter = configurationManagerProvider;
  }

  public static void injectComponentProvider(
      EnvironmentSelectionDialog instance, Lazy<ComponentProvider> componentProviderProvider) {
    instance.componentProvider = componentProviderProvider;
  }

  public static void injectSettingsTracker(
      EnvironmentSelectionDialog instance, LauncherDataUpdater settingsTrackerProvider) {
    instance.launcherDataUpdater = settingsTrackerProvider;
  }
}
