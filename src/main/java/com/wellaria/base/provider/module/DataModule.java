/*
 * Builds the app's data plumbing: several Gson variants, the SharedPreferences stores, per-city
 * Cache objects and the Realm configuration for the POD database. provideGSONBuilder sets the base
 * rules: only @Expose fields, locale-aware field names, String/Boolean/BigDecimal adapters and a
 * VanOrder instance creator. provideDefaultGSON builds that base as is, while provideAppGSON
 * layers the model deserializers and a serialization exclusion strategy on top of it. The Google
 * and Realm Gson variants start from an empty GsonBuilder and share none of those rules. Each
 * SharedPreferences provider reads its store from an AppPreference, and the @Value numbers tell
 * the stores apart.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.base.cache.AddOn;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.DistrictInfo;
import com.wellaria.base.cache.Lookup;
import com.wellaria.base.cache.Service;
import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Translation;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.data.Price;
import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.news.Magazine;
import com.wellaria.base.order.DeliveryRequest;
import com.wellaria.base.order.QuoteRequest;
import com.wellaria.base.order.VanOrder;
import com.wellaria.base.provider.scope.Value;
import com.wellaria.base.push.type.Push;
import com.wellaria.base.realm.RealmMigration;
import com.wellaria.base.realm.RealmPODDataModule;
import com.wellaria.base.serialization.LocaleFieldNamingStrategy;
import com.wellaria.base.serialization.RealmExclusionStrategy;
import com.wellaria.base.serialization.SerializationExclusionStrategy;
import com.wellaria.base.serialization.adapter.BigDecimalAdapter;
import com.wellaria.base.serialization.adapter.BooleanTypeAdapter;
import com.wellaria.base.serialization.adapter.StringTypeAdapter;
import com.wellaria.base.serialization.creator.VanOrderInstanceCreator;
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
import com.wellaria.location.response.Polyline;
import com.wellaria.location.response.deserializer.PolylineDeserializer;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import dagger.Lazy;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.math.BigDecimal;
import java.util.Map;

public class DataModule {

    /**
     * One label for each of the four Gson builders below: app, Google, default and Realm.
     */
    public static final String GSON_APP = "gson-app";
    public static final String GSON_GOOGLE = "gson-google";
    public static final String GSON_DEFAULT = "gson-default";
    public static final String GSON_REALM = "gson-realm";

    /**
     * Labels for the Realm exclusion strategy, the locale field-naming strategy and the POD Realm
     * configuration built below.
     */
    public static final String EXCLUSION_STRATEGY_REALM = "exclusion_strategy_realm";
    public static final String NAMING_STRATEGY_LOCALE = "naming_strategy_locale";
    public static final String REALM_POD = "pod";

    /**
     * Fallback country, city and language, fixed at construction and handed only to AppPreference
     * in providePreference.
     */
    protected final String defaultCountry;
    protected final String defaultCity;
    protected final String defaultLanguage;

    public DataModule(String country, String city, String language) {
        defaultCountry = country;
        defaultCity = city;
        defaultLanguage = language;
    }

    /**
     * Adds the model-specific (de)serializers onto the builder it receives, so the result keeps
     * everything provideGSONBuilder configured plus these types. The builder object itself is
     * changed in place, not copied. VanOrder already has an instance creator from the base
     * builder, and here it also gets requestDeserializer.
     */
    public Gson provideAppGSON(GsonBuilder builder,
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
                               SerializationExclusionStrategy strategy) {
        // The exclusion strategy is added for serialization only, so fields it rejects are still
        // read when parsing JSON. The one RequestSerializer handles both QuoteRequest and
        // DeliveryRequest.
        return builder
                .registerTypeAdapter(Service.class, normalRequestDeserializer)
                .registerTypeAdapter(DistrictInfo.class, districtDeserializer)
                .registerTypeAdapter(Lookup.class, lookupDeserializer)
                .registerTypeAdapter(Country.class, locationDeserializer)
                .registerTypeAdapter(Translation.class, translationDeserializer)
                .registerTypeAdapter(QuoteRequest.class, requestSerializer)
                .registerTypeAdapter(Price.class, priceDeserializer)
                .registerTypeAdapter(DeliveryRequest.class, requestSerializer)
                .registerTypeAdapter(Magazine.class, magazineDeserializer)
                .registerTypeAdapter(AddOn.class, addOnDeserializer)
                .registerTypeAdapter(Service.class, normalRequestDeserializer)
                .registerTypeAdapter(DistrictInfo.class, districtDeserializer)
                .registerTypeAdapter(Lookup.class, lookupDeserializer)
                .registerTypeAdapter(VanOrder.class, requestDeserializer)
                .registerTypeAdapter(PolymorphicOrder.class, polymorphicOrderDeserializer)
                .registerTypeAdapter(Push.class, pushDeserializer)
                .registerTypeAdapter(RouteOrder.class, routeOrderDeserializer)
                .addSerializationExclusionStrategy(strategy)
                .create();
    }

    /**
     * Builds one city's Cache. The city-specific store comes from AppPreference by that city's id,
     * while the global store, the service backup store and the lazy Gson are the same objects for
     * every city.
     */
    private Cache createCache(Context context, AppPreference preference, Lazy<Gson> supplier, @Value(0) SharedPreferences globalPreference, @Value(5) SharedPreferences serviceBackup, City city) {
        return new Cache(context, preference.getCityPreference(city.getId()), globalPreference, supplier, serviceBackup);
    }

    public Cache provideCache(Context context,
                              @Value(2) SharedPreferences sharedPreferences,
                              @Value(0) SharedPreferences globalPreference,
                              Lazy<Gson> supplier,
                              @Value(5) SharedPreferences serviceBackup) {
        // Unlike createCache, the city store here is whichever @Value(2) preference is injected,
        // which provideCityPreferences looks up from an injected city id string.
        return new Cache(context, sharedPreferences, globalPreference, supplier, serviceBackup);
    }

    /**
     * Maps each city id of the country to its own Cache, built by createCache from the shared
     * inputs.
     */
    public Map<String, Cache> provideCacheMap(
            Context context,
            Country country,
            AppPreference preference,
            @Value(5) SharedPreferences serviceBackup,
            Lazy<Gson> supplier,
            @Value(0) SharedPreferences globalPreference) {
        // Every cache in the map receives the same Lazy<Gson>, so if that Lazy caches, Gson is
        // fetched at most once for the whole map. Cities with ids "a" and "b" give {"a": cache
        // over a's store, "b": cache over b's store}. A country with no cities gives an empty map.
        return
                Stream.of(country.getCities())
                        .collect(Collectors.toMap(City::getId,
                                (city) -> createCache(context,
                                        preference,
                                        supplier,
                                        globalPreference,
                                        serviceBackup,
                                        city)));
    }

    public Gson provideGoogleGSON() {
        return new GsonBuilder()
                .registerTypeAdapter(Polyline.class, new PolylineDeserializer())
                .create();
    }

    /**
     * Plain build of the base builder, with none of the model adapters that provideAppGSON adds.
     */
    public Gson provideDefaultGSON(GsonBuilder builder) {
        return builder.create();
    }

    public GsonBuilder provideGSONBuilder(FieldNamingStrategy localeFieldNamingStrategy,
                                          BooleanTypeAdapter booleanTypeAdapter,
                                          StringTypeAdapter stringTypeAdapter,
                                          BigDecimalAdapter bigDecimalAdapter,
                                          VanOrderInstanceCreator vanOrderInstanceCreator) {
        // Boolean and boolean are registered separately because Gson looks adapters up by exact
        // type, so primitive fields would otherwise bypass the boxed adapter.
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setFieldNamingStrategy(localeFieldNamingStrategy)
                .registerTypeAdapter(String.class, stringTypeAdapter)
                .registerTypeAdapter(Boolean.class, booleanTypeAdapter)
                .registerTypeAdapter(boolean.class, booleanTypeAdapter)
                .registerTypeAdapter(BigDecimal.class, bigDecimalAdapter)
                .registerTypeAdapter(VanOrder.class, vanOrderInstanceCreator);
    }

    /**
     * Lowercases the locale first, so "EN" becomes "en" before the strategy sees it. A null locale
     * throws NullPointerException here.
     */
    public FieldNamingStrategy provideLocaleFieldNamingStrategy(String locale) {
        return new LocaleFieldNamingStrategy(locale.toLowerCase());
    }

    @Value(0)
    public SharedPreferences provideGlobalSharedPreferences(Lazy<AppPreference> supplier) {
        return supplier.get().getPreference(AppPreference.PREFERENCE_GLOBAL);
    }

    @Value(2)
    public SharedPreferences provideCityPreferences(String city, Lazy<AppPreference> supplier) {
        return supplier.get().getCityPreference(city);
    }

    /**
     * Creates the AppPreference, seeded with the constructor's default country, city and language.
     */
    public AppPreference providePreference(Context context, AppConfiguration config) {
        return new AppPreference(context, config, defaultCountry, defaultCity, defaultLanguage);
    }

    @Value(1)
    public SharedPreferences provideCountrySharedPreferences(Lazy<AppPreference> supplier) {
        return supplier.get().getPreference(AppPreference.PREFERENCE_COUNTRY);
    }

    @Value(-1)
    public SharedPreferences provideCacheSharedPreferences(Lazy<AppPreference> supplier) {
        return supplier.get().getPreference(AppPreference.PREFERENCE_CACHE);
    }

    @Value(3)
    public SharedPreferences provideUserGlobalSharedPreferences(Lazy<AppPreference> supplier) {
        return supplier.get().getPreference(AppPreference.PREFERENCE_USER_GLOBAL);
    }

    @Value(4)
    public SharedPreferences provideUserCountrySharedPreferences(Lazy<AppPreference> supplier) {
        return supplier.get().getPreference(AppPreference.PREFERENCE_USER_COUNTRY);
    }

    @Value(5)
    public SharedPreferences provideServiceBackupPreferences(Lazy<AppPreference> supplier) {
        return supplier.get().getServiceBackupPreference();
    }

    public Gson provideRealmGSON(ExclusionStrategy exclusionStrategy) {
        return new GsonBuilder()
                .setExclusionStrategies(exclusionStrategy)
                .create();
    }

    /**
     * Supplies the exclusion rules that provideRealmGSON applies.
     */
    public ExclusionStrategy provideRealmExclusionStrategy() {
        return new RealmExclusionStrategy();
    }

    /**
     * Configuration for a Realm file named "POD" at schema version 2, whose schema joins the
     * default module's classes with those of RealmPODDataModule.
     */
    public RealmConfiguration providePODRealmConfig() {

        final RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.name("POD");
        // Opening a file stored at an older version runs RealmMigration to bring it up to 2, so
        // any schema change needs this number raised and a matching migration step.
        configBuilder.schemaVersion(2L);
        configBuilder.migration(new RealmMigration());
        // Listing the default module keeps the app's other Realm classes in this schema alongside
        // the POD ones.
        configBuilder.modules(Realm.getDefaultModule(), new RealmPODDataModule());

        return configBuilder.build();
    }
}
