package com.wellaria.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import app.data.Service;
import app.data.mapper.BeaconListMapper;
import app.di.module.CacheLayerModule;
import app.entity.ServiceOption2;
import app.model.Beacon;
import app.model.ProofOfArrivalDelivery;
import app.network.factory.DeliveryCacheDataStore;
import app.network.factory.DeliveryCacheDataStoreProvider;
import app.repository.DeliveryRepository;
import com.squareup.moshi.Moshi;
import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.cache.mapper.BeaconMapper;
import com.wellaria.cache.mapper.DeliveryMapper;
import com.wellaria.cache.sharedpreferences.serviceoption.CachedServiceOptionMapper;
import com.wellaria.cache.sharedpreferences.serviceoption.ServiceOptionMapAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cache layer: service options kept in the city's preferences, deliveries kept in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheLayerTest {

  @Test
  @SuppressWarnings("unchecked")
  public void serviceOptionsAreReadFromTheBackupWithTheirChildrenAndTranslations() {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("city", 0);
    prefs.edit().putString("ServiceOptionsBackUp", "{\"SERVICE_VAN\":{\"category\":\"VAN\",\"sortingPriority\":2,"
        + "\"translations\":[{\"id\":\"en\",\"name\":\"Van\",\"description\":\"Light goods\",\"dimensions\":\"2x1m\"}],"
        + "\"children\":{\"SERVICE_TAILBOARD\":{\"category\":\"ADD_ON\"}}},\"updatedAt\":\"x\"}").apply();
    Moshi moshi = CacheLayerModule.provideMoshi();
    ServiceOptionCacheImpl cache = new ServiceOptionCacheImpl(
        CacheLayerModule.provideServiceOptionCache(() -> prefs, new ServiceOptionMapAdapter(),
            CacheLayerModule.provideCachedServiceOptionAdapter(moshi)),
        (app.data.mapper.Mapper) new CachedServiceOptionMapper());

    List<ServiceOption2> options = cache.getServiceOptions().blockingGet();
    // Only keys starting with SERVICE_ are options.
    assertEquals(1, options.size());
    ServiceOption2 van = options.get(0);
    assertEquals("SERVICE_VAN", van.getCode());
    assertEquals(2, van.getSortingPriority());
    assertEquals("Van", van.getTranslations().get(0).getName());
    assertEquals("SERVICE_TAILBOARD", van.getChildren().get(0).getCode());
    assertEquals("ADD_ON", van.getChildren().get(0).getCategory());
  }

  @Test
  public void deliveriesAreKeptInRoomStampedAndDisposedWhenExpired() {
    WellariaDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WellariaDatabase.class)
        .allowMainThreadQueries().build();
    DeliveryRepository repository = new Service(new BeaconListMapper(new app.data.mapper.BeaconMapper()),
        new DeliveryCacheDataStoreProvider(new DeliveryCacheDataStore(new CacheRepository(db, new DeliveryMapper(new BeaconMapper())))));
    repository.saveDelivery(Arrays.asList(
        new ProofOfArrivalDelivery("old", true, "BEACON", Arrays.asList(new Beacon(0, "u-1", 1, 2, "old", 0)), 5L, "PICKED_UP", 100L),
        new ProofOfArrivalDelivery("new", true, "BEACON", Arrays.asList(new Beacon(0, "u-2", 3, 4, "new", 0)), 6L, "PICKED_UP", 300L)))
        .blockingAwait();
    repository.updateBeaconDetection(777L, "new").blockingAwait();
    repository.disposeDeliveries(new DeliveryRepository.DisposeDeliveriesParam.ExpiryTime(200L)).blockingAwait();

    List<ProofOfArrivalDelivery> stored = repository.getDeliveries().blockingFirst();
    assertEquals(1, stored.size());
    assertEquals("new", stored.get(0).getDeliveryId());
    assertEquals(777L, stored.get(0).getBeacons().get(0).getDetectedAt());
    db.close();
  }
}
