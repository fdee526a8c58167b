/*
 * Stand-in for the delivery service's backend: not the real service. A small HTTP server (the
 * JDK's com.sun.net.httpserver plus Gson) that answers, in memory, the REST endpoints the
 * program's Retrofit interfaces call: sessions and verification codes, duty status, pickup
 * requests, orders and their delivery flow, proof of delivery, history, wallet, profile, ratings,
 * fans, referrals, campaigns, news, notifications and settings data, and the maps web service
 * (SanctuaryApi) over the addresses it knows, and the error reports SessionService posts to
 * "logs". Its state starts from stubs/server/seed.json. The paths are those of the program's
 * interfaces (com.wellaria.base.repository, com.wellaria.remote.kraken, com.wellaria.remote.service,
 * the location repo).
 *
 * Use from a test:
 *   BackendServer server = BackendServer.start();
 *   System.setProperty("wellaria.api.url", server.baseUrl());   // com.wellaria.base.config.ApiConfiguration
 *   ...
 *   server.stop();
 *
 * RESTful errors are {"code": ..., "message": ...}; JSON:API errors {"errors": [{status, code, title,
 * detail}]}: the forms RestfulApiInterceptor and JsonApiInterceptor read. A path may carry any
 * prefix before the route (for example the kraken "v3/"), so every Retrofit base URL of the program
 * can point at baseUrl().
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendState.ApiError;
import stubs.backend.BackendState.Delivery;
import stubs.backend.BackendState.Driver;
import stubs.backend.BackendState.Order;
import stubs.backend.BackendState.Stop;

public final class BackendServer {

    /** The seed file, relative to the project's root (Maven's working directory). */
    public static final String SEED = "stubs/server/seed.json";
    static final String CURRENCY = "HKD";

    private interface Handler {
        Object handle(Call call);
    }

    /** A web page answer (the sign-up page) instead of JSON. */
    private static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    /** An image answer (a banner) instead of JSON. */
    private static final class Image {
        final byte[] png;

        Image(byte[] png) {
            this.png = png;
        }
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean jsonApi;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean jsonApi, boolean open, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.jsonApi = jsonApi;
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request: its path parameters, query, form or JSON body, and signed-in driver. */
    final class Call {
        final HttpExchange exchange;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> lists = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        Driver driver;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        /** The first of the names found in the path, query, form or body (also under data.attributes). */
        String param(String... names) {
            for (String n : names) {
                if (path.containsKey(n)) {
                    return path.get(n);
                }
                if (params.containsKey(n)) {
                    return params.get(n);
                }
                JsonElement e = body.get(n);
                if (e == null && attributes() != null) {
                    e = attributes().get(n);
                }
                if (e == null && body.get("data") != null && body.get("data").isJsonObject()) {
                    e = body.getAsJsonObject("data").get(n);
                }
                if (e != null && !e.isJsonNull()) {
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            return null;
        }

        String required(String... names) {
            String v = param(names);
            if (v == null || v.isEmpty()) {
                throw new ApiError(400, "ERROR_MISSING_PARAMETER", "Missing " + names[0]);
            }
            return v;
        }

        double number(String... names) {
            String v = required(names);
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "ERROR_INVALID_PARAMETER", names[0] + " is not a number");
            }
        }

        /** Every value a form or query gave the name (e.g. "addresses[]"). */
        List<String> list(String name) {
            return lists.getOrDefault(name, new ArrayList<>());
        }

        Double optionalNumber(String name) {
            String v = param(name);
            return v == null || v.isEmpty() ? null : Double.valueOf(v);
        }

        int integer(String name, int fallback) {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        /** The JSON:API resource's attributes, if the body is a JSON:API document. */
        JsonObject attributes() {
            JsonElement data = body.get("data");
            if (data != null && data.isJsonObject() && data.getAsJsonObject().get("attributes") != null
                    && data.getAsJsonObject().get("attributes").isJsonObject()) {
                return data.getAsJsonObject().getAsJsonObject("attributes");
            }
            return null;
        }

        Driver driver() {
            if (driver == null) {
                throw new ApiError(401, "ERROR_INVALID_SESSION", "Sign in first");
            }
            return driver;
        }
    }

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final BackendState state;
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    /** The time server (SNTP over UDP) the app's clock sync asks, beside the HTTP one. */
    private java.net.DatagramSocket ntp;

    private BackendServer(JsonObject seed) {
        state = new BackendState(seed);
        restfulRoutes();
        jsonApiRoutes();
        mapsRoutes();
    }

    /** Starts a server on 127.0.0.1 on a free port, seeded from {@link #SEED}. */
    public static BackendServer start() throws IOException {
        return start(Paths.get(SEED));
    }

    public static BackendServer start(Path seed) throws IOException {
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))
                .getAsJsonObject();
        BackendServer backend = new BackendServer(json);
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        backend.ntp = new java.net.DatagramSocket(new InetSocketAddress("127.0.0.1", 0));
        Thread time = new Thread(backend::answerTime, "sntp");
        time.setDaemon(true);
        time.start();
        // A country's web site (the campaign banners' base) is the stand-in itself, known once it listens.
        for (JsonElement country : backend.state.countries) {
            if (!country.getAsJsonObject().has("website_url")) {
                country.getAsJsonObject().addProperty("website_url", backend.baseUrl());
            }
        }
        return backend;
    }

    /** The root every Retrofit base URL of the program points at, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The time server's address as the app's setting names it ("host:port"). */
    public String ntpServer() {
        return "127.0.0.1:" + ntp.getLocalPort();
    }

    public void stop() {
        server.stop(0);
        ntp.close();
    }

    /**
     * Answers each SNTP request (48 bytes) as a stratum 1 server: the request's transmit time as
     * the originate time, now as the reference, receive and transmit times.
     */
    private void answerTime() {
        byte[] buffer = new byte[48];
        while (!ntp.isClosed()) {
            java.net.DatagramPacket packet = new java.net.DatagramPacket(buffer, buffer.length);
            try {
                ntp.receive(packet);
                System.arraycopy(buffer, 40, buffer, 24, 8);
                // Only the first two header bytes and the timestamps are written. Poll, precision,
                // root delay, root dispersion and reference identifier (bytes 2 to 15) keep the
                // request's values, where an SNTP server fills them in.
                buffer[0] = 0x24;
                buffer[1] = 1;
                long now = System.currentTimeMillis();
                long seconds = now / 1000 + ((365L * 70L) + 17L) * 24L * 60L * 60L;
                long fraction = (now % 1000) * 0x100000000L / 1000;
                // Reference, receive and transmit times are the same instant, so the reply shows
                // no time spent between receiving and sending.
                for (int at : new int[]{16, 32, 40}) {
                    for (int i = 0; i < 4; i++) {
                        buffer[at + i] = (byte) (seconds >> (24 - 8 * i));
                        buffer[at + 4 + i] = (byte) (fraction >> (24 - 8 * i));
                    }
                }
                ntp.send(new java.net.DatagramPacket(buffer, buffer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // Closed by stop(), or a packet that could not be answered: the next one is.
            }
        }
    }

    /**
     * Every request so far, in order, as "METHOD /path STATUS params" (the query and form
     * parameters, then a JSON body if any): what the program sent and how it was answered.
     */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The last verification code sent to a phone (what the driver would read in the SMS). */
    public synchronized String lastCode(String phone) {
        return state.codes.get(phone);
    }

    // ---- plumbing ----

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] segments = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
        int status = 200;
        Object result;
        Route route = null;
        Call call = new Call(exchange);
        try {
            route = match(method, segments, call);
            if (route == null) {
                throw new ApiError(404, "ERROR_NOT_FOUND", "No endpoint " + method + " " + exchange.getRequestURI());
            }
            read(exchange, call);
            synchronized (this) {
                try {
                    call.driver = authenticate(exchange);
                } catch (ApiError e) {
                    // An open endpoint (sign-in, settings data) answers whatever session the
                    // request carries, an ended one too.
                    if (!route.open || !"ERROR_SESSION_EXPIRED".equals(e.code)) {
                        throw e;
                    }
                }
                if (!route.open) {
                    call.driver();
                }
                result = route.handler.handle(call);
            }
            if (result == null) {
                status = 204;
            }
        } catch (ApiError e) {
            status = e.status;
            result = error(route != null && route.jsonApi, e);
        } catch (RuntimeException e) {
            status = 400;
            result = error(route != null && route.jsonApi, new ApiError(400, "ERROR_BAD_REQUEST", String.valueOf(e)));
        }
        synchronized (this) {
            requests.add(method + " " + exchange.getRequestURI().getRawPath() + " " + status + " " + call.params
                    + (call.body.size() > 0 ? " " + call.body : ""));
        }
        byte[] out = result == null ? new byte[0] : result instanceof Image ? ((Image) result).png : (result instanceof Page ? ((Page) result).html
                : result instanceof JsonObject && ((JsonObject) result).get("data") instanceof com.google.gson.JsonNull
                ? "{\"data\":null}" : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                result instanceof Image ? "image/png" : (result instanceof Page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, status == 204 ? -1 : out.length);
        if (status != 204) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    /** The route whose pattern matches the path's tail, the longest tail first. */
    private Route match(String method, String[] segments, Call call) {
        for (int start = 0; start < segments.length; start++) {
            for (Route r : routes) {
                if (!r.method.equals(method) || r.pattern.length != segments.length - start) {
                    continue;
                }
                Map<String, String> found = new LinkedHashMap<>();
                boolean ok = true;
                for (int i = 0; i < r.pattern.length && ok; i++) {
                    String p = r.pattern[i];
                    String s = URLDecoder.decode(segments[start + i], StandardCharsets.UTF_8);
                    if (p.startsWith("{")) {
                        found.put(p.substring(1, p.length() - 1), s);
                    } else {
                        ok = p.equals(s);
                    }
                }
                if (ok) {
                    call.path.putAll(found);
                    return r;
                }
            }
        }
        return null;
    }

    private void read(HttpExchange exchange, Call call) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        form(query, call);
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (text.startsWith("{")) {
            call.body = JsonParser.parseString(text).getAsJsonObject();
        } else if (type.contains("form-urlencoded")) {
            form(text, call);
        } else if (type.contains("multipart/")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call.params);
        }
    }

    /** Multipart parts: text parts as parameters, a file part as base64 under its name and "image". */
    private static void multipart(byte[] raw, String boundary, Map<String, String> into) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                String encoded = Base64.getEncoder().encodeToString(bytes);
                into.put(name.group(1), encoded);
                into.put("image", encoded);
            } else {
                into.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static void form(String encoded, Call call) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            call.params.put(key, value);
            call.lists.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** Bearer: a session token; Basic: a token, or login:password checked as a sign-in. */
    private Driver authenticate(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null) {
            return null;
        }
        String[] parts = auth.trim().split("\\s+", 2);
        String value = parts.length > 1 ? parts[1] : parts[0];
        String driverId = state.sessions.get(value);
        if (driverId == null && parts[0].equalsIgnoreCase("Basic")) {
            try {
                String decoded = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
                int colon = decoded.indexOf(':');
                if (colon > 0) {
                    return state.signIn(decoded.substring(0, colon), decoded.substring(colon + 1));
                }
            } catch (IllegalArgumentException ignored) {
                // not base64: an unknown token
            }
        }
        if (driverId == null) {
            throw new ApiError(401, "ERROR_SESSION_EXPIRED", "The session has ended");
        }
        return state.drivers.get(driverId);
    }

    /** The error body; its text is the settings' error message for the code when there is one. */
    private JsonObject error(boolean jsonApi, ApiError e) {
        JsonObject texts = state.settings.getAsJsonObject("errors");
        String text = texts.has(e.code) ? texts.get(e.code).getAsString() : e.getMessage();
        JsonObject out = new JsonObject();
        if (jsonApi) {
            JsonObject err = new JsonObject();
            err.addProperty("status", String.valueOf(e.status));
            err.addProperty("code", e.code);
            err.addProperty("title", e.code);
            err.addProperty("detail", text);
            JsonArray list = new JsonArray();
            list.add(err);
            out.add("errors", list);
        } else {
            out.addProperty("code", e.code);
            out.addProperty("message", text);
        }
        return out;
    }

    private void on(String method, String paths, Handler handler) {
        for (String p : paths.split("\\|")) {
            routes.add(new Route(method, p, false, false, handler));
        }
    }

    private void open(String method, String paths, Handler handler) {
        for (String p : paths.split("\\|")) {
            routes.add(new Route(method, p, false, true, handler));
        }
    }

    private void jsonApi(String method, String paths, Handler handler) {
        for (String p : paths.split("\\|")) {
            routes.add(new Route(method, p, true, false, handler));
        }
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    // ---- RESTful endpoints ----

    private void restfulRoutes() {
        // ---- Sessions, verification codes, password reset (BasicAuthApi, ResetPasswordApi; the
        // paths also answer with any prefix, e.g. drivers/sessions) ----
        // Sign-in gives the profile and a token; the password is checked.
        open("POST", "sessions", c -> {
            // The credentials come as fields (checked whatever session the request carries), or as
            // a Basic authorization header (checked already).
            String login = c.param("telephone", "login", "username", "phone", "email", "phone_number");
            Driver d = login == null && c.driver != null ? c.driver
                    : state.signIn(c.required("telephone", "login", "username", "phone", "email", "phone_number"), c.param("password"),
                    c.param("country"));
            String token = state.openSession(d);
            JsonObject p = Views.profile(state, d);
            p.addProperty("access_token", token);
            p.addProperty("token", token);
            p.addProperty("driver_id", d.id);
            return p;
        });
        on("DELETE", "sessions/self", c -> {
            state.sessions.values().removeIf(c.driver().id::equals);
            return null;
        });
        open("PUT", "password", c -> {
            state.resetPassword(c.required("telephone", "phone", "phone_number"), c.param("pin", "code"), c.param("password"));
            return ok();
        });
        // The forgotten password: a code to the driver's phone, then its check.
        open("POST", "password/verification", c -> {
            String phone = c.required("telephone", "phone", "phone_number");
            JsonObject r = new JsonObject();
            r.addProperty("status", state.requestCode(phone));
            r.addProperty("remainingSmsLimit", state.remainingCodes(phone));
            r.addProperty("remainingVoiceLimit", state.remainingCalls(phone));
            r.addProperty("waitBeforeResending", state.waitBeforeResending(phone));
            return r;
        });
        open("POST", "password/verification/check", c -> {
            state.verifyCode(c.required("telephone", "phone", "phone_number"), c.required("pin", "code"));
            return ok();
        });

        // ---- The sign-up page the app shows in its web view (drivers/sign-up?country=&lang=):
        // a form; posting it signs the driver up, and the answer's script hands the number and
        // password to the app's "Android" interface (DriverSignUpWebAppInterface) and says it is
        // done. ----
        open("GET", "drivers/sign-up", c -> new Page("<form method=\"post\">"
                + "<input type=\"hidden\" name=\"country\" value=\"" + c.param("country") + "\">"
                + "<input name=\"name\"><input name=\"telephone\" type=\"tel\">"
                + "<input name=\"password\" type=\"password\"><select name=\"vehicle_type\">"
                + "<option>VAN</option><option>MOTORCYCLE</option></select><button>Sign up</button></form>"));
        open("POST", "drivers/sign-up", c -> {
            Driver d = state.signUp(c.required("telephone"), c.param("password"), c.required("name"),
                    c.param("vehicle_type"), c.param("country"));
            JsonObject credentials = new JsonObject();
            credentials.addProperty("telephone", d.phone);
            credentials.addProperty("password", d.password);
            credentials.addProperty("country", state.countryOf(d.city));
            return new Page("<script>Android.onSignedUp(" + gson.toJson(gson.toJson(credentials))
                    + ");Android.onSignUpCompleted();</script>");
        });

        // ---- Profile, duty status, ratings, comments (AccountApi) ----
        on("GET", "drivers/self/profile", c -> Views.profile(state, c.driver()));
        on("PUT", "drivers/self/status", c -> {
            String s = c.required("status").toUpperCase();
            c.driver().onDuty = s.equals("1") || s.equals("TRUE") || s.startsWith("ON");
            return ok();
        });
        on("GET", "drivers/self/ratings", c -> Views.ratings(state, c.driver()));
        Handler comments = c -> {
            JsonArray out = new JsonArray();
            int offset = c.integer("offset", 0);
            int limit = c.integer("require", c.integer("limit", 20));
            List<Order> rated = new ArrayList<>();
            for (Order o : state.history(c.driver())) {
                if (o.ratingByUser > 0 && c.driver().id.equals(o.driverId)) {
                    rated.add(o);
                }
            }
            for (int i = offset; i < rated.size() && i < offset + limit; i++) {
                Order o = rated.get(i);
                JsonObject j = new JsonObject();
                j.addProperty("comment_id", o.id + "-c");
                j.addProperty("order_id", o.id);
                j.addProperty("ratings", o.ratingByUser);
                j.addProperty("comments", o.commentByUser);
                j.addProperty("date_added", o.completedAt / 1000);
                out.add(j);
            }
            return out;
        };
        on("GET", "drivers/self/comments", comments);

        // ---- ProfileApi: the signed-in account's user profile and the contacts saved with it ----
        on("GET", "users/self", c -> {
            Driver d = c.driver();
            JsonObject u = new JsonObject();
            u.addProperty("client_id", d.id);
            u.addProperty("account_type", "DRIVER");
            u.addProperty("email", d.email);
            u.addProperty("name", d.name);
            u.addProperty("country", state.countryOf(d.city));
            u.addProperty("phone_number", d.phone);
            JsonArray contacts = new JsonArray();
            d.contacts.forEach(contacts::add);
            u.add("contact_info", contacts);
            u.add("subscriptions", new JsonArray());
            u.addProperty("phone_verified_status", d.verified);
            u.addProperty("email_verified_status", !d.email.isEmpty());
            u.addProperty("password_set", !d.password.isEmpty());
            u.addProperty("is_kiosk", false);
            u.addProperty("marketing_opt_in", false);
            return u;
        });
        // A contact (ContactDetail's JSON) replaces the one with its phone or is added; a list
        // replaces them all.
        on("PUT", "users/self/contact", c -> {
            JsonElement info;
            try {
                info = JsonParser.parseString(c.required("contact_info"));
            } catch (com.google.gson.JsonParseException e) {
                throw new ApiError(400, "ERROR_INVALID_PARAMETER", "contact_info is not JSON");
            }
            List<JsonObject> contacts = c.driver().contacts;
            if (info.isJsonArray()) {
                contacts.clear();
                info.getAsJsonArray().forEach(e -> contacts.add(e.getAsJsonObject()));
            } else if (info.isJsonObject()) {
                JsonObject contact = info.getAsJsonObject();
                String phone = BackendState.str(contact, "contact_phone");
                if (phone.isEmpty()) {
                    throw new ApiError(422, "ERROR_INVALID_PARAMETER", "A contact needs contact_phone");
                }
                contacts.removeIf(o -> phone.equals(BackendState.str(o, "contact_phone")));
                contacts.add(contact);
            } else {
                throw new ApiError(400, "ERROR_INVALID_PARAMETER", "contact_info is not a contact");
            }
            return new JsonObject();
        });

        // ---- RequestApi: pickup requests and taking one ----
        on("GET", "requests", c -> Views.polymorphic(state, state.openRequests(c.driver())));
        on("GET", "requests/{orderId}", c -> Views.vanOrder(state, state.visibleOrder(c.driver(), c.param("orderId"))));
        on("GET", "requests/{orderId}/route", c -> Views.routeOrder(state, state.visibleOrder(c.driver(), c.param("orderId"))));
        on("POST", "requests/{orderId}/pickup", c -> {
            state.take(c.driver(), c.param("orderId"), c.optionalNumber("lat"), c.optionalNumber("lng"));
            return ok();
        });

        // ---- HistoryApi: the driver's orders and what is done on them ----
        // A page of the driver's orders, newest first; one it gave back shows as REJECTED to it.
        on("GET", "orders", c -> {
            List<Order> all = state.history(c.driver());
            // The history tab's statuses (ONGOING, PICKED_UP, COMPLETED, CANCELLED, REJECTED); none: all.
            List<String> statuses = c.list("fields");
            if (!statuses.isEmpty()) {
                all.removeIf(o -> !statuses.contains(c.driver().id.equals(o.driverId)
                        ? Views.vanStatus(o).replace("in_process", "ongoing").toUpperCase(java.util.Locale.ROOT) : "REJECTED"));
            }
            int offset = c.integer("offset", 0);
            int limit = c.integer("limit", 20);
            JsonObject page = Views.polymorphic(state, all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
            for (String kind : new String[]{"driverroute", "vanorder"}) {
                for (JsonElement e : page.getAsJsonArray(kind)) {
                    JsonObject j = e.getAsJsonObject();
                    Order o = state.order(j.has("_id") ? j.get("_id").getAsString() : j.get("id").getAsString());
                    if (!c.driver().id.equals(o.driverId)) {
                        j.addProperty("status", kind.equals("vanorder") ? "rejected" : "REJECTED");
                        j.addProperty("interest", "REJECTED");
                    }
                }
            }
            return page;
        });
        on("GET", "orders/{orderId}", c -> Views.vanOrder(state, state.visibleOrder(c.driver(), c.param("orderId"))));
        on("POST", "orders/{orderId}/rating", c -> {
            Order o = state.ownOrder(c.driver(), c.param("orderId"));
            state.rate(c.driver(), o, c.number("rating"), c.param("feedback"));
            JsonObject r = new JsonObject();
            r.addProperty("inBanList", c.driver().banned.contains(o.requesterPhone));
            r.addProperty("inFleet", c.driver().fans.stream()
                    .anyMatch(f -> o.requesterPhone.equals(BackendState.str(f, "phone"))));
            return r;
        });
        on("POST", "orders/{orderId}/cancel", c -> {
            Order o = state.order(c.param("orderId"));
            if ("COMPLETED".equals(o.status) || "CANCELED".equals(o.status)) {
                throw new ApiError(409, "ERROR_ORDER_COMPLETED", "The order is " + o.status);
            }
            if (o.driverId != null && !o.driverId.equals(c.driver().id)) {
                throw new ApiError(409, "ORDER_PICKED_BY_OTHERS", "Another driver has this order");
            }
            o.status = "CANCELED";
            return ok();
        });
        on("POST", "orders/{orderId}/reject", c -> {
            state.reject(c.driver(), c.param("orderId"), null);
            return ok();
        });
        // The goods are picked up: every delivery waiting for pick-up is picked up.
        on("POST", "orders/{orderId}/pickup", c -> {
            Order o = state.ownOrder(c.driver(), c.param("orderId"));
            boolean moved = false;
            for (Delivery dl : o.deliveries) {
                if ("READY_FOR_PICKUP".equals(dl.status)) {
                    state.moveDelivery(c.driver(), o, dl, "PICK_UP_DONE", null);
                    moved = true;
                }
            }
            if (!moved) {
                throw new ApiError(422, "ERROR_INVALID_STATUS", "Nothing is waiting for pick-up");
            }
            return ok();
        });
        on("POST", "orders/{orderId}/complete", c -> {
            Order o = state.ownOrder(c.driver(), c.param("orderId"));
            for (Delivery dl : o.deliveries) {
                if ("READY_FOR_PICKUP".equals(dl.status)) {
                    throw new ApiError(422, "ERROR_INVALID_STATUS", "Pick up first");
                }
                if ("PICK_UP_DONE".equals(dl.status)) {
                    state.moveDelivery(c.driver(), o, dl, "DROP_OFF_DONE", null);
                }
            }
            return ok();
        });
        on("POST", "orders/{orderId}/tip", c -> {
            Order o = state.order(c.param("orderId"));
            double amount = c.number("amount");
            if (amount <= 0) {
                throw new ApiError(400, "ERROR_INVALID_AMOUNT", "A tip is more than 0");
            }
            o.tips += amount;
            return ok();
        });
        on("GET", "orders/{orderId}/nearby-vehicles", c -> {
            Order o = state.order(c.param("orderId"));
            JsonObject here = point(c.optionalNumber("lat") == null ? o.stops.get(0).lat : c.optionalNumber("lat"),
                    c.optionalNumber("lng") == null ? o.stops.get(0).lng : c.optionalNumber("lng"));
            double maxKm = c.param("max_radius") == null ? 5 : Double.parseDouble(c.param("max_radius")) * 10;
            int count = c.integer("count", 10);
            JsonArray drivers = new JsonArray();
            for (Driver d : state.drivers.values()) {
                if (d.onDuty && drivers.size() < count && distanceKm(here, point(d.lat, d.lng)) <= maxKm) {
                    JsonObject p = point(d.lat, d.lng);
                    p.addProperty("vehicleType", d.vehicleType);
                    drivers.add(p);
                }
            }
            JsonObject r = new JsonObject();
            r.add("drivers", drivers);
            JsonObject nearby = new JsonObject();
            nearby.addProperty("count", drivers.size());
            r.add("count", nearby);
            // The order type's number: its service's sorting priority in the services list.
            JsonObject service = state.settings.getAsJsonObject("services").getAsJsonObject("SERVICE_" + o.serviceType);
            r.addProperty("order_type_id", service == null ? 0 : service.get("sortingPriority").getAsInt());
            r.addProperty("enable_tips", "ASSIGNING_DRIVER".equals(o.status));
            r.addProperty("fleetEndAt", 0);
            return r;
        });
        on("POST", "orders/{orderId}/dispatch-all", c -> {
            Order o = state.order(c.param("orderId"));
            if (!"ASSIGNING_DRIVER".equals(o.status)) {
                throw new ApiError(409, "ORDER_PICKED_BY_OTHERS", "The order is " + o.status);
            }
            o.rejectedBy.clear();
            return ok();
        });
        on("POST", "orders/{orderId}/client-called", c -> {
            state.ownOrder(c.driver(), c.param("orderId")).clientCalled = true;
            return ok();
        });
        on("GET", "orders/{orderId}/tracking-link", c -> {
            Order o = state.ownOrder(c.driver(), c.param("orderId"));
            JsonObject s = new JsonObject();
            s.addProperty("url", baseUrl() + "track/" + o.id);
            s.addProperty("link", baseUrl() + "track/" + o.id);
            return s;
        });
        on("GET", "orders/{orderId}/driver-location", c -> {
            Order o = state.order(c.param("orderId"));
            Driver d = o.driverId == null ? null : state.drivers.get(o.driverId);
            if (d == null) {
                throw new ApiError(404, "ERROR_NO_DRIVER", "No driver on this order");
            }
            JsonObject l = new JsonObject();
            l.addProperty("latitude", d.lat);
            l.addProperty("longitude", d.lng);
            l.addProperty("time", d.lastSeen / 1000);
            l.addProperty("speed", 0);
            l.addProperty("txCreate", d.lastSeen / 1000);
            return l;
        });
        // Proof of delivery (the upload PODStore makes), a signature or photo.
        on("POST", "orders/{orderId}/pod", c -> {
            Order o = state.ownOrder(c.driver(), c.param("orderId"));
            boolean stored = false;
            for (Delivery dl : o.deliveries) {
                if ("DROP_OFF_DONE".equals(dl.status)) {
                    stored |= pod(c, dl);
                }
            }
            if (!stored) {
                throw new ApiError(422, "ERROR_INVALID_STATUS", "Proof goes with a dropped-off delivery");
            }
            return ok();
        });
        // AddressApi: the addresses the driver's app worked out for the stops, in stop order (of
        // an order it sees: the route request detail reports them too).
        on("PUT", "orders/{orderId}/addresses", c -> {
            Order o = state.visibleOrder(c.driver(), c.param("orderId"));
            List<String> addresses = c.list("addresses[]");
            if (addresses.size() != o.stops.size()) {
                throw new ApiError(422, "ERROR_INVALID_ADDRESSES", "One address per stop");
            }
            for (int i = 0; i < addresses.size(); i++) {
                o.stops.get(i).address = addresses.get(i);
            }
            return ok();
        });

        // ---- DeliveryApi: the delivery flow of a route ----
        on("GET", "routes/{routeId}", c -> Views.routeOrder(state, state.visibleOrder(c.driver(), c.param("routeId"))));
        on("PUT", "routes/{routeId}/status", c -> {
            Order o = state.ownOrder(c.driver(), c.param("routeId"));
            String status = c.required("status");
            String driverId = c.param("driver_id");
            if (driverId != null && !driverId.isEmpty() && !driverId.equals(c.driver().id)) {
                throw new ApiError(403, "ERROR_FORBIDDEN", "A driver changes only its own routes");
            }
            if ("REJECTED".equals(status)) {
                state.reject(c.driver(), o.id, null);
            } else if (!status.equals(o.status)) {
                throw new ApiError(422, "ERROR_INVALID_STATUS", "A route can't become " + status);
            }
            return ok();
        });
        on("PUT", "routes/{routeId}/stops/{stopId}/status", c -> {
            Order o = state.ownOrder(c.driver(), c.param("routeId"));
            state.moveStop(c.driver(), o, state.stop(o, c.param("stopId")), c.required("status"));
            return ok();
        });
        on("PUT", "routes/{routeId}/deliveries/{deliveryId}/status", c -> {
            Order o = state.ownOrder(c.driver(), c.param("routeId"));
            Delivery dl = state.delivery(o, c.param("deliveryId"));
            // A failure's reason id comes as the note, the return point picked as the reason.
            String status = c.required("status");
            state.moveDelivery(c.driver(), o, dl, status, c.param("note"), c.param("reason"));
            if (status.startsWith("PICK_UP")) {
                // The stop's pick-up: every delivery leaving that stop goes with the one named.
                for (Delivery other : o.deliveries) {
                    if (other != dl && other.from == dl.from && "READY_FOR_PICKUP".equals(other.status)) {
                        state.moveDelivery(c.driver(), o, other, status, c.param("note"), null);
                    }
                }
            }
            return ok();
        });
        on("PUT", "routes/{routeId}/deliveries/{deliveryId}/purchase", c -> {
            Order o = state.ownOrder(c.driver(), c.param("routeId"));
            Delivery dl = state.delivery(o, c.param("deliveryId"));
            Double minutes = c.optionalNumber("prep_time");
            Double amount = c.optionalNumber("amount");
            if ((minutes == null && amount == null) || (minutes != null && minutes < 0) || (amount != null && amount < 0)) {
                throw new ApiError(400, "ERROR_INVALID_AMOUNT", "A preparation time or amount, not negative");
            }
            if (minutes != null) {
                dl.prepTimeMinutes = minutes.intValue();
            }
            if (amount != null) {
                dl.purchaseAmount = amount;
            }
            return ok();
        });
        on("PUT", "routes/{routeId}/stops/{stopId}/call", c -> {
            Order o = state.ownOrder(c.driver(), c.param("routeId"));
            state.stop(o, c.param("stopId"));
            o.clientCalled = true;
            return ok();
        });

        // ---- WalletApi: balance, transactions, bank account, cash-out ----
        on("GET", "wallet", c -> Views.wallet(state, c.driver()));
        on("GET", "wallet/account-balance", c -> Views.balance(c.driver()));
        // One page of the wallet's (history_type HISTORY) or the rewards' (REWARDS) entries of a
        // type (ALL, ORDER for either kind of order, or one type) between two yyyy-MM-dd days.
        on("GET", "wallet/transactions", c -> {
            List<BackendState.Transaction> list = new ArrayList<>();
            String history = c.required("history_type");
            String type = c.param("transaction_type");
            long from = day(c.param("date_from"), 0);
            long to = day(c.param("date_to"), 24 * 3600_000L);
            for (BackendState.Transaction t : c.driver().transactions) {
                boolean typeOk = type == null || type.isEmpty() || type.equals("ALL") || type.equals(t.type)
                        || (type.equals("ORDER") && t.type.endsWith("_ORDER"));
                if (history.equals(t.history) && typeOk && t.time >= from && t.time < to) {
                    list.add(t);
                }
            }
            int offset = c.integer("offset", 0);
            int limit = c.integer("limit", 50);
            return Views.transactions(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
        });
        on("PUT", "users/{userId}/bank-info", c -> {
            Driver d = c.driver();
            if (!d.id.equals(c.param("userId"))) {
                throw new ApiError(403, "ERROR_FORBIDDEN", "A driver changes only its own bank account");
            }
            // The driver's password, which the bank form asks for, comes in the bank_location field.
            if (!d.password.equals(c.param("bank_location"))) {
                throw new ApiError(403, "ERROR_INVALID_PASSWORD", "The password is wrong");
            }
            if (d.hasPendingCashout()) {
                throw new ApiError(409, "ERROR_BANK_INFO_LOCKED", "The account can't change while a cash-out is paid");
            }
            String bankId = c.required("bank_id");
            String number = c.required("account_number");
            JsonObject bank = null;
            for (JsonElement b : state.settings.getAsJsonObject("lookup").getAsJsonArray("BANK")) {
                if (bankId.equals(BackendState.str(b.getAsJsonObject(), "id"))) {
                    bank = b.getAsJsonObject();
                }
            }
            if (bank == null || !number.matches(BackendState.str(bank, "accountNumberValidator"))) {
                throw new ApiError(422, "ERROR_INVALID_BANK_ACCOUNT", "Not an account number of bank " + bankId);
            }
            d.bankId = bankId;
            d.bankName = c.required("bank_name");
            d.bankAccountNumber = number;
            d.bankAccountHolder = c.required("account_holder_name");
            return ok();
        });
        on("POST", "wallet/cashout", c -> {
            state.cashout(c.driver(), c.number("amount"));
            return ok();
        });

        // ---- FleetApi: fans (users who keep the driver as a favourite) and banned users ----
        on("GET", "fleet/favourites", c -> fleet(c.driver().fans, "FAVORITE"));
        on("GET", "fleet/banned", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (String ref : c.driver().banned) {
                JsonObject j = new JsonObject();
                j.addProperty("id", ref);
                j.addProperty("name", ref);
                list.add(j);
            }
            return fleet(list, "BAN");
        });
        on("GET", "fleet/search", c -> {
            List<JsonObject> found = new ArrayList<>();
            String q = c.required("query").toLowerCase();
            for (JsonObject f : c.driver().fans) {
                if (BackendState.str(f, "name").toLowerCase().contains(q) || BackendState.str(f, "phone").contains(q)) {
                    found.add(f);
                }
            }
            return fleet(found, "FAVORITE");
        });
        on("POST", "fleet", c -> {
            Driver d = c.driver();
            String action = c.required("action");
            String ref = c.param("reference_id", "id");
            switch (action) {
                case "ADD_BAN":
                    if (!d.banned.contains(ref)) {
                        d.banned.add(ref);
                    }
                    d.fans.removeIf(f -> ref.equals(BackendState.str(f, "id")));
                    break;
                case "REMOVE_BAN":
                    if (!d.banned.remove(ref)) {
                        throw new ApiError(404, "ERROR_NOT_FOUND", ref + " is not banned");
                    }
                    break;
                case "ADD_FAVORITE":
                    d.banned.remove(ref);
                    if (d.fans.stream().noneMatch(f -> ref.equals(BackendState.str(f, "id")))) {
                        JsonObject fan = new JsonObject();
                        fan.addProperty("id", ref);
                        fan.addProperty("name", ref);
                        fan.addProperty("phone", "");
                        d.fans.add(fan);
                    }
                    break;
                case "REMOVE_FAVORITE":
                    if (!d.fans.removeIf(f -> ref.equals(BackendState.str(f, "id")))) {
                        throw new ApiError(404, "ERROR_NOT_FOUND", ref + " is not a fan");
                    }
                    break;
                default:
                    throw new ApiError(400, "ERROR_INVALID_ACTION", "Unknown action " + action);
            }
            return ok();
        });

        // ---- NewsApi: news, and the signed-in driver's notifications as a page of its own ----
        open("GET", "news", c -> Views.magazine(state, c.driver));

        // ---- Settings data (CountryApi, LocationSettingsApi, LauncherApi) ----
        open("GET", "countries", c -> state.countries);
        // The place settings: the city the location header names, with its country, and the
        // driver app versions (the launcher's Updater).
        open("GET", "settings", c -> {
            String cityId = c.exchange.getRequestHeaders().getFirst("X-LLM-LOCATION");
            if (cityId == null || cityId.isEmpty()) {
                throw new ApiError(400, "ERROR_MISSING_PARAMETER", "Missing X-LLM-LOCATION");
            }
            for (JsonElement e : state.countries) {
                for (JsonElement city : e.getAsJsonObject().getAsJsonArray("cities")) {
                    if (cityId.equalsIgnoreCase(BackendState.str(city.getAsJsonObject(), "id"))) {
                        JsonObject out = new JsonObject();
                        out.add("city", city);
                        out.add("country", e);
                        out.addProperty("min_driver_version_android", state.settings.get("minDriverVersion").getAsInt());
                        out.addProperty("latest_driver_version_android", state.settings.get("latestDriverVersion").getAsInt());
                        return out;
                    }
                }
            }
            throw new ApiError(404, "ERROR_NOT_FOUND", "No city " + cityId);
        });
        // Launcher data: the versions of the settings sets, then each set (LauncherApi).
        open("GET", "meta", c -> {
            int version = state.settings.get("version").getAsInt();
            JsonObject v = new JsonObject();
            for (String k : new String[]{"NORMAL_REQ", "SPECIAL_REQ", "DISTRICT", "WELCOME_INFO_USER", "WELCOME_INFO_DRIVER", "LOOKUP"}) {
                v.addProperty(k, version);
            }
            JsonObject m = new JsonObject();
            m.addProperty("min_driver_version_android", state.settings.get("minDriverVersion").getAsInt());
            m.addProperty("latest_driver_version_android", state.settings.get("latestDriverVersion").getAsInt());
            m.addProperty("min_client_version_android", 0);
            m.addProperty("latest_client_version_android", 0);
            m.add("lookupver", v);
            m.addProperty("is_driver_wallet_history_show", 1);
            m.addProperty("is_driver_wallet_balance_show", 1);
            m.addProperty("is_user_wallet_history_show", 1);
            m.addProperty("is_user_wallet_balance_show", 1);
            m.addProperty("myfleet_enable_android", 1);
            return m;
        });
        // The lookup sets named in the request's "entity" (EntityRequest: the names joined with
        // commas); ERROR_MSG names every error text.
        open("POST", "lookup", c -> {
            String keys = c.required("entity");
            JsonObject lookup = state.settings.getAsJsonObject("lookup");
            JsonObject out = new JsonObject();
            for (String key : keys.split(",")) {
                key = key.trim();
                if ("ERROR_MSG".equals(key)) {
                    JsonObject errors = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : state.settings.getAsJsonObject("errors").entrySet()) {
                        JsonObject err = new JsonObject();
                        err.addProperty("key", e.getKey());
                        err.add("name", e.getValue());
                        errors.add(e.getKey(), err);
                    }
                    out.add(key, errors);
                } else if ("URL".equals(key)) {
                    // The web pages: the seed names them by path, served here ({country}: the
                    // country of the location header's place, else the first country).
                    String cityId = c.exchange.getRequestHeaders().getFirst("X-LLM-LOCATION");
                    String country = cityId == null ? "" : state.countryOf(cityId.toUpperCase());
                    if (country.isEmpty()) {
                        country = BackendState.str(state.countries.get(0).getAsJsonObject(), "id");
                    }
                    JsonObject urls = new JsonObject();
                    for (Map.Entry<String, JsonElement> e : lookup.getAsJsonObject(key).entrySet()) {
                        JsonObject url = new JsonObject();
                        url.addProperty("url", baseUrl() + BackendState.str(e.getValue().getAsJsonObject(), "url")
                                .replace("{country}", country));
                        urls.add(e.getKey(), url);
                    }
                    out.add(key, urls);
                } else if (lookup.has(key)) {
                    out.add(key, lookup.get(key));
                }
            }
            return out;
        });
        // The regions of the city the location header names (without one: the driver's city, or
        // the first place's), each with its districts and their areas.
        open("GET", "districts", c -> {
            String cityId = c.exchange.getRequestHeaders().getFirst("X-LLM-LOCATION");
            return state.districts(cityId != null ? cityId : c.driver != null ? c.driver.city
                    : BackendState.str(state.countries.get(0).getAsJsonObject().getAsJsonArray("cities").get(0).getAsJsonObject(), "id"));
        });
        open("GET", "services", c -> state.settings.get("services"));
        open("GET", "special-requests", c -> {
            JsonElement set = state.settings.getAsJsonObject("specialRequests").get(c.required("type"));
            if (set == null) {
                throw new ApiError(404, "ERROR_NOT_FOUND", "No special requests of type " + c.param("type"));
            }
            return set;
        });
        open("GET", "welcome-info", c -> state.settings.get("welcomeInfo"));
        // Banners (a campaign's "banner", under the country's website_url): a plain 2:1 placeholder.
        open("GET", "banners/{name}", c -> {
            if (!c.param("name").endsWith(".png")) {
                throw new ApiError(404, "ERROR_NOT_FOUND", "No banner " + c.param("name"));
            }
            java.awt.image.BufferedImage banner = new java.awt.image.BufferedImage(600, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = banner.createGraphics();
            g.setColor(new java.awt.Color(0xF5, 0x82, 0x20));
            g.fillRect(0, 0, 600, 300);
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(banner, "png", png);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return new Image(png.toByteArray());
        });
        // The lookup's web pages (terms, privacy, rates, FAQ, training, ...), titled from the seed.
        open("GET", "pages/{page}", c -> {
            JsonObject page = state.settings.getAsJsonObject("pages").getAsJsonObject(c.param("page"));
            if (page == null) {
                throw new ApiError(404, "ERROR_NOT_FOUND", "No page " + c.param("page"));
            }
            return new Page("<h1>" + BackendState.str(page, "title") + "</h1><p>" + BackendState.str(page, "text") + "</p>");
        });
        // The top-up page (the lookup's TOPUP_URL, opened with the driver's token): a form of the
        // amount; paying adds it to the wallet, and the answer's script hands the top-up to the
        // app's "Android" interface (WalletTopUpActivity.TopUpJsBridge.paymentSuccess).
        open("GET", "wallet/top-up", c -> {
            topUpDriver(c);
            return new Page("<form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"" + c.param("token")
                    + "\"><input name=\"amount\" type=\"number\"><button>Pay</button></form>");
        });
        open("POST", "wallet/top-up", c -> {
            Driver d = topUpDriver(c);
            double amount = c.number("amount");
            if (amount <= 0) {
                throw new ApiError(400, "ERROR_INVALID_AMOUNT", "A top-up is more than 0");
            }
            state.addTransaction(d, "HISTORY", "TOPUP", "Top-up", null, amount);
            JsonObject topUp = new JsonObject();
            topUp.addProperty("invoiceId", d.transactions.get(0).id);
            topUp.addProperty("totalAmount", amount);
            return new Page("<script>Android.paymentSuccess(" + gson.toJson(gson.toJson(topUp)) + ");</script>");
        });

        // ---- The driver's device: fences and location (LocationApi), push token (PushApi), active
        // order (ActiveOrderApi) ----
        on("POST", "drivers/self/fence-transitions", c -> {
            JsonElement fences = JsonParser.parseString(c.required("fences"));
            JsonArray list = fences.isJsonArray() ? fences.getAsJsonArray() : new JsonArray();
            if (fences.isJsonObject()) {
                list.add(fences);
            }
            for (JsonElement e : list) {
                String id = BackendState.str(e.getAsJsonObject(), "id");
                String type = BackendState.str(e.getAsJsonObject(), "type");
                for (Order o : state.orders.values()) {
                    if (c.driver().id.equals(o.driverId) && "ON_GOING".equals(o.status)) {
                        for (Stop s : o.stops) {
                            if (s.id.equals(id) && (type.equals("1") || type.equalsIgnoreCase("ENTER"))) {
                                state.arrive(c.driver(), o, s);
                            }
                        }
                    }
                }
            }
            return ok();
        });
        on("PUT", "drivers/self/push-token", c -> {
            c.driver().pushToken = c.required("token");
            return ok();
        });
        // ActiveOrderJob: whether the driver has an ongoing order, a fence round each of its stops
        // not done yet (entering one reports an arrival through fence-transitions), and where the
        // driver's next pick-up is best: the order's last drop-off.
        on("GET", "drivers/self/active-order", c -> {
            JsonArray fences = new JsonArray();
            JsonObject r = new JsonObject();
            r.addProperty("hasActiveOrder", false);
            for (Order o : state.history(c.driver())) {
                if (c.driver().id.equals(o.driverId) && "ON_GOING".equals(o.status)) {
                    for (int i = 0; i < o.stops.size(); i++) {
                        Stop s = o.stops.get(i);
                        if (s.status.endsWith("_DONE")) {
                            continue;
                        }
                        JsonObject f = point(s.lat, s.lng);
                        f.addProperty("id", s.id);
                        f.addProperty("orderId", o.id);
                        f.addProperty("fenceType", i == 0 ? "PICKUP" : "DROP_OFF");
                        f.addProperty("stopId", i);
                        f.addProperty("radius", 200);
                        f.addProperty("expiration", 24 * 3600);
                        f.addProperty("type", "ENTER");
                        fences.add(f);
                    }
                    if (!r.get("hasActiveOrder").getAsBoolean()) {
                        Stop last = o.stops.get(o.stops.size() - 1);
                        r.addProperty("hasActiveOrder", true);
                        r.add("suggestedPickupLocation", point(last.lat, last.lng));
                    }
                }
            }
            r.add("geofences", fences);
            return r;
        });
        on("POST", "drivers/self/locations", c -> {
            Driver d = c.driver();
            d.lat = c.number("lat", "latitude");
            d.lng = c.number("lng", "longitude");
            d.lastSeen = System.currentTimeMillis();
            JsonObject l = point(d.lat, d.lng);
            l.addProperty("driverId", d.id);
            l.addProperty("speed", c.param("speed"));
            l.addProperty("bearing", c.param("bearing"));
            l.addProperty("time", d.lastSeen);
            state.locations.add(l);
            return ok();
        });
        // ---- Error reports (SessionService): WellariaErrorLogger's JSON of one failed API call ----
        open("POST", "logs", c -> {
            for (String k : new String[]{"method", "url", "httpCode"}) {
                c.required(k);
            }
            JsonObject report = c.body.deepCopy();
            report.addProperty("receivedAt", Views.iso(System.currentTimeMillis()));
            state.logs.add(report);
            return ok();
        });

        // ---- RecentApi, ContactApi ----
        on("GET", "recipients/recent", c -> {
            Map<String, JsonObject> recent = new LinkedHashMap<>();
            for (Order o : state.history(c.driver())) {
                for (int i = 1; i < o.stops.size(); i++) {
                    Stop s = o.stops.get(i);
                    if (!recent.containsKey(s.address)) {
                        JsonObject r = point(s.lat, s.lng);
                        r.addProperty("id", s.id);
                        r.addProperty("pathId", o.id);
                        r.addProperty("placeId", "place-" + s.id);
                        r.addProperty("addressStr", s.address);
                        r.add("contactPerson", Views.contact(s.name, s.phone));
                        r.addProperty("txUpdate", Math.max(o.completedAt, o.createdAt) / 1000);
                        recent.put(s.address, r);
                    }
                }
            }
            JsonArray out = new JsonArray();
            recent.values().forEach(out::add);
            return out;
        });
        open("POST", "opinions", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("email", c.param("email"));
            o.addProperty("phone", c.param("phone"));
            o.addProperty("order", c.param("order"));
            o.addProperty("notes", c.required("notes"));
            state.opinions.add(o);
            return ok();
        });

        // ---- DriverVerificationApi: the extra details a new driver gives, field by field ----
        on("GET", "drivers/self/verification-fields", c -> {
            JsonObject r = new JsonObject();
            r.add("formats", state.verificationFields.deepCopy());
            JsonArray records = new JsonArray();
            c.driver().verificationRecords.values().forEach(records::add);
            r.add("records", records);
            return r;
        });
        on("POST", "drivers/self/verification-records", c ->
                state.verificationRecord(c.driver(), c.required("key", "driverRegistrationInfoKey"), c.required("value"), true));
        on("PATCH", "drivers/self/verification-records/{key}", c ->
                state.verificationRecord(c.driver(), c.param("key"), c.required("value"), false));

        // ---- OrderApi: a user's quote and order, the request a JSON string of stops ----
        on("POST", "orders/quote", c -> {
            Order o = quoteFromRequest(c);
            JsonObject price = new JsonObject();
            price.addProperty("price", o.price);
            price.addProperty("total", o.price);
            price.addProperty("currency", CURRENCY);
            price.addProperty("quoteId", o.id);
            price.add("surcharge", new JsonObject());
            return price;
        });
        on("POST", "orders", c -> {
            Order o = quoteFromRequest(c);
            o.quote = false;
            JsonObject r = new JsonObject();
            r.addProperty("id", o.id);
            return r;
        });
    }

    /** The driver whose session token the top-up page was opened with. */
    private Driver topUpDriver(Call c) {
        String driverId = state.sessions.get(c.required("token"));
        if (driverId == null) {
            throw new ApiError(401, "ERROR_SESSION_EXPIRED", "The session has ended");
        }
        return state.drivers.get(driverId);
    }

    /** The start of a yyyy-MM-dd day (UTC) plus shift; no day is no bound. */
    private static long day(String v, long shift) {
        if (v == null || v.isEmpty()) {
            return shift == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        try {
            return java.time.LocalDate.parse(v).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() + shift;
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "ERROR_INVALID_PARAMETER", "Not a yyyy-MM-dd day: " + v);
        }
    }

    private static JsonArray fleet(List<JsonObject> people, String target) {
        JsonArray out = new JsonArray();
        for (JsonObject p : people) {
            JsonObject f = new JsonObject();
            f.addProperty("id", BackendState.str(p, "id"));
            f.addProperty("ref_id", BackendState.str(p, "id"));
            f.addProperty("name", BackendState.str(p, "name"));
            f.addProperty("target", target);
            f.addProperty("vehiclenum", BackendState.str(p, "phone"));
            out.add(f);
        }
        return out;
    }

    /** Stores the request's signature or photo as the delivery's proof; true if there was one. */
    private static boolean pod(Call c, Delivery dl) {
        String image = c.param("image", "signature", "photo", "pod");
        if (image == null || image.isEmpty()) {
            return false;
        }
        JsonObject pod = new JsonObject();
        pod.addProperty("image", image);
        pod.addProperty("signedBy", c.param("signedBy", "signed_by", "name"));
        pod.addProperty("createdAt", Views.iso(System.currentTimeMillis()));
        pod.addProperty("signedLatitude", c.param("signedLatitude", "lat"));
        pod.addProperty("signedLongitude", c.param("signedLongitude", "lng"));
        dl.pod = pod;
        return true;
    }

    // ---- JSON:API endpoints ----

    private static JsonObject resource(String type, String id, JsonObject attributes) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("id", id);
        r.add("attributes", attributes);
        r.add("relationship", new JsonObject());
        return r;
    }

    private static JsonObject single(JsonObject resource) {
        JsonObject doc = new JsonObject();
        doc.add("data", resource);
        doc.add("included", new JsonArray());
        doc.add("errors", new JsonArray());
        return doc;
    }

    private static JsonObject collection(JsonArray resources) {
        JsonObject doc = new JsonObject();
        doc.add("data", resources);
        doc.add("included", new JsonArray());
        doc.add("errors", new JsonArray());
        JsonObject links = new JsonObject();
        doc.add("links", links);
        return doc;
    }

    private Driver driverById(Call c) {
        String id = c.param("id");
        if (id == null || "self".equals(id)) {
            return c.driver();
        }
        Driver d = state.drivers.get(id);
        if (d == null) {
            throw new ApiError(404, "ERROR_NOT_FOUND", "No driver " + id);
        }
        return d;
    }

    private JsonObject driverOrderDocument(Order o) {
        return single(resource("driver-orders", o.id, Views.driverOrderAttributes(state, o, CURRENCY)));
    }

    private void jsonApiRoutes() {
        // The training session the signed-in driver is booked on ({"data": null} for none).
        jsonApi("GET", "drivers/self/training-session", c -> {
            JsonObject session = c.driver().trainingSession;
            if (session == null) {
                // A JSON:API document of no resource: {"data": null}.
                JsonObject none = new JsonObject();
                none.add("data", com.google.gson.JsonNull.INSTANCE);
                return none;
            }
            JsonObject a = new JsonObject();
            a.addProperty("enabled", session.get("enabled").getAsBoolean());
            a.addProperty("promotionEnabled", session.get("promotionEnabled").getAsBoolean());
            a.addProperty("title", BackendState.str(session, "title"));
            a.addProperty("startAt", Instant.parse(BackendState.str(session, "startAt")).getEpochSecond());
            return single(resource("training-sessions", BackendState.str(session, "id"), a));
        });
        jsonApi("GET", "drivers/{id}", c -> single(resource("drivers", driverById(c).id,
                Views.driverAttributes(state, driverById(c)))));
        // The list, filtered by any value a driver carries (its id, city or referral code).
        jsonApi("GET", "drivers", c -> {
            JsonArray list = new JsonArray();
            String filters = c.param("filters", "filter", "filter[referralCode]");
            for (Driver d : state.drivers.values()) {
                if (filters == null || filters.isEmpty() || filters.contains(d.city) || filters.contains(d.id)
                        || filters.toUpperCase().contains(d.referralCode.toUpperCase())) {
                    list.add(resource("drivers", d.id, Views.driverAttributes(state, d)));
                }
            }
            return collection(list);
        });
        // Driver updates and heartbeats: profile fields, duty status, location, push token.
        jsonApi("PATCH", "drivers/{id}", c -> {
            Driver d = driverById(c);
            if (d != c.driver()) {
                throw new ApiError(403, "ERROR_FORBIDDEN", "A driver changes only itself");
            }
            JsonObject a = c.attributes() == null ? new JsonObject() : c.attributes();
            if (a.has("name")) {
                d.name = a.get("name").getAsString();
            }
            if (a.has("email")) {
                d.email = a.get("email").getAsString();
            }
            if (a.has("plate")) {
                d.plate = a.get("plate").getAsString();
            }
            if (a.has("cityCode")) {
                d.city = a.get("cityCode").getAsString();
            }
            if (a.has("isOnDuty")) {
                d.onDuty = a.get("isOnDuty").getAsBoolean();
            }
            if (a.has("status")) {
                d.onDuty = a.get("status").getAsString().startsWith("ON");
            }
            if (a.has("latitude") && a.has("longitude")) {
                d.lat = a.get("latitude").getAsDouble();
                d.lng = a.get("longitude").getAsDouble();
            }
            if (a.has("pushToken")) {
                d.pushToken = a.get("pushToken").getAsString();
            }
            if (a.has("isAvailable")) {
                d.onDuty = a.get("isAvailable").getAsBoolean();
            }
            if (a.has("termsConditionsVersion")) {
                d.termsVersion = a.get("termsConditionsVersion").getAsInt();
            }
            for (String key : new String[]{"masterReferralCode", "referralCode"}) {
                if (a.has(key) && !a.get(key).getAsString().equalsIgnoreCase(d.referralCode)) {
                    state.refer(d, a.get(key).getAsString());
                }
            }
            d.lastSeen = System.currentTimeMillis();
            return single(resource("drivers", d.id, Views.driverAttributes(state, d)));
        });

        jsonApi("GET", "driver-orders/{id}", c -> driverOrderDocument(state.visibleOrder(c.driver(), c.param("id"))));
        // One path, three uses: a status change (with the proof of delivery), a rating, a rejection.
        // The order's statuses go through its deliveries: ON_GOING on the driver's own order picks
        // the goods up (on another's it takes the order), COMPLETED drops them off with the
        // signature as their proof; a delivery status moves the first delivery that can take it.
        jsonApi("PATCH", "driver-orders/{id}", c -> {
            Order o = state.order(c.param("id"));
            JsonObject a = c.attributes() == null ? new JsonObject() : c.attributes();
            if (a.has("rating")) {
                state.ownOrder(c.driver(), o.id);
                state.rate(c.driver(), o, a.get("rating").getAsDouble(), c.param("comment", "ratingComment"));
                o.ratingReason = c.param("reasonId");
            } else if ("REJECTED".equals(c.param("status"))) {
                // A rejection: the reason picked, and the driver's remarks when it is "other".
                String reason = c.param("reasonId", "rejectReasonId", "rejectReason", "reason");
                String remarks = c.param("remarks", "remark", "rejectRemarks");
                state.reject(c.driver(), o.id, remarks == null || remarks.isEmpty() ? reason : reason + ": " + remarks);
            } else {
                String status = c.required("status");
                Double lat = c.optionalNumber("driverLatitude");
                Double lng = c.optionalNumber("driverLongitude");
                boolean own = c.driver().id.equals(o.driverId);
                if (!own && ("ON_GOING".equals(status) || "DRIVER_MATCHED".equals(status))) {
                    state.take(c.driver(), o.id, lat, lng);
                } else if (!"DRIVER_MATCHED".equals(status)) {
                    state.ownOrder(c.driver(), o.id);
                    String from = "ON_GOING".equals(status) ? "READY_FOR_PICKUP" : "COMPLETED".equals(status) ? "PICK_UP_DONE" : null;
                    String to = "ON_GOING".equals(status) ? "PICK_UP_DONE" : "COMPLETED".equals(status) ? "DROP_OFF_DONE" : status;
                    if ("COMPLETED".equals(status)) {
                        for (Delivery dl : o.deliveries) {
                            if ("READY_FOR_PICKUP".equals(dl.status)) {
                                throw new ApiError(422, "ERROR_INVALID_STATUS", "Pick up first");
                            }
                        }
                    }
                    boolean moved = false;
                    for (Delivery dl : o.deliveries) {
                        if (from == null ? !moved && legalNext(dl.status, to) : from.equals(dl.status)) {
                            state.moveDelivery(c.driver(), o, dl, to, null);
                            JsonElement sig = a.get("signature");
                            if (sig != null && sig.isJsonObject()) {
                                dl.pod = sig.getAsJsonObject();
                            }
                            moved = true;
                        }
                    }
                    if (!moved) {
                        throw new ApiError(422, "ERROR_INVALID_STATUS", "Order " + o.id + " can't become " + status);
                    }
                    if (lat != null && lng != null) {
                        c.driver().lat = lat;
                        c.driver().lng = lng;
                    }
                }
            }
            return driverOrderDocument(o);
        });
        // A delivery's next state; an arrival (with its proof: beacon, bluetooth, place) marks the stop.
        jsonApi("PATCH", "deliveries/{id}", c -> {
            Order o = state.orderOfDelivery(c.param("id"));
            Delivery dl = state.delivery(o, c.param("id"));
            String status = c.required("statusAfterCurrent", "status");
            if (status.endsWith("ARRIVED")) {
                state.ownOrder(c.driver(), o.id);
                Stop stop = o.stops.get(status.startsWith("PICK") ? dl.from : dl.to);
                state.arrive(c.driver(), o, stop);
                JsonObject proof = new JsonObject();
                for (String k : new String[]{"bluetoothOn", "beaconDetected", "beaconUUID", "beaconDetectedAt", "lat", "lng"}) {
                    proof.addProperty(k, c.param(k));
                }
                dl.arrival = proof;
            } else {
                state.moveDelivery(c.driver(), o, dl, status, c.param("reason", "failReason"));
                pod(c, dl);
            }
            return null;
        });

        // Quotes and client orders: a quote priced from its stops, placed as an open request.
        jsonApi("POST", "quotes", c -> {
            JsonObject a = c.attributes();
            if (a == null || !a.has("stops") || a.getAsJsonArray("stops").size() < 2) {
                throw new ApiError(422, "ERROR_INVALID_STOPS", "A quote needs two stops or more");
            }
            Order o = new Order();
            o.id = state.newId("q");
            o.quote = true;
            o.city = c.driver().city;
            o.serviceType = BackendState.str(a, "serviceType").isEmpty() ? "VAN" : BackendState.str(a, "serviceType");
            o.remarks = BackendState.str(a, "remarks");
            o.createdAt = System.currentTimeMillis();
            o.scheduledAt = o.createdAt;
            o.clientId = c.driver().id;
            double km = 0;
            JsonObject prev = null;
            for (JsonElement e : a.getAsJsonArray("stops")) {
                JsonObject s = e.getAsJsonObject();
                state.addStop(o, BackendState.str(s, "address"), s.get("lat").getAsDouble(), s.get("lng").getAsDouble(),
                        BackendState.str(s, "name"), BackendState.str(s, "phone"));
                if (prev != null) {
                    km += distanceKm(prev, s);
                }
                prev = s;
            }
            o.price = Math.round((50 + 8 * km) * 10) / 10.0;
            state.addOrder(o);
            return single(resource("quotes", o.id, quote(o)));
        });
        jsonApi("GET", "quotes/{id}", c -> {
            Order o = state.order(c.param("id"));
            return single(resource("quotes", o.id, quote(o)));
        });
        jsonApi("GET", "client-orders/{orderId}", c -> {
            Order o = state.order(c.param("orderId"));
            return single(resource("client-orders", o.id, Views.driverOrderAttributes(state, o, CURRENCY)));
        });
        jsonApi("PATCH", "client-orders/{orderId}", c -> {
            Order o = state.order(c.param("orderId"));
            String status = c.param("status");
            if ("CANCELED".equals(status)) {
                if ("COMPLETED".equals(o.status)) {
                    throw new ApiError(409, "ERROR_ORDER_COMPLETED", "A completed order can't be cancelled");
                }
                o.status = "CANCELED";
            } else if (o.quote) {
                o.quote = false;
                o.status = "ASSIGNING_DRIVER";
            }
            JsonObject r = new JsonObject();
            r.addProperty("success", true);
            r.addProperty("id", o.id);
            r.addProperty("status", o.status);
            return r;
        });

        // Campaigns: participation, milestones and missions, points from completed orders.
        // The campaigns a participant (filter[participantReference], a driver id) takes part in:
        // one campaign-participants resource each, pointing at its campaign. The campaigns and the
        // points earned (one campaign-mission-accomplishments resource per completed order that
        // counts) come as included resources, where CampaignListMapper reads them.
        jsonApi("GET", "campaign-participants", c -> {
            String reference = c.param("filter[participantReference]");
            Driver participant = reference == null || reference.isEmpty() ? c.driver() : state.drivers.get(reference);
            if (participant == null) {
                throw new ApiError(404, "ERROR_NOT_FOUND", "No participant " + reference);
            }
            String type = c.param("filter[participantType]");
            String filter = c.param("filter[campaignId]");
            JsonArray list = new JsonArray();
            JsonArray included = new JsonArray();
            for (JsonElement e : state.campaigns) {
                JsonObject cmp = e.getAsJsonObject();
                String campaignId = BackendState.str(cmp, "campaignId");
                if ((type != null && !type.equalsIgnoreCase(BackendState.str(cmp, "participantType")))
                        || (filter != null && !filter.equals(campaignId))) {
                    continue;
                }
                JsonArray missions = cmp.getAsJsonArray("missions");
                String missionId = missions.size() == 0 ? null
                        : BackendState.str(missions.get(0).getAsJsonObject(), "campaignMissionId");
                // Each mission's accomplishments: the orders its rule counts, at its points each.
                JsonArray accomplishments = new JsonArray();
                int points = 0;
                for (JsonElement m : missions) {
                    JsonObject mission = m.getAsJsonObject();
                    for (Order o : state.campaignOrders(participant, cmp, mission)) {
                        JsonObject acc = new JsonObject();
                        acc.addProperty("campaignId", campaignId);
                        acc.addProperty("participantReference", participant.id);
                        acc.addProperty("participantType", BackendState.str(cmp, "participantType"));
                        acc.addProperty("points", mission.get("points").getAsInt());
                        acc.addProperty("campaignMissionId", BackendState.str(mission, "campaignMissionId"));
                        accomplishments.add(resource("campaign-mission-accomplishments",
                                campaignId + "-" + BackendState.str(mission, "campaignMissionId") + "-" + o.id, acc));
                        points += mission.get("points").getAsInt();
                    }
                }
                JsonObject a = new JsonObject();
                a.addProperty("campaignId", campaignId);
                a.addProperty("participantReference", participant.id);
                a.addProperty("participantType", BackendState.str(cmp, "participantType"));
                a.addProperty("points", points);
                a.addProperty("campaignMissionId", missionId);
                JsonObject member = resource("campaign-participants", campaignId + "-" + participant.id, a);
                JsonObject link = new JsonObject();
                JsonObject target = new JsonObject();
                target.addProperty("type", "campaigns");
                target.addProperty("id", campaignId);
                link.add("data", target);
                member.getAsJsonObject("relationship").add("campaign", link);
                list.add(member);

                JsonObject ca = new JsonObject();
                for (String k : new String[]{"name", "reference", "description", "participantType",
                        "startDate", "endDate", "cityCode", "banner", "milestonesDescription"}) {
                    ca.addProperty(k, BackendState.str(cmp, k));
                }
                ca.addProperty("participantReference", participant.id);
                Instant now = Instant.now();
                ca.addProperty("isActive", now.isAfter(Instant.parse(BackendState.str(cmp, "startDate")))
                        && now.isBefore(Instant.parse(BackendState.str(cmp, "endDate"))));
                ca.addProperty("targetPoints", cmp.get("targetPoints").getAsInt());
                included.add(resource("campaigns", campaignId, ca));
                included.addAll(accomplishments);
            }
            JsonObject doc = collection(list);
            doc.add("included", included);
            return doc;
        });
        jsonApi("GET", "campaign-milestones", c -> {
            JsonArray list = new JsonArray();
            String filter = c.param("filter[campaignId]");
            for (JsonElement e : state.campaigns) {
                JsonObject cmp = e.getAsJsonObject();
                if (filter != null && !filter.equals(BackendState.str(cmp, "campaignId"))) {
                    continue;
                }
                int i = 0;
                for (JsonElement m : cmp.getAsJsonArray("milestones")) {
                    JsonObject a = new JsonObject();
                    a.addProperty("campaignId", BackendState.str(cmp, "campaignId"));
                    a.addProperty("name", BackendState.str(m.getAsJsonObject(), "name"));
                    a.addProperty("points", m.getAsJsonObject().get("points").getAsInt());
                    list.add(resource("campaign-milestones", BackendState.str(cmp, "campaignId") + "-" + i++, a));
                }
            }
            return collection(list);
        });
        jsonApi("GET", "campaign-missions", c -> {
            JsonArray list = new JsonArray();
            String filter = c.param("filter[campaignId]");
            for (JsonElement e : state.campaigns) {
                if (filter != null && !filter.equals(BackendState.str(e.getAsJsonObject(), "campaignId"))) {
                    continue;
                }
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("missions")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("type", "campaign-missions");
                    r.addProperty("id", BackendState.str(m.getAsJsonObject(), "campaignMissionId"));
                    r.add("attributes", m.getAsJsonObject().deepCopy());
                    list.add(r);
                }
            }
            JsonObject doc = new JsonObject();
            doc.add("data", list);
            return doc;
        });
        // The master driver a referral code belongs to (DriverReferralApi.getReferralMaster).
        jsonApi("GET", "referral-masters/{referralCode}", c -> {
            Driver master = state.masterByCode(c.param("referralCode"));
            JsonObject a = new JsonObject();
            a.addProperty("name", master.name);
            return single(resource("referral-masters", master.referralCode, a));
        });
        // Links the signed-in driver as a student of the code's master (connectReferralMaster).
        jsonApi("POST", "referral-masters/{referralCode}/students", c -> {
            BackendState.Referral r = state.refer(c.driver(), c.param("referralCode"));
            JsonObject a = new JsonObject();
            a.addProperty("masterDriverId", r.masterId);
            a.addProperty("studentDriverId", r.studentId);
            a.addProperty("linkDate", Views.iso(r.linkedAt));
            return single(resource("master-student-drivers", r.id, a));
        });
        // The signed-in driver's students (getMasterStudentDrivers): the links whose master is the
        // driver filter[masterDriverId] names ("self" or the driver's own id), with the drivers the
        // include parameter asks for; the next link repeats the filter and include.
        jsonApi("GET", "master-student-drivers", c -> {
            Driver d = c.driver();
            String masterId = c.param("filter[masterDriverId]");
            if (masterId == null || "self".equals(masterId)) {
                masterId = d.id;
            }
            String include = c.param("include");
            List<String> types = include == null ? new ArrayList<>() : Arrays.asList(include.split(","));
            int offset = c.integer("page[offset]", c.integer("offset", 0));
            int limit = c.integer("page[limit]", c.integer("limit", 20));
            List<BackendState.Referral> mine = new ArrayList<>();
            for (BackendState.Referral r : state.referrals) {
                if (r.masterId.equals(d.id) && r.masterId.equals(masterId)) {
                    mine.add(r);
                }
            }
            JsonArray data = new JsonArray();
            JsonArray included = new JsonArray();
            for (int i = offset; i < mine.size() && i < offset + limit; i++) {
                BackendState.Referral r = mine.get(i);
                int done = state.studentOrders(r);
                JsonObject a = new JsonObject();
                a.addProperty("transactionId", r.id);
                a.addProperty("totalEarned", done >= state.referralGoal ? state.referralReward : 0);
                a.addProperty("transactionDate", Views.iso(r.linkedAt));
                a.addProperty("vanpaymentTransactionId", "");
                a.addProperty("active", System.currentTimeMillis() <= r.endsAt && done < state.referralGoal);
                a.addProperty("linkDate", Views.iso(r.linkedAt));
                a.addProperty("referralStartDate", Views.iso(r.linkedAt));
                a.addProperty("referralEndDate", Views.iso(r.endsAt));
                a.addProperty("completedOrderCount", done);
                a.addProperty("studentGoal", state.referralGoal);
                a.addProperty("masterDriverId", r.masterId);
                a.addProperty("studentDriverId", r.studentId);
                data.add(resource("master-student-drivers", r.id, a));
                for (JsonObject inc : new JsonObject[]{referralDriver("masterdrivers", state.drivers.get(r.masterId)),
                        referralDriver("studentdrivers", state.drivers.get(r.studentId))}) {
                    if (types.contains(inc.get("type").getAsString()) && !included.contains(inc)) {
                        included.add(inc);
                    }
                }
            }
            JsonObject doc = collection(data);
            doc.add("included", included);
            if (offset + limit < mine.size()) {
                doc.getAsJsonObject("links").addProperty("next", baseUrl() + "master-student-drivers?filter%5BmasterDriverId%5D="
                        + URLEncoder.encode(masterId, StandardCharsets.UTF_8) + (include == null ? "" : "&include=" + URLEncoder.encode(include, StandardCharsets.UTF_8))
                        + "&page%5Boffset%5D=" + (offset + limit) + "&page%5Blimit%5D=" + limit);
            }
            return doc;
        });

        // The chat sign-in token of the driver (ChatApi), the resource type asked for.
        jsonApi("POST", "firebase-tokens", c -> {
            JsonObject a = new JsonObject();
            a.addProperty("customToken", Base64.getEncoder().encodeToString(
                    (c.driver().id + ":" + c.required("type")).getBytes(StandardCharsets.UTF_8)));
            return single(resource("firebase-tokens", c.driver().id, a));
        });
    }

    private static JsonObject referralDriver(String type, Driver d) {
        JsonObject a = new JsonObject();
        a.addProperty("phone", d.phone);
        a.addProperty("name", d.name);
        a.addProperty("isVerified", d.verified);
        return resource(type, d.id, a);
    }

    // ---- maps web service (SanctuaryApi): the places are the addresses the state knows ----

    private void mapsRoutes() {
        // These routes are open and read no key parameter, whereas Google's Maps web services
        // refuse a request without a valid key with status REQUEST_DENIED.
        open("GET", "maps/api/geocode/json", c -> {
            // Reverse geocoding gives the one known stop address nearest the point, however far
            // away it is, and an address query gives every known address containing the text;
            // Google's geocoder answers from its own map data, often with several results.
            String latlng = c.param("latlng");
            List<Stop> found = new ArrayList<>();
            if (latlng != null) {
                String[] ll = latlng.split(",");
                Stop nearest = null;
                double best = Double.MAX_VALUE;
                for (Stop p : places()) {
                    double km = distanceKm(point(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])), point(p.lat, p.lng));
                    if (km < best) {
                        best = km;
                        nearest = p;
                    }
                }
                if (nearest != null) {
                    found.add(nearest);
                }
            } else {
                found = search(c.required("address"));
            }
            JsonObject r = places("results", found);
            for (JsonElement e : r.getAsJsonArray("results")) {
                // Google splits an address into one component per part (street number, route,
                // locality and so on); here a single street_address component holds the whole
                // address.
                JsonObject comp = new JsonObject();
                comp.addProperty("long_name", e.getAsJsonObject().get("formatted_address").getAsString());
                comp.addProperty("short_name", e.getAsJsonObject().get("name").getAsString());
                JsonArray types = new JsonArray();
                types.add("street_address");
                comp.add("types", types);
                JsonArray comps = new JsonArray();
                comps.add(comp);
                e.getAsJsonObject().add("address_components", comps);
            }
            return r;
        });
        // Only the keyword is read, matched against known addresses; the location and radius that
        // bound a Google place search are ignored.
        open("GET", "maps/api/place/search/json", c -> places("results", search(c.required("keyword"))));
        // The query is matched as a substring of known addresses, with no location bias and no
        // next_page_token as in Google's Text Search.
        open("GET", "maps/api/place/textsearch/json", c -> places("results", search(c.required("query"))));
        // Each prediction here is a whole place with geometry, whereas Google's Autocomplete
        // predictions carry description, place_id and text parts but no coordinates.
        open("GET", "maps/api/place/autocomplete/json", c -> places("predictions", search(c.required("input"))));
        open("GET", "maps/api/place/details/json", c -> {
            // Only the placeid spelling is read, whereas Google's Place Details takes place_id and
            // keeps placeid as an older name.
            String id = c.required("placeid");
            // A place is any order's stop or return stop (its own place id, as the order names it).
            for (Order o : state.orders.values()) {
                List<Stop> stops = new ArrayList<>(o.stops);
                for (Delivery dl : o.deliveries) {
                    if (dl.returnStop != null) {
                        stops.add(dl.returnStop);
                    }
                }
                for (Stop p : stops) {
                    if (("place-" + p.id).equals(id)) {
                        JsonObject r = new JsonObject();
                        r.addProperty("status", "OK");
                        r.add("result", place(p));
                        return r;
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("status", "NOT_FOUND");
            return r;
        });
        // A route through origin, the waypoints ("a|b|..." of "lat,lng") and destination.
        open("GET", "maps/api/directions/json", c -> {
            // Origin and destination must be lat,lng here, whereas Google's Directions API also
            // takes addresses and place ids; the single route has only overview_polyline, without
            // the legs, distances and durations Google returns.
            List<double[]> path = new ArrayList<>();
            path.add(latLng(c.required("origin")));
            // With no waypoints, avoid is read as the waypoint list; in Google's API, avoid names
            // features such as tolls or highways, and those have no comma and are skipped here.
            String via = c.param("waypoints", "avoid");
            if (via != null && !via.isEmpty()) {
                for (String w : via.split("\\|")) {
                    // Entries without a comma, such as Google's optimize:true, are dropped, and a
                    // via: prefix fails to parse and is answered with a 400.
                    if (w.contains(",")) {
                        path.add(latLng(w));
                    }
                }
            }
            path.add(latLng(c.required("destination")));
            JsonObject line = new JsonObject();
            line.addProperty("points", Views.polyline(path));
            JsonObject route = new JsonObject();
            route.add("overview_polyline", line);
            JsonArray routes = new JsonArray();
            routes.add(route);
            JsonObject r = new JsonObject();
            r.addProperty("status", "OK");
            r.add("routes", routes);
            return r;
        });
    }

    private static double[] latLng(String value) {
        String[] ll = value.split(",");
        try {
            return new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())};
        } catch (RuntimeException e) {
            // Google's services answer a malformed request with HTTP 200 and status
            // INVALID_REQUEST; here it is HTTP 400, with INVALID_REQUEST as the code of the
            // RESTful code/message body.
            throw new ApiError(400, "INVALID_REQUEST", "Not a lat,lng: " + value);
        }
    }

    private static JsonObject point(double lat, double lng) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lng", lng);
        return p;
    }

    /** Every distinct address of the orders' stops. */
    private List<Stop> places() {
        Map<String, Stop> byAddress = new LinkedHashMap<>();
        for (Order o : state.orders.values()) {
            for (Stop s : o.stops) {
                byAddress.putIfAbsent(s.address, s);
            }
        }
        return new ArrayList<>(byAddress.values());
    }

    private List<Stop> search(String text) {
        List<Stop> found = new ArrayList<>();
        for (Stop p : places()) {
            if (p.address.toLowerCase().contains(text.toLowerCase().trim())) {
                found.add(p);
            }
        }
        return found;
    }

    private static JsonObject place(Stop p) {
        JsonObject j = new JsonObject();
        j.addProperty("place_id", "place-" + p.id);
        j.addProperty("name", p.address.split(",")[0]);
        j.addProperty("formatted_address", p.address);
        j.addProperty("description", p.address);
        JsonObject geometry = new JsonObject();
        geometry.add("location", point(p.lat, p.lng));
        j.add("geometry", geometry);
        return j;
    }

    private static JsonObject places(String key, List<Stop> found) {
        JsonArray list = new JsonArray();
        for (Stop p : found) {
            list.add(place(p));
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        r.add(key, list);
        return r;
    }

    private static boolean legalNext(String from, String to) {
        switch (to) {
            case "PICK_UP_DONE":
            case "PICK_UP_FAILED":
                return "READY_FOR_PICKUP".equals(from);
            case "DROP_OFF_DONE":
            case "DROP_OFF_FAILED":
                return "PICK_UP_DONE".equals(from);
            default:
                return "DROP_OFF_FAILED".equals(from);
        }
    }

    /**
     * A quote from OrderApi's "request" (RequestSerializer's form: "latlong" "lat|lng,...",
     * "addressStr", "contactPersons", "vehicle", "timestamp" in seconds, "text"), priced by distance.
     */
    private Order quoteFromRequest(Call c) {
        JsonObject req = JsonParser.parseString(c.required("request")).getAsJsonObject();
        String[] points = BackendState.str(req, "latlong").split(",");
        if (points.length < 2) {
            throw new ApiError(422, "ERROR_INVALID_STOPS", "A quote needs two stops or more");
        }
        JsonArray addresses = req.has("addressStr") && req.get("addressStr").isJsonArray()
                ? req.getAsJsonArray("addressStr") : new JsonArray();
        JsonArray people = req.has("contactPersons") && req.get("contactPersons").isJsonArray()
                ? req.getAsJsonArray("contactPersons") : new JsonArray();
        Order o = new Order();
        o.id = state.newId("q");
        o.quote = true;
        o.city = c.driver().city;
        o.serviceType = BackendState.str(req, "vehicle").isEmpty() ? "VAN" : BackendState.str(req, "vehicle");
        o.remarks = BackendState.str(req, "text");
        o.requesterName = BackendState.str(req, "name");
        o.requesterPhone = BackendState.str(req, "tel");
        o.createdAt = System.currentTimeMillis();
        o.scheduledAt = req.has("timestamp") ? req.get("timestamp").getAsLong() * 1000 : o.createdAt;
        o.clientId = c.driver().id;
        double km = 0;
        double[] prev = null;
        for (int i = 0; i < points.length; i++) {
            double[] ll = latLng(points[i].replace('|', ','));
            JsonObject person = i < people.size() && people.get(i).isJsonObject() ? people.get(i).getAsJsonObject() : null;
            state.addStop(o, i < addresses.size() && !addresses.get(i).isJsonNull() ? addresses.get(i).getAsString() : points[i],
                    ll[0], ll[1], BackendState.str(person, "name"), BackendState.str(person, "phone"));
            if (prev != null) {
                km += distanceKm(point(prev[0], prev[1]), point(ll[0], ll[1]));
            }
            prev = ll;
        }
        o.price = Math.round((50 + 8 * km) * 10) / 10.0;
        state.addOrder(o);
        return o;
    }

    private static JsonObject quote(Order o) {
        JsonObject a = new JsonObject();
        a.addProperty("serviceType", o.serviceType);
        a.add("totalPrice", Views.money(o.price, CURRENCY));
        a.addProperty("status", o.quote ? "QUOTED" : o.status);
        a.addProperty("stopCount", o.stops.size());
        return a;
    }

    /** Great-circle distance between two {lat, lng} objects. */
    static double distanceKm(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
