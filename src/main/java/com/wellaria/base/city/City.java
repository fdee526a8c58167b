/*
 * Carries one city's settings, which Gson fills from the JSON key named on each field, and passes
 * them between Android components as a Parcelable. The Parcel constructor rebuilds a City from
 * exactly the sequence that writeToParcel writes, field by field and type by type. The name, the
 * texts and the picture addresses are Translation objects, which are parcelled inside this one. A
 * key missing from the JSON leaves its field at the Java default: null, 0 or false.
 */
package com.wellaria.base.city;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city the service runs in, with the settings the driver app reads for it: customer service
 * contacts, heartbeat interval, request list pictures and sorting, chat and banner switches.
 */
public class City implements Parcelable {

    /**
     * Android reads this static field to unparcel a City. createFromParcel hands the parcel to the
     * protected constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    /**
     * The city id: country and city codes, e.g. "HK_HKG".
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * The localized city name; it is null when the JSON omits it.
     */
    @Expose
    @SerializedName("name")
    private Translation name;

    /**
     * The customer service phone shown to drivers.
     */
    @Expose
    @SerializedName("cs_phone")
    private String csPhone;

    /**
     * The number to call about rejected orders; empty means the customer service phone.
     */
    @Expose
    @SerializedName("cs_reject_phone")
    private String csRejectPhone;

    /**
     * The customer service email, held as the server sends it; it is null when the key is missing.
     */
    @Expose
    @SerializedName("cs_email")
    private String csEmail;

    /**
     * Held as a Translation, so the working hours are a text and not times that the code computes
     * with.
     */
    @Expose
    @SerializedName("cs_working_hours")
    private Translation csWorkingHours;

    /**
     * Seconds between heartbeats while the driver is on duty.
     */
    @Expose
    @SerializedName("heartbeat_interval")
    private int heartbeatInterval;

    /**
     * Whether request lists show the driver's distance to the pickup.
     */
    @Expose
    @SerializedName("pickup_displacement_enabled")
    private boolean pickupDisplacementEnabled;

    /**
     * The picture address for when the driver is off duty, held as a Translation; it is null when
     * the key is missing.
     */
    @Expose
    @SerializedName("off_duty_background_image_url")
    private Translation offDutyBackgroundImageUrl;

    /**
     * Pictures shown (one at random) while no request is open.
     */
    @Expose
    @SerializedName("pickup_background_image_url1")
    private Translation pickupBackgroundImageUrl1;

    /**
     * This and the next three fields belong to the same picture set as pickupBackgroundImageUrl1.
     * Each is read from its own key, so any one of them may be null on its own.
     */
    @Expose
    @SerializedName("pickup_background_image_url2")
    private Translation pickupBackgroundImageUrl2;

    @Expose
    @SerializedName("pickup_background_image_url3")
    private Translation pickupBackgroundImageUrl3;

    @Expose
    @SerializedName("pickup_background_image_url4")
    private Translation pickupBackgroundImageUrl4;

    @Expose
    @SerializedName("pickup_background_image_url5")
    private Translation pickupBackgroundImageUrl5;

    /**
     * Whether the new request sorting is on, for the drivers whose id ends in one of the suffixes.
     */
    @Expose
    @SerializedName("sorting_enabled")
    private boolean sortingEnabled;

    /**
     * Kept as the single string the server sends. Nothing here splits it, so its separator is left
     * to the code that reads it.
     */
    @Expose
    @SerializedName("sorting_driver_id_suffixes")
    private String sortingDriverIdSuffixes;

    /**
     * A translated text, held as the server gives it; it is null when the key is missing.
     */
    @Expose
    @SerializedName("order_finish_by_text")
    private Translation orderFinishByText;

    /**
     * Minutes ahead within which an order counts as immediate.
     */
    @Expose
    @SerializedName("immediate_order_minute")
    private int immediateOrderMinute;

    /**
     * This is false when the key is missing, so order editing stays off unless the server sends
     * true.
     */
    @Expose
    @SerializedName("order_edit_enabled")
    private boolean orderEditEnabled;

    /**
     * The chat switch; the account key the chat needs is on the next field. That key is a plain
     * string here and is parcelled like the rest of the fields.
     */
    @Expose
    @SerializedName("zendesk_chat_enabled")
    private boolean zendeskChatEnabled;

    @Expose
    @SerializedName("zendesk_chat_account_key")
    private String zendeskChatAccountKey;

    /**
     * The banner switch and, on the next field, the image string it uses. Both arrive under
     * separate keys, so the image may be null while the switch is true.
     */
    @Expose
    @SerializedName("promotional_banner_enabled")
    private boolean promotionalBannerEnabled;

    @Expose
    @SerializedName("promotional_banner_image")
    private String promotionalBannerImage;

    /**
     * Gson can create the object through this constructor before it fills the fields.
     */
    public City() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected City(Parcel in) {
        // Reads are positional, so one read out of step shifts every later field onto the wrong
        // data.
        this.id = in.readString();
        this.code = in.readString();
        // The Translation class loader lets the parcel find Translation's CREATOR. A null that
        // writeParcelable wrote comes back as null.
        this.name = in.readParcelable(Translation.class.getClassLoader());
        this.csPhone = in.readString();
        this.csRejectPhone = in.readString();
        this.csEmail = in.readString();
        this.csWorkingHours = in.readParcelable(Translation.class.getClassLoader());
        this.heartbeatInterval = in.readInt();
        // Booleans travel as one byte, and any nonzero byte reads as true, which matches the 1 or
        // 0 that writeToParcel writes.
        this.pickupDisplacementEnabled = in.readByte() != 0;
        this.offDutyBackgroundImageUrl = in.readParcelable(Translation.class.getClassLoader());
        this.pickupBackgroundImageUrl1 = in.readParcelable(Translation.class.getClassLoader());
        this.pickupBackgroundImageUrl2 = in.readParcelable(Translation.class.getClassLoader());
        this.pickupBackgroundImageUrl3 = in.readParcelable(Translation.class.getClassLoader());
        this.pickupBackgroundImageUrl4 = in.readParcelable(Translation.class.getClassLoader());
        this.pickupBackgroundImageUrl5 = in.readParcelable(Translation.class.getClassLoader());
        this.sortingEnabled = in.readByte() != 0;
        this.sortingDriverIdSuffixes = in.readString();
        this.orderFinishByText = in.readParcelable(Translation.class.getClassLoader());
        this.immediateOrderMinute = in.readInt();
        this.orderEditEnabled = in.readByte() != 0;
        this.zendeskChatEnabled = in.readByte() != 0;
        this.zendeskChatAccountKey = in.readString();
        this.promotionalBannerEnabled = in.readByte() != 0;
        this.promotionalBannerImage = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public Translation getName() {
        return name;
    }

    public String getCsPhone() {
        return csPhone;
    }

    public String getCsRejectPhone() {
        return csRejectPhone;
    }

    public String getCsEmail() {
        return csEmail;
    }

    public Translation getCsWorkingHours() {
        return csWorkingHours;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public boolean getPickupDisplacementEnabled() {
        return pickupDisplacementEnabled;
    }

    public Translation getOffDutyBackgroundImageUrl() {
        return offDutyBackgroundImageUrl;
    }

    public Translation getPickupBackgroundImageUrl1() {
        return pickupBackgroundImageUrl1;
    }

    public Translation getPickupBackgroundImageUrl2() {
        return pickupBackgroundImageUrl2;
    }

    public Translation getPickupBackgroundImageUrl3() {
        return pickupBackgroundImageUrl3;
    }

    public Translation getPickupBackgroundImageUrl4() {
        return pickupBackgroundImageUrl4;
    }

    public Translation getPickupBackgroundImageUrl5() {
        return pickupBackgroundImageUrl5;
    }

    public boolean getSortingEnabled() {
        return sortingEnabled;
    }

    public String getSortingDriverIdSuffixes() {
        return sortingDriverIdSuffixes;
    }

    public Translation getOrderFinishByText() {
        return orderFinishByText;
    }

    public int getImmediateOrderMinute() {
        return immediateOrderMinute;
    }

    public boolean getOrderEditEnabled() {
        return orderEditEnabled;
    }

    public boolean getZendeskChatEnabled() {
        return zendeskChatEnabled;
    }

    public String getZendeskChatAccountKey() {
        return zendeskChatAccountKey;
    }

    public boolean getPromotionalBannerEnabled() {
        return promotionalBannerEnabled;
    }

    public String getPromotionalBannerImage() {
        return promotionalBannerImage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no member is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so strings missing from the
        // JSON survive a round trip.
        dest.writeString(this.id);
        dest.writeString(this.code);
        // The flags pass through to the nested Translation, whose writeToParcel ignores them.
        dest.writeParcelable(this.name, flags);
        dest.writeString(this.csPhone);
        dest.writeString(this.csRejectPhone);
        dest.writeString(this.csEmail);
        dest.writeParcelable(this.csWorkingHours, flags);
        dest.writeInt(this.heartbeatInterval);
        // true becomes byte 1 and false becomes byte 0. For example, true is written as 1 and read
        // back as 1 != 0, which gives true.
        dest.writeByte(this.pickupDisplacementEnabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.offDutyBackgroundImageUrl, flags);
        dest.writeParcelable(this.pickupBackgroundImageUrl1, flags);
        dest.writeParcelable(this.pickupBackgroundImageUrl2, flags);
        dest.writeParcelable(this.pickupBackgroundImageUrl3, flags);
        dest.writeParcelable(this.pickupBackgroundImageUrl4, flags);
        dest.writeParcelable(this.pickupBackgroundImageUrl5, flags);
        dest.writeByte(this.sortingEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.sortingDriverIdSuffixes);
        dest.writeParcelable(this.orderFinishByText, flags);
        dest.writeInt(this.immediateOrderMinute);
        dest.writeByte(this.orderEditEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zendeskChatEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.zendeskChatAccountKey);
        dest.writeByte(this.promotionalBannerEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.promotionalBannerImage);
    }
}
