/*
 * Supplies the Moshi from the static CacheLayerModule.provideMoshi. The factory has no inputs, so
 * create() returns one shared INSTANCE, yet each get() still calls provideMoshi again.
 */
package app.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  private static final MoshiFactory INSTANCE = new MoshiFactory();

  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiFactory create() {
    return INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNull(CacheLayerModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
