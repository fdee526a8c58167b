/*
 * Exercises the providers of NetworkModule against a MockWebServer, checking the URL, headers and
 * error mapping of each request. setUp starts the server and sets the ApiConfiguration.API_URL
 * system property to its "/api" URL before any adapter reads the base URL. Clients are built from
 * the shared clientBuilder plus one interceptor, and requests go either through get, a raw OkHttp
 * call, or through the Retrofit repositories. The Session object is the shared state: the
 * interceptors read credentials from it, and sign-in writes the token back into it. The event bus
 * receives the sticky session-expired event.
 */
package com.wellaria.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import app.model.Beacon;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.data.LatLng;
import com.wellaria.base.delivery.RemoteDeliveriesRepository;
import com.wellaria.base.repository.DeliveriesApi;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.event.session.SessionExpiredEvent;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.BasicAuthStore;
import com.wellaria.base.login.RemoteCredentialStore;
import com.wellaria.base.repository.BasicAuthApi;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.provider.module.NetworkModule;
import com.wellaria.base.user.UserProfile;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backend calls as the network layer makes them: the base URL from the configuration, the
 * headers every request carries, and the server's errors turned into the program's exceptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkLayerTest {

  /**
   * JUnit creates a new instance for every test, so each test has its own server, bus and session.
   */
  private final MockWebServer server = new MockWebServer();
  private final NetworkModule module = new NetworkModule();
  private final EventBus eventBus = new EventBus();
  /**
   * The package name and version name together form the X-LLM-APP header, for example
   * "hk.nornefen.app.driver2/4.856", and "driver" becomes X-LLM-APP-TYPE.
   */
  private final AppConfiguration configuration =
      new AppConfiguration("hk.nornefen.app.driver2", 856, "4.856", "driver", "SEA", "release", false);
  private final Session session = new Session();

  @Before
  public void setUp() throws IOException {
    server.start();
    // The base URL has the path /api, so a relative path such as drivers/self arrives at the
    // server as /api/drivers/self.
    System.setProperty(ApiConfiguration.API_URL, server.url("/api").toString());
  }

  @After
  public void tearDown() throws IOException {
    // The property is cleared so that nothing run later in the same JVM resolves the base URL to
    // this closed server.
    System.clearProperty(ApiConfiguration.API_URL);
    server.shutdown();
  }

  /**
   * Builds the common client setup: an HTTP cache in the application context, an SSL socket
   * factory and hostname verifier built from the module's trust managers, and null for the two
   * other arguments.
   */
  private OkHttpClient.Builder clientBuilder() {
    return module.provideHTTPClientBuilder(configuration,
        module.provideHTTPCache(RuntimeEnvironment.getApplication()), null, null,
        module.providesSSLSocketFactory(module.providesTrustManagers()),
        module.providesHostnameVerifier(), module.providesTrustManagers());
  }

  /**
   * The Retrofit adapter is built only to read its base URL; the request itself is a raw OkHttp
   * GET, so only the client and its interceptors shape it. The base URL ends with a slash, so
   * "drivers/self" is appended under /api.
   */
  private Response get(OkHttpClient client) throws IOException {
    String base = module.providesAPIAdapter(module.providesRetrofitBuilder(new Gson()), client,
        configuration.getApiConfiguration()).baseUrl().toString();
    return client.newCall(new Request.Builder().url(base + "drivers/self").build()).execute();
  }

  @Test
  public void requestGoesToTheConfiguredServerWithTheAppHeaders() throws Exception {
    // Only the session token is set, so the Authorization header uses the Basic scheme.
    session.token = "t0k3n";
    server.enqueue(new MockResponse().setBody("{}"));
    OkHttpClient client = module.provideApiOkHttpClient(clientBuilder(),
        module.provideVanApiInterceptor(configuration, "hk", "hkg", "zh_HK", session, eventBus));

    assertEquals(200, get(client).code());
    RecordedRequest request = server.takeRequest();
    assertEquals("/api/drivers/self", request.getPath());
    assertEquals("HK_HKG", request.getHeader("X-LLM-LOCATION"));
    assertEquals("zh_HK", request.getHeader("Accept-Language"));
    assertEquals("hk.nornefen.app.driver2/4.856", request.getHeader("X-LLM-APP"));
    assertEquals("driver", request.getHeader("X-LLM-APP-TYPE"));
    assertEquals("Basic t0k3n", request.getHeader("Authorization"));

    // Once an access token exists, it takes precedence over the still-set session token, and the
    // scheme changes to Bearer.
    session.accessToken = "oauth";
    server.enqueue(new MockResponse().setBody("{}"));
    get(client);
    assertEquals("Bearer oauth", server.takeRequest().getHeader("Authorization"));
  }

  @Test
  public void jsonApiErrorBecomesJsonApiExceptionAndAnInvalidSessionEndsIt() throws Exception {
    // The body follows the JSON:API error format: an errors array whose entries carry status, code
    // and detail.
    server.enqueue(new MockResponse().setResponseCode(403).setBody(
        "{\"errors\":[{\"status\":\"403\",\"code\":\"ERROR_INVALID_SESSION\",\"detail\":\"Signed out\"}]}"));
    OkHttpClient client = clientBuilder().addInterceptor(module.provideJsonApiInterceptor(
        configuration, "hk", "hkg", "en", session, eventBus, new Gson())).build();

    try {
      get(client);
      fail();
    } catch (JsonApiException e) {
      // The exception message is the code of the first error, while the full list and the HTTP
      // status remain available on the exception.
      assertEquals("ERROR_INVALID_SESSION", e.getMessage());
      assertEquals("Signed out", e.getErrors().get(0).getDetail());
      assertEquals(403, e.getHttpCode());
    }
    // An ERROR_INVALID_SESSION code makes the interceptor post a sticky SessionExpiredEvent on the
    // bus it was given, which is why the event can still be read after the call has failed.
    assertNotNull(eventBus.getStickyEvent(SessionExpiredEvent.class));
  }

  @Test
  public void restfulErrorBecomesApiExceptionWithTheServerCode() throws Exception {
    // The RESTful error format is a flat object with a single code, not an errors array.
    server.enqueue(new MockResponse().setResponseCode(409).setBody("{\"code\":\"ERROR_OFF_DUTY\"}"));
    OkHttpClient client = clientBuilder().addInterceptor(module.provideRestfulApiInterceptor(
        configuration, "hk", "hkg", "en", session, eventBus, new Gson())).build();

    try {
      get(client);
      fail();
    } catch (ApiException e) {
      assertEquals("ERROR_OFF_DUTY", e.getMessage());
    }
    // Other error codes raise an exception without ending the session.
    assertNull(eventBus.getStickyEvent(SessionExpiredEvent.class));
  }

  /**
   * The repository runs on the JSON:API adapter with the JSON:API interceptor, so a failed call is
   * reported as a JsonApiException.
   */
  private RemoteDeliveriesRepository deliveriesRepository() {
    Gson gson = new Gson();
    return new RemoteDeliveriesRepository(module.providesJsonAPIAdapter(
        module.providesRetrofitBuilder(gson), clientBuilder(), configuration.getApiConfiguration(),
        module.provideJsonApiInterceptor(configuration, "hk", "hkg", "en", session, eventBus, gson))
        .create(DeliveriesApi.class));
  }

  @Test
  public void proofOfArrivalIsPatchedAsAJsonApiDocument() throws Exception {
    // A 204 with no body is enough for the Completable to finish.
    server.enqueue(new MockResponse().setResponseCode(204));

    // The beacon's uuid 1 and 2 become "uuid:1:2", the coordinate 22.3 is sent as "+22.300000"
    // (signed, six decimals), and true gives the status PICKUP_ARRIVED.
    deliveriesRepository().submitProofOfArrival("d1",
        new Beacon(1L, "uuid", 1, 2, "d1", 0L), true, new LatLng(22.3, 114.25)).blockingAwait();

    RecordedRequest request = server.takeRequest();
    assertEquals("PATCH", request.getMethod());
    assertEquals("/api/deliveries/d1", request.getPath());
    JsonObject data = JsonParser.parseString(request.getBody().readUtf8())
        .getAsJsonObject().getAsJsonObject("data");
    assertEquals("deliveries", data.get("type").getAsString());
    assertEquals("d1", data.get("id").getAsString());
    JsonObject attributes = data.getAsJsonObject("attributes");
    assertEquals("PICKUP_ARRIVED", attributes.get("statusAfterCurrent").getAsString());
    assertEquals("uuid:1:2", attributes.get("beaconUUID").getAsString());
    assertEquals("+22.300000", attributes.get("lat").getAsString());
    assertEquals("+114.250000", attributes.get("lng").getAsString());
  }

  @Test
  public void proofOfArrivalRefusedGivesTheServerError() {
    server.enqueue(new MockResponse().setResponseCode(422).setBody(
        "{\"errors\":[{\"status\":\"422\",\"code\":\"ERROR_NOT_ARRIVED\"}]}"));

    // Completable.blockingGet returns the error instead of throwing it, and returns null when the
    // call succeeds.
    Throwable error = deliveriesRepository()
        .submitProofOfArrival("d1", null, false, null).blockingGet();

    assertEquals("ERROR_NOT_ARRIVED", ((JsonApiException) error).getErrors().get(0).getCode());
  }

  /**
   * Builds the sign-in stack from suppliers: the BasicAuthStore gets the app preferences, the
   * RESTful BasicAuthApi and this session. Login answers through a callback on the main looper, so
   * the loop sleeps for 10 ms and idles the looper, up to 500 times (about 5 seconds). The method
   * returns the DriverProfile on success, the failure Throwable, or null if neither arrives in
   * time.
   */
  private Object signIn(String password) throws Exception {
    Gson gson = new Gson();
    RemoteCredentialStore store = new RemoteCredentialStore(new BasicAuthStore(configuration,
        () -> new AppPreference(RuntimeEnvironment.getApplication(), configuration, "hk", "hkg", "en"),
        () -> module.providesRestfulAPIAdapter(module.providesRetrofitBuilder(gson), clientBuilder(),
            configuration.getApiConfiguration(), module.provideRestfulApiInterceptor(configuration,
                "hk", "hkg", "en", session, eventBus, gson)).create(BasicAuthApi.class),
        () -> session));
    AtomicReference<Object> result = new AtomicReference<>();
    store.login("91234567", password, new Callback<DriverProfile>()
        .setOnSuccessListener(result::set)
        .setOnFailureListener(result::set));
    for (int i = 0; i < 500 && result.get() == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    return result.get();
  }

  @Test
  public void signInKeepsTheSessionTokenForLaterRequestsAndAWrongPasswordGivesTheServerCode()
      throws Exception {
    // The response carries the session token s1, which later requests should reuse.
    server.enqueue(new MockResponse().setBody("{\"driverTel\":\"91234567\",\"token\":\"s1\"}"));
    assertEquals("91234567", ((DriverProfile) signIn("secret")).getTelephone());
    RecordedRequest login = server.takeRequest();
    assertEquals("POST /api/drivers/sessions", login.getMethod() + " " + login.getPath());
    // Credentials are sent form-encoded, and the country field is filled from the "hk" the
    // preferences were built with.
    assertEquals("telephone=91234567&password=secret&country=hk", login.getBody().readUtf8());
    // The token from the sign-in response is now held by the session that the interceptors read.
    assertEquals("s1", session.getToken());

    server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":\"ERROR_WRONG_PASSWORD\"}"));
    assertEquals("ERROR_WRONG_PASSWORD", ((ApiException) signIn("wrong")).getMessage());
    // The second sign-in request already carried "Basic s1", the token stored by the first.
    assertEquals("Basic s1", server.takeRequest().getHeader("Authorization"));
  }

  @Test(expected = NoNetworkException.class)
  public void unreachableServerIsNoNetwork() throws Exception {
    OkHttpClient client = module.provideApiOkHttpClient(clientBuilder(),
        module.provideVanApiInterceptor(configuration, "hk", "hkg", "en", session, eventBus));
    // The server is shut down before the call, so the connection fails, and the error surfaces as
    // NoNetworkException rather than a plain IOException.
    server.shutdown();
    get(client);
  }

  /** The signed-in session the interceptors read the credentials from. */
  private static class Session implements IAuthProvider {
    /**
     * The session token: it feeds the Basic Authorization header and alone decides
     * isSessionAvailable.
     */
    String token;
    /**
     * When set, the access token takes precedence over the session token and is sent with the
     * Bearer scheme.
     */
    String accessToken;

    /**
     * The other members return null or do nothing, so only the two tokens carry state between
     * calls.
     */
    @Override public void clearData() {}
    @Override public String getAccessToken() { return accessToken; }
    @Override public String getClientId() { return null; }
    @Override public String getDriverId() { return null; }
    @Override public String getLastUsedPassword(String authId) { return null; }
    @Override public String getToken() { return token; }
    @Override public boolean isSessionAvailable() { return token != null; }
    @Override public void onDestroy() {}
    @Override public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    @Override public void setLastUsedPassword(String authId, String password) {}
    @Override public void setLastUsedPassword(String authId, String password, String countryCode) {}
    @Override public void setToken(String token) { this.token = token; }
    /**
     * Storing a signed-in profile copies its token into the session, which is one way sign-in can
     * make the token available to later requests.
     */
    @Override public void setUserAvailable(DriverProfile profile) { token = profile.getToken(); }
    @Override public void setUserAvailable(UserProfile profile) {}
  }
}
