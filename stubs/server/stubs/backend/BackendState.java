/*
 * Stand-in for the delivery service's backend: not the real service. The in-memory state of the
 * server in BackendServer (drivers, sessions, verification codes, orders with their stops and
 * deliveries, wallets, campaigns, news, notifications, countries) and the rules that change it.
 * It starts from the seed file (stubs/server/seed.json).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/** The server's data and rules; every method is called under the server's lock. */
final class BackendState {

    /** A refusal the program handles: HTTP status plus the server's error code. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String detail) {
            super(detail);
            this.status = status;
            this.code = code;
        }
    }

    static final class Driver {
        String id, phone, email, password, name, plate, vehicleType, city, photo, referralCode;
        String bankId = "", bankName = "", bankAccountNumber = "", bankAccountHolder = "", pushToken;
        boolean verified, onDuty;
        double balance, rewards, lat, lng;
        long lastSeen, joinedAt;
        /** The training session the driver is booked on (none: null). */
        JsonObject trainingSession;
        final List<JsonObject> fans = new ArrayList<>();
        final List<String> banned = new ArrayList<>();
        final List<Transaction> transactions = new ArrayList<>();
        int termsVersion;
        final Map<String, JsonObject> verificationRecords = new LinkedHashMap<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final List<JsonObject> contacts = new ArrayList<>();
        long lastCashout;

        /** A cash-out made since the last payout day is still being paid: the account is fixed till then. */
        boolean hasPendingCashout() {
            return lastCashout > Views.nextPayout() - 7 * 24 * 3600_000L;
        }
    }

    /** A wallet entry ("HISTORY": the balance) or a rewards entry ("REWARDS": the reward points). */
    static final class Transaction {
        String id, history, type, title, orderId;
        double amount, balance;
        long time;
    }

    /** A master driver's referral of a student driver, who has a time to reach the order goal. */
    static final class Referral {
        String id, masterId, studentId;
        long linkedAt, endsAt;
    }

    static final class Stop {
        String id, address, name, phone, status = "NONE";
        double lat, lng;
        /** The city's area (district level 3) the stop is in. */
        int districtId;
    }

    static final class Delivery {
        String id, status = "READY_FOR_PICKUP", failReason, returnPoint;
        int from, to;
        /** A purchase's preparation time and amount, as the driver gave them (none yet: null). */
        Integer prepTimeMinutes;
        Double purchaseAmount;
        JsonObject pod, arrival;
        /** Where failed goods go back (its status the driver's way there), once a drop-off fails. */
        Stop returnStop;
    }

    static final class Order {
        String id, displayId, city, serviceType, remarks, status = "ASSIGNING_DRIVER", driverId;
        String requesterName, requesterPhone, rejectReason, ratingReason, commentByDriver, clientId;
        double price, tips, ratingByDriver, ratingByUser, cashAmount;
        /** Cash the driver collects, at the pick-up ("FROM") or the drop-off ("TO"). */
        String commentByUser, cashCollectAt;
        long createdAt, scheduledAt, completedAt;
        boolean clientCalled, quote, clientChat;
        final List<Stop> stops = new ArrayList<>();
        final List<Delivery> deliveries = new ArrayList<>();
        final List<String> rejectedBy = new ArrayList<>();
        /** What the order asks of the driver, e.g. "POD": a signed proof of delivery. */
        final List<String> deliveryAttrs = new ArrayList<>();
    }

    final Map<String, Driver> drivers = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> codes = new LinkedHashMap<>();
    final Map<String, Integer> codeRequests = new LinkedHashMap<>();
    final Map<String, Integer> codeCalls = new LinkedHashMap<>();
    final java.util.Set<String> smsOutTold = new java.util.HashSet<>();
    final Map<String, Integer> wrongPins = new LinkedHashMap<>();
    final Map<String, String> verifiedPins = new LinkedHashMap<>();
    final List<JsonObject> opinions = new ArrayList<>();
    final List<JsonObject> locations = new ArrayList<>();
    final List<JsonObject> logs = new ArrayList<>();
    final List<Referral> referrals = new ArrayList<>();
    int referralGoal, referralDays;
    JsonArray countries, news, campaigns, verificationFields;
    JsonObject settings;
    JsonObject cashoutRules;
    double referralReward;
    private final AtomicInteger ids = new AtomicInteger(2000);
    private final Random random = new Random();

    static final int MAX_CODE_REQUESTS = 5;
    static final int MAX_CODE_CALLS = 2;
    static final int MAX_PIN_RETRIES = 3;

    BackendState(JsonObject seed) {
        countries = seed.getAsJsonArray("countries");
        news = seed.has("news") ? seed.getAsJsonArray("news") : new JsonArray();
        campaigns = seed.has("campaigns") ? seed.getAsJsonArray("campaigns") : new JsonArray();
        cashoutRules = seed.getAsJsonObject("cashout");
        verificationFields = seed.getAsJsonArray("verificationFields");
        settings = seed.getAsJsonObject("settings");
        JsonObject referral = seed.getAsJsonObject("referral");
        referralReward = referral.get("reward").getAsDouble();
        referralGoal = referral.get("goal").getAsInt();
        referralDays = referral.get("days").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            JsonObject o = e.getAsJsonObject();
            Driver d = new Driver();
            d.id = str(o, "id");
            d.phone = str(o, "phone");
            d.email = str(o, "email");
            d.password = str(o, "password");
            d.name = str(o, "name");
            d.plate = str(o, "plate");
            d.vehicleType = str(o, "vehicleType");
            d.city = str(o, "city");
            d.photo = str(o, "photo");
            d.referralCode = str(o, "referralCode");
            d.verified = o.has("verified") && o.get("verified").getAsBoolean();
            // The terms version the driver last accepted (the country's current_tn_c_version or older).
            d.termsVersion = o.has("termsVersion") ? o.get("termsVersion").getAsInt() : 0;
            d.joinedAt = java.time.Instant.parse(str(o, "joined")).toEpochMilli();
            d.trainingSession = o.getAsJsonObject("trainingSession");
            if (o.has("bankName")) {
                d.bankId = str(o, "bankId");
                d.bankName = str(o, "bankName");
                d.bankAccountNumber = str(o, "bankAccountNumber");
                d.bankAccountHolder = str(o, "bankAccountHolder");
            }
            for (JsonElement f : o.getAsJsonArray("fans")) {
                d.fans.add(f.getAsJsonObject());
            }
            if (o.has("notifications")) {
                for (JsonElement n : o.getAsJsonArray("notifications")) {
                    notify(d, str(n.getAsJsonObject(), "type"), str(n.getAsJsonObject(), "message"), null);
                }
            }
            drivers.put(d.id, d);
            if (o.get("balance").getAsDouble() != 0) {
                addTransaction(d, "HISTORY", "TOPUP", "Opening balance", null, o.get("balance").getAsDouble());
            }
            if (o.get("rewards").getAsDouble() != 0) {
                addTransaction(d, "REWARDS", "EARNED", "Welcome rewards", null, o.get("rewards").getAsDouble());
            }
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            Order order = new Order();
            order.id = str(o, "id");
            order.city = str(o, "city");
            order.serviceType = str(o, "serviceType");
            order.price = o.get("price").getAsDouble();
            order.remarks = str(o, "remarks");
            order.requesterName = str(o.getAsJsonObject("requester"), "name");
            order.requesterPhone = str(o.getAsJsonObject("requester"), "phone");
            order.scheduledAt = now + o.get("minutesFromNow").getAsLong() * 60_000L;
            order.createdAt = Math.min(now, order.scheduledAt);
            for (JsonElement s : o.getAsJsonArray("stops")) {
                JsonObject so = s.getAsJsonObject();
                addStop(order, str(so, "address"), so.get("lat").getAsDouble(), so.get("lng").getAsDouble(),
                        str(so, "name"), str(so, "phone"));
            }
            addOrder(order);
            if (o.has("deliveryAttrs")) {
                o.getAsJsonArray("deliveryAttrs").forEach(a -> order.deliveryAttrs.add(a.getAsString()));
            }
            order.clientChat = o.has("clientChat") && o.get("clientChat").getAsBoolean();
            if (o.has("cashPayment")) {
                order.cashAmount = o.getAsJsonObject("cashPayment").get("amount").getAsDouble();
                order.cashCollectAt = str(o.getAsJsonObject("cashPayment"), "collectAt");
            }
            if (o.has("takenBy")) {
                // An order that driver has taken and not yet picked up.
                order.driverId = str(o, "takenBy");
                order.status = "ON_GOING";
                if (o.has("pickedUp")) {
                    // Its goods picked up at the first stop; the listed stops reached.
                    order.deliveries.forEach(dl -> dl.status = "PICK_UP_DONE");
                    order.stops.get(0).status = "PICK_UP_DONE";
                    o.getAsJsonArray("pickedUp").forEach(i -> order.stops.get(i.getAsInt()).status = "ARRIVED");
                }
            }
            if (o.has("completedBy")) {
                // A past order: done by that driver, rated by its user.
                order.driverId = str(o, "completedBy");
                order.status = "COMPLETED";
                order.completedAt = order.scheduledAt + 30 * 60_000L;
                order.ratingByUser = o.get("ratingByUser").getAsDouble();
                order.commentByUser = str(o, "commentByUser");
                for (Delivery dl : order.deliveries) {
                    dl.status = "DROP_OFF_DONE";
                }
                for (Stop st : order.stops) {
                    st.status = "DROP_OFF_DONE";
                }
            }
        }
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The id of the country that holds a city ("" for none). */
    String countryOf(String cityId) {
        for (JsonElement c : countries) {
            for (JsonElement city : c.getAsJsonObject().getAsJsonArray("cities")) {
                if (cityId.equals(str(city.getAsJsonObject(), "id"))) {
                    return str(c.getAsJsonObject(), "id");
                }
            }
        }
        return "";
    }

    private JsonObject city(String cityId) {
        for (JsonElement c : countries) {
            for (JsonElement city : c.getAsJsonObject().getAsJsonArray("cities")) {
                if (cityId.equals(str(city.getAsJsonObject(), "id"))) {
                    return city.getAsJsonObject();
                }
            }
        }
        throw new ApiError(404, "ERROR_NOT_FOUND", "No city " + cityId);
    }

    /** The currency of the country that holds a city. */
    String currency(String cityId) {
        String country = countryOf(cityId);
        for (JsonElement c : countries) {
            if (country.equals(str(c.getAsJsonObject(), "id"))) {
                return str(c.getAsJsonObject(), "currency");
            }
        }
        return "";
    }

    /** The city's regions, each with its districts and areas (DistrictDetail's form). */
    JsonArray districts(String cityId) {
        JsonObject all = settings.getAsJsonObject("districts");
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            if (e.getKey().equalsIgnoreCase(cityId)) {
                return e.getValue().getAsJsonArray();
            }
        }
        throw new ApiError(404, "ERROR_NOT_FOUND", "No districts of city " + cityId);
    }

    /** The id of the city's area (district level 3) nearest to a place, 0 if it has none. */
    int districtOf(String cityId, double lat, double lng) {
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        JsonElement regions = settings.getAsJsonObject("districts").get(cityId);
        for (JsonElement region : regions == null ? new JsonArray() : regions.getAsJsonArray()) {
            for (JsonElement area : region.getAsJsonObject().getAsJsonArray("districts")) {
                JsonObject a = area.getAsJsonObject();
                double dLat = a.get("latitude").getAsDouble() - lat;
                double dLng = a.get("longitude").getAsDouble() - lng;
                if (a.get("level").getAsInt() == 3 && dLat * dLat + dLng * dLng < bestDistance) {
                    bestDistance = dLat * dLat + dLng * dLng;
                    best = a.get("id").getAsInt();
                }
            }
        }
        return best;
    }

    /** The minutes ahead within which the city's orders count as immediate. */
    int immediateMinutes(String cityId) {
        return city(cityId).get("immediate_order_minute").getAsInt();
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    void addStop(Order order, String address, double lat, double lng, String name, String phone) {
        Stop stop = new Stop();
        stop.id = order.id + "-s" + order.stops.size();
        stop.address = address;
        stop.lat = lat;
        stop.lng = lng;
        stop.name = name;
        stop.phone = phone;
        stop.districtId = districtOf(order.city, lat, lng);
        order.stops.add(stop);
    }

    /** Each stop after the first is one delivery from the first stop. */
    void addOrder(Order order) {
        order.displayId = order.id.replaceAll("\\D", "");
        for (int i = 1; i < order.stops.size(); i++) {
            Delivery d = new Delivery();
            d.id = order.id + "-d" + i;
            d.from = 0;
            d.to = i;
            order.deliveries.add(d);
        }
        orders.put(order.id, order);
    }

    // ---- sessions and verification ----

    Driver signIn(String login, String password) {
        return signIn(login, password, null);
    }

    /** A sign-in in a country (none: any): a driver of another country is no driver there. */
    Driver signIn(String login, String password, String country) {
        Driver d = findDriver(login);
        if (d == null || (country != null && !country.isEmpty() && !country.equalsIgnoreCase(countryOf(d.city)))) {
            throw new ApiError(404, "ERROR_ACCOUNT_NOT_EXIST", "No driver with this phone or email");
        }
        if (password == null || !password.equals(d.password)) {
            throw new ApiError(400, "ERROR_INVALID_PASSWORD", "The password is wrong");
        }
        return d;
    }

    /**
     * A new driver from the sign-up page, in the country's first city: the number must be free and
     * the password six characters or more; the driver is unverified until the registration records
     * are checked.
     */
    Driver signUp(String phone, String password, String name, String vehicleType, String country) {
        if (findDriver(phone) != null) {
            throw new ApiError(400, "ERROR_ACCOUNT_EXIST", "A driver has this phone already");
        }
        if (password == null || password.length() < 6) {
            throw new ApiError(400, "ERROR_INVALID_NEW_PASSWORD", "The password is too short");
        }
        Driver d = new Driver();
        d.id = newId("d");
        d.phone = phone.replaceAll("[\\s-]", "");
        d.password = password;
        d.name = name;
        d.email = d.plate = d.photo = "";
        d.joinedAt = System.currentTimeMillis();
        d.vehicleType = vehicleType == null || vehicleType.isEmpty() ? "VAN" : vehicleType;
        d.referralCode = d.id.toUpperCase() + d.phone.substring(Math.max(0, d.phone.length() - 4));
        d.city = "";
        for (JsonElement c : countries) {
            if (country == null || country.equalsIgnoreCase(str(c.getAsJsonObject(), "id"))) {
                d.city = str(c.getAsJsonObject().getAsJsonArray("cities").get(0).getAsJsonObject(), "id");
                break;
            }
        }
        drivers.put(d.id, d);
        return d;
    }

    String openSession(Driver d) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, d.id);
        return token;
    }

    Driver findDriver(String login) {
        if (login == null) {
            return null;
        }
        String plain = login.replaceAll("[\\s-]", "");
        for (Driver d : drivers.values()) {
            if (plain.equalsIgnoreCase(d.email) || plain.endsWith(d.phone) || plain.equals(d.id)) {
                return d;
            }
        }
        return null;
    }

    /**
     * Sends (stores) a new four-digit code (the PIN form has four boxes): by SMS while the SMS
     * quota lasts; once it is used up the answer says so (SMS_OUT_OF_QUOTA), and the driver's next
     * request (a voice call asked for) is answered by a call while the call quota lasts.
     */
    String requestCode(String phone) {
        if (findDriver(phone) == null) {
            throw new ApiError(404, "ERROR_ACCOUNT_NOT_EXIST", "No driver with this phone");
        }
        String status;
        if (remainingCodes(phone) > 0) {
            codeRequests.merge(phone, 1, Integer::sum);
            status = "SEND_SMS_SUCCESS";
        } else if (smsOutTold.add(phone)) {
            return "SMS_OUT_OF_QUOTA";
        } else if (remainingCalls(phone) > 0) {
            codeCalls.merge(phone, 1, Integer::sum);
            status = "SEND_CALL_SUCCESS";
        } else {
            return "CALL_OUT_OF_QUOTA";
        }
        codes.put(phone, String.format("%04d", random.nextInt(10_000)));
        wrongPins.remove(phone);
        return status;
    }

    /** How many more codes the phone may get by SMS. */
    int remainingCodes(String phone) {
        return Math.max(0, MAX_CODE_REQUESTS - codeRequests.getOrDefault(phone, 0));
    }

    /** How many more codes the phone may get by a voice call. */
    int remainingCalls(String phone) {
        return Math.max(0, MAX_CODE_CALLS - codeCalls.getOrDefault(phone, 0));
    }

    /** The seconds before another code may be asked for: 30, doubling with each code sent. */
    int waitBeforeResending(String phone) {
        int sent = codeRequests.getOrDefault(phone, 0) + codeCalls.getOrDefault(phone, 0);
        return 30 << Math.max(0, Math.min(sent, 6) - 1);
    }

    void verifyCode(String phone, String pin) {
        String code = codes.get(phone);
        if (wrongPins.getOrDefault(phone, 0) >= MAX_PIN_RETRIES) {
            throw new ApiError(400, "ERROR_TOO_MANY_PIN_RETRIES", "Too many wrong codes");
        }
        if (code == null || !code.equals(pin)) {
            int wrong = wrongPins.merge(phone, 1, Integer::sum);
            throw new ApiError(400, wrong >= MAX_PIN_RETRIES ? "ERROR_TOO_MANY_PIN_RETRIES" : "ERROR_INVALID_PIN",
                    "The code is wrong");
        }
        verifiedPins.put(phone, pin);
    }

    void resetPassword(String phone, String pin, String password) {
        if (!verifiedPins.containsKey(phone)) {
            verifyCode(phone, pin);
        }
        if (pin != null && !pin.equals(verifiedPins.get(phone))) {
            throw new ApiError(400, "ERROR_INVALID_PIN", "The code is wrong");
        }
        if (password == null || password.length() < 6) {
            throw new ApiError(400, "ERROR_INVALID_NEW_PASSWORD", "The password is too short");
        }
        Driver d = findDriver(phone);
        d.password = password;
        codes.remove(phone);
        verifiedPins.remove(phone);
        sessions.values().removeIf(d.id::equals);
    }

    /**
     * A driver's answer to one verification field: created (POST) or changed (PATCH), checked
     * against the field's type and length; a photo comes as a base64 data URI.
     */
    JsonObject verificationRecord(Driver d, String key, String value, boolean create) {
        JsonObject format = null;
        for (JsonElement f : verificationFields) {
            if (key.equals(str(f.getAsJsonObject(), "driverRegistrationInfoKey"))) {
                format = f.getAsJsonObject();
            }
        }
        if (format == null) {
            throw new ApiError(404, "ERROR_NOT_FOUND", "No field " + key);
        }
        if (create == d.verificationRecords.containsKey(key)) {
            throw new ApiError(409, create ? "ERROR_RECORD_EXISTS" : "ERROR_NOT_FOUND",
                    create ? "The field is answered already" : "The field has no answer yet");
        }
        String type = str(format, "type");
        boolean ok = "PHOTO".equals(type) ? value.startsWith("data:image/")
                : "DATETIME".equals(type) ? value.matches("\\d+")
                : value.length() <= format.get("length").getAsInt() && !value.isEmpty();
        if (!ok) {
            throw new ApiError(422, "ERROR_INVALID_VALUE", "Not a valid " + type + " for " + key);
        }
        JsonObject record = new JsonObject();
        record.addProperty("driverRegistrationInfoKey", key);
        record.addProperty("value", value);
        record.addProperty("status", "PENDING");
        record.addProperty("updatedAt", System.currentTimeMillis() / 1000);
        d.verificationRecords.put(key, record);
        return record;
    }

    // ---- requests and orders ----

    /** Open requests of the driver's city that the driver has not rejected, soonest first. */
    List<Order> openRequests(Driver d) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if ("ASSIGNING_DRIVER".equals(o.status) && !o.quote && o.city.equals(d.city) && !o.rejectedBy.contains(d.id)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(a.scheduledAt, b.scheduledAt));
        return list;
    }

    Order order(String id) {
        Order o = orders.get(id);
        if (o == null) {
            throw new ApiError(404, "ERROR_ORDER_NOT_FOUND", "No order " + id);
        }
        return o;
    }

    /** An order the driver can see: an open request or one of the driver's own. */
    Order visibleOrder(Driver d, String id) {
        Order o = order(id);
        if (o.driverId != null && !o.driverId.equals(d.id)) {
            throw new ApiError(409, "ORDER_PICKED_BY_OTHERS", "Another driver took this order");
        }
        return o;
    }

    Order ownOrder(Driver d, String id) {
        Order o = order(id);
        if (!d.id.equals(o.driverId)) {
            throw new ApiError(o.driverId == null ? 403 : 409,
                    o.driverId == null ? "ERROR_ORDER_NOT_ASSIGNED" : "ORDER_PICKED_BY_OTHERS", "Not this driver's order");
        }
        return o;
    }

    void take(Driver d, String id, Double lat, Double lng) {
        Order o = order(id);
        if (!d.onDuty) {
            throw new ApiError(403, "ERROR_OFF_DUTY", "Go on duty to take orders");
        }
        if (d.id.equals(o.driverId)) {
            return;
        }
        if (o.driverId != null || !"ASSIGNING_DRIVER".equals(o.status)) {
            throw new ApiError(409, "ORDER_PICKED_BY_OTHERS", "Another driver took this order");
        }
        o.driverId = d.id;
        o.status = "ON_GOING";
        if (lat != null && lng != null) {
            d.lat = lat;
            d.lng = lng;
        }
        notify(d, "ORDER", "Order #" + o.displayId + " is yours", o.id);
    }

    /** The driver gives the order back: it is open again to the others. */
    void reject(Driver d, String id, String reason) {
        Order o = ownOrder(d, id);
        if ("COMPLETED".equals(o.status)) {
            throw new ApiError(409, "ERROR_ORDER_COMPLETED", "A completed order can't be rejected");
        }
        o.driverId = null;
        o.status = "ASSIGNING_DRIVER";
        o.rejectReason = reason;
        o.rejectedBy.add(d.id);
        for (Delivery dl : o.deliveries) {
            dl.status = "READY_FOR_PICKUP";
        }
        for (Stop s : o.stops) {
            s.status = "NONE";
        }
    }

    Delivery delivery(Order o, String deliveryId) {
        for (Delivery dl : o.deliveries) {
            if (dl.id.equals(deliveryId)) {
                return dl;
            }
        }
        throw new ApiError(404, "ERROR_DELIVERY_NOT_FOUND", "No delivery " + deliveryId);
    }

    Order orderOfDelivery(String deliveryId) {
        for (Order o : orders.values()) {
            for (Delivery dl : o.deliveries) {
                if (dl.id.equals(deliveryId)) {
                    return o;
                }
            }
        }
        throw new ApiError(404, "ERROR_DELIVERY_NOT_FOUND", "No delivery " + deliveryId);
    }

    Stop stop(Order o, String stopId) {
        for (Stop s : o.stops) {
            if (s.id.equals(stopId)) {
                return s;
            }
        }
        for (Delivery dl : o.deliveries) {
            if (dl.returnStop != null && dl.returnStop.id.equals(stopId)) {
                return dl.returnStop;
            }
        }
        throw new ApiError(404, "ERROR_STOP_NOT_FOUND", "No stop " + stopId);
    }

    /**
     * The delivery flow: READY_FOR_PICKUP → PICK_UP_DONE → DROP_OFF_DONE (or DROP_OFF_FAILED, then
     * RETURN_TO_SENDER_DONE; or RETURN_TO_WELLARIA_DONE from either); a pick-up can fail
     * (PICK_UP_FAILED). The stops follow; when no delivery is left open the order completes and the driver is paid.
     */
    void moveDelivery(Driver d, Order o, Delivery dl, String status, String reason) {
        boolean returnPoint = reason != null && reason.startsWith("RETURN_");
        moveDelivery(d, o, dl, status, returnPoint ? null : reason, returnPoint ? reason : null);
    }

    /** A move with the failure's reason id and where failed goods go back (either may be null). */
    void moveDelivery(Driver d, Order o, Delivery dl, String status, String failReason, String returnPoint) {
        if (!d.id.equals(o.driverId)) {
            throw new ApiError(409, "ORDER_PICKED_BY_OTHERS", "Not this driver's order");
        }
        String from = dl.status;
        boolean allowed;
        switch (status) {
            case "PICK_UP_DONE":
            case "PICK_UP_FAILED":
                allowed = "READY_FOR_PICKUP".equals(from);
                break;
            case "DROP_OFF_DONE":
            case "DROP_OFF_FAILED":
                allowed = "PICK_UP_DONE".equals(from);
                break;
            case "RETURN_TO_SENDER_DONE":
                allowed = "DROP_OFF_FAILED".equals(from);
                break;
            case "RETURN_TO_WELLARIA_DONE":
                // The return option's warehouse: picked at the failed drop-off itself, or once
                // the goods could not go back to the sender.
                allowed = "PICK_UP_DONE".equals(from) || "DROP_OFF_FAILED".equals(from);
                break;
            default:
                allowed = false;
        }
        if (!allowed) {
            throw new ApiError(422, "ERROR_INVALID_STATUS", "A delivery in " + from + " can't become " + status);
        }
        dl.status = status;
        if (failReason != null) {
            dl.failReason = failReason;
        }
        if (!status.startsWith("RETURN_")) {
            o.stops.get(status.startsWith("PICK_UP") ? dl.from : dl.to).status = status;
        }
        if ("DROP_OFF_FAILED".equals(status) && returnPoint != null) {
            // The goods go back to the sender (the pick-up stop's place) or to the warehouse.
            Stop back = o.stops.get(dl.from);
            dl.returnPoint = returnPoint;
            dl.returnStop = new Stop();
            dl.returnStop.id = dl.id + "-return";
            dl.returnStop.address = back.address;
            dl.returnStop.name = back.name;
            dl.returnStop.phone = back.phone;
            dl.returnStop.lat = back.lat;
            dl.returnStop.lng = back.lng;
            dl.returnStop.districtId = back.districtId;
        }
        settle(d, o);
    }

    private void settle(Driver d, Order o) {
        for (Delivery dl : o.deliveries) {
            if ("READY_FOR_PICKUP".equals(dl.status) || "PICK_UP_DONE".equals(dl.status)
                    || "DROP_OFF_FAILED".equals(dl.status)) {
                return;
            }
        }
        o.status = "COMPLETED";
        o.completedAt = System.currentTimeMillis();
        addTransaction(d, "HISTORY", "CREDIT_ORDER", "Order #" + o.displayId, o.id, o.price + o.tips);
        notify(d, "WALLET", "Order #" + o.displayId + " completed", o.id);
        for (Referral r : referrals) {
            if (r.studentId.equals(d.id) && studentOrders(r) == referralGoal) {
                Driver master = drivers.get(r.masterId);
                addTransaction(master, "REWARDS", "EARNED", "Referral of " + d.name, null, referralReward);
                notify(master, "REFERRAL", d.name + " reached the referral goal", null);
            }
        }
    }

    /** An arrival at a stop: the stop is marked ARRIVED unless it is done already. */
    void arrive(Driver d, Order o, Stop s) {
        if (!d.id.equals(o.driverId)) {
            throw new ApiError(409, "ORDER_PICKED_BY_OTHERS", "Not this driver's order");
        }
        if ("NONE".equals(s.status) || "ON_THE_WAY".equals(s.status)) {
            s.status = "ARRIVED";
        }
    }

    /**
     * A stop's status: ON_THE_WAY (heading there), ARRIVED, or a pick-up or drop-off result that
     * the stop's open deliveries take with it.
     */
    void moveStop(Driver d, Order o, Stop s, String status) {
        if ("ARRIVED".equals(status)) {
            arrive(d, o, s);
            return;
        }
        if ("ON_THE_WAY".equals(status)) {
            if (!d.id.equals(o.driverId)) {
                throw new ApiError(409, "ORDER_PICKED_BY_OTHERS", "Not this driver's order");
            }
            if (!"NONE".equals(s.status)) {
                throw new ApiError(422, "ERROR_INVALID_STATUS", "Stop " + s.id + " is " + s.status);
            }
            s.status = status;
            return;
        }
        int index = o.stops.indexOf(s);
        boolean moved = false;
        for (Delivery dl : o.deliveries) {
            if ((status.startsWith("PICK_UP") && dl.from == index && "READY_FOR_PICKUP".equals(dl.status))
                    || (!status.startsWith("PICK_UP") && dl.to == index)) {
                moveDelivery(d, o, dl, status, null);
                moved = true;
            }
        }
        if (!moved) {
            throw new ApiError(422, "ERROR_INVALID_STATUS", "Stop " + s.id + " can't become " + status);
        }
    }

    int completedCount(Driver d) {
        int n = 0;
        for (Order o : orders.values()) {
            if (d.id.equals(o.driverId) && "COMPLETED".equals(o.status)) {
                n++;
            }
        }
        return n;
    }

    List<Order> history(Driver d) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (d.id.equals(o.driverId) || o.rejectedBy.contains(d.id)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.scheduledAt, a.scheduledAt));
        return list;
    }

    void rate(Driver d, Order o, double rating, String comment) {
        if (!"COMPLETED".equals(o.status)) {
            throw new ApiError(422, "ERROR_ORDER_NOT_COMPLETED", "Only a completed order can be rated");
        }
        if (rating < 1 || rating > 5) {
            throw new ApiError(400, "ERROR_INVALID_RATING", "A rating is 1 to 5");
        }
        o.ratingByDriver = rating;
        o.commentByDriver = comment;
    }

    // ---- wallet ----

    /** A wallet entry changes the balance, a rewards entry the rewards; each keeps the total after it. */
    void addTransaction(Driver d, String history, String type, String title, String orderId, double amount) {
        Transaction t = new Transaction();
        t.id = newId("t");
        t.history = history;
        t.type = type;
        t.title = title;
        t.orderId = orderId;
        t.amount = amount;
        t.time = System.currentTimeMillis();
        if ("REWARDS".equals(history)) {
            d.rewards = Math.round((d.rewards + amount) * 100) / 100.0;
            t.balance = d.rewards;
        } else {
            d.balance = Math.round((d.balance + amount) * 100) / 100.0;
            t.balance = d.balance;
        }
        d.transactions.add(0, t);
    }

    double minCashout() {
        return cashoutRules.get("min").getAsDouble();
    }

    double maxCashout(Driver d) {
        double keep = cashoutRules.get("minBalanceAfter").getAsDouble();
        return Math.max(0, Math.min(cashoutRules.get("max").getAsDouble(), d.balance - keep));
    }

    void cashout(Driver d, double amount) {
        if (!d.verified) {
            throw new ApiError(403, "ERROR_UNVERIFIED_IDENTIFIER", "Verify your identity first");
        }
        if (d.bankAccountNumber.isEmpty()) {
            throw new ApiError(422, "ERROR_NO_BANK_ACCOUNT", "Add a bank account first");
        }
        if (amount < minCashout()) {
            throw new ApiError(422, "ERROR_CASHOUT_BELOW_MINIMUM", "The least cash-out is " + minCashout());
        }
        if (amount > maxCashout(d)) {
            throw new ApiError(422, "ERROR_INSUFFICIENT_BALANCE", "At most " + maxCashout(d) + " can be cashed out");
        }
        addTransaction(d, "HISTORY", "CASHOUT", "Cash-out to " + d.bankName, null, -amount);
        d.lastCashout = System.currentTimeMillis();
    }

    // ---- referrals and campaigns ----

    Driver masterByCode(String code) {
        for (Driver d : drivers.values()) {
            if (d.referralCode.equalsIgnoreCase(code)) {
                return d;
            }
        }
        throw new ApiError(404, "ERROR_INVALID_REFERRAL_CODE", "No such referral code");
    }

    /** Links a student to the master whose code it gives; a driver has one master at most. */
    Referral refer(Driver student, String code) {
        Driver master = masterByCode(code);
        if (master == student) {
            throw new ApiError(422, "ERROR_INVALID_REFERRAL_CODE", "A driver can't refer itself");
        }
        for (Referral r : referrals) {
            if (r.studentId.equals(student.id)) {
                throw new ApiError(409, "ERROR_ALREADY_REFERRED", "Already linked to a master");
            }
        }
        Referral r = new Referral();
        r.id = newId("r");
        r.masterId = master.id;
        r.studentId = student.id;
        r.linkedAt = System.currentTimeMillis();
        r.endsAt = r.linkedAt + referralDays * 24 * 3600_000L;
        referrals.add(r);
        notify(master, "REFERRAL", student.name + " joined with your code", null);
        return r;
    }

    /** The student's orders completed within the referral's time. */
    int studentOrders(Referral r) {
        int n = 0;
        for (Order o : orders.values()) {
            if (r.studentId.equals(o.driverId) && "COMPLETED".equals(o.status)
                    && o.completedAt >= r.linkedAt && o.completedAt <= r.endsAt) {
                n++;
            }
        }
        return n;
    }

    /**
     * The orders that earn a driver a mission's points in a campaign: the driver's completed
     * orders in the campaign's city within the campaign's dates that the mission's rule takes (of
     * its service type, on its days of the week, 1 Monday to 7 Sunday, when it names them).
     */
    List<Order> campaignOrders(Driver d, JsonObject campaign, JsonObject mission) {
        long start = java.time.Instant.parse(str(campaign, "startDate")).toEpochMilli();
        long end = java.time.Instant.parse(str(campaign, "endDate")).toEpochMilli();
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (d.id.equals(o.driverId) && "COMPLETED".equals(o.status) && o.city.endsWith(str(campaign, "cityCode"))
                    && o.completedAt >= start && o.completedAt <= end
                    && (!mission.has("serviceType") || str(mission, "serviceType").equals(o.serviceType))
                    && (!mission.has("weekdays") || mission.getAsJsonArray("weekdays").contains(new com.google.gson.JsonPrimitive(
                            java.time.Instant.ofEpochMilli(o.completedAt).atZone(java.time.ZoneId.systemDefault()).getDayOfWeek().getValue())))) {
                list.add(o);
            }
        }
        return list;
    }

    void notify(Driver d, String type, String text, String orderId) {
        JsonObject n = new JsonObject();
        n.addProperty("id", newId("n"));
        n.addProperty("type", type);
        n.addProperty("message", text);
        n.addProperty("orderId", orderId);
        n.addProperty("time", System.currentTimeMillis());
        n.addProperty("read", false);
        d.notifications.add(0, n);
    }
}
