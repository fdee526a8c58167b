/*
 * Describes one delivery within a route: the stops it runs between, its status, the sender and
 * recipient, purchase help, extra requests, goods cost and any cash to collect, as filled from
 * JSON by Gson. Unlike the Realm classes it references, it is a plain Serializable object. The
 * attributes list drives most derived checks. Its string flags decide whether a purchase amount or
 * a preparation time is required, whether that information has been given, and whether the
 * delivery is cash on delivery. helpBuy and cashPayment supply the confirmation and collection
 * details.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.base.order.AddOn;
import com.wellaria.base.order.Contact;
import com.wellaria.base.order.CostOfGoods;
import com.wellaria.base.order.DeliveryPayment;
import com.wellaria.base.order.HelpBuy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Delivery implements Serializable, Cloneable {
    @Expose
    @SerializedName("_id")
    private String Id;

    @Expose
    @SerializedName("fromStopId")
    private String fromStop;

    @Expose
    @SerializedName("toStopId")
    private String toStop;

    @Expose
    @SerializedName("fromStopIndex")
    private int fromStopIndex;

    @Expose
    @SerializedName("toStopIndex")
    private int toStopIndex;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("returnStops")
    private List<Stop> returnStops;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("fromContact")
    private Contact sender;

    @Expose
    @SerializedName("toContact")
    private Contact recipient;

    @Expose
    @SerializedName("helpBuy")
    private HelpBuy helpBuy;

    @Expose
    @SerializedName("preparationTimeMinutes")
    private Integer preparationTimeInMinutes;
    @Expose
    @SerializedName("specialRequests")
    private List<AddOn> addOns;

    @Expose
    @SerializedName("deliveryAttrs")
    private List<String> attributes;

    @Expose
    @SerializedName("availableReturnStops")
    private List<String> availableReturnStops;
    @Expose
    @SerializedName("costOfGoods")
    private CostOfGoods costOfGoods;

    @Expose
    @SerializedName("cashPayment")
    private DeliveryPayment cashPayment;

    /**
     * Gson fills the object this constructor creates, so fields absent from the JSON keep these
     * defaults: status INIT and empty, non-null lists. The attribute checks below rely on that,
     * because they call contains on attributes.
     */
    public Delivery() {
        fromStopIndex = 0;
        toStopIndex = 0;
        status = "INIT";
        returnStops = new ArrayList<>();
        addOns = new ArrayList<>();
        attributes = new ArrayList<>();
        availableReturnStops = new ArrayList<>();

    }

    /**
     * Every field is copied by reference. The lists, contacts, helpBuy, costOfGoods and
     * cashPayment are shared with other, so adding to returnStops or attributes on one object
     * changes the other. The call to this() only sets defaults that the assignments then replace.
     */
    public Delivery(Delivery other) {
        this();
        Id = other.Id;
        fromStop = other.fromStop;
        toStop = other.toStop;
        fromStopIndex = other.fromStopIndex;
        toStopIndex = other.toStopIndex;
        status = other.status;
        returnStops = other.returnStops;
        remarks = other.remarks;
        sender = other.sender;
        recipient = other.recipient;
        attributes = other.attributes;
        helpBuy = other.helpBuy;
        costOfGoods = other.costOfGoods;
        preparationTimeInMinutes = other.preparationTimeInMinutes;
        availableReturnStops = other.availableReturnStops;
        attributes = other.attributes;
        cashPayment = other.cashPayment;
        addOns = other.addOns;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFromStop() {
        return fromStop;
    }

    public void setFromStop(String fromStop) {
        this.fromStop = fromStop;
    }

    public String getToStop() {
        return toStop;
    }

    public void setToStop(String toStop) {
        this.toStop = toStop;
    }

    public int getFromStopIndex() {
        return fromStopIndex;
    }

    public void setFromStopIndex(int fromStopIndex) {
        this.fromStopIndex = fromStopIndex;
    }

    public int getToStopIndex() {
        return toStopIndex;
    }

    public void setToStopIndex(int toStopIndex) {
        this.toStopIndex = toStopIndex;
    }

    public String getStatus() {
        return status;
    }

    public List<Stop> getReturnStops() {
        return returnStops;
    }

    public String getRemarks() {
        return remarks;
    }

    public Contact getSender() {
        return sender;
    }

    public Contact getRecipient() {
        return recipient;
    }

    public HelpBuy getHelpBuy() {
        return helpBuy;
    }

    public Integer getPreparationTimeInMinutes() {
        return preparationTimeInMinutes;
    }

    public CostOfGoods getCostOfGoods() {
        return costOfGoods;
    }

    /**
     * Returns the amount read from costOfGoods. It is null when there is no cost object or when
     * that object carries no amount.
     */
    public Double getPurchaseAmount() {
        if (costOfGoods != null) {
            return costOfGoods.realmGet$amount();
        }
        return null;
    }

    public DeliveryPayment getCashPayment() {
        return cashPayment;
    }

    public List<AddOn> getAddOns() {
        return addOns;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public List<String> getAvailableReturnStops() {
        return availableReturnStops;
    }

    /**
     * Each flag check is a membership test on attributes and requires that list to be non-null.
     */
    public boolean isPurchaseAmountRequired() {
        return attributes.contains("HELPBUY");
    }

    public boolean isPurchasePreparationRequired() {
        return attributes.contains("GOODS_PREPARATION_TIME_CONFIRMATION");
    }

    public boolean isPurchase() {
        return isPurchaseAmountRequired() || isPurchasePreparationRequired();
    }

    /**
     * Picks which confirmations count from the flags. With both HELPBUY and
     * GOODS_PREPARATION_TIME_CONFIRMATION, both helpBuy flags must be true. With only one flag,
     * only its matching helpBuy flag is checked. The result is false when helpBuy is null or when
     * neither flag is present. Example: attributes [HELPBUY], amount confirmed, preparation not
     * confirmed gives true.
     */
    public boolean isPurchaseConfirmed() {
        boolean confirmed = false;
        if (helpBuy != null) {
            if (isPurchaseAmountRequired() && isPurchasePreparationRequired()) {
                confirmed = helpBuy.isAmountConfirmed() && helpBuy.isPreparationTimeConfirmed();

            } else if (isPurchaseAmountRequired()) {
                confirmed = helpBuy.isAmountConfirmed();
            } else if (isPurchasePreparationRequired()) {
                confirmed = helpBuy.isPreparationTimeConfirmed();
            }
        }
        return confirmed;
    }

    /**
     * Checks that the data each flag asks for is present. It is keyed on
     * GOODS_AMOUNT_CONFIRMATION, a different flag from the HELPBUY one tested by
     * isPurchaseAmountRequired. Example: only GOODS_PREPARATION_TIME_CONFIRMATION, with
     * preparationTimeInMinutes 15, gives true even when costOfGoods is null. With neither flag the
     * result is false.
     */
    public boolean isPurchaseInfoAdded() {
        boolean added = true;
        if (attributes.contains("GOODS_AMOUNT_CONFIRMATION")
                && attributes.contains("GOODS_PREPARATION_TIME_CONFIRMATION")) {
            added = preparationTimeInMinutes != null && costOfGoods != null
                    && costOfGoods.realmGet$amount() != null;
        } else if (attributes.contains("GOODS_AMOUNT_CONFIRMATION")) {
            added = costOfGoods != null
                    && costOfGoods.realmGet$amount() != null;
        } else if (attributes.contains("GOODS_PREPARATION_TIME_CONFIRMATION")) {
            added = preparationTimeInMinutes != null;
        } else {
            added = false;
        }
        return added;
    }

    public boolean isCOD() {
        return attributes.contains("COD_FOR_REQUESTOR");
    }

    /**
     * Returns true only when a cash payment exists, it names a collection stop, and that stop
     * equals collectAt. A null argument gives false, because equals(null) is false.
     */
    public boolean collectCash(String collectAt) {
        if (this.cashPayment != null) {
            if (this.cashPayment.getCollectAt() != null) {
                return this.cashPayment.getCollectAt().equals(collectAt);
            }
        }
        return false;
    }

    public boolean isCashDelivery() {
        // The amount must be strictly positive. A cashPayment with amount 0 does not count as a
        // cash delivery.
        return cashPayment != null && cashPayment.getAmount() > 0;
    }

    /**
     * The result of super.clone() is not used. The object returned is the copy made by the copy
     * constructor, so it shares its lists and nested objects with this one.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        super.clone();
        return new Delivery(this);
    }

    private Double goodsCost;
}
