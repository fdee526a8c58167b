/*
 * Checks the cache layer and the remote location store end to end. Service options are read from a
 * JSON backup in the city's shared preferences through the module's Moshi adapters and a mapper.
 * Deliveries with their beacons go into Room through the chain Service,
 * DeliveryCacheDataStoreProvider, DeliveryCacheDataStore and CacheRepository, and come back out
 * the same way. A database file left at schema version 4 must still open and read. Reverse
 * geocoding goes through Retrofit to a MockWebServer and returns the address on the main looper.
 */
package com.wellaria.cache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.Room;

import app.data.Service;
import app.data.mapper.BeaconListMapper;
import app.di.module.CacheLayerModule;
import app.entity.ServiceOptionEntity;
import app.model.Beacon;
import app.model.ProofOfArrivalDelivery;
import app.network.factory.DeliveryCacheDataStore;
import app.network.factory.DeliveryCacheDataStoreProvider;
import app.repository.DeliveryRepository;
import com.google.android.gms.maps.model.LatLng;
import com.nornefen.app.config.ConfigStore;
import com.squareup.moshi.Moshi;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.location.RemoteLocationStore;
import com.wellaria.location.repo.SanctuaryApi;
import com.wellaria.location.response.Address;
import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.cache.mapper.BeaconMapper;
import com.wellaria.cache.mapper.DeliveryMapper;
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOptionMapper;
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionMapAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cache layer (service options kept in the city's preferences, deliveries kept in Room) and the
 * remote location store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheLayerTest {

  @Test
  @SuppressWarnings("unchecked")
  public void serviceOptionsAreReadFromTheBackupWithTheirChildrenAndTranslations() {
    Context context = RuntimeEnvironment.getApplication();
    // The cache reads this "city" preference file through the supplier passed below, so the backup
    // must be written there first.
    SharedPreferences prefs = context.getSharedPreferences("city", 0);
    // The backup is one JSON object: option codes map to their data, nested children are keyed the
    // same way, and "updatedAt" sits beside them.
    prefs.edit().putString("ServiceOptionsBackUp", "{\"SERVICE_VAN\":{\"category\":\"VAN\",\"sortingPriority\":2,"
        + "\"translations\":[{\"id\":\"en\",\"name\":\"Van\",\"description\":\"Light goods\",\"dimensions\":\"2x1m\"}],"
        + "\"children\":{\"SERVICE_TAILBOARD\":{\"category\":\"ADD_ON\"}}},\"updatedAt\":\"x\"}").apply();
    Moshi moshi = CacheLayerModule.provideMoshi();
    // The mapper is passed as a raw Mapper, which is why the method suppresses unchecked warnings.
    ServiceOptionCacheImpl cache = new ServiceOptionCacheImpl(
        CacheLayerModule.provideServiceOptionCache(() -> prefs, new ServiceOptionMapAdapter(),
            CacheLayerModule.provideCachedServiceOptionAdapter(moshi)),
        (app.data.mapper.Mapper) new CachedServiceOptionMapper());

    // blockingGet waits on the Single, so the parsing and mapping run to completion before the
    // assertions.
    List<ServiceOptionEntity> options = cache.getServiceOptions().blockingGet();
    // Only keys starting with SERVICE_ are options.
    assertEquals(1, options.size());
    ServiceOptionEntity van = options.get(0);
    assertEquals("SERVICE_VAN", van.getCode());
    assertEquals(2, van.getSortingPriority());
    assertEquals("Van", van.getTranslations().get(0).getName());
    // A child's key becomes its code, and its category is read from its own object.
    assertEquals("SERVICE_TAILBOARD", van.getChildren().get(0).getCode());
    assertEquals("ADD_ON", van.getChildren().get(0).getCategory());
  }

  @Test
  public void aReverseGeocodedAddressReadsWithoutTheCountry() throws Exception {
    MockWebServer server = new MockWebServer();
    // The only country component is "Hong Kong", which the store must remove from the formatted
    // address.
    server.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"results\":[{\"formatted_address\":"
        + "\"1 Queen's Road Central, Central, Hong Kong\",\"place_id\":\"p1\",\"geometry\":{\"location\":"
        + "{\"lat\":22.28,\"lng\":114.16}},\"address_components\":[{\"long_name\":\"Hong Kong\",\"types\":[\"country\"]}]}]}"));
    server.start();
    SanctuaryApi api = new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        .build().create(SanctuaryApi.class);
    // The API, language and config are passed as suppliers, so the store reads them when it makes
    // the call rather than at construction.
    RemoteLocationStore store = new RemoteLocationStore(() -> api, () -> "en", ConfigStore::getInstance);
    AtomicReference<Address> found = new AtomicReference<>();
    store.reverseGeocode(new LatLng(22.28, 114.16), new Callback<Address>() {
      @Override public void onSuccess(Address address) {
        found.set(address);
      }

      @Override public void onFailure(Throwable error) {
      }
    });
    // The store sends the request asynchronously; takeRequest waits up to five seconds and yields
    // null if nothing arrives.
    RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
    // The coordinates go out as one "lat,lng" query value, 22.28 and 114.16 joined by a comma.
    assertEquals("22.28,114.16", request.getRequestUrl().queryParameter("latlng"));
    // The callback is delivered through the main looper, so the loop idles it every 50 ms, for at
    // most 50 rounds of about 2.5 s, until the address arrives.
    for (int i = 0; i < 50 && found.get() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // ", Hong Kong" is cut from "1 Queen's Road Central, Central, Hong Kong" because that part
    // matches the country component.
    assertEquals("1 Queen's Road Central, Central", found.get().getText());
    server.shutdown();
  }

  @Test
  public void aDeliveryCachedByTheInstalledAppIsReadAfterAnUpdate() {
    // The database an installed app left at the schema's declared version 4.
    android.app.Application application = RuntimeEnvironment.getApplication();
    // The tables are created by hand in the file Room will open, so Room finds an existing
    // database rather than creating one.
    SQLiteDatabase installed = SQLiteDatabase.openOrCreateDatabase(application.getDatabasePath("wellariaRoom.db"), null);
    installed.execSQL("CREATE TABLE `deliveries` (`id` TEXT NOT NULL, `isProofOfArrivalRequired` INTEGER NOT NULL, `proofOfArrivalMethod` TEXT NOT NULL, `pickupArrivedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `deliveryStartTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    installed.execSQL("CREATE TABLE `beacons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `deliveryId` TEXT NOT NULL, `detectedAt` INTEGER NOT NULL, FOREIGN KEY(`deliveryId`) REFERENCES `deliveries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    installed.execSQL("CREATE UNIQUE INDEX `index_beacons_uuid_major_minor_deliveryId` ON `beacons` (`uuid`, `major`, `minor`, `deliveryId`)");
    installed.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Room compares this stored identity hash with its own schema's, so the tables above must
    // match the entities exactly or the open fails.
    installed.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, 'de75dbcbcf9b25df5cd52605eee65d84')");
    installed.execSQL("INSERT INTO deliveries VALUES(?, ?, ?, ?, ?, ?)", new Object[] {"kept", 1, "BEACON", 5L, "PICKED_UP", 100L});
    installed.execSQL("INSERT INTO beacons VALUES(?, ?, ?, ?, ?, ?)", new Object[] {1, "u-1", 1, 2, "kept", 0L});
    // The user version is what Room reads to decide whether migrations must run before opening.
    installed.setVersion(4);
    installed.close();

    WellariaDatabase db = CacheLayerModule.provideDatabase(application);
    // The repository is assembled by hand in the same order as the other delivery test, so both
    // read through the same mappers.
    DeliveryRepository repository = new Service(new BeaconListMapper(new app.data.mapper.BeaconMapper()),
        new DeliveryCacheDataStoreProvider(new DeliveryCacheDataStore(new CacheRepository(db, new DeliveryMapper(new BeaconMapper())))));

    // blockingFirst takes the first list the delivery stream emits, which must already hold the
    // row written before the update.
    List<ProofOfArrivalDelivery> stored = repository.getDeliveries().blockingFirst();
    assertEquals(1, stored.size());
    assertEquals("kept", stored.get(0).getDeliveryId());
    db.close();
  }

  @Test
  public void deliveriesAreKeptInRoomStampedAndDisposedWhenExpired() {
    // An in-memory database leaves no file behind, and main-thread queries are allowed because the
    // blocking calls run on the test thread.
    WellariaDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WellariaDatabase.class)
        .allowMainThreadQueries().build();
    DeliveryRepository repository = new Service(new BeaconListMapper(new app.data.mapper.BeaconMapper()),
        new DeliveryCacheDataStoreProvider(new DeliveryCacheDataStore(new CacheRepository(db, new DeliveryMapper(new BeaconMapper())))));
    // The last constructor argument is the one expiry compares: "old" has 100 and "new" has 300.
    // The pickup times 5 and 6 are both below 200 and would remove both deliveries.
    repository.saveDelivery(Arrays.asList(
        new ProofOfArrivalDelivery("old", true, "BEACON", Arrays.asList(new Beacon(0, "u-1", 1, 2, "old", 0)), 5L, "PICKED_UP", 100L),
        new ProofOfArrivalDelivery("new", true, "BEACON", Arrays.asList(new Beacon(0, "u-2", 3, 4, "new", 0)), 6L, "PICKED_UP", 300L)))
        .blockingAwait();
    // Marks the beacons of "new" as detected at 777, which the read below must show.
    repository.updateBeaconDetection(777L, "new").blockingAwait();
    // With an expiry time of 200, "old" at 100 is removed with its beacon and "new" at 300 stays.
    repository.disposeDeliveries(new DeliveryRepository.DisposeDeliveriesParam.ExpiryTime(200L)).blockingAwait();

    List<ProofOfArrivalDelivery> stored = repository.getDeliveries().blockingFirst();
    assertEquals(1, stored.size());
    assertEquals("new", stored.get(0).getDeliveryId());
    assertEquals(777L, stored.get(0).getBeacons().get(0).getDetectedAt());
    db.close();
  }
}
