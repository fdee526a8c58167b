/*
 * Supplies an EventBus by calling provideEventBus on the stored EventBusModule.
 * QuietEventBusFactory also returns EventBus but uses provideSilentEventBus, so the factory class
 * chosen decides which builder setup a caller gets.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static EventBusFactory create(EventBusModule module) {
    return new EventBusFactory(module);
  }

  public static EventBus provideEventBus(EventBusModule instance) {
    return Preconditions.checkNotNull(instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
