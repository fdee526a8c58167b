/*
 * Assembles DriverOrderRemoteImpl for Dagger from three providers: the DriverOrderApi, a
 * RemoteOrderStatusAttributesMapper and a mapper from a JsonApiSingleDocument of
 * DriverOrderGetAttr to DriverOrderEntity. Each get resolves all three and passes them by
 * position, so the field order must match the constructor's parameter order.
 */
package app.remote.kraken;

import app.entity.DriverOrderEntity;
import app.remote.mapper.Mapper;
import com.wellaria.remote.kraken.JsonApiSingleDocument;
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr;
import com.wellaria.remote.kraken.driverorder.DriverOrderApi;
import com.wellaria.remote.mapper.RemoteOrderStatusAttributesMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DriverOrderFactory implements Factory<DriverOrderRemoteImpl> {
  private final Provider<DriverOrderApi> firstProvider;

  private final Provider<RemoteOrderStatusAttributesMapper> secondProvider;

  /**
   * The full generic type, from the single-document wrapper of DriverOrderGetAttr to
   * DriverOrderEntity, must match the third constructor parameter exactly; a Mapper with other
   * type arguments would not compile here.
   */
  private final Provider<Mapper<JsonApiSingleDocument<DriverOrderGetAttr>, DriverOrderEntity>> thirdProvider;

  public DriverOrderFactory(Provider<DriverOrderApi> firstProvider,
      Provider<RemoteOrderStatusAttributesMapper> secondProvider,
      Provider<Mapper<JsonApiSingleDocument<DriverOrderGetAttr>, DriverOrderEntity>> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static DriverOrderFactory create(Provider<DriverOrderApi> firstProvider,
      Provider<RemoteOrderStatusAttributesMapper> secondProvider,
      Provider<Mapper<JsonApiSingleDocument<DriverOrderGetAttr>, DriverOrderEntity>> thirdProvider) {
    return new DriverOrderFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Providers are resolved in argument order, api first, then status mapper, then document mapper,
   * and a new DriverOrderRemoteImpl is returned on every call.
   */
  @Override public DriverOrderRemoteImpl get() {
    return new DriverOrderRemoteImpl(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
