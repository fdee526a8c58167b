/*
 * Models a proof-of-delivery signature: record id, user id, country, signer name, signing time,
 * path to the signature image, and optional signing coordinates. It is a Realm object whose
 * getters and setters all go through the realmGet$ and realmSet$ accessors, so a managed proxy can
 * supply stored values. Only the signer and the signing time carry Gson annotations, and the time
 * is read from the JSON key "signedTime". It can be sent between components as a Parcelable, and
 * PaperParcelPOD does the reading and writing in a fixed field order.
 */
package com.wellaria.base.history.pod;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_history_pod_PODRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class POD extends RealmObject implements Parcelable, com_wellaria_base_history_pod_PODRealmProxyInterface {

    /**
     * Unparcelling is handed to PaperParcelPOD, which also writes the parcel, so the field order
     * is defined in one place.
     */
    public static final Creator<POD> CREATOR = PaperParcelPOD.CREATOR;

    /**
     * These strings match the names of the id, userId and country fields.
     */
    public static final String FIELD_ID = "id";

    public static final String FIELD_USER_ID = "userId";

    public static final String FIELD_COUNTRY = "country";

    private String id;

    private String userId;

    private String country;

    @Expose
    @SerializedName(value = "signedBy")
    private String signedBy;

    /**
     * The JSON key "signedTime" differs from the field name, so serialized names must use this
     * key.
     */
    @Expose
    @SerializedName(value = "signedTime")
    private long signedAt;

    private String signaturePath;

    /**
     * Boxed Doubles, so a missing position stays null instead of showing up as 0.0, 0.0.
     */
    private Double signedLat;

    private Double signedLng;

    public POD() {
        // Realm proxy subclasses need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies every field through the source's realmGet$ accessors, so it also works when the
     * source is a managed proxy. The new object is a plain POD, and a null source throws
     * NullPointerException.
     */
    public POD(POD pod) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(pod.realmGet$id());
        realmSet$userId(pod.realmGet$userId());
        realmSet$country(pod.realmGet$country());
        realmSet$signedBy(pod.realmGet$signedBy());
        realmSet$signaturePath(pod.realmGet$signaturePath());
        realmSet$signedAt(pod.realmGet$signedAt());
        realmSet$signedLat(pod.realmGet$signedLat());
        realmSet$signedLng(pod.realmGet$signedLng());
    }

    /**
     * Used by the parcel creator; signedAt stays 0 and the path and coordinates stay null until
     * their setters are called.
     */
    public POD(String id, String userId, String country, String signedBy) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$userId(userId);
        realmSet$country(country);
        realmSet$signedBy(signedBy);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getSignaturePath() {
        return realmGet$signaturePath();
    }

    public long getSignedAt() {
        return realmGet$signedAt();
    }

    public String getSignedBy() {
        return realmGet$signedBy();
    }

    public Double getSignedLat() {
        return realmGet$signedLat();
    }

    public Double getSignedLng() {
        return realmGet$signedLng();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setSignaturePath(String signaturePath) {
        realmSet$signaturePath(signaturePath);
    }

    public void setSignedAt(long signedAt) {
        realmSet$signedAt(signedAt);
    }

    public void setSignedBy(String signedBy) {
        realmSet$signedBy(signedBy);
    }

    public void setSignedLat(Double signedLat) {
        realmSet$signedLat(signedLat);
    }

    public void setSignedLng(Double signedLng) {
        realmSet$signedLng(signedLng);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to PaperParcelPOD, whose write order has to match the read order in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPOD.writeToParcel(this, dest, flags);
    }

    /**
     * Plain field access used on unmanaged objects; a managed proxy overrides these accessors.
     */
    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$signaturePath() {
        return signaturePath;
    }

    @Override
    public long realmGet$signedAt() {
        return signedAt;
    }

    @Override
    public String realmGet$signedBy() {
        return signedBy;
    }

    @Override
    public Double realmGet$signedLat() {
        return signedLat;
    }

    @Override
    public Double realmGet$signedLng() {
        return signedLng;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$signaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    @Override
    public void realmSet$signedAt(long signedAt) {
        this.signedAt = signedAt;
    }

    @Override
    public void realmSet$signedBy(String signedBy) {
        this.signedBy = signedBy;
    }

    @Override
    public void realmSet$signedLat(Double signedLat) {
        this.signedLat = signedLat;
    }

    @Override
    public void realmSet$signedLng(Double signedLng) {
        this.signedLng = signedLng;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
