/*
 * Builds an AttributeSignatureMapper for Dagger, handing it the ReverseMapper between
 * OrderStatusSignature and OrderStatusDataSignature that the stored provider supplies at each get
 * call.
 */
package app.data.mapper;

import app.entity.OrderStatusDataSignature;
import app.model.OrderStatusSignature;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttributeSignatureMapperFactory implements Factory<AttributeSignatureMapper> {
  private final Provider<ReverseMapper<OrderStatusSignature, OrderStatusDataSignature>> reverseMapperProvider;

  public AttributeSignatureMapperFactory(
      Provider<ReverseMapper<OrderStatusSignature, OrderStatusDataSignature>> reverseMapperProvider) {
    this.reverseMapperProvider = reverseMapperProvider;
  }

  @Override
  public AttributeSignatureMapper get() {
    // A new mapper is made on each call, wrapping whatever reverse mapper the provider returns at
    // that moment.
    return new AttributeSignatureMapper(reverseMapperProvider.get());
  }

  public static AttributeSignatureMapperFactory create(
      Provider<ReverseMapper<OrderStatusSignature, OrderStatusDataSignature>> reverseMapperProvider) {
    return new AttributeSignatureMapperFactory(reverseMapperProvider);
  }
}
