/*
 * Holds one fixed market setup as a single instance built when the class loads. Its fields are
 * public and final, so screens read them directly and nothing can change them at run time. The
 * address formatter travels with the market, so screens reach the address rules through the same
 * getInstance call.
 */
package com.nornefen.app.config;

import com.google.android.gms.maps.model.LatLng;
import com.nornefen.app.R;
import com.nornefen.app.util.AddressFormatter;

import timber.log.Timber;

/**
 * The market this build serves (its application id is the Hong Kong one): the country shown at
 * sign-in, where address searches are centred and how far they reach, the place the request list
 * measures from before a location fix arrives, and how the country's addresses read.
 */
public class ConfigStore {

    /**
     * Worked value: a radiusFactor of 0.3 times 100000 gives a search radius of 30000, that is 30
     * km around the centre.
     */
    private static final ConfigStore INSTANCE = new ConfigStore("HK", R.string.country_hong_kong,
            R.drawable.flag_hk, new LatLng(22.3193, 114.1694), 0.3, new AddressFormatter());

    public final String countryCode;
    public final int countryNameRes;
    public final int countryFlagRes;
    public final LatLng centerLatLng;
    /**
     * The search radius in units of 100 km (RemoteLocationStore multiplies it by 100000).
     */
    public final double radiusFactor;
    /**
     * Always the same point as centerLatLng, since the constructor takes no separate argument for
     * it.
     */
    public final LatLng defaultLocation;
    public final AddressFormatter addressFormatter;

    /**
     * Package-private, so only code in this package can build another market; all other code goes
     * through getInstance.
     */
    ConfigStore(String countryCode, int countryNameRes, int countryFlagRes, LatLng centerLatLng,
            double radiusFactor, AddressFormatter addressFormatter) {
        this.countryCode = countryCode;
        this.countryNameRes = countryNameRes;
        this.countryFlagRes = countryFlagRes;
        this.centerLatLng = centerLatLng;
        this.radiusFactor = radiusFactor;
        this.defaultLocation = centerLatLng;
        this.addressFormatter = addressFormatter;
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    /**
     * A screen event, logged under the market's country code.
     */
    public void logEvent(String event) {
        Timber.i("%s %s", countryCode, event);
    }
}
