/*
 * Turns one shared Retrofit instance into typed client objects, with one method per service
 * interface from the repository package plus SanctuaryApi from the location package. Each method
 * passes the interface's class object to Retrofit.create. That returns a proxy whose method calls
 * Retrofit turns into HTTP requests, using the base URL, converters and call adapters already set
 * on the Retrofit passed in. The class keeps no state, so it caches nothing it returns. The
 * per-type factory classes call these methods and add a null check, and any reuse of an instance
 * has to come from whoever holds the result.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.repository.AccountApi;
import com.wellaria.base.repository.ActiveOrderApi;
import com.wellaria.base.repository.AddressApi;
import com.wellaria.base.repository.BasicAuthApi;
import com.wellaria.base.repository.ContactApi;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.base.repository.DeliveriesApi;
import com.wellaria.base.repository.DeliveryApi;
import com.wellaria.base.repository.DriverApi;
import com.wellaria.base.repository.DriverOrderRatingApi;
import com.wellaria.base.repository.DriverReferralApi;
import com.wellaria.base.repository.DriverVerificationApi;
import com.wellaria.base.repository.FleetApi;
import com.wellaria.base.repository.HeartBeatApi;
import com.wellaria.base.repository.HistoryApi;
import com.wellaria.base.repository.LauncherApi;
import com.wellaria.base.repository.LocationApi;
import com.wellaria.base.repository.LocationSettingsApi;
import com.wellaria.base.repository.NewsApi;
import com.wellaria.base.repository.OAuthApi;
import com.wellaria.base.repository.OrderApi;
import com.wellaria.base.repository.OrderQuoteApi;
import com.wellaria.base.repository.OrderRejectionApi;
import com.wellaria.base.repository.ProfileApi;
import com.wellaria.base.repository.PushApi;
import com.wellaria.base.repository.RecentApi;
import com.wellaria.base.repository.RequestApi;
import com.wellaria.base.repository.ResetPasswordApi;
import com.wellaria.base.repository.TrainingApi;
import com.wellaria.base.repository.WalletApi;
import com.wellaria.location.repo.SanctuaryApi;

import retrofit2.Retrofit;

/**
 * Has no fields and only the implicit no-argument constructor, so a single instance can be handed
 * to every factory that takes an ApiModule; all behaviour depends on the Retrofit argument each
 * method receives.
 */
public class ApiModule {

    /**
     * Retrofit.create throws IllegalArgumentException when the class is not an interface, so
     * AccountApi and every other type passed to create in this class must stay an interface.
     */
    public AccountApi provideAccountApi(Retrofit retrofit) {
        return retrofit.create(AccountApi.class);
    }

    public ActiveOrderApi provideActiveOrderApi(Retrofit retrofit) {
        return retrofit.create(ActiveOrderApi.class);
    }

    public AddressApi provideAddressApi(Retrofit retrofit) {
        return retrofit.create(AddressApi.class);
    }

    public BasicAuthApi provideBasicAuthApi(Retrofit retrofit) {
        return retrofit.create(BasicAuthApi.class);
    }

    public ContactApi provideContactApi(Retrofit retrofit) {
        return retrofit.create(ContactApi.class);
    }

    public CountryApi provideCountryApi(Retrofit retrofit) {
        return retrofit.create(CountryApi.class);
    }

    public DeliveriesApi provideDeliveriesApi(Retrofit retrofit) {
        return retrofit.create(DeliveriesApi.class);
    }

    public DeliveryApi provideDeliveryApi(Retrofit retrofit) {
        return retrofit.create(DeliveryApi.class);
    }

    public DriverApi provideDriverApi(Retrofit retrofit) {
        return retrofit.create(DriverApi.class);
    }

    public DriverReferralApi provideDriverReferralApi(Retrofit retrofit) {
        return retrofit.create(DriverReferralApi.class);
    }

    public DriverVerificationApi provideDriverVerificationApi(Retrofit retrofit) {
        return retrofit.create(DriverVerificationApi.class);
    }

    public FleetApi provideFleetApi(Retrofit retrofit) {
        return retrofit.create(FleetApi.class);
    }

    public HeartBeatApi provideHeartBeatApi(Retrofit retrofit) {
        return retrofit.create(HeartBeatApi.class);
    }

    public HistoryApi provideHistoryApi(Retrofit retrofit) {
        return retrofit.create(HistoryApi.class);
    }

    public LauncherApi provideLauncherApi(Retrofit retrofit) {
        return retrofit.create(LauncherApi.class);
    }

    public LocationApi provideLocationApi(Retrofit retrofit) {
        return retrofit.create(LocationApi.class);
    }

    public LocationSettingsApi provideLocationSettingsApi(Retrofit retrofit) {
        return retrofit.create(LocationSettingsApi.class);
    }

    public NewsApi provideNewsApi(Retrofit retrofit) {
        return retrofit.create(NewsApi.class);
    }

    public OAuthApi provideOAuthApi(Retrofit retrofit) {
        return retrofit.create(OAuthApi.class);
    }

    public OrderApi provideOrderApi(Retrofit retrofit) {
        return retrofit.create(OrderApi.class);
    }

    public OrderQuoteApi provideOrderQuoteApi(Retrofit retrofit) {
        return retrofit.create(OrderQuoteApi.class);
    }

    /**
     * The method name says OrderRating while the type it builds is DriverOrderRatingApi; callers
     * reach it by the method name, so renaming the method changes how it is found, not what it
     * creates.
     */
    public DriverOrderRatingApi provideOrderRatingApi(Retrofit retrofit) {
        return retrofit.create(DriverOrderRatingApi.class);
    }

    public OrderRejectionApi provideOrderRejectionApi(Retrofit retrofit) {
        return retrofit.create(OrderRejectionApi.class);
    }

    public ProfileApi provideProfileApi(Retrofit retrofit) {
        return retrofit.create(ProfileApi.class);
    }

    public PushApi providePushApi(Retrofit retrofit) {
        return retrofit.create(PushApi.class);
    }

    public RecentApi provideRecentApi(Retrofit retrofit) {
        return retrofit.create(RecentApi.class);
    }

    public RequestApi provideRequestApi(Retrofit retrofit) {
        return retrofit.create(RequestApi.class);
    }

    public ResetPasswordApi provideResetPasswordApi(Retrofit retrofit) {
        return retrofit.create(ResetPasswordApi.class);
    }

    /**
     * SanctuaryApi comes from com.wellaria.location.repo rather than the repository package, yet
     * it is built from the same Retrofit argument, so its requests use that instance's base URL
     * and client settings.
     */
    public SanctuaryApi provideSanctuaryApi(Retrofit retrofit) {
        return retrofit.create(SanctuaryApi.class);
    }

    public TrainingApi provideTrainingApi(Retrofit retrofit) {
        return retrofit.create(TrainingApi.class);
    }

    /**
     * Retrofit.create returns a proxy rather than null, so the null checks in the factory classes
     * only matter if a method here is changed to return null.
     */
    public WalletApi provideWalletApi(Retrofit retrofit) {
        return retrofit.create(WalletApi.class);
    }
}
