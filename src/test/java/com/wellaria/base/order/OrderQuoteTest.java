/*
 * Checks that a kraken quote response, read by Moshi into QuotesGetAttr and wrapped in a JSON:API
 * single document, maps to a Quote through GetQuoteResponseMapper. That mapper hands payment
 * lines, price lines and deliveries to its three sub-mappers. The tests pin down how money amounts
 * become major units, how missing or malformed keys become defaults, and that a document with no
 * data gives an empty Quote.
 */
package com.wellaria.base.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import com.wellaria.base.data.jsonapi.JsonApiSingleDocument;
import com.wellaria.base.order.jsonapi.DeliveryMapper;
import com.wellaria.base.order.jsonapi.GetQuoteResponseMapper;
import com.wellaria.base.order.jsonapi.PaymentBreakdownMapper;
import com.wellaria.base.order.jsonapi.PriceBreakdownMapper;
import com.wellaria.base.order.jsonapi.QuotesGetAttr;
import com.wellaria.remote.kraken.JsonApiResource;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A quote as the kraken API sends it, read by the quote adapters and mapped to the program's Quote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderQuoteTest {

    /**
     * The payload is deliberately uneven: an unknown object key, a non-numeric startLongitude, and
     * no totalPayment, paidTo, proof-of-pickup flag or createdAt, so each default below has a
     * source.
     */
    private static final String QUOTE = "{\"cityCode\":\"HKG\",\"serviceType\":\"VAN\",\"isImmediate\":true,"
            + "\"baseClientOrderId\":\"c1\",\"unknown\":{\"x\":1},"
            + "\"totalPrice\":{\"language\":\"en\",\"amount\":12345,\"amountDisplay\":\"123.45\",\"amountCurrency\":\"HKD\",\"amountExponent\":2},"
            + "\"priceBreakdown\":[{\"type\":\"BASE\",\"name\":\"Base\",\"paidBy\":\"CLIENT\",\"amount\":1050,\"amountExponent\":2,"
            + "\"attributes\":{\"id\":\"d1\",\"distance\":7}}],"
            + "\"deliveries\":[{\"startLatitude\":\"22.3\",\"startLongitude\":\"x\",\"endAddress\":\"B\",\"isProofOfDeliveryRequired\":true}]}";

    @Test
    public void quoteIsReadAndMappedWithMoneyInMajorUnitsAndDefaultsForMissingKeys() throws Exception {
        final QuotesGetAttr attr = new Moshi.Builder().build().adapter(QuotesGetAttr.class).fromJson(QUOTE);
        // Only the data resource matters to the mapper here, so the included list, links and
        // errors are empty or null.
        final JsonApiSingleDocument<QuotesGetAttr> document = new JsonApiSingleDocument<>(Collections.emptyList(), null,
                new JsonApiResource<>("quotes", "q1", attr, Collections.emptyMap()), Collections.emptyList());

        final Quote quote = new GetQuoteResponseMapper(new PaymentBreakdownMapper(), new PriceBreakdownMapper(),
                new DeliveryMapper()).mapFromRemote(document);

        assertEquals("HKG", quote.getCityCode());
        assertTrue(quote.isImmediate());
        // An amount of 12345 with amountExponent 2 is divided by 10^2, giving 123.45.
        assertEquals(new BigDecimal("123.45"), quote.getTotalPrice().getValue());
        // The missing totalPayment maps to a zero value rather than null.
        assertEquals(BigDecimal.ZERO, quote.getTotalPayment().getValue());
        final PriceBreakdown line = quote.getPriceBreakdown().get(0);
        // 1050 with exponent 2 gives 10.50; the expected BigDecimal keeps scale 2, because
        // BigDecimal.equals compares scale as well as value.
        assertEquals(new BigDecimal("10.50"), line.getAmount().getValue());
        assertEquals("CLIENT", line.getPaidBy());
        assertEquals("", line.getPaidTo());
        assertEquals(7, line.getAttributes().getDistance());
        final Delivery delivery = quote.getDeliveries().get(0);
        assertEquals(22.3, delivery.getStartLocation().getLat(), 0);
        // The start longitude "x" cannot be parsed, so it maps to 0.0, while the latitude "22.3"
        // parses normally.
        assertEquals(0.0, delivery.getStartLocation().getLng(), 0);
        assertTrue(delivery.isProofOfDeliveryRequired());
        assertFalse(delivery.isProofOfPickupRequired());
        assertEquals(null, quote.getCreatedAt());
    }

    @Test
    public void documentWithoutDataGivesEmptyQuote() {
        // The no-argument document carries no resource, and the mapper must then return a Quote
        // equal to a default-constructed one rather than fail.
        final Quote quote = new GetQuoteResponseMapper(new PaymentBreakdownMapper(), new PriceBreakdownMapper(),
                new DeliveryMapper()).mapFromRemote(new JsonApiSingleDocument<>());
        assertEquals(new Quote(), quote);
    }
}
