/*
 * Runs the data layer's stores on Robolectric against real storage: a Realm file built from
 * RealmDataModule, an in-memory Room database and a Cache over SharedPreferences. Before each
 * test, setUp makes the Realm the default configuration, and tearDown deletes its file, so no test
 * sees rows written by another. Each test writes through one API and reads back through another,
 * so a passing read proves the write reached storage. The tests check ordering, lookup by key,
 * looper delivery, cascading deletes and the Cache's fallback to its backup preferences.
 */
package com.wellaria.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Service;
import com.wellaria.base.cache.ServiceOption;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.data.Remark;
import com.wellaria.base.news.LocalNewsStore;
import com.wellaria.base.news.Magazine;
import com.wellaria.base.news.NewsProvider;
import com.wellaria.base.news.Page;
import com.wellaria.base.news.RemoteNewsStore;
import com.wellaria.base.news.Section;
import com.wellaria.base.order.LocalRemarksStore;
import com.wellaria.base.realm.RealmDataModule;
import com.wellaria.cache.db.WellariaDatabase;
import com.wellaria.cache.model.CachedBeacon;
import com.wellaria.cache.model.CachedDelivery;
import com.wellaria.cache.model.CachedDeliveryAndBeacons;

import androidx.room.Room;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

/** The data layer's stores: what a remote store fetched is cached in Realm and read back locally. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataStoresTest {

  /**
   * Kept as a field so tearDown deletes exactly the Realm file that setUp opened.
   */
  private RealmConfiguration config;

  @Before
  public void setUp() {
    // Realm must be initialised with a Context before any configuration is built; the Robolectric
    // application supplies that Context.
    Realm.init(RuntimeEnvironment.getApplication());
    config = new RealmConfiguration.Builder().name("test.realm").modules(new RealmDataModule()).build();
    Realm.setDefaultConfiguration(config);
  }

  @After
  public void tearDown() {
    // Removing the file after every test means the next test starts with an empty cache instead of
    // the previous test's pages and remarks.
    Realm.deleteRealm(config);
  }

  /**
   * The sorting value is set by parsing JSON with the tab_sorting key, the only way this helper
   * sets it; name and sections then go through setters. For example, page("promo", "1", promotion)
   * gives a page that sorts first and holds one section.
   */
  private static Page page(String name, String sorting, Section... sections) {
    Page page = new Gson().fromJson("{\"tab_sorting\":\"" + sorting + "\"}", Page.class);
    page.setName(name);
    // With no sections passed, the page gets an empty RealmList rather than null.
    page.setSections(new RealmList<>(sections));
    return page;
  }

  @Test
  public void remoteNewsAreCachedAndReadBackLocallySortedAndFiltered() {
    Section promotion = new Section();
    promotion.setTitle("Promotion");
    Magazine magazine = new Magazine();
    // The pages are listed with sorting values 2, 1, 3, out of order, so the expected order promo,
    // notice, tips can only come from sorting.
    magazine.setPages(Arrays.asList(page("notice", "2"), page("promo", "1", promotion), page("tips", "3")));
    NewsProvider provider = new NewsProvider();

    // The remote store is given a supplier of a supplier of the fetch, here one that emits the
    // magazine; blockingGet waits until the fetched pages are returned.
    List<Page> fetched = new RemoteNewsStore(() -> () -> Single.just(magazine), () -> provider).getNews().blockingGet();
    // The local store performs no fetch, so getting the same pages from it shows that the remote
    // store wrote them to Realm.
    List<Page> cached = new LocalNewsStore(() -> provider).getNews().blockingGet();

    // Both answers come from Realm, ordered by the pages' sorting field.
    for (List<Page> pages : Arrays.asList(fetched, cached)) {
      List<String> names = new ArrayList<>();
      for (Page page : pages) {
        names.add(page.getName());
      }
      assertEquals(Arrays.asList("promo", "notice", "tips"), names);
    }
    // A page is found by its name, with the sections stored with it.
    List<List<Section>> sections = new ArrayList<>();
    // No looper is idled after this lookup, so the assertion below depends on the callback having
    // run before getNews returns.
    new LocalNewsStore(() -> provider).getNews("promo", new Callback<List<Section>>().setOnSuccessListener(sections::add));
    assertEquals("Promotion", sections.get(0).get(0).getTitle());
    // An unknown page name gives null rather than an empty list.
    assertNull(provider.getNews("missing"));
  }

  @Test
  public void remarksQueriedAsyncArriveOnTheLooperFilteredOnTheirText() {
    // Remarks are stored with their text and a numeric value: 1 and 2 here.
    LocalRemarksStore store = new LocalRemarksStore();
    store.putRemarks(new Remark("fragile", 1L));
    store.putRemarks(new Remark("call first", 2L));
    List<List<Remark>> answers = new ArrayList<>();

    // Querying with "fragile" returns only the other remark, "call first", so the given text is
    // the one filtered out of the result.
    store.getRemarks("fragile", new Callback<List<Remark>>().setOnSuccessListener(answers::add));
    // Nothing arrives yet because the answer is posted to the main looper instead of being
    // delivered inside getRemarks.
    assertEquals(0, answers.size());
    // Idling the main looper runs the posted delivery, so exactly one answer arrives afterwards.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, answers.size());
    assertEquals(1, answers.get(0).size());
    assertEquals("call first", answers.get(0).get(0).getRemarks());
  }

  @Test
  public void roomKeepsDeliveriesWithTheirBeaconsAndStampsADetectionOnce() {
    // The database lives in memory, and main-thread queries are allowed so the DAO calls run
    // inline on the test thread.
    WellariaDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WellariaDatabase.class)
        .allowMainThreadQueries().build();
    db.cachedDeliveryDao().insertDelivery(new CachedDelivery("d1", true, "BEACON", 5L, "PICKED_UP", 100L));
    // Both beacons belong to delivery d1 and start with a detection time of 0.
    db.cachedBeaconDao().insertBeacons(Arrays.asList(new CachedBeacon(0, "uuid-1", 1, 2, "d1", 0), new CachedBeacon(0, "uuid-2", 3, 4, "d1", 0)));
    db.cachedBeaconDao().updateBeacon(777L, "d1");
    db.cachedBeaconDao().updateBeacon(888L, "d1");

    // blockingFirst takes the first emission of the observable query, so the test gets a single
    // snapshot and does not wait for later changes.
    List<CachedDeliveryAndBeacons> stored = db.cachedBeaconDao().loadDeliveriesWithBeacons().blockingFirst();
    assertEquals(1, stored.size());
    assertEquals("PICKED_UP", stored.get(0).getDelivery().getStatus());
    assertEquals(2, stored.get(0).getDeliveryBeacons().size());
    // Only a beacon not yet detected takes the time, so the first stamp stays.
    assertEquals(777L, stored.get(0).getDeliveryBeacons().get(1).getDetectedAt());

    // Deleting the delivery takes its beacons with it.
    db.cachedDeliveryDao().deleteByDeliveryId("d1");
    // After the delete, the relation query emits an empty list: no delivery is left, and none of
    // its beacons appear either.
    assertEquals(0, db.cachedBeaconDao().loadDeliveriesWithBeacons().blockingFirst().size());
    // Closing the database releases the in-memory store, and its data goes with it.
    db.close();
  }

  @Test
  public void cacheReadsTheStoredSettingsAndFallsBackToTheBackedUpServices() {
    Context context = RuntimeEnvironment.getApplication();
    Gson gson = new Gson();
    // The Cache keeps city and global preferences, takes Gson from a supplier, and uses the backup
    // preferences as a second copy.
    Cache cache = new Cache(context, context.getSharedPreferences("city", 0), context.getSharedPreferences("global", 0),
        () -> gson, context.getSharedPreferences("backup", 0));
    // With nothing stored yet, settings come back as null.
    assertNull(cache.getSettings());

    cache.setSettings("{\"city\":{\"id\":\"HK_HKG\",\"cs_phone\":\"+85212345678\"},\"country\":{\"id\":\"HK\"}}");
    cache.setCountries("[{\"id\":\"HK\",\"area_code\":\"852\"}]");
    assertEquals("+85212345678", cache.getSettings().getCity().getCsPhone());
    // The lookup with "hk" finds the country stored with id "HK", so country ids are matched
    // without regard to case.
    assertEquals("852", cache.getCountry("hk").getAreaCode());

    cache.setServiceOptions("{\"options\":[{\"key\":\"VAN\",\"options\":[{\"key\":\"TAILBOARD\",\"name\":\"Tailboard\"}]}]}");
    // An app update drops the city's copy; the services are then read from the backup.
    cache.invalidateServiceOptions();
    // The key TAILBOARD is nested under VAN, so getOptionFromKey searches the child options, and
    // the option found links back to its parent.
    ServiceOption tailboard = Service.getOptionFromKey(cache.getServiceTypes(), "TAILBOARD");
    assertEquals("Tailboard", tailboard.getName());
    assertEquals("VAN", tailboard.getParent().getKey());
  }
}
