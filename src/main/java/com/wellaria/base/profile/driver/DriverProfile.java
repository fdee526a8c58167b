/*
 * Holds one driver's profile for two layers: Gson fills it from JSON, taking only @Expose fields
 * under their @SerializedName keys, and Realm stores it with telephone as primary key. Most public
 * getters go through the realmGet$ accessors, which a Realm-managed proxy subclass overrides to
 * read from the database, while an unmanaged instance just returns its own fields. driverTierText
 * is @Ignore, so it lives only on the instance Gson built and is not kept when the profile is
 * stored and read back.
 */
package com.wellaria.base.profile.driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.wellaria.base.city.Translation;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_wellaria_base_profile_driver_DriverProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DriverProfile extends RealmObject implements com_wellaria_base_profile_driver_DriverProfileRealmProxyInterface {

  /**
   * Name of the primary-key field for Realm queries; DriverProfileProvider queries the same
   * literal "telephone".
   */
  public static final String FIELD_ID = "telephone";

  /**
   * Primary key, filled from the JSON key "driverTel"; storing another profile with the same
   * telephone through DriverProfileProvider replaces the stored row rather than adding one.
   */
  @PrimaryKey
  @Expose
  @SerializedName("driverTel")
  private String telephone;

  @Expose
  @SerializedName("driverPhoto")
  private String driverPhoto;

  @Expose
  @SerializedName("driverName")
  private String name;

  @Expose
  @SerializedName("vehicleType")
  private String vehicleType;

  @Expose
  @SerializedName("plate")
  private String vehicleNumber;

  /**
   * The JSON key is "plate"; getVehicleNumber returns it.
   */
  @Expose
  @SerializedName("isVerified")
  private boolean verified;

  @Expose
  @SerializedName("noOfFans")
  private int fans;

  @Expose
  @SerializedName("bankName")
  private String bankName;

  @Expose
  @SerializedName("bankAccountNumber")
  private String bankAccountNumber;

  @Expose
  @SerializedName("bankAccountHolder")
  private String bankAccountHolder;

  @Expose
  @SerializedName("creditBalance")
  private double creditBalance;

  @Expose
  @SerializedName("rewardBalance")
  private double rewardBalance;

  @Expose
  @SerializedName("lastPayoutDate")
  private long lastPayoutDate;

  @Expose
  @SerializedName("nextPayoutDate")
  private long nextPayoutDate;

  /**
   * id, token and city are filled from JSON like the other fields but have no realmGet$ or
   * realmSet$ pair in this class.
   */
  @Expose
  @SerializedName("driverId")
  private String id;

  @Expose
  @SerializedName("token")
  private String token;

  @Expose
  @SerializedName("city")
  private String city;

  /**
   * The driver's tier in the app's language, or null for a driver with no tier; shown as sent and
   * not stored.
   */
  @Ignore
  @Expose
  @SerializedName("driverTierText")
  private Translation driverTierText;

  /**
   * Gson and Realm both create instances through this no-arg constructor. A proxy first gets its
   * object context injected, so the realmSet$ calls below reach the proxy's overrides; for a plain
   * instance they just assign the fields. A JSON answer missing any of these keys therefore keeps
   * false, 0 or 0.0.
   */
  public DriverProfile() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$verified(false);
    realmSet$fans(0);
    realmSet$creditBalance(0.0);
    realmSet$rewardBalance(0.0);
    realmSet$lastPayoutDate(0L);
    realmSet$nextPayoutDate(0L);
  }

  /**
   * Read straight from the field, as getToken and getCity are, not through a realmGet$ accessor.
   */
  public String getId() {
    return id;
  }

  /**
   * The session token the sign-in answer carries.
   */
  public String getToken() {
    return token;
  }

  /**
   * The driver's city as "COUNTRY_CITY", e.g. "HK_HKG".
   */
  public String getCity() {
    return city;
  }

  public String getName() {
    return realmGet$name();
  }

  public String getTelephone() {
    return realmGet$telephone();
  }

  public String getDriverPhoto() {
    return realmGet$driverPhoto();
  }

  public String getVehicleNumber() {
    return realmGet$vehicleNumber();
  }

  public String getVehicleType() {
    return realmGet$vehicleType();
  }

  public Translation getDriverTierText() {
    return driverTierText;
  }

  public boolean isVerified() {
    return realmGet$verified();
  }

  public int getFans() {
    return realmGet$fans();
  }

  public String getBankName() {
    return realmGet$bankName();
  }

  public String getBankAccountNumber() {
    return realmGet$bankAccountNumber();
  }

  public String getBankAccountHolder() {
    return realmGet$bankAccountHolder();
  }

  public double getCreditBalance() {
    return realmGet$creditBalance();
  }

  public double getRewardBalance() {
    return realmGet$rewardBalance();
  }

  public long getLastPayoutDate() {
    return realmGet$lastPayoutDate();
  }

  public long getNextPayoutDate() {
    return realmGet$nextPayoutDate();
  }

  /**
   * Accessors from the generated proxy interface; here each only reads or writes its field, and
   * the Realm proxy subclass overrides them so that a managed object reads and writes the database
   * instead.
   */
  @Override
  public String realmGet$bankAccountHolder() {
    return bankAccountHolder;
  }

  @Override
  public String realmGet$bankAccountNumber() {
    return bankAccountNumber;
  }

  @Override
  public String realmGet$bankName() {
    return bankName;
  }

  @Override
  public double realmGet$creditBalance() {
    return creditBalance;
  }

  @Override
  public String realmGet$driverPhoto() {
    return driverPhoto;
  }

  @Override
  public int realmGet$fans() {
    return fans;
  }

  @Override
  public long realmGet$lastPayoutDate() {
    return lastPayoutDate;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public long realmGet$nextPayoutDate() {
    return nextPayoutDate;
  }

  @Override
  public double realmGet$rewardBalance() {
    return rewardBalance;
  }

  @Override
  public String realmGet$telephone() {
    return telephone;
  }

  @Override
  public String realmGet$vehicleNumber() {
    return vehicleNumber;
  }

  @Override
  public String realmGet$vehicleType() {
    return vehicleType;
  }

  @Override
  public boolean realmGet$verified() {
    return verified;
  }

  @Override
  public void realmSet$bankAccountHolder(String bankAccountHolder) {
    this.bankAccountHolder = bankAccountHolder;
  }

  @Override
  public void realmSet$bankAccountNumber(String bankAccountNumber) {
    this.bankAccountNumber = bankAccountNumber;
  }

  @Override
  public void realmSet$bankName(String bankName) {
    this.bankName = bankName;
  }

  @Override
  public void realmSet$creditBalance(double creditBalance) {
    this.creditBalance = creditBalance;
  }

  @Override
  public void realmSet$driverPhoto(String driverPhoto) {
    this.driverPhoto = driverPhoto;
  }

  @Override
  public void realmSet$fans(int fans) {
    this.fans = fans;
  }

  @Override
  public void realmSet$lastPayoutDate(long lastPayoutDate) {
    this.lastPayoutDate = lastPayoutDate;
  }

  @Override
  public void realmSet$name(String name){
    this.name = name;
  }

  @Override
  public void realmSet$nextPayoutDate(long nextPayoutDate) {
    this.nextPayoutDate = nextPayoutDate;
  }

  @Override
  public void realmSet$rewardBalance(double rewardBalance) {
    this.rewardBalance = rewardBalance;
  }

  public void realmSet$telephone(String telephone) {
    this.telephone = telephone;
  }

  @Override
  public void realmSet$vehicleNumber(String vehicleNumber) {
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  public void realmSet$vehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  @Override
  public void realmSet$verified(boolean verified) {
    this.verified = verified;
  }
}
