/*
 * Produces the database object by passing the Application from applicationProvider to the static
 * CacheLayerModule.provideDatabase. No module instance is stored, because the delegated method is
 * static.
 */
package app.di.module;

import android.app.Application;

import com.wellaria.cache.db.WellariaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<WellariaDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WellariaDatabase get() {
    // This class keeps no database instance, so each get() resolves the Application again and
    // calls CacheLayerModule.provideDatabase anew.
    return provideDatabase(applicationProvider.get());
  }

  public static DatabaseFactory create(Provider<Application> applicationProvider) {
    return new DatabaseFactory(applicationProvider);
  }

  public static WellariaDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNull(CacheLayerModule.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
