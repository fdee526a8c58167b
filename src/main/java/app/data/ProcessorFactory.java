/*
 * Builds an OrderProcessor for Dagger from five providers: the driver order and service option
 * repositories, a mapper from DriverOrderEntity to DriverOrder, a mapper from
 * OrderStatusAttributes to OrderStatusDataAttributes, and a ChatSource. The create method stores
 * the providers in a new factory. Each get call resolves all five and passes them by position to a
 * fresh OrderProcessor. The factory holds no other state, so it can serve any number of get calls.
 */
package app.data;

import datasource.ChatSource;
import app.entity.DriverOrderEntity;
import app.entity.OrderStatusDataAttributes;
import app.data.mapper.Mapper;
import app.network.factory.DriverOrderRepository;
import app.network.factory.ServiceOptionRepository;
import app.model.DriverOrder;
import app.model.OrderStatusAttributes;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProcessorFactory implements Factory<OrderProcessor> {
  private final Provider<DriverOrderRepository> driverOrderRepositoryProvider;

  private final Provider<ServiceOptionRepository> serviceOptionRepositoryProvider;

  /**
   * The two mapper providers differ only in their generic type arguments, so passing them in the
   * wrong slot fails to compile rather than misbehaving at run time.
   */
  private final Provider<Mapper<DriverOrderEntity, DriverOrder>> driverOrderMapperProvider;

  private final Provider<Mapper<OrderStatusAttributes, OrderStatusDataAttributes>> orderStatusAttributesMapperProvider;

  private final Provider<ChatSource> chatSourceProvider;

  public ProcessorFactory(Provider<DriverOrderRepository> driverOrderRepositoryProvider,
      Provider<ServiceOptionRepository> serviceOptionRepositoryProvider,
      Provider<Mapper<DriverOrderEntity, DriverOrder>> driverOrderMapperProvider,
      Provider<Mapper<OrderStatusAttributes, OrderStatusDataAttributes>> orderStatusAttributesMapperProvider,
      Provider<ChatSource> chatSourceProvider) {
    this.driverOrderRepositoryProvider = driverOrderRepositoryProvider;
    this.serviceOptionRepositoryProvider = serviceOptionRepositoryProvider;
    this.driverOrderMapperProvider = driverOrderMapperProvider;
    this.orderStatusAttributesMapperProvider = orderStatusAttributesMapperProvider;
    this.chatSourceProvider = chatSourceProvider;
  }

  @Override
  public OrderProcessor get() {
    // Each get resolves every provider once, left to right as Java evaluates arguments, and builds
    // a new OrderProcessor; the order matches that constructor's parameters.
    return new OrderProcessor(driverOrderRepositoryProvider.get(), serviceOptionRepositoryProvider.get(), driverOrderMapperProvider.get(), orderStatusAttributesMapperProvider.get(), chatSourceProvider.get());
  }

  public static ProcessorFactory create(
      Provider<DriverOrderRepository> driverOrderRepositoryProvider,
      Provider<ServiceOptionRepository> serviceOptionRepositoryProvider,
      Provider<Mapper<DriverOrderEntity, DriverOrder>> driverOrderMapperProvider,
      Provider<Mapper<OrderStatusAttributes, OrderStatusDataAttributes>> orderStatusAttributesMapperProvider,
      Provider<ChatSource> chatSourceProvider) {
    return new ProcessorFactory(driverOrderRepositoryProvider, serviceOptionRepositoryProvider, driverOrderMapperProvider, orderStatusAttributesMapperProvider, chatSourceProvider);
  }
}
