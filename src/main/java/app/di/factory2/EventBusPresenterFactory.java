/*
 * Creates an EventBusPresenter on each get() call from four providers. The BeepManager and context
 * are resolved immediately, while both EventBus providers are wrapped as Lazy handles that create
 * their bus only on first use.
 */
package app.di.factory2;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventBusPresenterFactory implements Factory<EventBusPresenter> {
  private final Provider<BeepManager> baseActivityProvider;

  /**
   * Two providers of the same EventBus type are kept apart. Their order in the constructor and in
   * get() decides which bus lands in which presenter slot, so swapping them silently swaps the
   * buses.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<EventBus> defaultEventBusProvider;

  private final Provider<Context> contextProvider;

  public EventBusPresenterFactory(Provider<BeepManager> baseActivityProvider,
      Provider<EventBus> eventBusProvider, Provider<EventBus> defaultEventBusProvider,
      Provider<Context> contextProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.eventBusProvider = eventBusProvider;
    this.defaultEventBusProvider = defaultEventBusProvider;
    this.contextProvider = contextProvider;
  }

  public static EventBusPresenterFactory create(Provider<BeepManager> baseActivityProvider,
      Provider<EventBus> eventBusProvider, Provider<EventBus> defaultEventBusProvider,
      Provider<Context> contextProvider) {
    return new EventBusPresenterFactory(baseActivityProvider, eventBusProvider,
        defaultEventBusProvider, contextProvider);
  }

  @Override
  public EventBusPresenter get() {
    return new EventBusPresenter(baseActivityProvider.get(), DoubleCheck.lazy(eventBusProvider),
        DoubleCheck.lazy(defaultEventBusProvider), contextProvider.get());
  }
}
