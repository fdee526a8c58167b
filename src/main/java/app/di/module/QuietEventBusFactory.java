/*
 * Supplies an EventBus through EventBusModule.provideSilentEventBus. That method builds the bus
 * with the same AppSubscriberIndex as provideEventBus, but with logNoSubscriberMessages(false).
 * Both factories return the plain EventBus type, so a caller gets this variant only through this
 * factory.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class QuietEventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public QuietEventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideQuietEventBus(module);
  }

  public static QuietEventBusFactory create(EventBusModule module) {
    return new QuietEventBusFactory(module);
  }

  public static EventBus provideQuietEventBus(EventBusModule instance) {
    return Preconditions.checkNotNull(instance.provideSilentEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
