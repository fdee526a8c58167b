package app.data.mapper;

import app.entity.PriceEntity;
import app.model.Price;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds EarningsBreakdownMapper, which depends only on a price mapper.
 */
public final class EarningsBreakdownMapperFactory implements Factory<EarningsBreakdownMapper> {
  private final Provider<Mapper<PriceEntity, Price>> priceMapperProvider;

  public EarningsBreakdownMapperFactory(Provider<Mapper<PriceEntity, Price>> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public EarningsBreakdownMapper get() {
    // A new mapper per call, resolved from the provider at that moment.
    return new EarningsBreakdownMapper(priceMapperProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static EarningsBreakdownMapperFactory create(Provider<Mapper<PriceEntity, Price>> priceMapperProvider) {
    return new EarningsBreakdownMapperFactory(priceMapperProvider);
  }
}
