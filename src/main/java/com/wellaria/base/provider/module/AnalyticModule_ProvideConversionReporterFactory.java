/*
 * Makes ConversionReporter injectable: the factory stores the module and providers for Context and
 * AppConfiguration, and each get() resolves both and calls provideConversionReporter. The module
 * builds the reporter from four string resources of that Context. The configuration is requested
 * here too, so resolving this factory still needs an AppConfiguration binding.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.base.config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticModule_ProvideConversionReporterFactory implements Factory<ConversionReporter> {
  private final AnalyticModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppConfiguration> configurationProvider;

  public AnalyticModule_ProvideConversionReporterFactory(AnalyticModule module, Provider<Context> contextProvider, Provider<AppConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConversionReporter get() {
    // Every call builds a new ConversionReporter, since the module method uses new and nothing
    // here stores the result.
    return provideConversionReporter(module, contextProvider.get(), configurationProvider.get());
  }

  public static AnalyticModule_ProvideConversionReporterFactory create(AnalyticModule module, Provider<Context> contextProvider, Provider<AppConfiguration> configurationProvider) {
    return new AnalyticModule_ProvideConversionReporterFactory(module, contextProvider, configurationProvider);
  }

  public static ConversionReporter provideConversionReporter(AnalyticModule instance, Context context, AppConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideConversionReporter(context, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
