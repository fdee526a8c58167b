/*
 * Stores proofs of delivery on the device and uploads them. add builds a POD for the signed-in
 * driver and country and hands it, with the signature bitmap, to PODGenerator. getPendingPods
 * reads the stored proofs for that driver and country, dispatchPOD sends one of them as a
 * multipart request, and deleteDispatched removes it together with its picture file. The caller
 * opens and closes the Realm passed to those methods, and dispatchPOD blocks on the network, so on
 * Android it has to run off the main thread.
 */
package com.wellaria.base.history.pod;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.repository.HistoryApi;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Proofs of delivery: a signature taken at the door is stored with its time and place in the POD
 * Realm, and sent to the server later (by the dispatch job), after which it is deleted.
 */
public class PODStore {

    /**
     * Text parts carry the signer, the time and the coordinates; the signature picture goes as a
     * JPEG part.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    private final Context context;
    private final AppPreference preference;
    private final NTPHelper ntpHelper;
    private final RealmConfiguration realmConfig;
    /**
     * Fixed when the store is built; pending proofs are filtered by it, so proofs kept under
     * another country are not returned by this instance.
     */
    private final String country;
    private final HistoryApi historyApi;
    private final FusedLocationProviderClient locationProvider;

    public PODStore(Context context, AppPreference preference, NTPHelper ntpHelper,
                    RealmConfiguration realmConfig, String country, HistoryApi historyApi,
                    FusedLocationProviderClient locationProvider) {
        this.context = context;
        this.preference = preference;
        this.ntpHelper = ntpHelper;
        this.realmConfig = realmConfig;
        this.country = country;
        this.historyApi = historyApi;
        this.locationProvider = locationProvider;
    }

    /**
     * Keeps the signature of the order's recipient as this driver's proof of delivery; the
     * callback gets the stored proof as a bundle.
     */
    public void add(String orderId, String signedBy, Bitmap signature, Callback<Bundle> callback) {
        // The user id is read at the moment of signing, so the proof belongs to whoever is signed
        // in at that moment.
        final POD pod = new POD(orderId, preference.getUserId(), country, signedBy);
        // add returns nothing itself; the stored proof reaches the caller only through callback.
        new PODGenerator(context, realmConfig, ntpHelper, locationProvider, pod, signature, callback)
                .addPOD();
    }

    /**
     * The proofs this driver took in this country that are not sent yet, copied out of the Realm.
     */
    public List<POD> getPendingPods(Realm realm) {
        // copyFromRealm detaches the results, so the list stays usable after the caller closes
        // realm, and changes made to it are not saved.
        return realm.copyFromRealm(realm.where(POD.class)
                .equalTo(POD.FIELD_USER_ID, preference.getUserId())
                .equalTo(POD.FIELD_COUNTRY, country)
                .findAll());
    }

    /**
     * Sends one proof and waits for the answer; a refused or failed upload throws, so the proof
     * stays pending.
     */
    public void dispatchPOD(POD pod) throws IOException {
        // The picture is read from the path stored with the proof, so that file must still exist
        // when the request body is written.
        final File signature = new File(pod.getSignaturePath());
        // A missing signer becomes an empty text part. A missing latitude or longitude passes a
        // null part, which Retrofit leaves out of the request. execute() runs the call on the
        // current thread, and network failures throw IOException from here.
        final Response<?> response = historyApi.submitPOD(pod.getId(),
                RequestBody.create(pod.getSignedBy() != null ? pod.getSignedBy() : "", TEXT),
                RequestBody.create(String.valueOf(pod.getSignedAt()), TEXT),
                pod.getSignedLat() != null ? RequestBody.create(String.valueOf(pod.getSignedLat()), TEXT) : null,
                pod.getSignedLng() != null ? RequestBody.create(String.valueOf(pod.getSignedLng()), TEXT) : null,
                MultipartBody.Part.createFormData("signature", signature.getName(),
                        RequestBody.create(signature, JPEG)))
                .execute();
        // Any non-2xx answer is turned into an IOException, so callers treat a refusal like a
        // network failure and the proof is not deleted.
        if (!response.isSuccessful()) {
            throw new IOException("Proof of delivery for " + pod.getId() + " refused: " + response.code());
        }
    }

    /**
     * Forgets a proof (sent, or no longer sendable) and its signature picture.
     */
    public void deleteDispatched(Realm realm, POD pod) {
        // Id and path are copied before the transaction in case pod is a managed object, because
        // its fields can no longer be read once its row is deleted.
        final String id = pod.getId();
        final String signaturePath = pod.getSignaturePath();
        // Deletes every row with this id; if no row matches, nothing changes.
        realm.executeTransaction(transactionRealm -> transactionRealm.where(POD.class)
                .equalTo(POD.FIELD_ID, id)
                .findAll()
                .deleteAllFromRealm());
        if (signaturePath != null) {
            // Runs after the rows are gone; the boolean result of delete() is not checked.
            new File(signaturePath).delete();
        }
    }
}
