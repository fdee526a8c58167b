package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.mapper.AttributeSignatureMapper;
import app.data.mapper.BeaconListMapper;
import app.data.mapper.BeaconMapper;
import app.data.mapper.CampaignMapper;
import app.data.mapper.DriverCampaignMapper;
import app.data.mapper.EarningsBreakdownMapper;
import app.data.mapper.MilestoneListMapper;
import app.data.mapper.MissionListMapper;
import app.data.mapper.MissionMapper;
import app.data.mapper.OrderMapper;
import app.data.mapper.PriceBreakdownMapper;
import app.data.mapper.SignatureMapper;
import app.entity.DriverOrderEntity;
import app.entity.OrderStatusDataAttributes;
import app.entity.PriceEntity;
import app.entity.ProofOfArrivalDeliveryEntity;
import app.entity.ServiceOptionEntity;
import app.model.DriverCampaign;
import app.model.DriverOrder;
import app.model.OrderStatusAttributes;
import app.model.OrderStatusSignature;
import app.network.factory.DeliveryCacheDataStore;
import app.network.factory.DeliveryCacheDataStoreProvider;
import app.network.factory.DriverCampaignDataStore;
import app.network.factory.DriverCampaignRepository;
import app.network.factory.DriverOrderDataStore;
import app.network.factory.DriverOrderRepository;
import app.network.factory.ServiceOptionDataStore;
import app.network.factory.ServiceOptionRepository;
import app.remote.kraken.DriverCampaignRemoteImpl;
import app.remote.mapper.CampaignListMapper;
import app.remote.mapper.DriverOrderMapper;
import app.repository.driver.DisposeDelivery;
import com.wellaria.remote.kraken.JsonApiCollectionDocument;
import com.wellaria.remote.kraken.JsonApiNewCollectionDocument;
import com.wellaria.remote.kraken.JsonApiResource;
import com.wellaria.remote.kraken.JsonApiSingleDocument;
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr;
import com.wellaria.remote.serialization.SingleToArrayAdapterFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.wellaria.remote.kraken.campaign.CampaignApi;
import com.wellaria.remote.mapper.RemoteCampaignMilestoneMapper;
import com.wellaria.remote.mapper.RemoteCampaignMissionMapper;
import com.wellaria.remote.model.RemoteCampaign;
import com.wellaria.remote.model.RemoteCampaignMilestone;
import com.wellaria.remote.model.RemoteCampaignMission;
import datasource.ChatSource;
import datasource.DeliveryCache;
import datasource.DriverOrderRemote;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app data layer: campaigns read from the server, order status updates, stored deliveries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDataLayerTest {

  /**
   * Every field except the id, points, target and mission id is fixed, so all campaigns share the
   * same dates, region and texts.
   */
  private static RemoteCampaign campaign(String id, Integer points, Integer target, String missionId) {
    return new RemoteCampaign(id, "driver-1", "Week", "W1", "Deliver more", "DRIVER", true, "2026-12-01",
        "2026-12-31", "HKG", null, "Reach the goals", points, target, missionId);
  }

  /**
   * Wraps the attributes as a JSON:API resource with no relationships.
   */
  private static JsonApiResource<RemoteCampaign> resource(String type, String id, RemoteCampaign attributes) {
    return new JsonApiResource<>(type, id, attributes, Collections.emptyMap());
  }

  @Test
  public void campaignPointsAreTheSumOfItsAccomplishments() {
    // c1 is the campaign itself, with 999 points and a target of 50; a1 and a2 are its
    // accomplishments, worth 10 and 25; a3 belongs to c2. The expected points are 10 + 25 = 35, so
    // neither the campaign's own 999 nor a3's 7 counts, and the target of 50 comes from the
    // campaigns resource.
    List<JsonApiResource<RemoteCampaign>> included = Arrays.asList(
        resource("campaigns", "c1", campaign("c1", 999, 50, null)),
        resource("campaign-mission-accomplishments", "a1", campaign("c1", 10, null, "m1")),
        resource("campaign-mission-accomplishments", "a2", campaign("c1", 25, null, "m2")),
        resource("campaign-mission-accomplishments", "a3", campaign("c2", 7, null, "m3")));
    CampaignApi api = new CampaignApi() {
      @Override public Single<JsonApiCollectionDocument<RemoteCampaign>> fetchParticipants(Map<String, String> params) {
        // One campaign-participants resource, for c1, with the included list passed as the last
        // argument.
        return Single.just(new JsonApiCollectionDocument<>(Collections.emptyList(), null,
            Collections.singletonList(resource("campaign-participants", "p1", campaign("c1", null, null, null))),
            included));
      }

      @Override public Single<JsonApiCollectionDocument<RemoteCampaignMilestone>> fetchMilestones(Map<String, String> params) {
        // Throwing here makes the test fail if fetching campaigns also fetches milestones or
        // missions.
        throw new AssertionError();
      }

      @Override public Single<JsonApiNewCollectionDocument<RemoteCampaignMission>> fetchMissions(Map<String, String> params) {
        throw new AssertionError();
      }
    };
    DriverCampaignRemoteImpl remote = new DriverCampaignRemoteImpl(api, new CampaignListMapper(),
        new RemoteCampaignMilestoneMapper(), new RemoteCampaignMissionMapper());
    DriverCampaignDataRepository repository = new DriverCampaignDataRepository(
        new DriverCampaignRepository(new DriverCampaignDataStore(remote)),
        new MissionMapper(), new MissionListMapper(), new MilestoneListMapper());

    List<DriverCampaign> campaigns = repository.fetchOrderStatuses(Collections.emptyMap()).blockingGet();

    assertEquals(1, campaigns.size());
    assertEquals(35, campaigns.get(0).getPoints());
    assertEquals(50, campaigns.get(0).getTargetPoints());
    assertTrue(campaigns.get(0).isActive());
    // Accomplishments keep their included order, so index 1 is a2 with mission m2.
    assertEquals("m2", campaigns.get(0).getMissionAccomplishments().get(1).getCampaignMissionId());
  }

  @Test
  public void driverOrderFromServerKeepsTotalStatusAndBeacons() throws Exception {
    JsonAdapter<JsonApiSingleDocument<DriverOrderGetAttr>> adapter = new Moshi.Builder().add(SingleToArrayAdapterFactory.INSTANCE).build().adapter(
        Types.newParameterizedType(JsonApiSingleDocument.class, DriverOrderGetAttr.class));
    // The price is 12345 with exponent 2, and there is one delivery whose iBeacon proof of arrival
    // lists two beacon ids.
    JsonApiSingleDocument<DriverOrderGetAttr> document = adapter.fromJson("{\"data\":{\"type\":\"driver-orders\","
        + "\"id\":\"42\",\"attributes\":{\"clientId\":\"1001\",\"status\":\"ON_GOING\","
        + "\"totalPrice\":{\"amount\":12345,\"amountExponent\":2,\"amountCurrency\":\"HKD\"},"
        + "\"deliveries\":[{\"deliveryId\":\"d1\",\"status\":\"PICK_UP_DONE\",\"isProofOfArrivalRequired\":true,"
        + "\"proofOfArrivalMeta\":[{\"method\":\"IBEACON\",\"ids\":[\"b1\",\"b2\"]}]}]}}}");
    OrderMapper toModel = new OrderMapper(new CampaignMapper(), new DriverCampaignMapper(),
        new PriceBreakdownMapper(new CampaignMapper()), new EarningsBreakdownMapper(new CampaignMapper()));

    // The mapping has two steps: DriverOrderMapper's mapFromModel turns the parsed document into
    // what OrderMapper.map takes, and OrderMapper.map builds the DriverOrder model.
    DriverOrder order = toModel.map(new DriverOrderMapper(new DriverOrderMapper.DeliveryMapper(),
        new DriverOrderMapper.PriceBreakdownMapper(), new DriverOrderMapper.EarningsBreakdownMapper())
        .mapFromModel(document));

    assertEquals("42", order.getId());
    assertEquals(DriverOrder.OrderStatus.ON_GOING, order.getStatus());
    // 12345 scaled by 10^-2 is 123.45; BigDecimal.equals also compares scale, so the value must
    // carry exactly two decimal places.
    assertEquals(new BigDecimal("123.45"), order.getPrice().getValue());
    assertEquals("HKD", order.getPrice().getCurrency());
    assertEquals(app.model.Delivery.DeliveryStatus.PICK_UP_DONE, order.getDeliveries().get(0).getStatus());
    // The beacon ids keep the JSON order b1, b2.
    assertEquals(Arrays.asList("b1", "b2"), order.getDeliveries().get(0).getProofOfArrivals().get(0).getBeaconIds());
  }

  @Test
  public void orderStatusUpdateSendsTheSignatureAndMapsTheAnsweredOrder() {
    List<OrderStatusDataAttributes> sent = new ArrayList<>();
    // The server's answer: status REJECTED and a price of 12.50 HKD, returned for both the read
    // and the update.
    DriverOrderEntity answered = new DriverOrderEntity("o1", "1001", "SHOP-1", "",
        DriverOrderEntity.Status.REJECTED, "DONE", new PriceEntity("en", new BigDecimal("12.50"), "12.50", "HKD", 2),
        "3.2", "km", false, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    DriverOrderRemote remote = new DriverOrderRemote() {
      @Override public Single<DriverOrderEntity> getDriverOrder(String id) {
        return Single.just(answered);
      }

      @Override public Single<DriverOrderEntity> updateDriverOrderStatus(String id, String type,
          OrderStatusDataAttributes orderStatusData) {
        sent.add(orderStatusData);
        return Single.just(answered);
      }
    };
    OrderMapper mapper = new OrderMapper(new CampaignMapper(), new DriverCampaignMapper(),
        new PriceBreakdownMapper(new CampaignMapper()), new EarningsBreakdownMapper(new CampaignMapper()));
    ServiceOptionRepository serviceOptions = new ServiceOptionRepository(new ServiceOptionDataStore(
        () -> Single.just(Collections.<ServiceOptionEntity>emptyList())));
    ChatSource chatSource = new ChatSource() {
      @Override public Single<String> getChatId() {
        return Single.just("");
      }

      @Override public Single<String> getChatTitle() {
        return Single.just("");
      }
    };
    OrderProcessor processor = new OrderProcessor(new DriverOrderRepository(new DriverOrderDataStore(remote)),
        serviceOptions, mapper, new AttributeSignatureMapper(new SignatureMapper()), chatSource);

    // The update carries status REJECTED, a position and a signature with its own signer, time and
    // position.
    DriverOrder order = processor.updateDeliveryStatus("o1", "driver-orders", new OrderStatusAttributes("REJECTED",
        "22.3", "114.1", "90", new OrderStatusSignature("img", "Ann", "2026-12-14T00:00:00Z", "22.3", "114.1")))
        .blockingGet();

    // The signer name reaching the remote shows that AttributeSignatureMapper carried the
    // signature into the sent attributes.
    assertEquals("Ann", sent.get(0).getSignatureOrderStatus().getSignedBy());
    // The status and price come from the answered entity, mapped with OrderMapper.
    assertEquals(DriverOrder.OrderStatus.REJECTED, order.getStatus());
    assertEquals(new BigDecimal("12.50"), order.getPrice().getValue());
  }

  @Test
  public void expiredDeliveriesAreThoseStartedMoreThanADayAgo() {
    // One day is 86,400,000 ms, so now is 864,000,000 ms and the cutoff expected below is
    // 777,600,000 ms.
    long day = TimeUnit.DAYS.toMillis(1);
    long now = 10 * day;
    List<Long> droppedBefore = new ArrayList<>();
    List<String> deleted = new ArrayList<>();
    DeliveryCache cache = new DeliveryCache() {
      @Override public Completable saveTimestamp(long timestamp) {
        // fromAction runs only on subscription, so each list shows the calls whose completable the
        // use case actually subscribed to, not just the ones it built.
        return Completable.fromAction(() -> droppedBefore.add(timestamp));
      }

      @Override public Completable saveTimestampForDelivery(long timestamp, String deliveryId) {
        return Completable.complete();
      }

      @Override public Completable saveDeliveries(List<ProofOfArrivalDeliveryEntity> deliveries) {
        return Completable.complete();
      }

      @Override public Observable<List<ProofOfArrivalDeliveryEntity>> getDeliveries() {
        // The one stored delivery, d1, started at now.
        return Observable.just(Collections.singletonList(delivery("d1", now)));
      }

      @Override public Completable clearDeliveries() {
        return Completable.complete();
      }

      @Override public Completable deleteDelivery(String deliveryId) {
        return Completable.fromAction(() -> deleted.add(deliveryId));
      }
    };
    // Schedulers::trampoline runs the work on the calling thread, so blockingAwait returns only
    // after the cache calls have run.
    DisposeDelivery dispose = new DisposeDelivery(new Service(new BeaconListMapper(new BeaconMapper()),
        new DeliveryCacheDataStoreProvider(new DeliveryCacheDataStore(cache))), Schedulers::trampoline);

    // The expiry run must pass now minus one day to saveTimestamp, and the by-id run must delete
    // d1.
    dispose.buildUseCaseCompletable(DisposeDelivery.Params.Companion.forExpiredDelivery(now)).blockingAwait();
    dispose.buildUseCaseCompletable(DisposeDelivery.Params.Companion.forDeliveryId("d1")).blockingAwait();

    // Each list holds exactly one entry, so across both runs saveTimestamp and deleteDelivery were
    // each subscribed to once.
    assertEquals(Collections.singletonList(now - day), droppedBefore);
    assertEquals(Collections.singletonList("d1"), deleted);
  }

  private static ProofOfArrivalDeliveryEntity delivery(String id, long startedAt) {
    // Every field except the id and the start time is fixed.
    return new ProofOfArrivalDeliveryEntity(id, true, "IBEACON", Collections.emptyList(), 0L, "READY_FOR_PICKUP",
        startedAt);
  }
}
