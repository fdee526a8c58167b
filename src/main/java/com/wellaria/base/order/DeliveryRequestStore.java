/*
 * Owns one lazily created DeliveryRequest and a pickup Calendar, and fills the request from
 * several sources: a cached last order, a reroute Bundle extra, a speech-recognition result,
 * device contacts, saved preferences and the user profile. Service choice works through the
 * request's services map, which is keyed by the root service option from the cache; each choice
 * also filters the add-ons and sets the full service type. Pickup time is kept in both
 * pickupCalendar and the request, and verifyPickupTime brings them back in line, falling back to
 * an immediate order (0). setDefaultServiceType must run before the earliest pickup time is
 * computed, because in TH the immediate-order minute depends on the selected service.
 * saveOrderDetails writes the finished order to the cache, route store, remarks store and
 * preferences.
 */
package com.wellaria.base.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.wellaria.base.cache.AddOnOption;
import com.wellaria.base.cache.AddOnSubOption;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.city.Settings;
import com.wellaria.base.data.Remark;
import com.wellaria.base.dialog.DateTimePicker;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.local.ContactsProvider;
import com.wellaria.base.provider.scope.Local;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.user.UserProfile;
import com.wellaria.core.utils.DataUtils;
import com.wellaria.core.utils.ValidationUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeliveryRequestStore {

    //region static fields

    public static final String SERVICE_TYPE_MOTORCYCLE = "MOTORCYCLE";
    /**
     * Minutes returned by getImmediateOrderMinute in place of the city setting when the country is
     * TH and the selected service key is MOTORCYCLE.
     */
    public static final int MOTORCYCLE_IMMEDIATE_ORDER_TIME = 30;
    /**
     * Minimum number of route entries that replaceRouteWithTTSData accepts from speech input.
     */
    public static final int DEFAULT_ROUTE_COUNT = 2;

    /**
     * Cache key under which saveOrder writes the Base64-encoded last order and from which
     * createFromCache reads it.
     */
    protected static final String KEY_LAST_ORDER = "key_last_order";
    /**
     * processRouteTTSData applies these pairs in list order with String.replace, so a later pair
     * sees the text left by earlier ones and reordering can change the result.
     */
    protected static final List<Pair<String, String>> DISTRICT_SPEECH_REPLACEMENTS = new ArrayList<Pair<String, String>>(){{
        this.add(new Pair<>("\u6e67","\u6d8c"));
        this.add(new Pair<>("\u7832","\u70ae"));
        this.add(new Pair<>("\u8202\u78e1\u89d2","\u8202\u574e\u89d2"));
        this.add(new Pair<>("\u6d1b\u99ac\u6d32","\u843d\u99ac\u6d32"));
        this.add(new Pair<>("\u6a02\u99ac\u6d32","\u843d\u99ac\u6d32"));
        this.add(new Pair<>("\u5927\u5858","\u5927\u68e0"));
        this.add(new Pair<>("\u880d\u6d8c","\u86f9\u6d8c"));
        this.add(new Pair<>("\u6fe0","\u8814"));
        this.add(new Pair<>("\u674f\u82b1\u6751","\u674f\u82b1\u90a8"));
        this.add(new Pair<>("\u99ac\u904a\u5858","\u99ac\u6e38\u5858"));
        this.add(new Pair<>("\u99ac\u6cb9\u5858","\u99ac\u6e38\u5858"));
    }};
    /**
     * Interval passed, with the immediate-order minute, to DateTimePicker.getIntervaledCalendar
     * when the earliest pickup time is computed.
     */
    static final int ORDER_FIXED_TIME_SLOT = 10;

    //endregion

    //region members

    final int immediateOrderMinute;
    final Context context;
    final ICalendar calendarProvider;

    /**
     * Each dependency is resolved only when get() is first called on it, so building the store
     * does not create the preference, cache, contacts or store objects.
     */
    final Lazy<AppPreference> preference;
    final Lazy<Cache> cache;
    final Lazy<ContactsProvider> contactsProvider;
    final Lazy<IUserProfileStore> profileStore;
    final Lazy<IRemarksStore> remarksStore;
    final Lazy<IRouteStore> routeStore;


    final String country;
    /**
     * Null until setPickUpTime runs; verifyPickupTime overwrites it from the request's pickup time
     * whenever both are set.
     */
    Calendar pickupCalendar;
    /**
     * Created on first access by getDeliveryRequest; setDeliveryRequest can replace it.
     */
    DeliveryRequest deliveryRequest;

    //endregion

    //region constructors

    public DeliveryRequestStore(final Context context, final ICalendar calendar, final Settings settings,
                                final String country, final Lazy<AppPreference> preference,
                                final Lazy<Cache> cache, final Lazy<ContactsProvider> contactsProvider,
                                @Local final Lazy<IUserProfileStore> profileStore,
                                @Local final Lazy<IRemarksStore> remarksStore,
                                @Local final Lazy<IRouteStore> routeStore){
        this.context = context;
        this.calendarProvider = calendar;
        this.country = country;
        this.preference = preference;
        this.cache = cache;
        this.contactsProvider = contactsProvider;
        this.profileStore = profileStore;
        this.remarksStore = remarksStore;
        this.routeStore = routeStore;
        // Read once here, so later changes to the city settings do not reach this store.
        this.immediateOrderMinute = settings.getCity().getImmediateOrderMinute();
    }

    //endregion

    //region public methods

    public boolean canSelectAddOns() {
        final ServiceOption serviceOption = getCurrentServiceType();
        // False when no service quote exists yet, or when the cache has no add-on option that
        // lists the current service key.
        return serviceOption != null && !getAddOns(serviceOption).isEmpty();
    }

    public void createFromCache(){
        // Only reroute fields are restored from the last saved order; contact, price and pickup
        // time are not.
        final String cachedOrder = this.cache.get().get(KEY_LAST_ORDER);
        final DeliveryRequest deliveryRequest = DataUtils.readBase64EncodedString(cachedOrder,
                DeliveryRequest.class);
        // Nothing changes when the cache holds no order or decoding yields null.
        if (deliveryRequest != null){
            // Reroute locations, service type, add ons, remarks and vehicle type
            getDeliveryRequest().copyForReroute(deliveryRequest);
        }
    }

    /**
     * Returns true only when the extras carry a DeliveryRequest under the reroute key; forceOrder
     * is set to 1 first and stays, because copyForReroute does not touch it.
     */
    public boolean createWith(final Bundle extras) {
        if(extras != null){
            // this is reroute vanrequest
            final Object value = DataUtils.get(extras.get("key_reroute_vanrequest"),
                    DeliveryRequest.class);
            if (value != null) {
                getDeliveryRequest().setForceOrder(1);
                getDeliveryRequest().copyForReroute((DeliveryRequest) value);
                return true;
            }
        }

        return false;
    }

    /**
     * Builds display labels in the map's iteration order, skipping quotes whose option is null or
     * whose option name is empty.
     */
    public List<String> getAddOnList() {
        final List<String> list = new ArrayList<>();
        final Set<Map.Entry<AddOnOption, AddOnQuote>> set = getDeliveryRequest().getAddOns().entrySet();
        for (Map.Entry<AddOnOption, AddOnQuote> entry : set) {
            final AddOnQuote quote = entry.getValue();
            final AddOnOption option = quote.getOption();
            final AddOnSubOption subOption = quote.getSubOption();
            // don't add null add on quote
            if(option != null) {
                // The sub-option name is only appended when present; see getAddOnText.
                String subAddOn = null;
                if (subOption != null) {
                    subAddOn = subOption.getName();
                }

                final String addOnName = option.getName();

                if(!android.text.TextUtils.isEmpty(addOnName)) {
                    list.add(getAddOnText(addOnName, subAddOn));
                }
            }
        }
        return list;
    }

    public List<AddOnOption> getAddOns(final ServiceOption serviceOption) {
        // A null option list from the cache gives an empty list rather than an exception.
        return Stream.ofNullable(this.cache.get().getAddOn().getOptions())
                .filter(addOnOption -> isAddOnApplicable(serviceOption, addOnOption))
                .toList();
    }

    /**
     * Yields the same value as getSelectedServiceType: the quote's sub-option when it has one,
     * otherwise its main option.
     */
    public ServiceOption getCurrentServiceType(){
        // Returns null when there is no quote for the cached service type.
        final ServiceQuote serviceQuote = getDeliveryRequest().getServices().get(this.cache.get().getServiceTypes());
        return serviceQuote != null ? getServiceOption(serviceQuote) : null;
    }

    /**
     * Looks the default up by key in the option map, so it returns null when that key is missing;
     * setDefaultServiceType then falls back to setDefaultServiceTypeAsIs.
     */
    protected ServiceOption getDefaultServiceType(final ServiceOption serviceOption) {

        final Map<String, ServiceOption> optionsMap = serviceOption.getOptionsMap();

        // for Hong Kong, default vehicle option VAN
        // for Other Cities, default vehicle option MOTORCYCLE
        if(country.equalsIgnoreCase("HK")){
            return optionsMap.get("VAN");
        }

        return optionsMap.get(SERVICE_TYPE_MOTORCYCLE);
    }

    /**
     * Get the delivery request, creating it if none exists yet.
     *
     * @return the {@link DeliveryRequest} object
     */
    public synchronized DeliveryRequest getDeliveryRequest() {
        // Synchronized so that concurrent first calls still create a single request.
        if (this.deliveryRequest == null) {
            this.deliveryRequest = new DeliveryRequest();
        }

        return deliveryRequest;
    }

    public Calendar getEarliestPickupCalendar(){
        // Starts from the provider's current time and uses the 10-minute slot with the
        // immediate-order minute, which can differ by selected service in TH.
        return DateTimePicker.getIntervaledCalendar(this.calendarProvider.createCalendar(),
                ORDER_FIXED_TIME_SLOT, getImmediateOrderMinute());
    }

    /**
     * Returns the calendar for the pick up time
     * @return the {@link Calendar} for the pick up time
     */
    public Calendar getPickUpCalendar() {
        return this.pickupCalendar;
    }

    /**
     * Get the pick up time.
     *
     * @return the pick up time in milliseconds
     */
    public synchronized long getPickupTime() {

        // May rewrite both the calendar and the request's pickup time before the value is read.
        this.verifyPickupTime();

        // Returns 0 only when no calendar has ever been set; otherwise returns the calendar's
        // milliseconds with seconds dropped.
        if (this.pickupCalendar == null) {
            return 0L;
        }

        return this.pickupCalendar.getTimeInMillis();
    }

    public ServiceOption getSelectedServiceType(){
        final ServiceQuote serviceQuote =  getDeliveryRequest().getServices()
                .get(this.cache.get().getServiceTypes());

        if (serviceQuote != null) {
            return getServiceOption(serviceQuote);
        }

        return null;
    }

    /**
     * Gets the valid routes from this {@link DeliveryRequestStore#deliveryRequest} delivery request
     *
     * @return a list of {@link LocationDetail}
     */
    public List<LocationDetail> getValidRoutes() {
        // Routes that fail isValidLocation, such as the placeholders made for unmatched speech
        // segments, are left out.
        return Stream.of(this.getDeliveryRequest().getRoutes())
                .filter(this::isValidLocation)
                .toList();
    }

    /**
     * Returns whether the request is or an immediate order.
     * @return true if the pickup time is 0 or null
     */
    public boolean isImmediate() {
        return getDeliveryRequest().getPickupTime() == null
                || getDeliveryRequest().getPickupTime() == 0;
    }

    /**
     * Checks if a location is valid or not
     *
     */
    public boolean isValidLocation(LocationDetail detail) {
        // A location is valid when it has a district or coordinates and a non-empty address; the
        // placeholder entries built with conversion -1 have neither, so they fail.
        final DistrictDetail district = detail.getDistrict();
        final LatLng latLng = detail.getLatLng();
        final String address = detail.getAddress();
        return (district != null || latLng != null)
                && !TextUtils.isEmpty(address);
    }

    /**
     * Only the first recognition result is used; routes are replaced only when at least
     * DEFAULT_ROUTE_COUNT entries come out.
     */
    public boolean replaceRouteWithTTSData(final List<String> results) {
        if (ValidationUtils.isEmpty(results)) {
            return false;
        }

        final String text = results.get(0);
        if(!TextUtils.isEmpty(text)) {
            final String[] split = processRouteTTSData(text);
            // Unmatched segments still give a placeholder entry, so the count checks segments, not
            // matched districts: text with two segments and no known district still replaces the
            // routes.
            final List<LocationDetail> routes = mapTTSDataToRoute(split);
            if (!routes.isEmpty() && routes.size() >= DEFAULT_ROUTE_COUNT) {
                getDeliveryRequest().setRoutes(new ArrayList<>(routes));
                return true;
            }
        }

        return false;
    }

    /**
     * Clears the delivery request
     */
    public void reset() {
        this.getDeliveryRequest().clear();
    }

    /**
     * Empty values leave the stored preference unchanged, so a blank field never erases a saved
     * name or number.
     */
    public void saveContact(final String recipientName, final String recipientPhone) {
        if (!TextUtils.isEmpty(recipientName)) {
            this.preference.get().setName(recipientName);
        }

        if (!TextUtils.isEmpty(recipientPhone)) {
            this.preference.get().setNumber(recipientPhone);
        }
    }

    /**
     * Changes the request passed in: its routes are cut to the first route plus a blank entry
     * before saving. Routes are saved first and the order afterwards, so the cached order holds
     * the cut-down list; for example, three routes become [first, blank with conversion -1].
     */
    public void saveOrderDetails(final DeliveryRequest deliveryRequest) {
        deliveryRequest.setRoutes(new ArrayList<>(getRoutesToSave(deliveryRequest.getRoutes())));
        this.saveRoutes(deliveryRequest.getRoutes());
        this.saveOrder(deliveryRequest);
        this.saveContact(deliveryRequest.getName(), deliveryRequest.getPhoneNumber());
        this.saveRemarks(deliveryRequest.getRemark());
    }

    /**
     * Stores the values as given, with no trimming, unlike setRecipient.
     */
    public void setContact(final String recipientName, final String recipientPhone) {
        this.getDeliveryRequest().setName(recipientName);
        this.getDeliveryRequest().setPhoneNumber(recipientPhone);
    }

    public void setContactFromContentResolver(final Intent data){
        // Nothing changes when the contacts provider returns no recipient.
        final Recipient recipient = this.contactsProvider.get().getContactUsingContentResolver(data);
        if (recipient != null) {
            this.setContact(recipient.getName(), recipient.getPhone());
        }
    }

    /**
     * Looks in saved preferences first, then the current request, then the user profile, moving to
     * the next source only while the name or phone is still empty.
     */
    public void setDefaultContact() {
        String name = this.preference.get().getName();
        String phone = this.preference.get().getNumber();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            name = ValidationUtils.getString(name, this.getDeliveryRequest().getName());
            phone = ValidationUtils.getString(phone, this.getDeliveryRequest().getPhoneNumber());
        }

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            // The profile is fetched only when the earlier sources leave a field empty, so the
            // profile store is not resolved otherwise.
            final UserProfile userProfile = com.annimon.stream.Exceptional.of(() -> this.profileStore.get().getUserProfile()).get();
            if(userProfile != null) {
                name = ValidationUtils.getString(name, userProfile.getName());
                phone = ValidationUtils.getString(phone, userProfile.getPhoneNumber());
            }
        }

        this.setContact(name, phone);
    }

    /**
     * Set the default service type, then the pick up time
     */
    public void setDefaultServiceType() {

        final Map<ServiceOption, ServiceQuote> serviceQuoteMap = this.getDeliveryRequest()
                .getServices();

        final ServiceOption serviceOption = this.cache.get().getServiceTypes();

        // find if it is already exist or not
        // if it is exist then took as default reroute details
        if (serviceQuoteMap.containsKey(serviceOption)) {
            setDefaultServiceTypeFromServices(serviceQuoteMap, serviceOption);
        } else if (serviceOption != null) {
            final ServiceOption defaultVehicleOption = this.getDefaultServiceType(serviceOption);
            // if default vehicle option is found
            // then used based on apps configuration
            if (defaultVehicleOption != null) {
                setDefaultServiceTypeByName(serviceQuoteMap, serviceOption, defaultVehicleOption);
            } else {
                // otherwise apply each option and its sub options in turn
                setDefaultServiceTypeAsIs(serviceQuoteMap, serviceOption);
            }
        }

        // Runs after the service is chosen, because the earliest time depends on the selected
        // service in TH; it also runs when the root option is null and nothing was selected.
        this.setPickUpTime(this.getEarliestPickupCalendar());
    }

    /**
     * Replaces only the request; pickupCalendar keeps its old value until setPickUpTime or
     * verifyPickupTime changes it.
     */
    public synchronized void setDeliveryRequest(final DeliveryRequest deliveryRequest) {
        this.deliveryRequest = deliveryRequest;
    }

    public synchronized void setImmediatePickUpTime() {
        // isImmediate treats 0 the same as null.
        this.getDeliveryRequest().setPickupTime(0L);
    }

    /**
     * Both arguments must be non-null because they are trimmed.
     */
    public void setRecipient(final String name, final String phoneNumber) {
        this.getDeliveryRequest().setName(name.trim());
        this.getDeliveryRequest().setPhoneNumber(phoneNumber.trim());
    }

    public void setRecipientAndOrigin(final String name, final String phoneNumber) {
        setRecipient(name, phoneNumber);
        // The origin's recipient is only filled when it has none, or when its name and phone are
        // both empty.
        setOriginRecipient(name, phoneNumber);
    }

    /**
     * Replaces the quote under the cached root key with one for the chosen option, or for its
     * first sub-option when it has any, with its parent set to the chosen option.
     */
    public void setServiceOption(final ServiceOption serviceOption){
        final ServiceOption vehicleType = this.cache.get().getServiceTypes();
        final Map<ServiceOption, ServiceQuote> serviceOptionQuoteMap = this.getDeliveryRequest().getServices();
        if (serviceOptionQuoteMap.containsKey(vehicleType)) {
            serviceOptionQuoteMap.remove(vehicleType);
        }

        final List<ServiceOption> subOptions = serviceOption.getOptions();
        if (!ValidationUtils.isEmpty(subOptions)) {
            final ServiceOption option = subOptions.get(0);
            option.setParent(serviceOption);
            serviceOptionQuoteMap.put(vehicleType, new ServiceQuote(vehicleType, option));
            // Add-ons are filtered from the request's current map, so add-ons that do not fit the
            // new option are dropped and are not brought back when an earlier option is chosen
            // again.
            this.getDeliveryRequest().setAddOns(getAddOnsForGivenService(option));
            this.getDeliveryRequest().setFullServiceType(option.getServiceType());
        } else {
            serviceOptionQuoteMap.put(vehicleType, new ServiceQuote(vehicleType, serviceOption));
            this.getDeliveryRequest()
                    .setAddOns(getAddOnsForGivenService(serviceOption));
            this.getDeliveryRequest().setFullServiceType(serviceOption.getServiceType());
        }
    }

    /**
     * Falls back to an immediate pick up when no pick up time is set
     * or the pick up time is already in the past.
     */
    public void verifyPickupTime() {
        final Calendar nowCalendar = this.calendarProvider.createCalendar();

        // The request's stored time wins over the calendar; a stored 0 moves the calendar to the
        // epoch, which is before now, so the order stays immediate.
        if(this.pickupCalendar != null && this.getDeliveryRequest().getPickupTime() != null) {
            // drop seconds and milliseconds
            this.pickupCalendar.setTimeInMillis(this.getDeliveryRequest().getPickupTime());
            this.pickupCalendar.set(Calendar.SECOND, 0);
            this.pickupCalendar.set(Calendar.MILLISECOND, 0);
        }

        // Comparison is against the provider's current time; a time equal to now is not before it,
        // so it is kept.
        if(this.pickupCalendar == null || this.pickupCalendar.before(nowCalendar)) {
            this.setImmediatePickUpTime();
        } else {
            this.getDeliveryRequest().setPickupTime(this.pickupCalendar.getTimeInMillis());
        }
    }

    /**
     * Sets the pick up time.
     *
     * @param nextCalendar the next pick up time
     */
    public void setPickUpTime(final Calendar nextCalendar) {
        // The caller's Calendar object is kept, not copied, so verifyPickupTime later drops
        // seconds on that same instance; nextCalendar must be non-null.
        this.pickupCalendar = nextCalendar;
        this.getDeliveryRequest().setPickupTime(this.pickupCalendar.getTimeInMillis());
        this.verifyPickupTime();
    }

    //endregion

    //region helper methods

    protected String getAddOnText(String addOnName, String subAddOn) {
        // For example, "Cart" and "Large" give "Cart (Large)", and "Cart" with an empty sub-option
        // gives "Cart".
        if(android.text.TextUtils.isEmpty(subAddOn)){
            return addOnName;
        }

        return addOnName + " (" + subAddOn + ")";
    }

    /**
     * Returns a new map holding only the current add-ons whose option lists option's key among its
     * service types; for example, an add-on listing VAN and TRUCK is kept for key VAN.
     */
    protected HashMap<AddOnOption, AddOnQuote> getAddOnsForGivenService(
            final ServiceOption option) {

        final HashMap<AddOnOption, AddOnQuote> addOnOptions = new HashMap<>();

        final Set<Map.Entry<AddOnOption, AddOnQuote>> allAddOnsSet = this.getDeliveryRequest().getAddOns()
                .entrySet();

        for (final Map.Entry<AddOnOption, AddOnQuote> addOnQuoteEntry : allAddOnsSet) {
            final AddOnQuote value = addOnQuoteEntry.getValue();
            AddOnOption addOnOption = value.getOption();
            if (addOnOption != null && addOnOption.getServiceType().contains(option.getKey())) {
                addOnOptions.put(addOnQuoteEntry.getKey(),
                        addOnQuoteEntry.getValue());
            }
        }

        return addOnOptions;
    }

    protected LocationDetail getDistrictByName(final Map<String, DistrictDetail> districtMap, String text) {
        // Needs an exact key match on the processed text; the district's name becomes the address
        // and the conversion is set to DISTRICT.
        if (!TextUtils.isEmpty(text) && districtMap.containsKey(text)) {
            final DistrictDetail district = districtMap.get(text);
            final LocationDetail locationDetail = new LocationDetail();
            locationDetail.setDistrict(district);
            locationDetail.setAddress(district.getName());
            locationDetail.setConversion(AddressConversion.DISTRICT);
            return locationDetail;
        }
        return null;
    }

    protected ServiceOption getFirstEnabledOption(final List<ServiceOption> subOptions) {
        // Returns the first element as it stands, or null for a null or empty list.
        return Stream.ofNullable(subOptions).findFirst().orElse(null);
    }

    protected int getImmediateOrderMinute() {
        // Compares the country code exactly, case included.
        if(country.equals("TH")){
            // motorcycle orders use their own immediate order time
            final ServiceOption currentServiceOption = getSelectedServiceType();
            if(currentServiceOption != null
                    && currentServiceOption.getKey().equals(DeliveryRequestStore.SERVICE_TYPE_MOTORCYCLE)){
                return MOTORCYCLE_IMMEDIATE_ORDER_TIME;
            }
        }

        return this.immediateOrderMinute;
    }

    protected List<LocationDetail> getRoutesToSave(final List<LocationDetail> routes){
        // routes must be non-null; Arrays.asList gives a fixed-size list, which is why
        // saveOrderDetails wraps the result in an ArrayList.
        if (!routes.isEmpty()) {
            final LocationDetail locationDetail = new LocationDetail();
            locationDetail.setConversion(-1);

            return Arrays.asList(routes.get(0), locationDetail);
        }

        return Collections.emptyList();
    }

    protected boolean isAddOnApplicable(ServiceOption serviceOption,
                                        AddOnOption addOnOption) {
        // A null service-type list gives false, so such add-ons are never applicable.
        return Stream.ofNullable(addOnOption.getServiceType()).anyMatch(serviceType ->
                com.annimon.stream.Objects.equals(serviceOption.getKey(), serviceType));
    }

    /**
     * Maps given {@code trimmedDistrictNames} to a list of {@link LocationDetail}
     *
     * @param trimmedDistrictNames trimmed TTS data
     * @return a list of {@link LocationDetail}
     */
    protected List<LocationDetail> mapTTSDataToRoute(final String[] trimmedDistrictNames) {
        final List<String> lines = Arrays.asList(trimmedDistrictNames);
        final Map<String, DistrictDetail> districtMap = this.cache.get().getDistrict().getDistrictsNameMap();
        // The output has one entry per segment, in the same order, with a placeholder where no
        // district matches.
        return Stream.of(lines)
                .map((Function<String, LocationDetail>) s -> this.getDistrictByName(districtMap, s))
                .map((Function<LocationDetail, LocationDetail>) this::createDistrictIfNull)
                .collect(Collectors.toList());
    }

    /**
     * Process TTS data, so the result can be used to get districts.
     * Separates text using the delimiter '去'. The final result
     * looks something like this:
     * <p>
     * - raw data: 尖沙咀去北角去尖沙咀
     * - result  : {尖沙咀,北角,尖沙咀}
     * <p>
     * Or
     * <p>
     * - raw data: 九龍灣去尖沙咀
     * - result  : {九龍灣,尖沙咀}
     * <p>
     * {@link #DISTRICT_SPEECH_REPLACEMENTS} is a list of text that is substituted first.
     * e.g 馬遊塘 --> 馬游塘
     * e.g 馬油塘 --> 馬游塘
     * e.g 濠 --> 蠔
     * e.g 杏花村 --> 杏花邨
     */
    protected String[] processRouteTTSData(final String rawData) {
        String result = rawData;
        for (final Pair<String, String> data : DISTRICT_SPEECH_REPLACEMENTS) {
            // Each replacement covers every occurrence in the current text before the next pair is
            // applied.
            result = result.replace(data.first, data.second);
        }

        // Text is lowercased before splitting; String.split drops trailing empty strings, so text
        // ending with the delimiter gives one segment fewer, and "A", delimiter, "B", delimiter
        // gives two segments.
        return result.toLowerCase().split("\u53bb");
    }

    protected void saveOrder(final DeliveryRequest deliveryRequest) {
        // Written under the same key that createFromCache reads, replacing any earlier last order.
        this.cache.get().put(KEY_LAST_ORDER, DataUtils.getBase64EncodedString(deliveryRequest));
    }

    protected void saveRemarks(final String remarks) {
        if(!TextUtils.isEmpty(remarks)) {
            // Remarks are stamped with the current system time, and empty remarks are not stored.
            this.remarksStore.get().putRemarks(new Remark(remarks, System.currentTimeMillis()));
        }
    }

    protected void saveRoutes(final List<LocationDetail> routes) {
        // updatedTime is called on each route before the whole list goes to the route store.
        Stream.ofNullable(routes).forEach(LocationDetail::updatedTime);
        this.routeStore.get().putRoutes(routes);
    }

    private LocationDetail createDistrictIfNull(LocationDetail address){
        if(address == null){
            address = new LocationDetail();
            // A conversion of -1 marks an entry with no district and no address, the same marker
            // getRoutesToSave uses for its blank stop.
            address.setConversion(-1);
        }

        return address;
    }

    /**
     * Prefers the sub-option, so callers get the most specific choice in the quote.
     */
    private ServiceOption getServiceOption(ServiceQuote serviceQuote){
        final ServiceOption mainServiceOption = serviceQuote.getOption();
        final ServiceOption sub = serviceQuote.getSubOption();
        if(sub != null){
            return sub;
        }

        return mainServiceOption;
    }

    protected void setDefaultServiceTypeAsIs(final Map<ServiceOption, ServiceQuote> serviceQuoteMap,
                                             final ServiceOption serviceOption) {
        Stream.ofNullable(serviceOption.getOptions())
                .forEach(option -> this.setDefaultServiceTypeByName(serviceQuoteMap,
                serviceOption, option));
    }

    /**
     * Sets the vehicle's parent to the root option, then selects its first sub-option when it has
     * any, or the vehicle itself when it has none.
     */
    protected void setDefaultServiceTypeByName(final Map<ServiceOption, ServiceQuote> serviceQuoteMap,
                                               final ServiceOption serviceOption,
                                               final ServiceOption defaultVehicleOption) {
        final List<ServiceOption> subOptions = defaultVehicleOption.getOptions();
        defaultVehicleOption.setParent(serviceOption);

                /*
                 1. set default vehicle option if first option parent
                        does not have any further options
                 2. set also default add on if any
                */
        if (!ValidationUtils.isEmpty(subOptions)) {
            setDefaultServiceTypeWithSubOption(serviceQuoteMap, serviceOption,
                    defaultVehicleOption, subOptions);
        } else {
            setDefaultServiceType(serviceQuoteMap, serviceOption, defaultVehicleOption);
        }
    }

    protected void setDefaultServiceTypeFromServices(final Map<ServiceOption, ServiceQuote> serviceQuoteMap,
                                                     final ServiceOption serviceOption) {
        // Nothing is set when the map holds no quote under this key; with both options null,
        // add-ons and full service type stay as they were.
        final ServiceQuote serviceQuote = serviceQuoteMap.get(serviceOption);
        if (serviceQuote != null) {
            ServiceOption offerKeyOption = serviceQuote.getOption();
            final ServiceOption subOption = serviceQuote.getSubOption();

            if (subOption != null) {
                this.getDeliveryRequest().setAddOns(getAddOnsForGivenService(subOption));
                this.getDeliveryRequest().setFullServiceType(subOption.getServiceType());
            } else if (offerKeyOption != null) {
                this.getDeliveryRequest().setAddOns(getAddOnsForGivenService(offerKeyOption));
                this.getDeliveryRequest().setFullServiceType(offerKeyOption.getServiceType());
            }
        }
    }

    protected void setDefaultServiceTypeWithSubOption(final Map<ServiceOption, ServiceQuote> serviceQuoteMap,
                                                      final ServiceOption serviceOption,
                                                      final ServiceOption defaultVehicleOption,
                                                      final List<ServiceOption> subOptions) {
        // The stored chain is sub-option, then default vehicle, then root, through the parent
        // links.
        final ServiceOption firstEnabledVehicle = this.getFirstEnabledOption(subOptions);
        if (firstEnabledVehicle != null) {
            firstEnabledVehicle.setParent(defaultVehicleOption);
        }
        serviceQuoteMap.put(serviceOption,
                new ServiceQuote(serviceOption, firstEnabledVehicle));
        // firstEnabledVehicle is non-null here, because the caller only takes this path when the
        // sub-option list is non-empty.
        this.getDeliveryRequest().setAddOns(getAddOnsForGivenService(firstEnabledVehicle));
        this.getDeliveryRequest().setFullServiceType(firstEnabledVehicle.getServiceType());
    }

    protected void setDefaultServiceType(final Map<ServiceOption, ServiceQuote> serviceQuoteMap,
                                       final ServiceOption serviceOption,
                                       final ServiceOption defaultVehicleOption) {
        // The vehicle option itself becomes the quote's selection, and add-ons are filtered by its
        // key.
        serviceQuoteMap.put(serviceOption,
                new ServiceQuote(serviceOption, defaultVehicleOption));
        this.getDeliveryRequest().setAddOns(getAddOnsForGivenService(defaultVehicleOption));
        this.getDeliveryRequest().setFullServiceType(defaultVehicleOption.getServiceType());
    }

    protected void setOriginRecipient(final String recipientName, final String recipientPhone){
        // Requires a non-null route list; with no routes nothing is set.
        if (!this.getDeliveryRequest().getRoutes().isEmpty()) {
            final LocationDetail origin = this.getDeliveryRequest().getRoutes().get(0);
            if(origin != null) {
                final Recipient recipient = origin.getRecipient();
                if(recipient == null ||
                        (TextUtils.isEmpty(recipient.getName())
                                && TextUtils.isEmpty(recipient.getPhone()))) {
                    origin.setRecipient(
                            new Recipient(recipientName, recipientPhone));
                }
            }
        }
    }

    //endregion
}
