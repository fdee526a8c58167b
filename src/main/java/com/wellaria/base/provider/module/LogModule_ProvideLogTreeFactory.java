/*
 * Supplies the Timber tree by resolving a ProductionTree and an AppConfiguration from their
 * providers and letting LogModule.provideLogTree choose between them, with a null check on the
 * result.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.log.ProductionTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class LogModule_ProvideLogTreeFactory implements
        Factory<Timber.Tree> {
    private final LogModule module;

    private final Provider<ProductionTree> productionTreeProvider;

    private final Provider<AppConfiguration> appConfigurationProvider;

    public LogModule_ProvideLogTreeFactory(LogModule module,
                                           Provider<ProductionTree> productionTreeProvider,
                                           Provider<AppConfiguration> appConfigurationProvider) {
        this.module = module;
        this.productionTreeProvider = productionTreeProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public Timber.Tree get() {
        // Both providers are resolved before the module looks at the configuration, so a
        // ProductionTree is obtained even in a debuggable build, where it is then dropped in
        // favour of a new DebugTree.
        return provideLogTree(module, productionTreeProvider.get(),
                appConfigurationProvider.get());
    }

    public static LogModule_ProvideLogTreeFactory create(
            LogModule module, Provider<ProductionTree> productionTreeProvider,
            Provider<AppConfiguration> appConfigurationProvider) {
        return new LogModule_ProvideLogTreeFactory(module,
                productionTreeProvider, appConfigurationProvider);
    }

    public static Timber.Tree provideLogTree(LogModule instance,
                                             ProductionTree productionTree, AppConfiguration appConfiguration) {
        // A null from the module, such as a null ProductionTree in a non-debuggable build, throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLogTree(productionTree, appConfiguration),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
