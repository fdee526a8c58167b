/*
 * Supplies the ReportApiErrorJobProvider binding. get() resolves the ActiveOrderStore and passes
 * it through the static helper to JobModule.asJobProvider, which returns that same store typed as
 * the provider interface.
 */
package app.di.module;

import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.log.ReportApiErrorJobProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportApiErrorJobProviderFactory implements Factory<ReportApiErrorJobProvider> {
  private final JobModule module;

  private final Provider<ActiveOrderStore> serviceProvider;

  public ReportApiErrorJobProviderFactory(JobModule module,
      Provider<ActiveOrderStore> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static ReportApiErrorJobProviderFactory create(JobModule module,
      Provider<ActiveOrderStore> serviceProvider) {
    return new ReportApiErrorJobProviderFactory(module, serviceProvider);
  }

  public static ReportApiErrorJobProvider provideReportApiErrorJobProvider(JobModule instance,
      ActiveOrderStore service) {
    // asJobProvider returns its argument, so this check fails only when the store provider itself
    // yields null; in that case NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.asJobProvider(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportApiErrorJobProvider get() {
    return provideReportApiErrorJobProvider(module, serviceProvider.get());
  }
}
