/*
 * Realm model for one wallet transaction, filled from JSON through Gson field names and reported
 * as a Section through getSection. Public getters read through the realmGet$ accessors, so a
 * Realm-managed instance returns stored values while an unmanaged one returns its plain fields.
 * Identity is the transaction id alone: equals and hashCode ignore every other field, so two
 * entries with the same id count as one in sets and maps.
 */
package com.wellaria.base.wallet;

import com.wellaria.base.OrderUtils;
import com.wellaria.core.defination.Section;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_wallet_WalletTransactionRealmProxyInterface;

public class WalletTransaction extends RealmObject implements Section, com_wellaria_base_wallet_WalletTransactionRealmProxyInterface {

    @Expose
    @SerializedName("time")
    private long time;

    @Expose
    @SerializedName("expiryDate")
    private long expireDate;

    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("transactionID")
    private String transactionID;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("orderId")
    private String orderId;

    @Expose
    @SerializedName("orderSubset")
    private String orderSubset;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("balance")
    private double balance;

    /**
     * Kept out of Gson in both directions, so its value comes only from the constructors or
     * realmSet$section.
     */
    @Expose(serialize = false, deserialize = false)
    private int section;

    /**
     * An entry parsed without a balance key keeps NaN here, which differs from a zero balance;
     * test for it with Double.isNaN, because NaN == NaN is false. Type starts as ALL and section
     * as TOPUP.
     */
    public WalletTransaction() {
        realmSet$time(0);
        realmSet$expireDate(0);
        realmSet$amount(0);
        realmSet$type("ALL");
        realmSet$balance(Double.NaN);
        realmSet$section(WalletSection.TOPUP);
    }

    /**
     * Repeats the defaults of the no-argument constructor, then overrides time and switches the
     * section from TOPUP to CASHOUT, so an entry made this way has zero amount and expiry, type
     * ALL and a NaN balance.
     */
    public WalletTransaction(long time) {
        realmSet$time(0);
        realmSet$expireDate(0);
        realmSet$amount(0);
        realmSet$type("ALL");
        realmSet$balance(Double.NaN);
        realmSet$section(WalletSection.TOPUP);

        realmSet$time(time);
        realmSet$section(WalletSection.CASHOUT);
    }

    public long getTime() {
        return realmGet$time();
    }

    public long getExpireDate() {
        return realmGet$expireDate();
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public String getTransactionID() {
        return realmGet$transactionID();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getOrderId() {
        return realmGet$orderId();
    }

    /** The order id as the screens print it; see OrderUtils. */
    public String getFormattedOrderId() {
        return OrderUtils.getFormattedOrderId(getOrderId());
    }

    public String getOrderSubset() {
        return realmGet$orderSubset();
    }

    public String getType() {
        return realmGet$type();
    }

    public double getBalance() {
        return realmGet$balance();
    }

    @Override
    public int getSection() {
        return realmGet$section();
    }

    @Override
    public String toString() {
        return "WalletTransaction{" +
               "time=" + realmGet$time() +
               ", expireDate=" + realmGet$expireDate() +
               ", amount=" + realmGet$amount() +
               ", transactionID='" + realmGet$transactionID() + '\'' +
               ", title='" + realmGet$title() + '\'' +
               ", orderId='" + realmGet$orderId() + '\'' +
               ", orderSubset='" + realmGet$orderSubset() + '\'' +
               ", type='" + realmGet$type() + '\'' +
               ", balance=" + realmGet$balance() +
               ", section=" + realmGet$section() +
               '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WalletTransaction that = (WalletTransaction) o;

        // Null ids count as equal to each other, so two entries that both lack an id compare equal
        // whatever their other fields hold.
        return realmGet$transactionID() != null
               ? realmGet$transactionID().equals(that.realmGet$transactionID())
               : that.realmGet$transactionID() == null;

    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and every id-less entry hashes to 0.
        return realmGet$transactionID() != null ? realmGet$transactionID().hashCode() : 0;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public double realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$orderId() {
        return orderId;
    }

    @Override
    public String realmGet$orderSubset() {
        return orderSubset;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$transactionID() {
        return transactionID;
    }

    @Override
    public long realmGet$expireDate() {
        return expireDate;
    }

    @Override
    public int realmGet$section() {
        return section;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$balance(double balance) {
        this.balance = balance;
    }

    @Override
    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$orderSubset(String orderSubset) {
        this.orderSubset = orderSubset;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * Only setter for the id that equals and hashCode use; changing it on an entry already held in
     * a HashSet or HashMap leaves the entry under its old hash.
     */
    public void realmSet$transactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    @Override
    public void realmSet$expireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    @Override
    public void realmSet$section(int section) {
        this.section = section;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
