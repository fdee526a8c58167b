package app.di.module;

import com.wellaria.app.AppSubscriberIndex;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the two event buses from one subscriber index, so both resolve the same subscriber
 * methods.
 */
public class EventBusModule {
    public EventBus provideEventBus() {
        return
            EventBus.builder().addIndex(new AppSubscriberIndex()).build();
    }
    // Same index as provideEventBus, with one builder flag switched off
    public EventBus provideSilentEventBus() {
        // Identical index to provideEventBus; only the builder flag passed as false differs.
        return EventBus.builder().addIndex(new AppSubscriberIndex()).logNoSubscriberMessages(false).build();
    }
}
