/*
 * Builds a PriceBreakdownMapper for Dagger: each get resolves the stored Mapper from PriceEntity
 * to Price and passes it to a new PriceBreakdownMapper, while create only wraps the provider.
 */
package app.data.mapper;

import app.entity.PriceEntity;
import app.model.Price;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouteStoreFactory implements Factory<PriceBreakdownMapper> {
  private final Provider<Mapper<PriceEntity, Price>> priceMapperProvider;

  public RouteStoreFactory(Provider<Mapper<PriceEntity, Price>> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public PriceBreakdownMapper get() {
    return new PriceBreakdownMapper(priceMapperProvider.get());
  }

  public static RouteStoreFactory create(Provider<Mapper<PriceEntity, Price>> priceMapperProvider) {
    return new RouteStoreFactory(priceMapperProvider);
  }
}
