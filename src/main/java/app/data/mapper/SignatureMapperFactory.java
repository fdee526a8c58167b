/*
 * Dagger factory with no inputs; instance returns the shared static factory, and each get yields a
 * new SignatureMapper.
 */
package app.data.mapper;

import dagger.internal.Factory;

public final class SignatureMapperFactory implements Factory<SignatureMapper> {
  private static final SignatureMapperFactory INSTANCE = new SignatureMapperFactory();

  @Override
  public SignatureMapper get() {
    return new SignatureMapper();
  }

  public static SignatureMapperFactory instance() {
    return INSTANCE;
  }
}
