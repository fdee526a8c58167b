/*
 * Pairs each store or repository interface with the concrete class that implements it, one
 * abstract method per pairing, with no bodies and no state, so the signatures are all the class
 * carries. Nine interfaces have two pairings, one marked @Remote and one @Local, and that
 * annotation is the only thing telling apart two implementations of the same return type. Three
 * methods carry no annotation, nine are remote only and two are local only. A second
 * implementation of an interface needs the other annotation, since two unmarked pairings with one
 * return type could not be told apart by type alone.
 */
package com.wellaria.base.provider.module;

import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.auth.ICredentialStore;
import com.wellaria.base.delivery.DeliveriesRepository;
import com.wellaria.base.delivery.RemoteDeliveriesRepository;
import com.wellaria.base.fleet.IFleetStore;
import com.wellaria.base.fleet.LocalFleetStore;
import com.wellaria.base.fleet.RemoteFleetStore;
import com.wellaria.base.history.IDeliveryStore;
import com.wellaria.base.history.IHistoryStore;
import com.wellaria.base.history.LocalDeliveryStore;
import com.wellaria.base.history.LocalHistoryStore;
import com.wellaria.base.history.RemoteDeliveryStore;
import com.wellaria.base.history.RemoteHistoryStore;
import com.wellaria.base.location.ILocationStore;
import com.wellaria.base.location.IRecipientsStore;
import com.wellaria.base.location.LocalRecipientsStore;
import com.wellaria.base.location.RemoteLocationStore;
import com.wellaria.base.location.RemoteRecipientsStore;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.login.RemoteCredentialStore;
import com.wellaria.base.news.INewsStore;
import com.wellaria.base.news.LocalNewsStore;
import com.wellaria.base.news.RemoteNewsStore;
import com.wellaria.base.opinion.IContactStore;
import com.wellaria.base.opinion.RemoteContactStore;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.order.IActiveOrderInfoStore;
import com.wellaria.base.order.IOrderStore;
import com.wellaria.base.order.IRemarksStore;
import com.wellaria.base.order.IRouteStore;
import com.wellaria.base.order.LocalRemarksStore;
import com.wellaria.base.order.LocalRouteStore;
import com.wellaria.base.order.RemoteOrderStore;
import com.wellaria.base.orderrating.IOrderRatingStore;
import com.wellaria.base.orderrating.RemoteOrderRatingStore;
import com.wellaria.base.orderrejection.IOrderRejectStore;
import com.wellaria.base.orderrejection.RemoteOrderRejectionStore;
import com.wellaria.base.pickup.IRequestsStore;
import com.wellaria.base.pickup.LocalRequestsStore;
import com.wellaria.base.pickup.RemoteRequestsStore;
import com.wellaria.base.profile.driver.IDriverProfileStore;
import com.wellaria.base.profile.driver.LocalDriverProfileStore;
import com.wellaria.base.profile.driver.RemoteDriverProfileStore;
import com.wellaria.base.profile.user.LocalUserProfileStore;
import com.wellaria.base.profile.user.RemoteUserProfileStore;
import com.wellaria.base.provider.scope.Local;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.resetpassword.IResetPasswordStore;
import com.wellaria.base.resetpassword.RemoteResetPasswordStore;
import com.wellaria.base.signup.IDriverVerificationStore;
import com.wellaria.base.signup.RemoteDriverVerificationStore;
import com.wellaria.base.training.IDriverTrainingStore;
import com.wellaria.base.training.RemoteDriverTrainingStore;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.wallet.IWalletStore;
import com.wellaria.base.wallet.LocalWalletStore;
import com.wellaria.base.wallet.RemoteWalletStore;

public abstract class DataStoreModule {

    /**
     * Carries no qualifier, so an IAuthProvider is asked for by type alone and resolves to the
     * AuthProvider class from the login package.
     */
    public abstract IAuthProvider provideAuthProvider(AuthProvider authProvider);

    public abstract DeliveriesRepository provideRemoteDeliveriesRepository(RemoteDeliveriesRepository remoteStore);

    @Remote
    public abstract IOrderRejectStore provideOrderRejectingStore(
            RemoteOrderRejectionStore remoteOrderRejectionStore
    );

    @Remote
    public abstract IOrderRatingStore provideOrderRatingStore(
            RemoteOrderRatingStore remoteOrderRatingStore
    );

    /**
     * ActiveOrderInfoStore is marked neither local nor remote, so it is asked for without a
     * qualifier.
     */
    public abstract IActiveOrderInfoStore provideActiveOrderInfoStore(
            ActiveOrderInfoStore activeOrderInfoStore
    );

    @Remote
    public abstract IContactStore provideRemoteContactStore(RemoteContactStore messageStore);

    @Remote
    public abstract IRequestsStore provideRemoteRequestsStore(
            RemoteRequestsStore remoteRequestsStore
    );

    @Local
    public abstract IRequestsStore provideLocalRequestsStore(
            LocalRequestsStore localRequestsStore
    );

    @Remote
    public abstract IUserProfileStore provideRemoteUserProfileStore(
            RemoteUserProfileStore remoteUserRepository
    );

    @Local
    public abstract IUserProfileStore provideLocalUserProfileStore(
            LocalUserProfileStore localUserRepository
    );

    @Remote
    public abstract IDriverProfileStore provideRemoteDriverProfileStore(
            RemoteDriverProfileStore remoteDriverRepository
    );

    @Local
    public abstract IDriverProfileStore provideLocalDriverProfileStore(
            LocalDriverProfileStore localDriverRepository
    );

    @Remote
    public abstract IWalletStore provideRemoteWalletStore(RemoteWalletStore remoteWalletStore);

    @Local
    public abstract IWalletStore provideLocalWalletStore(LocalWalletStore localWalletStore);

    @Remote
    public abstract IHistoryStore provideHistoryStore(RemoteHistoryStore remoteHistoryStore);

    @Local
    public abstract IHistoryStore provideLocalHistoryStore(LocalHistoryStore localHistoryStore);

    @Remote
    public abstract IFleetStore provideRemoteFleetStore(RemoteFleetStore remoteFleetStore);

    @Local
    public abstract IFleetStore provideLocalFleetStore(LocalFleetStore localFleetStore);

    @Remote
    public abstract INewsStore provideRemoteNewsStore(RemoteNewsStore remoteNewsStore);

    @Local
    public abstract INewsStore provideLocalNewsStore(LocalNewsStore localNewsStore);

    /**
     * Orders, locations, credentials, password reset, driver verification and driver training are
     * all backed by remote classes only.
     */
    @Remote
    public abstract IOrderStore provideRemoteOrderStore(RemoteOrderStore remoteOrderStore);

    @Remote
    public abstract ILocationStore provideRemoteLocationStore(RemoteLocationStore remoteLocationStore);

    @Remote
    public abstract IRecipientsStore provideRemoteRecipientsStore(RemoteRecipientsStore remoteRecipientsStore);

    @Local
    public abstract IRecipientsStore provideLocalRecipientsStore(LocalRecipientsStore localRecipientsStore);

    @Local
    public abstract IRouteStore provideRouteStore(LocalRouteStore localRouteStore);

    @Local
    public abstract IRemarksStore provideRemarksStore(LocalRemarksStore localRemarksStore);

    @Remote
    public abstract ICredentialStore provideRemoteCredentialStore(RemoteCredentialStore store);

    @Remote
    public abstract IResetPasswordStore provideRemoteResetPasswordStore(RemoteResetPasswordStore store);

    @Remote
    public abstract IDriverVerificationStore providRemoteDriverVerificationStore(RemoteDriverVerificationStore store);

    @Remote
    public abstract IDriverTrainingStore provideDriverTrainingStore(RemoteDriverTrainingStore store);

    /**
     * IDeliveryStore is the last paired interface, and it is a separate return type from the
     * DeliveriesRepository pairing above.
     */
    @Remote
    public abstract IDeliveryStore provideRemoteDeliveryStore(RemoteDeliveryStore store);

    @Local
    public abstract IDeliveryStore provideLocalDeliveryStore(LocalDeliveryStore store);
}
