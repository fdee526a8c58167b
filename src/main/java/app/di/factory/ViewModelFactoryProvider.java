/*
 * Builds a ViewModelFactory from a provider of a map from view model class to view model provider.
 * Each get() asks the outer provider for the map at that moment and wraps it in a new factory, so
 * nothing is cached between calls.
 */
package app.di.factory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  /**
   * Static creator that does the same as the constructor; it keeps the provider as given.
   */
  public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    return new ViewModelFactoryProvider(viewModelProviders);
  }

  @Override
  public ViewModelFactory get() {
    return new ViewModelFactory(viewModelProviders.get());
  }
}
