/*
 * Dagger module for the cache layer. The Moshi instance feeds the CachedServiceOption JSON
 * adapter. That adapter, the service option map adapter and the shared preferences from
 * SharedPreferencesProvider together build the ServiceOptionMapRepository, which is exposed as
 * ServiceOptionMapSource. The database is provided on its own from the Application.
 */
package app.di.module

import android.app.Application
import com.wellaria.cache.db.WellariaDatabase
import com.wellaria.cache.prefs.SharedPreferencesProvider
import com.wellaria.cache.repo.ServiceOptionMapRepository
import com.wellaria.cache.repo.ServiceOptionMapSource
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOption
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionMapAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides

@Module
abstract class CacheLayerModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideDatabase(application: Application): WellariaDatabase {
            return WellariaDatabase.getDatabase(application)
        }

        @JvmStatic
        @Provides
        fun provideMoshi() : Moshi {
            // No custom adapters are registered. The provider is unscoped, so each injection gets
            // a fresh instance.
            return Moshi.Builder().build()
        }

        @JvmStatic
        @Provides
        fun provideCachedServiceOptionAdapter(moshi: Moshi): JsonAdapter<CachedServiceOption> {
            return moshi.adapter(CachedServiceOption::class.java)
        }

        @JvmStatic
        @Provides
        fun provideServiceOptionCache(
                sharedPreferencesProvider: SharedPreferencesProvider,
                serviceOptionMapAdapter: ServiceOptionMapAdapter,
                cachedServiceOptionAdapter: JsonAdapter<CachedServiceOption>
        ): ServiceOptionMapSource {
            // The SharedPreferences are fetched once, when the repository is built, and not on
            // each access.
            return ServiceOptionMapRepository(sharedPreferencesProvider.getSharedPreferences(),
                    serviceOptionMapAdapter,
                    cachedServiceOptionAdapter)
        }
    }
}
