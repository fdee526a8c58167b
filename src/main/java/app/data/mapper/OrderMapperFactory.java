/*
 * Builds an OrderMapper for Dagger from four mapper providers, each converting one entity type to
 * its model: PriceEntity to Price, DeliveryEntity to Delivery, PriceBreakdownEntity to
 * PriceBreakdown and EarningsBreakdownEntity to EarningsBreakdown. The create method stores the
 * providers in a new factory. Each get call resolves all four and constructs a new OrderMapper
 * with them in that order. No other state is kept between calls.
 */
package app.data.mapper;

import app.entity.DeliveryEntity;
import app.entity.EarningsBreakdownEntity;
import app.entity.PriceBreakdownEntity;
import app.entity.PriceEntity;
import app.model.Delivery;
import app.model.EarningsBreakdown;
import app.model.PriceBreakdown;
import app.model.Price;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderMapperFactory implements Factory<OrderMapper> {
  /**
   * The four mapper types differ only by generic arguments, so the constructor and create
   * signatures catch a provider passed in the wrong slot at compile time.
   */
  private final Provider<Mapper<PriceEntity, Price>> priceMapperProvider;

  private final Provider<Mapper<DeliveryEntity, Delivery>> deliveryMapperProvider;

  private final Provider<Mapper<PriceBreakdownEntity, PriceBreakdown>> priceBreakdownMapperProvider;

  private final Provider<Mapper<EarningsBreakdownEntity, EarningsBreakdown>> earningsBreakdownMapperProvider;

  public OrderMapperFactory(Provider<Mapper<PriceEntity, Price>> priceMapperProvider,
      Provider<Mapper<DeliveryEntity, Delivery>> deliveryMapperProvider,
      Provider<Mapper<PriceBreakdownEntity, PriceBreakdown>> priceBreakdownMapperProvider,
      Provider<Mapper<EarningsBreakdownEntity, EarningsBreakdown>> earningsBreakdownMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
    this.priceBreakdownMapperProvider = priceBreakdownMapperProvider;
    this.earningsBreakdownMapperProvider = earningsBreakdownMapperProvider;
  }

  @Override
  public OrderMapper get() {
    // Positional arguments follow the OrderMapper constructor: price, delivery, price breakdown,
    // then earnings breakdown.
    return new OrderMapper(priceMapperProvider.get(), deliveryMapperProvider.get(), priceBreakdownMapperProvider.get(), earningsBreakdownMapperProvider.get());
  }

  public static OrderMapperFactory create(Provider<Mapper<PriceEntity, Price>> priceMapperProvider,
      Provider<Mapper<DeliveryEntity, Delivery>> deliveryMapperProvider,
      Provider<Mapper<PriceBreakdownEntity, PriceBreakdown>> priceBreakdownMapperProvider,
      Provider<Mapper<EarningsBreakdownEntity, EarningsBreakdown>> earningsBreakdownMapperProvider) {
    return new OrderMapperFactory(priceMapperProvider, deliveryMapperProvider, priceBreakdownMapperProvider, earningsBreakdownMapperProvider);
  }
}
