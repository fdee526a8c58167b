/*
 * Declares the component for work that runs outside any screen: the push messaging service, the
 * broadcast receivers, the location and geofence services and the background jobs. Its builder
 * takes no modules, so everything it hands out comes from the component it hangs under.
 */
package app.di;

import com.wellaria.arch.push.WellariaFirebaseMessagingService;
import com.wellaria.arch.receiver.ConnectivityReceiver;
import com.wellaria.arch.receiver.GpsStateReceiver;
import com.wellaria.arch.receiver.LocationUpdateReceiver;
import com.wellaria.arch.service.ActiveOrderJob;
import com.wellaria.arch.service.AdvertisingIdJob;
import com.wellaria.arch.service.GeofenceService;
import com.wellaria.arch.service.LocationUpdateJob;
import com.wellaria.arch.service.LocationUpdateService;
import com.wellaria.arch.service.PodDispatchJob;
import com.wellaria.arch.service.PushRegistrationJob;
import com.wellaria.arch.service.SessionService;

public interface ServiceComponent {
    interface ServiceComponentBuilder {
        ServiceComponent build();
    }

    /**
     * Each inject overload returns nothing and takes an already-created instance, so its only work
     * is on the object passed in; Java picks the overload by the argument's static type.
     */
    void inject(WellariaFirebaseMessagingService wellariaFirebaseMessagingService);

    void inject(LocationUpdateReceiver locationUpdateReceiver);

    void inject(ConnectivityReceiver connectivityReceiver);

    void inject(GpsStateReceiver gpsStateReceiver);

    void inject(GeofenceService geofenceService);

    void inject(LocationUpdateService locationUpdateService);

    /**
     * The jobs below follow the same one-overload-per-class pattern; adding a job means adding its
     * own overload here.
     */
    void inject(ActiveOrderJob activeOrderJob);

    void inject(AdvertisingIdJob advertisingIdJob);

    void inject(LocationUpdateJob locationUpdateJob);

    void inject(PodDispatchJob podDispatchJob);

    void inject(PushRegistrationJob pushRegistrationJob);

    void inject(SessionService sessionService);

}
