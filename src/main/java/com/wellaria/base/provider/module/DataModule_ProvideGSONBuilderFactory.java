/*
 * Assembles a GsonBuilder by pulling one value from each of five providers and passing them, with
 * the stored DataModule, to provideGSONBuilder. The static provideGSONBuilder can also be called
 * directly with ready values, skipping the providers. Both routes end in the same null check.
 */
package com.wellaria.base.provider.module;

import com.google.gson.FieldNamingStrategy;

import com.google.gson.GsonBuilder;
import com.wellaria.base.serialization.adapter.BigDecimalAdapter;
import com.wellaria.base.serialization.adapter.BooleanTypeAdapter;
import com.wellaria.base.serialization.adapter.StringTypeAdapter;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GsonBuilder from DataModule out of five injected parts: a field naming strategy, three type
 * adapters and a VanOrderInstanceCreator.
 */
public final class DataModule_ProvideGSONBuilderFactory implements Factory<GsonBuilder> {
  /**
   * Module instance whose provideGSONBuilder does the actual construction; it is held for the
   * factory's lifetime and reused on each get().
   */
  private final DataModule module;

  private final Provider<FieldNamingStrategy> fieldNamingStrategyProvider;

  private final Provider<BooleanTypeAdapter> booleanTypeAdapterProvider;

  private final Provider<StringTypeAdapter> stringTypeAdapterProvider;

  private final Provider<BigDecimalAdapter> bigDecimalAdapterProvider;

  private final Provider<VanOrderInstanceCreator> vanOrderInstanceCreatorProvider;

  /**
   * Only stores the module and the providers. None of the providers is queried until get() runs,
   * so building the factory creates none of the five parts.
   */
  public DataModule_ProvideGSONBuilderFactory(DataModule module,
      Provider<FieldNamingStrategy> fieldNamingStrategyProvider,
      Provider<BooleanTypeAdapter> booleanTypeAdapterProvider,
      Provider<StringTypeAdapter> stringTypeAdapterProvider,
      Provider<BigDecimalAdapter> bigDecimalAdapterProvider,
      Provider<VanOrderInstanceCreator> vanOrderInstanceCreatorProvider) {
    this.module = module;
    this.fieldNamingStrategyProvider = fieldNamingStrategyProvider;
    this.booleanTypeAdapterProvider = booleanTypeAdapterProvider;
    this.stringTypeAdapterProvider = stringTypeAdapterProvider;
    this.bigDecimalAdapterProvider = bigDecimalAdapterProvider;
    this.vanOrderInstanceCreatorProvider = vanOrderInstanceCreatorProvider;
  }

  @Override
  public GsonBuilder get() {
    // Java evaluates arguments left to right, so on each call the providers are queried in this
    // order: naming strategy, boolean, string, BigDecimal, then instance creator. Reordering the arguments
    // changes that order.
    return provideGSONBuilder(module, fieldNamingStrategyProvider.get(), booleanTypeAdapterProvider.get(), stringTypeAdapterProvider.get(), bigDecimalAdapterProvider.get(), vanOrderInstanceCreatorProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It adds no caching or checks, so each
   * call yields a new factory.
   */
  public static DataModule_ProvideGSONBuilderFactory create(DataModule module,
      Provider<FieldNamingStrategy> fieldNamingStrategyProvider,
      Provider<BooleanTypeAdapter> booleanTypeAdapterProvider,
      Provider<StringTypeAdapter> stringTypeAdapterProvider,
      Provider<BigDecimalAdapter> bigDecimalAdapterProvider,
      Provider<VanOrderInstanceCreator> vanOrderInstanceCreatorProvider) {
    return new DataModule_ProvideGSONBuilderFactory(module, fieldNamingStrategyProvider, booleanTypeAdapterProvider, stringTypeAdapterProvider, bigDecimalAdapterProvider, vanOrderInstanceCreatorProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller holding the five parts can
   * build the GsonBuilder without a factory instance. The module's result is returned as is, or a
   * NullPointerException with the message below is thrown if it is null.
   */
  public static GsonBuilder provideGSONBuilder(DataModule instance,
      FieldNamingStrategy fieldNamingStrategy, BooleanTypeAdapter booleanTypeAdapter,
      StringTypeAdapter stringTypeAdapter, BigDecimalAdapter bigDecimalAdapter,
      VanOrderInstanceCreator vanOrderInstanceCreator) {
    return Preconditions.checkNotNull(instance.provideGSONBuilder(fieldNamingStrategy, booleanTypeAdapter, stringTypeAdapter, bigDecimalAdapter, vanOrderInstanceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
