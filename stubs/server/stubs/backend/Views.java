/*
 * Stand-in for the delivery service's backend: not the real service. The JSON forms in which
 * BackendServer answers, named as the program's models read them (Gson @SerializedName and Moshi
 * @Json names of com.wellaria.base.*, com.nornefen.* and com.wellaria.remote.*), computed from
 * BackendState.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendState.Delivery;
import stubs.backend.BackendState.Driver;
import stubs.backend.BackendState.Order;
import stubs.backend.BackendState.Stop;
import stubs.backend.BackendState.Transaction;

final class Views {

    private Views() {
    }

    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    static JsonObject contact(String name, String phone) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("phone", phone);
        return c;
    }

    // ---- driver ----

    /** DriverProfile (com.wellaria.base.profile.driver). */
    static JsonObject profile(BackendState state, Driver d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("driverId", d.id);
        o.addProperty("driverTel", d.phone);
        o.addProperty("driverPhoto", d.photo);
        o.addProperty("driverName", d.name);
        o.addProperty("vehicleType", d.vehicleType);
        o.addProperty("plate", d.plate);
        o.addProperty("isVerified", d.verified);
        o.addProperty("noOfFans", d.fans.size());
        o.addProperty("bankName", d.bankName);
        o.addProperty("bankAccountNumber", d.bankAccountNumber);
        o.addProperty("bankAccountHolder", d.bankAccountHolder);
        o.addProperty("creditBalance", d.balance);
        o.addProperty("rewardBalance", d.rewards);
        o.addProperty("lastPayoutDate", d.lastCashout / 1000);
        o.addProperty("nextPayoutDate", nextPayout() / 1000);
        o.addProperty("isOnDuty", d.onDuty);
        o.addProperty("email", d.email);
        o.addProperty("city", d.city);
        // The driver's tier: the highest whose least number of completed orders the driver has.
        String tier = "";
        for (JsonElement t : state.settings.getAsJsonArray("tiers")) {
            if (state.completedCount(d) >= t.getAsJsonObject().get("minOrders").getAsInt()) {
                tier = BackendState.str(t.getAsJsonObject(), "text");
            }
        }
        o.addProperty("driverTierText", tier);
        return o;
    }

    /** The next Monday, midnight UTC: when cash-outs are paid. */
    static long nextPayout() {
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        while (day.getDayOfWeek().getValue() != 1) {
            day = day.plusDays(1);
        }
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** Driver attributes of the JSON:API "drivers" resource. */
    static JsonObject driverAttributes(BackendState state, Driver d) {
        JsonObject a = new JsonObject();
        a.addProperty("name", d.name);
        a.addProperty("phone", d.phone);
        a.addProperty("email", d.email);
        a.addProperty("plate", d.plate);
        a.addProperty("vehicleType", d.vehicleType);
        a.addProperty("cityCode", d.city);
        a.addProperty("photo", d.photo);
        a.addProperty("isVerified", d.verified);
        a.addProperty("isOnDuty", d.onDuty);
        a.addProperty("isAvailable", d.onDuty);
        a.addProperty("termsConditionsVersion", d.termsVersion);
        a.addProperty("status", d.onDuty ? "ON_DUTY" : "OFF_DUTY");
        a.addProperty("rating", rating(state, d, Integer.MAX_VALUE));
        a.addProperty("noOfFans", d.fans.size());
        a.addProperty("referralCode", d.referralCode);
        a.addProperty("completedOrders", state.completedCount(d));
        a.addProperty("latitude", d.lat);
        a.addProperty("longitude", d.lng);
        a.addProperty("lastHeartbeatAt", d.lastSeen == 0 ? "" : iso(d.lastSeen));
        return a;
    }

    /** The average of the ratings users gave the driver's last n rated orders (0 with none). */
    static double rating(BackendState state, Driver d, int n) {
        double sum = 0;
        int count = 0;
        for (Order o : state.history(d)) {
            if (count < n && d.id.equals(o.driverId) && o.ratingByUser > 0) {
                sum += o.ratingByUser;
                count++;
            }
        }
        return count == 0 ? 0.0 : Math.round(sum / count * 10) / 10.0;
    }

    /**
     * Ratings: the star counts and average of all the driver's rated orders and of the last 40,
     * when the driver joined (seconds), and whether the driver is verified.
     */
    static JsonObject ratings(BackendState state, Driver d) {
        JsonObject r = new JsonObject();
        r.add("all", ratingDetail(state, d, Integer.MAX_VALUE));
        r.add("last40", ratingDetail(state, d, 40));
        r.addProperty("new_comer_start", d.joinedAt / 1000);
        r.addProperty("verified", d.verified);
        return r;
    }

    private static JsonObject ratingDetail(BackendState state, Driver d, int n) {
        int[] stars = new int[6];
        int count = 0;
        for (Order o : state.history(d)) {
            if (count < n && d.id.equals(o.driverId) && o.ratingByUser > 0) {
                stars[(int) Math.round(Math.min(5, o.ratingByUser))]++;
                count++;
            }
        }
        JsonObject j = new JsonObject();
        for (int i = 1; i <= 5; i++) {
            j.addProperty("rating_" + i, stars[i]);
        }
        j.addProperty("average", rating(state, d, n));
        return j;
    }

    // ---- orders ----

    /** A stop of a route: main stops carry no type (a return stop's type is its return point). */
    static JsonObject stop(Order o, Stop s, String type) {
        JsonObject j = new JsonObject();
        j.addProperty("_id", s.id);
        if (type != null) {
            j.addProperty("type", type);
        }
        j.addProperty("status", s.status);
        j.addProperty("districtId", s.districtId);
        // The stop's address is a place the maps service knows: the app converts it by place id.
        j.addProperty("placeId", "place-" + s.id);
        j.addProperty("conversion", 1);
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", s.lat);
        loc.addProperty("lng", s.lng);
        j.add("location", loc);
        JsonObject addr = new JsonObject();
        addr.addProperty("displayString", s.address);
        addr.addProperty("country", "");
        addr.addProperty("state", "");
        addr.addProperty("city", o.city);
        JsonArray lines = new JsonArray();
        lines.add(s.address);
        addr.add("lines", lines);
        addr.addProperty("block", "");
        addr.addProperty("floor", "");
        addr.addProperty("room", "");
        j.add("addresses", addr);
        return j;
    }

    /** RouteOrder (com.wellaria.base.history): an order with stops and deliveries; times in milliseconds. */
    static JsonObject routeOrder(BackendState state, Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("_id", o.id);
        j.addProperty("status", o.status);
        j.addProperty("displayBuffer", 0);
        j.addProperty("city", o.city);
        j.addProperty("timeCategory", timeCategory(state, o));
        JsonObject ts = new JsonObject();
        ts.addProperty("createTime", o.createdAt);
        ts.addProperty("driverRouteTime", o.scheduledAt);
        ts.addProperty("updateTime", Math.max(o.completedAt, o.createdAt));
        j.add("timestamps", ts);
        j.addProperty("displayId", o.displayId);
        j.addProperty("serviceType", o.serviceType);
        j.add("requester", contact(o.requesterName, o.requesterPhone));
        j.addProperty("remarks", o.remarks);
        JsonArray stops = new JsonArray();
        for (int i = 0; i < o.stops.size(); i++) {
            stops.add(stop(o, o.stops.get(i), null));
        }
        j.add("stops", stops);
        JsonArray deliveries = new JsonArray();
        for (Delivery dl : o.deliveries) {
            JsonObject dj = new JsonObject();
            dj.addProperty("_id", dl.id);
            dj.addProperty("fromStopId", o.stops.get(dl.from).id);
            dj.addProperty("toStopId", o.stops.get(dl.to).id);
            dj.addProperty("fromStopIndex", dl.from);
            dj.addProperty("toStopIndex", dl.to);
            dj.addProperty("status", dl.status);
            dj.addProperty("remarks", o.remarks);
            dj.add("fromContact", contact(o.stops.get(dl.from).name, o.stops.get(dl.from).phone));
            dj.add("toContact", contact(o.stops.get(dl.to).name, o.stops.get(dl.to).phone));
            JsonArray returnStops = new JsonArray();
            if (dl.returnStop != null) {
                JsonObject back = stop(o, dl.returnStop, dl.returnPoint);
                returnStops.add(back);
            }
            dj.add("returnStops", returnStops);
            dj.add("specialRequests", new JsonArray());
            JsonArray attrs = new JsonArray();
            o.deliveryAttrs.forEach(attrs::add);
            dj.add("deliveryAttrs", attrs);
            // A purchase: what the driver gave (amount, preparation time), confirmed once given.
            if (o.deliveryAttrs.contains("HELPBUY") || o.deliveryAttrs.contains("GOODS_PREPARATION_TIME_CONFIRMATION")) {
                JsonObject helpBuy = new JsonObject();
                helpBuy.addProperty("isAmountConfirmed", dl.purchaseAmount != null);
                helpBuy.addProperty("isPreparationTimeConfirmed", dl.prepTimeMinutes != null);
                dj.add("helpBuy", helpBuy);
            }
            if (dl.purchaseAmount != null) {
                JsonObject goods = new JsonObject();
                goods.addProperty("currency", state.currency(o.city));
                goods.addProperty("amount", dl.purchaseAmount);
                dj.add("costOfGoods", goods);
            }
            if (o.cashAmount > 0) {
                JsonObject cash = new JsonObject();
                cash.addProperty("collectPaymentAtStop", o.cashCollectAt);
                cash.addProperty("amount", o.cashAmount);
                cash.addProperty("currency", state.currency(o.city));
                dj.add("cashPayment", cash);
            }
            // Goods that can't be dropped off go back to the sender or to the warehouse.
            JsonArray returns = new JsonArray();
            returns.add("RETURN_SENDER");
            returns.add("RETURN_WELLARIA");
            dj.add("availableReturnStops", returns);
            dj.addProperty("preparationTimeMinutes", dl.prepTimeMinutes);
            if (dl.pod != null) {
                dj.add("pod", dl.pod);
            }
            deliveries.add(dj);
        }
        j.add("deliveries", deliveries);
        JsonObject pricing = new JsonObject();
        pricing.addProperty("totalPrice", o.price + o.tips);
        pricing.addProperty("totalPriceByCash", o.cashAmount > 0 ? o.price + o.tips : 0.0);
        pricing.addProperty("totalPriceByCredit", o.cashAmount > 0 ? 0.0 : o.price + o.tips);
        pricing.add("breakdown", new JsonArray());
        j.add("pricing", pricing);
        j.addProperty("latlong", o.stops.get(0).lat + "," + o.stops.get(0).lng);
        j.addProperty("isFavorite", false);
        return j;
    }

    /**
     * The request's time: URGENT within the city's immediate-order minutes from now, else TODAY,
     * TOMORROW or FUTURE by the city's local day.
     */
    static String timeCategory(BackendState state, Order o) {
        long now = System.currentTimeMillis();
        if (o.scheduledAt <= now + state.immediateMinutes(o.city) * 60_000L) {
            return "URGENT";
        }
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long days = java.time.temporal.ChronoUnit.DAYS.between(Instant.ofEpochMilli(now).atZone(zone).toLocalDate(),
                Instant.ofEpochMilli(o.scheduledAt).atZone(zone).toLocalDate());
        return days <= 0 ? "TODAY" : days == 1 ? "TOMORROW" : "FUTURE";
    }

    /** VanOrder (com.wellaria.base.order): the single-trip form; times in seconds. */
    static JsonObject vanOrder(BackendState state, Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("ref", o.displayId);
        j.addProperty("interest", o.status);
        j.addProperty("status", vanStatus(o));
        j.addProperty("city", o.city);
        j.addProperty("time", o.scheduledAt / 1000);
        j.addProperty("created", o.createdAt / 1000);
        j.addProperty("cost", o.price);
        j.addProperty("charge_price", o.price);
        j.addProperty("road_fee", 0.0);
        j.addProperty("tips", o.tips);
        j.addProperty("service_type", o.serviceType);
        j.addProperty("is_favorite", false);
        j.addProperty("willCreditToWallet", true);
        j.addProperty("name", o.requesterName);
        j.addProperty("tel", o.requesterPhone);
        Driver d = o.driverId == null ? null : state.drivers.get(o.driverId);
        if (d != null) {
            j.addProperty("driver", d.name);
            j.addProperty("drivertel", d.phone);
            j.addProperty("plate", d.plate);
            j.addProperty("driver_id", d.id);
            j.addProperty("vehicle_type", d.vehicleType);
        }
        j.addProperty("driver_called_user", o.clientCalled);
        j.addProperty("text", o.remarks);
        j.addProperty("rating_by_driver", o.ratingByDriver);
        j.addProperty("rating_by_user", o.ratingByUser);
        j.addProperty("comment_by_user", o.commentByUser);
        j.addProperty("comment_by_driver", o.commentByDriver);
        j.addProperty("rating_reason_by_driver", o.ratingReason);
        j.addProperty("completedAt", o.completedAt / 1000);
        j.addProperty("fleet_state", "NONE");
        j.add("special_req", new JsonArray());
        JsonArray people = new JsonArray();
        JsonArray details = new JsonArray();
        for (Stop s : o.stops) {
            people.add(contact(s.name, s.phone));
            JsonObject ad = new JsonObject();
            ad.addProperty("id", s.id);
            ad.addProperty("block", "");
            ad.addProperty("floor", "");
            ad.addProperty("room", "");
            details.add(ad);
        }
        j.add("contactPersons", people);
        j.add("addressDetails", details);
        // The stops as the request carries them (RequestSerializer's form): "lat|lng,...", their
        // districts' ids ("path"), the address lines, the place ids.
        StringBuilder latlong = new StringBuilder();
        StringBuilder districts = new StringBuilder();
        StringBuilder placeIds = new StringBuilder();
        JsonArray addressStr = new JsonArray();
        for (Stop s : o.stops) {
            latlong.append(latlong.length() == 0 ? "" : ",").append(s.lat).append('|').append(s.lng);
            districts.append(districts.length() == 0 ? "" : ",").append(s.districtId);
            placeIds.append(placeIds.length() == 0 ? "" : ",").append("place-").append(s.id);
            addressStr.add(s.address);
        }
        j.addProperty("latlong", latlong.toString());
        j.addProperty("path", districts.toString());
        j.addProperty("place_id", placeIds.toString());
        j.add("addressStr", addressStr);
        JsonArray attrs = new JsonArray();
        o.deliveryAttrs.forEach(attrs::add);
        j.add("deliveryAttrs", attrs);
        // The proof of delivery its drop-off was signed with (VanOrder's podDetails).
        for (Delivery dl : o.deliveries) {
            if (dl.pod != null) {
                JsonObject pod = new JsonObject();
                pod.add("signedBy", dl.pod.get("signedBy"));
                j.add("podDetails", pod);
            }
        }
        j.addProperty("order_editable", false);
        return j;
    }

    /**
     * A van order's status in the words its screens use (VanOrder.getState's): assigning,
     * in_process (taken, goods not yet picked up), picked_up, completed, cancelled.
     */
    static String vanStatus(Order o) {
        switch (o.status) {
            case "ASSIGNING_DRIVER":
                return "assigning";
            case "ON_GOING":
                for (Delivery dl : o.deliveries) {
                    if ("READY_FOR_PICKUP".equals(dl.status)) {
                        return "in_process";
                    }
                }
                return "picked_up";
            case "CANCELED":
                return "cancelled";
            default:
                return o.status.toLowerCase(java.util.Locale.ROOT);
        }
    }

    /** The request list: PolymorphicOrder's object form, multi-stop orders as routes. */
    static JsonObject polymorphic(BackendState state, List<Order> orders) {
        JsonArray routes = new JsonArray();
        JsonArray vans = new JsonArray();
        for (Order o : orders) {
            if (o.stops.size() > 2) {
                routes.add(routeOrder(state, o));
            } else {
                vans.add(vanOrder(state, o));
            }
        }
        JsonObject j = new JsonObject();
        j.add("driverroute", routes);
        j.add("vanorder", vans);
        return j;
    }

    /** DriverOrderGetAttr (com.wellaria.remote.kraken.driverorder): every field set, none null. */
    static JsonObject driverOrderAttributes(BackendState state, Order o, String currency) {
        JsonObject a = new JsonObject();
        a.addProperty("clientId", o.clientId == null ? "" : o.clientId);
        a.addProperty("cityCode", o.city);
        a.addProperty("serviceType", o.serviceType);
        a.addProperty("status", o.status);
        a.addProperty("paymentMethod", "CREDIT");
        a.addProperty("remark", o.remarks);
        a.add("totalPrice", money(o.price + o.tips, currency));
        a.addProperty("isImmediate", "URGENT".equals(timeCategory(state, o)));
        a.addProperty("isForFavoriteDriver", false);
        a.addProperty("deliveryStatusFlow", true);
        a.addProperty("scheduleAt", iso(o.scheduledAt));
        JsonArray deliveries = new JsonArray();
        for (Delivery dl : o.deliveries) {
            Stop from = o.stops.get(dl.from);
            Stop to = o.stops.get(dl.to);
            JsonObject dj = new JsonObject();
            dj.addProperty("clientOrderId", o.id);
            dj.addProperty("referenceId", o.displayId);
            dj.addProperty("parcelName", "Parcel " + dl.to);
            dj.addProperty("endAddressHash", Integer.toHexString(to.address.hashCode()));
            dj.addProperty("deliveryId", dl.id);
            address(dj, "start", from, o.city);
            address(dj, "end", to, o.city);
            dj.addProperty("isProofOfPickupRequired", false);
            dj.addProperty("isProofOfDeliveryRequired", o.deliveryAttrs.contains("POD"));
            dj.addProperty("isClientChatAvailable", o.clientChat);
            dj.addProperty("scheduledAt", iso(o.scheduledAt));
            dj.addProperty("createdAt", iso(o.createdAt));
            dj.addProperty("modifiedAt", iso(Math.max(o.createdAt, o.completedAt)));
            dj.addProperty("status", dl.status);
            dj.addProperty("isProofOfArrivalRequired", false);
            dj.add("proofOfArrivalMeta", new JsonArray());
            deliveries.add(dj);
        }
        a.add("deliveries", deliveries);
        JsonArray prices = new JsonArray();
        JsonObject base = money(o.price, currency);
        base.addProperty("type", "BASE");
        base.addProperty("name", "Base fare");
        base.addProperty("recipientType", "DRIVER");
        base.add("attributes", new JsonObject());
        prices.add(base);
        a.add("priceBreakdown", prices);
        JsonArray earnings = new JsonArray();
        JsonObject earned = money(o.price + o.tips, currency);
        earned.addProperty("type", "CREDIT");
        earned.addProperty("name", "Earnings");
        earnings.add(earned);
        a.add("earningsBreakdown", earnings);
        return a;
    }

    private static void address(JsonObject j, String side, Stop s, String city) {
        j.addProperty(side + "Latitude", String.valueOf(s.lat));
        j.addProperty(side + "Longitude", String.valueOf(s.lng));
        j.addProperty(side + "AddressLanguage", "en_HK");
        j.addProperty(side + "Address", s.address);
        j.addProperty(side + "AddressBlock", "");
        j.addProperty(side + "AddressFloor", "");
        j.addProperty(side + "AddressRoom", "");
        j.addProperty(side + "AddressGooglePlaceId", "");
        j.addProperty(side + "AddressDistrict", city);
        j.addProperty(side + "ContactName", s.name);
        j.addProperty(side + "ContactPhone", s.phone);
    }

    /** A kraken money value: an integer amount in minor units and its display form. */
    static JsonObject money(double amount, String currency) {
        JsonObject m = new JsonObject();
        m.addProperty("language", "en_HK");
        m.addProperty("amount", Math.round(amount * 100));
        m.addProperty("amountDisplay", String.format("%s %.2f", currency, amount));
        m.addProperty("amountCurrency", currency);
        m.addProperty("amountExponent", 2);
        return m;
    }

    // ---- wallet ----

    /** Wallet (com.wellaria.base.wallet) with its cash-out rules. */
    static JsonObject wallet(BackendState state, Driver d) {
        JsonObject w = new JsonObject();
        w.addProperty("balance", d.balance);
        w.addProperty("rewards", d.rewards);
        w.addProperty("isLowBalance", d.balance < state.minCashout());
        JsonObject c = new JsonObject();
        c.addProperty("nextCashoutDate", nextPayout() / 1000);
        c.addProperty("lastCashoutDate", d.lastCashout / 1000);
        c.addProperty("cutOffDate", (nextPayout() - 24 * 3600_000L) / 1000);
        c.addProperty("minWalletBalanceAfterCashout", state.cashoutRules.get("minBalanceAfter").getAsDouble());
        c.addProperty("cashoutAmount", state.maxCashout(d));
        c.addProperty("maxCashoutAmount", state.maxCashout(d));
        c.addProperty("minCashoutAmount", state.minCashout());
        // Why no cash-out can be made now (none: it can): the title, text and, where the driver
        // can mend it, the payment method to set up.
        String[] refusal = !d.verified ? new String[]{"ERROR_UNVERIFIED_IDENTIFIER", ""}
                : d.bankAccountNumber.isEmpty() ? new String[]{"ERROR_NO_BANK_ACCOUNT", "BANK"}
                : state.maxCashout(d) < state.minCashout() ? new String[]{"ERROR_CASHOUT_BELOW_MINIMUM", ""} : null;
        c.addProperty("isAbleToCashout", refusal == null);
        c.addProperty("isAllowDecimalCashoutAmount", true);
        JsonObject titles = state.settings.getAsJsonObject("errorTitles");
        JsonObject texts = state.settings.getAsJsonObject("errors");
        c.addProperty("cashoutMessageTitle", refusal == null ? "" : titles.get(refusal[0]).getAsString());
        c.addProperty("cashoutMessage", refusal == null ? "" : texts.get(refusal[0]).getAsString());
        c.addProperty("cashoutMessageType", refusal == null ? "" : refusal[1]);
        w.add("cashout", c);
        JsonObject bank = new JsonObject();
        bank.addProperty("bankId", d.bankId);
        bank.addProperty("bankName", d.bankName);
        bank.addProperty("accountHolderName", d.bankAccountHolder);
        bank.addProperty("accountNumber", d.bankAccountNumber);
        bank.addProperty("isBankInfoEditable", !d.hasPendingCashout());
        w.add("bankInfo", bank);
        return w;
    }

    /** WalletBalance. */
    static JsonObject balance(Driver d) {
        JsonObject b = new JsonObject();
        b.addProperty("user_prepaid_credits", d.balance);
        b.addProperty("free_credit_used", 0.0);
        b.addProperty("amount_due", Math.max(0, -d.balance));
        b.addProperty("prepayment_possible", d.balance > 0);
        return b;
    }

    /** WalletTransactions: one entry per local day (newest first), each with that day's transactions; times in seconds. */
    static JsonArray transactions(List<Transaction> list) {
        Map<LocalDate, JsonArray> days = new LinkedHashMap<>();
        for (Transaction t : list) {
            LocalDate day = Instant.ofEpochMilli(t.time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            JsonObject j = new JsonObject();
            j.addProperty("time", t.time / 1000);
            j.addProperty("expiryDate", 0);
            j.addProperty("amount", t.amount);
            j.addProperty("transactionID", t.id);
            j.addProperty("title", t.title);
            j.addProperty("orderId", t.orderId);
            j.addProperty("orderSubset", "");
            j.addProperty("type", t.type);
            j.addProperty("balance", t.balance);
            days.computeIfAbsent(day, k -> new JsonArray()).add(j);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> e : days.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("time", e.getKey().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
            day.add("transactions", e.getValue());
            out.add(day);
        }
        return out;
    }

    // ---- settings ----

    /**
     * Magazine: an object of pages, each with its sections under "data", each section with its
     * news under "contents". The signed-in driver gets a page of its own notifications.
     */
    static JsonObject magazine(BackendState state, Driver d) {
        JsonObject out = new JsonObject();
        int sort = 0;
        for (JsonElement p : state.news) {
            JsonObject page = p.getAsJsonObject();
            JsonObject data = new JsonObject();
            for (JsonElement s : page.getAsJsonArray("sections")) {
                JsonObject so = s.getAsJsonObject();
                JsonArray contents = new JsonArray();
                for (JsonElement n : so.getAsJsonArray("news")) {
                    JsonObject no = n.getAsJsonObject();
                    contents.add(news(BackendState.str(no, "id"), BackendState.str(no, "title"), BackendState.str(no, "url"),
                            Instant.parse(BackendState.str(no, "date")).getEpochSecond(), no.get("highlight").getAsBoolean()));
                }
                data.add(BackendState.str(so, "id"), section(BackendState.str(so, "id"), BackendState.str(so, "title"), contents));
            }
            out.add(BackendState.str(page, "page"), page(BackendState.str(page, "title"), sort++, data));
        }
        if (d != null) {
            JsonArray contents = new JsonArray();
            for (JsonObject n : d.notifications) {
                contents.add(news(BackendState.str(n, "id"), BackendState.str(n, "message"), "",
                        n.get("time").getAsLong() / 1000, !n.get("read").getAsBoolean()));
            }
            JsonObject data = new JsonObject();
            data.add("notifications", section("notifications", "Notifications", contents));
            out.add("notifications", page("Notifications", sort, data));
        }
        return out;
    }

    private static JsonObject page(String name, int sort, JsonObject data) {
        JsonObject page = new JsonObject();
        page.addProperty("name", name);
        page.addProperty("tab_sorting", String.valueOf(sort));
        page.add("data", data);
        return page;
    }

    private static JsonObject section(String id, String title, JsonArray contents) {
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        section.addProperty("title", title);
        section.add("contents", contents);
        return section;
    }

    private static JsonObject news(String id, String title, String url, long date, boolean highlight) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("title", title);
        n.addProperty("url", url);
        n.addProperty("date", date);
        n.addProperty("title_highlight", highlight);
        return n;
    }

    /** Google's encoded polyline: zigzag deltas in 1e-5 degrees, 5-bit chunks plus 63. */
    static String polyline(List<double[]> path) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : path) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
