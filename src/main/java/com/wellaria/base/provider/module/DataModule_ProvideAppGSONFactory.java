/*
 * Wraps DataModule.provideAppGSON behind Dagger's Factory interface so the graph can build the app
 * Gson on demand. The constructor, or the static create method, stores the module and one Provider
 * per parameter. Each get() then asks every provider for a value, in the module method's parameter
 * order, and passes the values straight through. The result is checked for null before it is
 * returned. The static provideAppGSON does the same check for callers that already hold the
 * arguments rather than providers.
 */
package com.wellaria.base.provider.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.base.serialization.SerializationExclusionStrategy;
import com.wellaria.base.serialization.deserializer.AddOnDeserializer;
import com.wellaria.base.serialization.deserializer.DistrictDeserializer;
import com.wellaria.base.serialization.deserializer.LocationDeserializer;
import com.wellaria.base.serialization.deserializer.LookupDeserializer;
import com.wellaria.base.serialization.deserializer.MagazineDeserializer;
import com.wellaria.base.serialization.deserializer.NormalRequestDeserializer;
import com.wellaria.base.serialization.deserializer.PolymorphicOrderDeserializer;
import com.wellaria.base.serialization.deserializer.PriceDeserializer;
import com.wellaria.base.serialization.deserializer.PushDeserializer;
import com.wellaria.base.serialization.deserializer.RequestDeserializer;
import com.wellaria.base.serialization.deserializer.RouteOrderDeserializer;
import com.wellaria.base.serialization.deserializer.TranslationDeserializer;
import com.wellaria.base.serialization.serializer.RequestSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no built Gson, so every get() runs provideAppGSON again with fresh values from the
 * providers.
 */
public final class DataModule_ProvideAppGSONFactory implements Factory<Gson> {
  /**
   * Module whose provideAppGSON does the actual building.
   */
  private final DataModule module;

  /**
   * Supplies the base builder that provideAppGSON adds its registrations onto. That builder is
   * changed in place by each build.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * One provider per deserializer, serializer and strategy argument. Their values are requested
   * only inside get().
   */
  private final Provider<AddOnDeserializer> addOnDeserializerProvider;

  private final Provider<NormalRequestDeserializer> normalRequestDeserializerProvider;

  private final Provider<DistrictDeserializer> districtDeserializerProvider;

  private final Provider<LookupDeserializer> lookupDeserializerProvider;

  private final Provider<LocationDeserializer> locationDeserializerProvider;

  private final Provider<TranslationDeserializer> translationDeserializerProvider;

  /**
   * A single RequestSerializer value per get() serves both QuoteRequest and DeliveryRequest.
   */
  private final Provider<RequestSerializer> requestSerializerProvider;

  private final Provider<PriceDeserializer> priceDeserializerProvider;

  private final Provider<MagazineDeserializer> magazineDeserializerProvider;

  private final Provider<RequestDeserializer> requestDeserializerProvider;

  private final Provider<PolymorphicOrderDeserializer>
      polymorphicOrderDeserializerProvider;

  private final Provider<PushDeserializer> pushDeserializerProvider;

  private final Provider<RouteOrderDeserializer> routeOrderDeserializerProvider;

  private final Provider<SerializationExclusionStrategy>
      serializationExclusionStrategyProvider;

  /**
   * Stores the providers without calling them, so constructing this factory creates no Gson and no
   * deserializer.
   */
  public DataModule_ProvideAppGSONFactory(
      DataModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<AddOnDeserializer> addOnDeserializerProvider,
      Provider<NormalRequestDeserializer> normalRequestDeserializerProvider,
      Provider<DistrictDeserializer> districtDeserializerProvider,
      Provider<LookupDeserializer> lookupDeserializerProvider,
      Provider<LocationDeserializer> locationDeserializerProvider,
      Provider<TranslationDeserializer> translationDeserializerProvider,
      Provider<RequestSerializer> requestSerializerProvider,
      Provider<PriceDeserializer> priceDeserializerProvider,
      Provider<MagazineDeserializer> magazineDeserializerProvider,
      Provider<RequestDeserializer> requestDeserializerProvider,
      Provider<PolymorphicOrderDeserializer> polymorphicOrderDeserializerProvider,
      Provider<PushDeserializer> pushDeserializerProvider,
      Provider<RouteOrderDeserializer> routeOrderDeserializerProvider,
      Provider<SerializationExclusionStrategy> serializationExclusionStrategyProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.addOnDeserializerProvider = addOnDeserializerProvider;
    this.normalRequestDeserializerProvider = normalRequestDeserializerProvider;
    this.districtDeserializerProvider = districtDeserializerProvider;
    this.lookupDeserializerProvider = lookupDeserializerProvider;
    this.locationDeserializerProvider = locationDeserializerProvider;
    this.translationDeserializerProvider = translationDeserializerProvider;
    this.requestSerializerProvider = requestSerializerProvider;
    this.priceDeserializerProvider = priceDeserializerProvider;
    this.magazineDeserializerProvider = magazineDeserializerProvider;
    this.requestDeserializerProvider = requestDeserializerProvider;
    this.polymorphicOrderDeserializerProvider = polymorphicOrderDeserializerProvider;
    this.pushDeserializerProvider = pushDeserializerProvider;
    this.routeOrderDeserializerProvider = routeOrderDeserializerProvider;
    this.serializationExclusionStrategyProvider = serializationExclusionStrategyProvider;
  }

  @Override
  public Gson get() {
    // Each provider's get() runs in parameter order, so any provider with side effects runs in
    // that order. If the module returns null, Preconditions.checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAppGSON(
            gsonBuilderProvider.get(),
            addOnDeserializerProvider.get(),
            normalRequestDeserializerProvider.get(),
            districtDeserializerProvider.get(),
            lookupDeserializerProvider.get(),
            locationDeserializerProvider.get(),
            translationDeserializerProvider.get(),
            requestSerializerProvider.get(),
            priceDeserializerProvider.get(),
            magazineDeserializerProvider.get(),
            requestDeserializerProvider.get(),
            polymorphicOrderDeserializerProvider.get(),
            pushDeserializerProvider.get(),
            routeOrderDeserializerProvider.get(),
            serializationExclusionStrategyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static DataModule_ProvideAppGSONFactory create(
      DataModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<AddOnDeserializer> addOnDeserializerProvider,
      Provider<NormalRequestDeserializer> normalRequestDeserializerProvider,
      Provider<DistrictDeserializer> districtDeserializerProvider,
      Provider<LookupDeserializer> lookupDeserializerProvider,
      Provider<LocationDeserializer> locationDeserializerProvider,
      Provider<TranslationDeserializer> translationDeserializerProvider,
      Provider<RequestSerializer> requestSerializerProvider,
      Provider<PriceDeserializer> priceDeserializerProvider,
      Provider<MagazineDeserializer> magazineDeserializerProvider,
      Provider<RequestDeserializer> requestDeserializerProvider,
      Provider<PolymorphicOrderDeserializer> polymorphicOrderDeserializerProvider,
      Provider<PushDeserializer> pushDeserializerProvider,
      Provider<RouteOrderDeserializer> routeOrderDeserializerProvider,
      Provider<SerializationExclusionStrategy> serializationExclusionStrategyProvider) {
    return new DataModule_ProvideAppGSONFactory(
        module,
        gsonBuilderProvider,
        addOnDeserializerProvider,
        normalRequestDeserializerProvider,
        districtDeserializerProvider,
        lookupDeserializerProvider,
        locationDeserializerProvider,
        translationDeserializerProvider,
        requestSerializerProvider,
        priceDeserializerProvider,
        magazineDeserializerProvider,
        requestDeserializerProvider,
        polymorphicOrderDeserializerProvider,
        pushDeserializerProvider,
        routeOrderDeserializerProvider,
        serializationExclusionStrategyProvider);
  }

  /**
   * Proxies {@link DataModule#provideAppGSON(GsonBuilder, AddOnDeserializer,
   * NormalRequestDeserializer, DistrictDeserializer, LookupDeserializer, LocationDeserializer,
   * TranslationDeserializer, RequestSerializer, PriceDeserializer, MagazineDeserializer,
   * RequestDeserializer, PolymorphicOrderDeserializer, PushDeserializer, RouteOrderDeserializer,
   * SerializationExclusionStrategy)}.
   */
  public static Gson provideAppGSON(
      DataModule instance,
      GsonBuilder gsonBuilder,
      AddOnDeserializer addOnDeserializer,
      NormalRequestDeserializer normalRequestDeserializer,
      DistrictDeserializer districtDeserializer,
      LookupDeserializer lookupDeserializer,
      LocationDeserializer locationDeserializer,
      TranslationDeserializer translationDeserializer,
      RequestSerializer requestSerializer,
      PriceDeserializer priceDeserializer,
      MagazineDeserializer magazineDeserializer,
      RequestDeserializer requestDeserializer,
      PolymorphicOrderDeserializer polymorphicOrderDeserializer,
      PushDeserializer pushDeserializer,
      RouteOrderDeserializer routeOrderDeserializer,
      SerializationExclusionStrategy serializationExclusionStrategy) {
    // Same null check as get(), applied to a Gson built from ready-made values instead of
    // providers.
    return Preconditions.checkNotNull(
        instance.provideAppGSON(
            gsonBuilder,
            addOnDeserializer,
            normalRequestDeserializer,
            districtDeserializer,
            lookupDeserializer,
            locationDeserializer,
            translationDeserializer,
            requestSerializer,
            priceDeserializer,
            magazineDeserializer,
            requestDeserializer,
            polymorphicOrderDeserializer,
            pushDeserializer,
            routeOrderDeserializer,
            serializationExclusionStrategy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
