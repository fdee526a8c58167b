/*
 * Routes each Realm operation that depends on a concrete model type to the generated proxy class
 * for that type. It covers a fixed list of 40 model classes from the fleet, wallet, ratings,
 * cache, news, profile, user, data, order and history packages. Each public method compares the
 * incoming class against an ordered chain of equality checks and calls the static member of the
 * matching proxy, so the model-to-proxy mapping is written out once per operation instead of being
 * looked up by reflection. The static set built at class load, the schema map, the name lookup and
 * the four dispatch chains each list the same classes by hand, so all of them must be changed
 * together when a model is added or removed. A class that matches no branch always ends in the
 * same missing-proxy exception, and the only state kept is that one static set.
 */
package io.realm;

import com.wellaria.base.cache.District;
import com.wellaria.base.data.RecentRecipient;
import com.wellaria.base.data.Remark;
import com.wellaria.base.fleet.Fleet;
import com.wellaria.base.history.Breakdown;
import com.wellaria.base.history.CacheOrder;
import com.wellaria.base.history.Driver;
import com.wellaria.base.history.Payment;
import com.wellaria.base.history.Purchase;
import com.wellaria.base.history.PurchaseDetail;
import com.wellaria.base.history.Timestamps;
import com.wellaria.base.history.pod.POD;
import com.wellaria.base.news.News;
import com.wellaria.base.news.Page;
import com.wellaria.base.news.Section;
import com.wellaria.base.order.AddOn;
import com.wellaria.base.order.AddressDetail;
import com.wellaria.base.order.Contact;
import com.wellaria.base.order.CostOfGoods;
import com.wellaria.base.order.DeliveryPayment;
import com.wellaria.base.order.HelpBuy;
import com.wellaria.base.order.Location;
import com.wellaria.base.order.LocationDetail;
import com.wellaria.base.order.OrderAddOn;
import com.wellaria.base.order.OrderSurchargeDetail;
import com.wellaria.base.order.Recipient;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.ratings.RatingDetail;
import com.wellaria.base.ratings.Ratings;
import com.wellaria.base.user.ContactDetail;
import com.wellaria.base.user.Corporate;
import com.wellaria.base.user.Selection;
import com.wellaria.base.user.Selectors;
import com.wellaria.base.user.SubscriptionInfo;
import com.wellaria.base.user.UserProfile;
import com.wellaria.base.wallet.BankInfo;
import com.wellaria.base.wallet.Cashout;
import com.wellaria.base.wallet.Wallet;
import com.wellaria.base.wallet.WalletTransaction;
import com.wellaria.base.wallet.WalletTransactions;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the model classes of this Realm module.
 */
@RealmModule
class RealmDataModuleMediator extends RealmProxyMediator {
    /**
     * Read-only set of every model class this mediator handles. It is filled once by the static
     * initializer, and getModelClasses returns this same instance on every call. Because it is an
     * unmodifiable view, a caller that tries add, remove or clear gets
     * UnsupportedOperationException and cannot change the supported list. The dispatch chains
     * below each list the same 40 classes, so a class present here but missing from a chain, or
     * the reverse, would make the two disagree.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The capacity of 40 is a sizing hint, not a limit. HashSet rounds it up to a 64-slot
        // table whose resize threshold at the default 0.75 load factor is 48, so the 40 adds below
        // never trigger a rehash. The resulting set iterates in hash order, not in the order of
        // these add calls.
        Set<Class<? extends RealmModel>> set = new HashSet<>(40);
        // Each add registers one supported model. Adding the same class a second time would leave
        // the set unchanged, so callers see the number of distinct classes, not the number of add
        // lines.
        set.add(Fleet.class);
        set.add(WalletTransaction.class);
        set.add(Wallet.class);
        set.add(WalletTransactions.class);
        set.add(Cashout.class);
        set.add(BankInfo.class);
        set.add(Ratings.class);
        set.add(RatingDetail.class);
        set.add(District.class);
        set.add(News.class);
        set.add(Section.class);
        set.add(Page.class);
        set.add(DriverProfile.class);
        set.add(ContactDetail.class);
        set.add(Selectors.class);
        set.add(UserProfile.class);
        set.add(Corporate.class);
        set.add(SubscriptionInfo.class);
        set.add(Selection.class);
        set.add(Remark.class);
        set.add(RecentRecipient.class);
        set.add(HelpBuy.class);
        set.add(Location.class);
        set.add(AddressDetail.class);
        set.add(Contact.class);
        set.add(DeliveryPayment.class);
        set.add(AddOn.class);
        set.add(Recipient.class);
        set.add(OrderAddOn.class);
        set.add(LocationDetail.class);
        set.add(OrderSurchargeDetail.class);
        set.add(CostOfGoods.class);
        set.add(Purchase.class);
        set.add(CacheOrder.class);
        set.add(POD.class);
        set.add(Breakdown.class);
        set.add(Payment.class);
        set.add(Timestamps.class);
        set.add(PurchaseDetail.class);
        set.add(Driver.class);
        // The wrapping happens only after every add has run, so the view covers the complete list.
        // The underlying HashSet is referenced only through this view afterwards, so nothing else
        // can add to it or remove from it.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a fresh map from each model class to the schema its proxy expects, by calling every
     * proxy's static getExpectedObjectSchemaInfo in turn. The keys are the same 40 classes held in
     * modelClasses, one entry each. A new HashMap is allocated on every call and nothing is
     * cached, so a caller may change the returned map without affecting later calls. Each value is
     * stored exactly as the proxy returns it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the class set, a capacity of 40 becomes a 64-slot table with a threshold of 48,
        // so inserting the 40 entries below never resizes the map.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(40);
        // put replaces the value for a key that is already present. If a class were listed twice,
        // only the schema from the later line would remain and the count of entries would stay at
        // 40.
        infoMap.put(Fleet.class, com_wellaria_base_fleet_FleetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WalletTransaction.class, com_wellaria_base_wallet_WalletTransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Wallet.class, com_wellaria_base_wallet_WalletRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WalletTransactions.class, com_wellaria_base_wallet_WalletTransactionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Cashout.class, com_wellaria_base_wallet_CashoutRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BankInfo.class, com_wellaria_base_wallet_BankInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ratings.class, com_wellaria_base_ratings_RatingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RatingDetail.class, com_wellaria_base_ratings_RatingDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(District.class, com_wellaria_base_cache_DistrictRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(News.class, com_wellaria_base_news_NewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Section.class, com_wellaria_base_news_SectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Page.class, com_wellaria_base_news_PageRealmProxy.getExpectedObjectSchemaInfo());
        // Each proxy class name is the model's full package path with dots replaced by
        // underscores, followed by the simple name and RealmProxy. So DriverProfile in
        // profile.driver pairs with com_wellaria_base_profile_driver_DriverProfileRealmProxy, and
        // POD in history.pod pairs with com_wellaria_base_history_pod_PODRealmProxy.
        infoMap.put(DriverProfile.class, com_wellaria_base_profile_driver_DriverProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContactDetail.class, com_wellaria_base_user_ContactDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Selectors.class, com_wellaria_base_user_SelectorsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserProfile.class, com_wellaria_base_user_UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Corporate.class, com_wellaria_base_user_CorporateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionInfo.class, com_wellaria_base_user_SubscriptionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Selection.class, com_wellaria_base_user_SelectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Remark.class, com_wellaria_base_data_RemarkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecentRecipient.class, com_wellaria_base_data_RecentRecipientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HelpBuy.class, com_wellaria_base_order_HelpBuyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Location.class, com_wellaria_base_order_LocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AddressDetail.class, com_wellaria_base_order_AddressDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Contact.class, com_wellaria_base_order_ContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeliveryPayment.class, com_wellaria_base_order_DeliveryPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AddOn.class, com_wellaria_base_order_AddOnRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Recipient.class, com_wellaria_base_order_RecipientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderAddOn.class, com_wellaria_base_order_OrderAddOnRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocationDetail.class, com_wellaria_base_order_LocationDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderSurchargeDetail.class, com_wellaria_base_order_OrderSurchargeDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CostOfGoods.class, com_wellaria_base_order_CostOfGoodsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Purchase.class, com_wellaria_base_history_PurchaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CacheOrder.class, com_wellaria_base_history_CacheOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(POD.class, com_wellaria_base_history_pod_PODRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Breakdown.class, com_wellaria_base_history_BreakdownRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Payment.class, com_wellaria_base_history_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Timestamps.class, com_wellaria_base_history_TimestampsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PurchaseDetail.class, com_wellaria_base_history_PurchaseDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Driver.class, com_wellaria_base_history_DriverRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as is, mutable and owned by the caller.
        return infoMap;
    }

    /**
     * Returns a fixed string for each supported model class, equal to the class's unqualified
     * simple name. Since only the simple name is used, two models with the same simple name in
     * different packages would get the same string. Among the 40 listed classes every returned
     * name is distinct; for example Driver in history and DriverProfile in profile.driver differ,
     * and so do Payment and DeliveryPayment.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The argument goes through the base-class check once, before any comparison, rather than
        // being checked again in each branch.
        RealmProxyMediator.checkClass(clazz);
        // Branches compare with equals on the exact Class object, so a subclass of a model,
        // including its proxy, does not match the parent's branch and reaches the else. Callers
        // must pass the model class itself. Because all 40 classes are distinct, at most one
        // branch can match, and the branch order only affects how many comparisons run before the
        // match.
        if (clazz.equals(Fleet.class)) {
            // The name is a string literal, not the result of getSimpleName. Renaming the model
            // class would therefore not change the value returned here until this literal is
            // edited as well.
            return "Fleet";
        } else if (clazz.equals(WalletTransaction.class)) {
            return "WalletTransaction";
        } else if (clazz.equals(Wallet.class)) {
            return "Wallet";
        } else if (clazz.equals(WalletTransactions.class)) {
            return "WalletTransactions";
        } else if (clazz.equals(Cashout.class)) {
            return "Cashout";
        } else if (clazz.equals(BankInfo.class)) {
            return "BankInfo";
        } else if (clazz.equals(Ratings.class)) {
            return "Ratings";
        } else if (clazz.equals(RatingDetail.class)) {
            return "RatingDetail";
        } else if (clazz.equals(District.class)) {
            return "District";
        } else if (clazz.equals(News.class)) {
            return "News";
        } else if (clazz.equals(Section.class)) {
            return "Section";
        } else if (clazz.equals(Page.class)) {
            return "Page";
        } else if (clazz.equals(DriverProfile.class)) {
            return "DriverProfile";
        } else if (clazz.equals(ContactDetail.class)) {
            return "ContactDetail";
        } else if (clazz.equals(Selectors.class)) {
            return "Selectors";
        } else if (clazz.equals(UserProfile.class)) {
            return "UserProfile";
        } else if (clazz.equals(Corporate.class)) {
            return "Corporate";
        } else if (clazz.equals(SubscriptionInfo.class)) {
            return "SubscriptionInfo";
        } else if (clazz.equals(Selection.class)) {
            return "Selection";
        } else if (clazz.equals(Remark.class)) {
            return "Remark";
        } else if (clazz.equals(RecentRecipient.class)) {
            return "RecentRecipient";
        } else if (clazz.equals(HelpBuy.class)) {
            return "HelpBuy";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(AddressDetail.class)) {
            return "AddressDetail";
        } else if (clazz.equals(Contact.class)) {
            return "Contact";
        } else if (clazz.equals(DeliveryPayment.class)) {
            return "DeliveryPayment";
        } else if (clazz.equals(AddOn.class)) {
            return "AddOn";
        } else if (clazz.equals(Recipient.class)) {
            return "Recipient";
        } else if (clazz.equals(OrderAddOn.class)) {
            return "OrderAddOn";
        } else if (clazz.equals(LocationDetail.class)) {
            return "LocationDetail";
        } else if (clazz.equals(OrderSurchargeDetail.class)) {
            return "OrderSurchargeDetail";
        } else if (clazz.equals(CostOfGoods.class)) {
            return "CostOfGoods";
        } else if (clazz.equals(Purchase.class)) {
            return "Purchase";
        } else if (clazz.equals(CacheOrder.class)) {
            return "CacheOrder";
        } else if (clazz.equals(POD.class)) {
            return "POD";
        } else if (clazz.equals(Breakdown.class)) {
            return "Breakdown";
        } else if (clazz.equals(Payment.class)) {
            return "Payment";
        } else if (clazz.equals(Timestamps.class)) {
            return "Timestamps";
        } else if (clazz.equals(PurchaseDetail.class)) {
            return "PurchaseDetail";
        } else if (clazz.equals(Driver.class)) {
            // The last branch; a class that also fails this test is not among the 40 supported
            // models.
            return "Driver";
        } else {
            // The base class builds the exception and this method throws it. As a result the
            // method never returns null: it either returns one of the 40 literals or throws.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates column-index information for one model class from the schema info supplied, by
     * calling the static createColumnInfo of that class's proxy. The result depends on the
     * schemaInfo argument, so it reflects the schema actually passed in. That can differ from the
     * expected schemas returned by getExpectedObjectSchemaInfoMap. An unsupported class throws in
     * the same way as in the name lookup.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class is validated before schemaInfo is used by any proxy, so an invalid class fails
        // before any column information is built.
        RealmProxyMediator.checkClass(clazz);
        // Dispatch uses exact class equality here too, and the branch order and class list match
        // the name lookup above, so a model supported by one method is supported by the other.
        if (clazz.equals(Fleet.class)) {
            // Each proxy returns its own ColumnInfo subtype. copyOrUpdate below casts the column
            // info it takes from the realm's schema to these proxy-specific subtypes, so the type
            // stored for a class must be the one its proxy produces.
            return com_wellaria_base_fleet_FleetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WalletTransaction.class)) {
            return com_wellaria_base_wallet_WalletTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Wallet.class)) {
            return com_wellaria_base_wallet_WalletRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WalletTransactions.class)) {
            return com_wellaria_base_wallet_WalletTransactionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Cashout.class)) {
            return com_wellaria_base_wallet_CashoutRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankInfo.class)) {
            return com_wellaria_base_wallet_BankInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ratings.class)) {
            return com_wellaria_base_ratings_RatingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RatingDetail.class)) {
            return com_wellaria_base_ratings_RatingDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(District.class)) {
            return com_wellaria_base_cache_DistrictRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(News.class)) {
            return com_wellaria_base_news_NewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Section.class)) {
            return com_wellaria_base_news_SectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Page.class)) {
            return com_wellaria_base_news_PageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DriverProfile.class)) {
            return com_wellaria_base_profile_driver_DriverProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactDetail.class)) {
            return com_wellaria_base_user_ContactDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Selectors.class)) {
            return com_wellaria_base_user_SelectorsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserProfile.class)) {
            return com_wellaria_base_user_UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Corporate.class)) {
            return com_wellaria_base_user_CorporateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionInfo.class)) {
            return com_wellaria_base_user_SubscriptionInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Selection.class)) {
            return com_wellaria_base_user_SelectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Remark.class)) {
            return com_wellaria_base_data_RemarkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentRecipient.class)) {
            return com_wellaria_base_data_RecentRecipientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HelpBuy.class)) {
            return com_wellaria_base_order_HelpBuyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Location.class)) {
            return com_wellaria_base_order_LocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddressDetail.class)) {
            return com_wellaria_base_order_AddressDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contact.class)) {
            return com_wellaria_base_order_ContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryPayment.class)) {
            return com_wellaria_base_order_DeliveryPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddOn.class)) {
            return com_wellaria_base_order_AddOnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Recipient.class)) {
            return com_wellaria_base_order_RecipientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderAddOn.class)) {
            return com_wellaria_base_order_OrderAddOnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationDetail.class)) {
            return com_wellaria_base_order_LocationDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderSurchargeDetail.class)) {
            return com_wellaria_base_order_OrderSurchargeDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CostOfGoods.class)) {
            return com_wellaria_base_order_CostOfGoodsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Purchase.class)) {
            return com_wellaria_base_history_PurchaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CacheOrder.class)) {
            return com_wellaria_base_history_CacheOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(POD.class)) {
            return com_wellaria_base_history_pod_PODRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Breakdown.class)) {
            return com_wellaria_base_history_BreakdownRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payment.class)) {
            return com_wellaria_base_history_PaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Timestamps.class)) {
            return com_wellaria_base_history_TimestampsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchaseDetail.class)) {
            return com_wellaria_base_history_PurchaseDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Driver.class)) {
            return com_wellaria_base_history_DriverRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Classes without a branch end here, and the missing-proxy exception is thrown instead
            // of returning a null ColumnInfo.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static initializer. No copy is made, so
     * repeated calls return the identical object, and the set always contains the same 40 classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Creates a proxy object for the requested model class. The realm, row, column info,
     * default-value flag and excluded field names are not passed to the proxy constructor. Instead
     * they are placed in the object context held by BaseRealm just before construction and cleared
     * right after, so that context is populated while the no-argument constructor runs. baseRealm
     * is typed Object and is cast to BaseRealm in the set call. Passing anything else throws
     * ClassCastException, which happens before the class check.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row,
            io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once from BaseRealm.objectContext and the same reference is used
        // for both set and clear, so the object that was filled is the one that gets emptied.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs. A rejected class therefore still
            // passes through the finally block, which empties the context again.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check sits inside the try, so its failure is covered by the same cleanup
            // as every other exit from this method.
            RealmProxyMediator.checkClass(clazz);
            // Only a proxy is constructed here. clazz.cast confirms at runtime that the new proxy
            // is an instance of the requested type E. That holds because each proxy extends its
            // model class, which is also what the superclass lookup in copyOrUpdate relies on.
            if (clazz.equals(Fleet.class)) {
                return clazz.cast(new com_wellaria_base_fleet_FleetRealmProxy());
            } else if (clazz.equals(WalletTransaction.class)) {
                return clazz.cast(new com_wellaria_base_wallet_WalletTransactionRealmProxy());
            } else if (clazz.equals(Wallet.class)) {
                return clazz.cast(new com_wellaria_base_wallet_WalletRealmProxy());
            } else if (clazz.equals(WalletTransactions.class)) {
                return clazz.cast(new com_wellaria_base_wallet_WalletTransactionsRealmProxy());
            } else if (clazz.equals(Cashout.class)) {
                return clazz.cast(new com_wellaria_base_wallet_CashoutRealmProxy());
            } else if (clazz.equals(BankInfo.class)) {
                return clazz.cast(new com_wellaria_base_wallet_BankInfoRealmProxy());
            } else if (clazz.equals(Ratings.class)) {
                return clazz.cast(new com_wellaria_base_ratings_RatingsRealmProxy());
            } else if (clazz.equals(RatingDetail.class)) {
                return clazz.cast(new com_wellaria_base_ratings_RatingDetailRealmProxy());
            } else if (clazz.equals(District.class)) {
                return clazz.cast(new com_wellaria_base_cache_DistrictRealmProxy());
            } else if (clazz.equals(News.class)) {
                return clazz.cast(new com_wellaria_base_news_NewsRealmProxy());
            } else if (clazz.equals(Section.class)) {
                return clazz.cast(new com_wellaria_base_news_SectionRealmProxy());
            } else if (clazz.equals(Page.class)) {
                return clazz.cast(new com_wellaria_base_news_PageRealmProxy());
            } else if (clazz.equals(DriverProfile.class)) {
                return clazz.cast(new com_wellaria_base_profile_driver_DriverProfileRealmProxy());
            } else if (clazz.equals(ContactDetail.class)) {
                return clazz.cast(new com_wellaria_base_user_ContactDetailRealmProxy());
            } else if (clazz.equals(Selectors.class)) {
                return clazz.cast(new com_wellaria_base_user_SelectorsRealmProxy());
            } else if (clazz.equals(UserProfile.class)) {
                return clazz.cast(new com_wellaria_base_user_UserProfileRealmProxy());
            } else if (clazz.equals(Corporate.class)) {
                return clazz.cast(new com_wellaria_base_user_CorporateRealmProxy());
            } else if (clazz.equals(SubscriptionInfo.class)) {
                return clazz.cast(new com_wellaria_base_user_SubscriptionInfoRealmProxy());
            } else if (clazz.equals(Selection.class)) {
                return clazz.cast(new com_wellaria_base_user_SelectionRealmProxy());
            } else if (clazz.equals(Remark.class)) {
                return clazz.cast(new com_wellaria_base_data_RemarkRealmProxy());
            } else if (clazz.equals(RecentRecipient.class)) {
                return clazz.cast(new com_wellaria_base_data_RecentRecipientRealmProxy());
            } else if (clazz.equals(HelpBuy.class)) {
                return clazz.cast(new com_wellaria_base_order_HelpBuyRealmProxy());
            } else if (clazz.equals(Location.class)) {
                return clazz.cast(new com_wellaria_base_order_LocationRealmProxy());
            } else if (clazz.equals(AddressDetail.class)) {
                return clazz.cast(new com_wellaria_base_order_AddressDetailRealmProxy());
            } else if (clazz.equals(Contact.class)) {
                return clazz.cast(new com_wellaria_base_order_ContactRealmProxy());
            } else if (clazz.equals(DeliveryPayment.class)) {
                return clazz.cast(new com_wellaria_base_order_DeliveryPaymentRealmProxy());
            } else if (clazz.equals(AddOn.class)) {
                return clazz.cast(new com_wellaria_base_order_AddOnRealmProxy());
            } else if (clazz.equals(Recipient.class)) {
                return clazz.cast(new com_wellaria_base_order_RecipientRealmProxy());
            } else if (clazz.equals(OrderAddOn.class)) {
                return clazz.cast(new com_wellaria_base_order_OrderAddOnRealmProxy());
            } else if (clazz.equals(LocationDetail.class)) {
                return clazz.cast(new com_wellaria_base_order_LocationDetailRealmProxy());
            } else if (clazz.equals(OrderSurchargeDetail.class)) {
                return clazz.cast(new com_wellaria_base_order_OrderSurchargeDetailRealmProxy());
            } else if (clazz.equals(CostOfGoods.class)) {
                return clazz.cast(new com_wellaria_base_order_CostOfGoodsRealmProxy());
            } else if (clazz.equals(Purchase.class)) {
                return clazz.cast(new com_wellaria_base_history_PurchaseRealmProxy());
            } else if (clazz.equals(CacheOrder.class)) {
                return clazz.cast(new com_wellaria_base_history_CacheOrderRealmProxy());
            } else if (clazz.equals(POD.class)) {
                return clazz.cast(new com_wellaria_base_history_pod_PODRealmProxy());
            } else if (clazz.equals(Breakdown.class)) {
                return clazz.cast(new com_wellaria_base_history_BreakdownRealmProxy());
            } else if (clazz.equals(Payment.class)) {
                return clazz.cast(new com_wellaria_base_history_PaymentRealmProxy());
            } else if (clazz.equals(Timestamps.class)) {
                return clazz.cast(new com_wellaria_base_history_TimestampsRealmProxy());
            } else if (clazz.equals(PurchaseDetail.class)) {
                return clazz.cast(new com_wellaria_base_history_PurchaseDetailRealmProxy());
            } else if (clazz.equals(Driver.class)) {
                // The last branch; any class that fails every comparison, including one that
                // passed checkClass but has no proxy listed here, continues to the else.
                return clazz.cast(new com_wellaria_base_history_DriverRealmProxy());
            } else {
                // The exception thrown here still passes through the finally block, so the context
                // is cleared on this path too.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally limits the context contents to a single construction, whether
            // that construction returned normally or threw. This call's realm, row and column info
            // are therefore not left behind for the next use of the context.
            objectContext.clear();
        }
    }

    /**
     * Passes a model object to its proxy's static copyOrUpdate after resolving the model class.
     * Along with the object it passes the column info that the realm's schema holds for that
     * class. The update flag, the cache map and the import flags are forwarded unchanged, and
     * their meaning is decided inside each proxy. Unlike the name, column-info and instance
     * methods, this method makes no checkClass call, so an unsupported class is detected only when
     * it reaches the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,
            io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of the generated proxy, which extends the model class,
        // so its superclass is the model; an unmanaged object is an instance of the model itself.
        // For example, a managed Wallet has runtime class
        // com_wellaria_base_wallet_WalletRealmProxy with superclass Wallet, while new Wallet() has
        // class Wallet, and both match the Wallet branch. obj must be non-null: a null fails
        // instanceof, and obj.getClass() then throws NullPointerException.
        Class clazz = (obj instanceof io.realm.internal.RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass();

        // clazz has the raw Class type, so clazz.cast returns Object, which is then cast to E
        // without a check. The runtime type of the result is whatever the proxy returned.
        if (clazz.equals(Fleet.class)) {
            // Column info is fetched from the realm's schema for this exact model class and
            // downcast to the proxy's own ColumnInfo subtype. If the schema holds a different type
            // for the class, a ClassCastException is thrown before the proxy is called. obj is
            // also cast to the model type, which succeeds for both proxies and plain instances.
            return (E) clazz.cast(com_wellaria_base_fleet_FleetRealmProxy.copyOrUpdate(realm, (com_wellaria_base_fleet_FleetRealmProxy.FleetColumnInfo) realm.getSchema().getColumnInfo(Fleet.class), (Fleet) obj, update, cache, flags));
        } else if (clazz.equals(WalletTransaction.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_WalletTransactionRealmProxy.copyOrUpdate(realm, (com_wellaria_base_wallet_WalletTransactionRealmProxy.WalletTransactionColumnInfo) realm.getSchema().getColumnInfo(WalletTransaction.class), (WalletTransaction) obj, update, cache, flags));
        } else if (clazz.equals(Wallet.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_WalletRealmProxy.copyOrUpdate(realm, (com_wellaria_base_wallet_WalletRealmProxy.WalletColumnInfo) realm.getSchema().getColumnInfo(Wallet.class), (Wallet) obj, update, cache, flags));
        } else if (clazz.equals(WalletTransactions.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_WalletTransactionsRealmProxy.copyOrUpdate(realm, (com_wellaria_base_wallet_WalletTransactionsRealmProxy.WalletTransactionsColumnInfo) realm.getSchema().getColumnInfo(WalletTransactions.class), (WalletTransactions) obj, update, cache, flags));
        } else if (clazz.equals(Cashout.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_CashoutRealmProxy.copyOrUpdate(realm, (com_wellaria_base_wallet_CashoutRealmProxy.CashoutColumnInfo) realm.getSchema().getColumnInfo(Cashout.class), (Cashout) obj, update, cache, flags));
        } else if (clazz.equals(BankInfo.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_BankInfoRealmProxy.copyOrUpdate(realm, (com_wellaria_base_wallet_BankInfoRealmProxy.BankInfoColumnInfo) realm.getSchema().getColumnInfo(BankInfo.class), (BankInfo) obj, update, cache, flags));
        } else if (clazz.equals(Ratings.class)) {
            return (E) clazz.cast(com_wellaria_base_ratings_RatingsRealmProxy.copyOrUpdate(realm, (com_wellaria_base_ratings_RatingsRealmProxy.RatingsColumnInfo) realm.getSchema().getColumnInfo(Ratings.class), (Ratings) obj, update, cache, flags));
        } else if (clazz.equals(RatingDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_ratings_RatingDetailRealmProxy.copyOrUpdate(realm, (com_wellaria_base_ratings_RatingDetailRealmProxy.RatingDetailColumnInfo) realm.getSchema().getColumnInfo(RatingDetail.class), (RatingDetail) obj, update, cache, flags));
        } else if (clazz.equals(District.class)) {
            return (E) clazz.cast(com_wellaria_base_cache_DistrictRealmProxy.copyOrUpdate(realm, (com_wellaria_base_cache_DistrictRealmProxy.DistrictColumnInfo) realm.getSchema().getColumnInfo(District.class), (District) obj, update, cache, flags));
        } else if (clazz.equals(News.class)) {
            return (E) clazz.cast(com_wellaria_base_news_NewsRealmProxy.copyOrUpdate(realm, (com_wellaria_base_news_NewsRealmProxy.NewsColumnInfo) realm.getSchema().getColumnInfo(News.class), (News) obj, update, cache, flags));
        } else if (clazz.equals(Section.class)) {
            return (E) clazz.cast(com_wellaria_base_news_SectionRealmProxy.copyOrUpdate(realm, (com_wellaria_base_news_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class), (Section) obj, update, cache, flags));
        } else if (clazz.equals(Page.class)) {
            return (E) clazz.cast(com_wellaria_base_news_PageRealmProxy.copyOrUpdate(realm, (io.realm.PageColumnInfo) realm.getSchema().getColumnInfo(Page.class), (Page) obj, update, cache, flags));
        } else if (clazz.equals(DriverProfile.class)) {
            return (E) clazz.cast(com_wellaria_base_profile_driver_DriverProfileRealmProxy.copyOrUpdate(realm, (com_wellaria_base_profile_driver_DriverProfileRealmProxy.DriverProfileColumnInfo) realm.getSchema().getColumnInfo(DriverProfile.class), (DriverProfile) obj, update, cache, flags));
        } else if (clazz.equals(ContactDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_user_ContactDetailRealmProxy.copyOrUpdate(realm, (com_wellaria_base_user_ContactDetailRealmProxy.ContactDetailColumnInfo) realm.getSchema().getColumnInfo(ContactDetail.class), (ContactDetail) obj, update, cache, flags));
        } else if (clazz.equals(Selectors.class)) {
            return (E) clazz.cast(com_wellaria_base_user_SelectorsRealmProxy.copyOrUpdate(realm, (com_wellaria_base_user_SelectorsRealmProxy.SelectorsColumnInfo) realm.getSchema().getColumnInfo(Selectors.class), (Selectors) obj, update, cache, flags));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(com_wellaria_base_user_UserProfileRealmProxy.copyOrUpdate(realm, (com_wellaria_base_user_UserProfileRealmProxy.UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class), (UserProfile) obj, update, cache, flags));
        } else if (clazz.equals(Corporate.class)) {
            return (E) clazz.cast(com_wellaria_base_user_CorporateRealmProxy.copyOrUpdate(realm, (com_wellaria_base_user_CorporateRealmProxy.CorporateColumnInfo) realm.getSchema().getColumnInfo(Corporate.class), (Corporate) obj, update, cache, flags));
        } else if (clazz.equals(SubscriptionInfo.class)) {
            return (E) clazz.cast(com_wellaria_base_user_SubscriptionInfoRealmProxy.copyOrUpdate(realm, (com_wellaria_base_user_SubscriptionInfoRealmProxy.SubscriptionInfoColumnInfo) realm.getSchema().getColumnInfo(SubscriptionInfo.class), (SubscriptionInfo) obj, update, cache, flags));
        } else if (clazz.equals(Selection.class)) {
            return (E) clazz.cast(com_wellaria_base_user_SelectionRealmProxy.copyOrUpdate(realm, (com_wellaria_base_user_SelectionRealmProxy.SelectionColumnInfo) realm.getSchema().getColumnInfo(Selection.class), (Selection) obj, update, cache, flags));
        } else if (clazz.equals(Remark.class)) {
            return (E) clazz.cast(com_wellaria_base_data_RemarkRealmProxy.copyOrUpdate(realm, (com_wellaria_base_data_RemarkRealmProxy.RemarkColumnInfo) realm.getSchema().getColumnInfo(Remark.class), (Remark) obj, update, cache, flags));
        } else if (clazz.equals(RecentRecipient.class)) {
            return (E) clazz.cast(com_wellaria_base_data_RecentRecipientRealmProxy.copyOrUpdate(realm, (com_wellaria_base_data_RecentRecipientRealmProxy.RecentRecipientColumnInfo) realm.getSchema().getColumnInfo(RecentRecipient.class), (RecentRecipient) obj, update, cache, flags));
        } else if (clazz.equals(HelpBuy.class)) {
            return (E) clazz.cast(com_wellaria_base_order_HelpBuyRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_HelpBuyRealmProxy.HelpBuyColumnInfo) realm.getSchema().getColumnInfo(HelpBuy.class), (HelpBuy) obj, update, cache, flags));
        } else if (clazz.equals(Location.class)) {
            return (E) clazz.cast(com_wellaria_base_order_LocationRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(Location.class), (Location) obj, update, cache, flags));
        } else if (clazz.equals(AddressDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_order_AddressDetailRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_AddressDetailRealmProxy.AddressDetailColumnInfo) realm.getSchema().getColumnInfo(AddressDetail.class), (AddressDetail) obj, update, cache, flags));
        } else if (clazz.equals(Contact.class)) {
            return (E) clazz.cast(com_wellaria_base_order_ContactRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(Contact.class), (Contact) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryPayment.class)) {
            return (E) clazz.cast(com_wellaria_base_order_DeliveryPaymentRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_DeliveryPaymentRealmProxy.DeliveryPaymentColumnInfo) realm.getSchema().getColumnInfo(DeliveryPayment.class), (DeliveryPayment) obj, update, cache, flags));
        } else if (clazz.equals(AddOn.class)) {
            return (E) clazz.cast(com_wellaria_base_order_AddOnRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_AddOnRealmProxy.AddOnColumnInfo) realm.getSchema().getColumnInfo(AddOn.class), (AddOn) obj, update, cache, flags));
        } else if (clazz.equals(Recipient.class)) {
            return (E) clazz.cast(com_wellaria_base_order_RecipientRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_RecipientRealmProxy.RecipientColumnInfo) realm.getSchema().getColumnInfo(Recipient.class), (Recipient) obj, update, cache, flags));
        } else if (clazz.equals(OrderAddOn.class)) {
            return (E) clazz.cast(com_wellaria_base_order_OrderAddOnRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_OrderAddOnRealmProxy.OrderAddOnColumnInfo) realm.getSchema().getColumnInfo(OrderAddOn.class), (OrderAddOn) obj, update, cache, flags));
        } else if (clazz.equals(LocationDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_order_LocationDetailRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_LocationDetailRealmProxy.LocationDetailColumnInfo) realm.getSchema().getColumnInfo(LocationDetail.class), (LocationDetail) obj, update, cache, flags));
        } else if (clazz.equals(OrderSurchargeDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_order_OrderSurchargeDetailRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_OrderSurchargeDetailRealmProxy.OrderSurchargeDetailColumnInfo) realm.getSchema().getColumnInfo(OrderSurchargeDetail.class), (OrderSurchargeDetail) obj, update, cache, flags));
        } else if (clazz.equals(CostOfGoods.class)) {
            return (E) clazz.cast(com_wellaria_base_order_CostOfGoodsRealmProxy.copyOrUpdate(realm, (com_wellaria_base_order_CostOfGoodsRealmProxy.CostOfGoodsColumnInfo) realm.getSchema().getColumnInfo(CostOfGoods.class), (CostOfGoods) obj, update, cache, flags));
        } else if (clazz.equals(Purchase.class)) {
            return (E) clazz.cast(com_wellaria_base_history_PurchaseRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_PurchaseRealmProxy.PurchaseColumnInfo) realm.getSchema().getColumnInfo(Purchase.class), (Purchase) obj, update, cache, flags));
        } else if (clazz.equals(CacheOrder.class)) {
            return (E) clazz.cast(com_wellaria_base_history_CacheOrderRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_CacheOrderRealmProxy.CacheOrderColumnInfo) realm.getSchema().getColumnInfo(CacheOrder.class), (CacheOrder) obj, update, cache, flags));
        } else if (clazz.equals(POD.class)) {
            return (E) clazz.cast(com_wellaria_base_history_pod_PODRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_pod_PODRealmProxy.PODColumnInfo) realm.getSchema().getColumnInfo(POD.class), (POD) obj, update, cache, flags));
        } else if (clazz.equals(Breakdown.class)) {
            return (E) clazz.cast(com_wellaria_base_history_BreakdownRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_BreakdownRealmProxy.BreakdownColumnInfo) realm.getSchema().getColumnInfo(Breakdown.class), (Breakdown) obj, update, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(com_wellaria_base_history_PaymentRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), (Payment) obj, update, cache, flags));
        } else if (clazz.equals(Timestamps.class)) {
            return (E) clazz.cast(com_wellaria_base_history_TimestampsRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_TimestampsRealmProxy.TimestampsColumnInfo) realm.getSchema().getColumnInfo(Timestamps.class), (Timestamps) obj, update, cache, flags));
        } else if (clazz.equals(PurchaseDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_history_PurchaseDetailRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_PurchaseDetailRealmProxy.PurchaseDetailColumnInfo) realm.getSchema().getColumnInfo(PurchaseDetail.class), (PurchaseDetail) obj, update, cache, flags));
        } else if (clazz.equals(Driver.class)) {
            // The last branch; every supported model has exactly one branch in this chain, in the
            // same order as the static set.
            return (E) clazz.cast(com_wellaria_base_history_DriverRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_DriverRealmProxy.DriverColumnInfo) realm.getSchema().getColumnInfo(Driver.class), (Driver) obj, update, cache, flags));
        } else {
            // An object whose resolved class is none of the 40 models ends here. Nothing has been
            // written or cached by this method before the throw.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of a realm object by calling its proxy's static createDetachedCopy,
     * starting at depth 0 and limited by maxDepth. The model class is always taken as the
     * superclass of the runtime class, so realmObject is expected to be a proxy instance. For a
     * plain model object the superclass is whatever that model extends, which matches a branch
     * only if that class is itself one of the listed models; otherwise the call ends in the
     * missing-proxy exception. The cache map is passed to the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        //noinspection unchecked
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // As in the other chains, matching is by exact class equality, so only objects whose
        // direct superclass is a listed model take a branch.
        if (clazz.equals(Fleet.class)) {
            // The literal 0 is passed as the starting depth alongside maxDepth for every model, so
            // each top-level copy starts at the same depth whatever its class. The cast to the
            // model type succeeds because a proxy is a subclass of its model.
            return (E) clazz.cast(com_wellaria_base_fleet_FleetRealmProxy.createDetachedCopy((Fleet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WalletTransaction.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_WalletTransactionRealmProxy.createDetachedCopy((WalletTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Wallet.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_WalletRealmProxy.createDetachedCopy((Wallet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WalletTransactions.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_WalletTransactionsRealmProxy.createDetachedCopy((WalletTransactions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Cashout.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_CashoutRealmProxy.createDetachedCopy((Cashout) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankInfo.class)) {
            return (E) clazz.cast(com_wellaria_base_wallet_BankInfoRealmProxy.createDetachedCopy((BankInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ratings.class)) {
            return (E) clazz.cast(com_wellaria_base_ratings_RatingsRealmProxy.createDetachedCopy((Ratings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RatingDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_ratings_RatingDetailRealmProxy.createDetachedCopy((RatingDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(District.class)) {
            return (E) clazz.cast(com_wellaria_base_cache_DistrictRealmProxy.createDetachedCopy((District) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(News.class)) {
            return (E) clazz.cast(com_wellaria_base_news_NewsRealmProxy.createDetachedCopy((News) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Section.class)) {
            return (E) clazz.cast(com_wellaria_base_news_SectionRealmProxy.createDetachedCopy((Section) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Page.class)) {
            return (E) clazz.cast(com_wellaria_base_news_PageRealmProxy.createDetachedCopy((Page) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DriverProfile.class)) {
            return (E) clazz.cast(com_wellaria_base_profile_driver_DriverProfileRealmProxy.createDetachedCopy((DriverProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_user_ContactDetailRealmProxy.createDetachedCopy((ContactDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Selectors.class)) {
            return (E) clazz.cast(com_wellaria_base_user_SelectorsRealmProxy.createDetachedCopy((Selectors) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(com_wellaria_base_user_UserProfileRealmProxy.createDetachedCopy((UserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Corporate.class)) {
            return (E) clazz.cast(com_wellaria_base_user_CorporateRealmProxy.createDetachedCopy((Corporate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionInfo.class)) {
            return (E) clazz.cast(com_wellaria_base_user_SubscriptionInfoRealmProxy.createDetachedCopy((SubscriptionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Selection.class)) {
            return (E) clazz.cast(com_wellaria_base_user_SelectionRealmProxy.createDetachedCopy((Selection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Remark.class)) {
            return (E) clazz.cast(com_wellaria_base_data_RemarkRealmProxy.createDetachedCopy((Remark) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentRecipient.class)) {
            return (E) clazz.cast(com_wellaria_base_data_RecentRecipientRealmProxy.createDetachedCopy((RecentRecipient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HelpBuy.class)) {
            return (E) clazz.cast(com_wellaria_base_order_HelpBuyRealmProxy.createDetachedCopy((HelpBuy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Location.class)) {
            return (E) clazz.cast(com_wellaria_base_order_LocationRealmProxy.createDetachedCopy((Location) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_order_AddressDetailRealmProxy.createDetachedCopy((AddressDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Contact.class)) {
            return (E) clazz.cast(com_wellaria_base_order_ContactRealmProxy.createDetachedCopy((Contact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryPayment.class)) {
            return (E) clazz.cast(com_wellaria_base_order_DeliveryPaymentRealmProxy.createDetachedCopy((DeliveryPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddOn.class)) {
            return (E) clazz.cast(com_wellaria_base_order_AddOnRealmProxy.createDetachedCopy((AddOn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Recipient.class)) {
            return (E) clazz.cast(com_wellaria_base_order_RecipientRealmProxy.createDetachedCopy((Recipient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderAddOn.class)) {
            return (E) clazz.cast(com_wellaria_base_order_OrderAddOnRealmProxy.createDetachedCopy((OrderAddOn) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_order_LocationDetailRealmProxy.createDetachedCopy((LocationDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderSurchargeDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_order_OrderSurchargeDetailRealmProxy.createDetachedCopy((OrderSurchargeDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CostOfGoods.class)) {
            return (E) clazz.cast(com_wellaria_base_order_CostOfGoodsRealmProxy.createDetachedCopy((CostOfGoods) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Purchase.class)) {
            return (E) clazz.cast(com_wellaria_base_history_PurchaseRealmProxy.createDetachedCopy((Purchase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CacheOrder.class)) {
            return (E) clazz.cast(com_wellaria_base_history_CacheOrderRealmProxy.createDetachedCopy((CacheOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(POD.class)) {
            return (E) clazz.cast(com_wellaria_base_history_pod_PODRealmProxy.createDetachedCopy((POD) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Breakdown.class)) {
            return (E) clazz.cast(com_wellaria_base_history_BreakdownRealmProxy.createDetachedCopy((Breakdown) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(com_wellaria_base_history_PaymentRealmProxy.createDetachedCopy((Payment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Timestamps.class)) {
            return (E) clazz.cast(com_wellaria_base_history_TimestampsRealmProxy.createDetachedCopy((Timestamps) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurchaseDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_history_PurchaseDetailRealmProxy.createDetachedCopy((PurchaseDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Driver.class)) {
            // The last branch, for Driver in the history package, which is a different class from
            // DriverProfile in profile.driver.
            return (E) clazz.cast(com_wellaria_base_history_DriverRealmProxy.createDetachedCopy((Driver) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not one of the 40 models, for example when a plain
            // unmanaged object is passed whose model extends no listed class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true on every call; nothing in this class computes or changes the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
