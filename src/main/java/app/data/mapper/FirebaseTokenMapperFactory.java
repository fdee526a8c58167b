/*
 * Dagger factory with no dependencies; the static instance is shared, and every get call returns a
 * new FirebaseTokenMapper.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class FirebaseTokenMapperFactory implements Factory<FirebaseTokenMapper> {
  private static final FirebaseTokenMapperFactory INSTANCE = new FirebaseTokenMapperFactory();

  @Override
  public FirebaseTokenMapper get() {
    return new FirebaseTokenMapper();
  }

  public static FirebaseTokenMapperFactory instance() {
    return INSTANCE;
  }
}
