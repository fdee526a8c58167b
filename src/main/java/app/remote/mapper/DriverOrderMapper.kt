package app.remote.mapper

import app.entity.DeliveryEntity
import app.entity.DriverOrderEntity
import app.entity.EarningsBreakdownEntity
import app.entity.PriceBreakdownEntity
import app.entity.PriceEntity
import app.entity.ProofOfArrivalEntity
import app.remote.util.DateParser
import com.wellaria.remote.kraken.JsonApiSingleDocument
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr.Delivery
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr.EarningsBreakdown
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr.PriceBreakdown
import com.wellaria.remote.kraken.driverorder.DriverOrderGetAttr.ProofOfArrivalMeta
import java.math.BigDecimal

class DriverOrderMapper constructor(
    private val deliveryMapper: Mapper<Delivery, DeliveryEntity>,
    private val priceBreakdownMapper: Mapper<PriceBreakdown, PriceBreakdownEntity>,
    private val earningsBreakdownMapper: Mapper<EarningsBreakdown, EarningsBreakdownEntity>
) : Mapper<JsonApiSingleDocument<DriverOrderGetAttr>, DriverOrderEntity> {

    override fun mapFromModel(model: JsonApiSingleDocument<DriverOrderGetAttr>): DriverOrderEntity {
        // Both the attributes and the id must be present, otherwise this throws
        // IllegalArgumentException before any field is read.
        val attributes = requireNotNull(model.data?.attributes)
        val cid = requireNotNull(model.data?.id)
        val orderId = attributes.b()
        val shopReference = attributes.a()
        val note = attributes.j()
        val status = attributes.k().toOrderEntityStatus()
        val statusGroup = attributes.h()
        val priceModel = attributes.l()
        val price = priceModel.e()
        // The unscaled amount and its scale form the total, so a value of 12345 with scale 2 gives
        // 123.45.
        val totalPrice = BigDecimal.valueOf(priceModel.a(), priceModel.d())
        val totalPriceCurrency = priceModel.c()
        val discountPrice = priceModel.b()
        val decimal = priceModel.d()
        val fullPriceModel = PriceEntity(price, totalPrice, totalPriceCurrency, discountPrice, decimal)
        val showDistance = attributes.n()
        val showDistanceUnit = attributes.m()
        val isNonCash = attributes.d()
        val createdAt = DateParser.parse(attributes.i())
        // Each nested list goes through its injected mapper, so an empty list yields an empty list
        // of entities.
        val deliveryList = attributes.c().map(deliveryMapper::mapFromModel)
        val priceBreakdownList = attributes.g().map(priceBreakdownMapper::mapFromModel)
        val earningsList = attributes.e().map(earningsBreakdownMapper::mapFromModel)
        // the two constructor parameters following the note keep their defaults
        return DriverOrderEntity(cid, orderId, shopReference, note, status = status, statusGroup = statusGroup,
            price = fullPriceModel, showDistance = showDistance, showDistanceUnit = showDistanceUnit,
            isNonCash = isNonCash, createdAt = createdAt,
            deliveries = deliveryList, priceBreakdowns = priceBreakdownList, earningsBreakdowns = earningsList)
    }
    /**
     * Any status string not listed here, including different casing, becomes UNKNOWN instead of
     * failing.
     */
    private fun String.toOrderEntityStatus(): DriverOrderEntity.Status {
        return when(this){
            "ON_GOING" -> DriverOrderEntity.Status.ON_GOING
            "EXPIRED" -> DriverOrderEntity.Status.EXPIRED
            "COMPLETED" -> DriverOrderEntity.Status.COMPLETED
            "ASSIGNING_DRIVER" -> DriverOrderEntity.Status.ASSIGNING_DRIVER
            "CANCELED" -> DriverOrderEntity.Status.CANCELED
            "REFUNDED" -> DriverOrderEntity.Status.REFUNDED
            "REJECTED" -> DriverOrderEntity.Status.REJECTED
            "DRIVER_MATCHED" -> DriverOrderEntity.Status.DRIVER_MATCHED
            else -> DriverOrderEntity.Status.UNKNOWN
        }
    }


    /**
     * Maps one stop of an order, including its code display fields and proof-of-arrival
     * requirements.
     */
    class DeliveryMapper : Mapper<Delivery, DeliveryEntity> {

        override fun mapFromModel(model: Delivery): DeliveryEntity {
            val deliveryId = model.a()
            val orderId = model.s()
            val imageUrl = model.q()
            val note = model.i()
            val createdAt = model.c()
            // A distance string that does not parse as a number becomes 0.0, so a malformed value
            // cannot be told apart from a real zero.
            val distance = model.D().toDoubleOrNull() ?: 0.0
            val distanceToNextStop = model.E().toDoubleOrNull() ?: 0.0
            val end = model.u()
            val eta = model.z()
            val needFourHandsService = model.v()
            val orFullPlaceTitle = model.x()
            val address = model.A()
            val orSimpleAddress = model.y()
            val orPlaceId = model.w()
            val routeUrl = model.B()
            val reviewAt = model.C()
            // Unparseable coordinates fall back to 0.0 rather than failing the whole order.
            val startLat = model.n().toDoubleOrNull() ?: 0.0
            val startLng = model.o().toDoubleOrNull() ?: 0.0
            val code = model.j()
            val primaryColor = model.d()
            val backgroundColor = model.e()
            val codePayloadType = model.g()
            val contentStyle = model.k()
            val payload = model.h()
            val codeVisibleText = model.f()
            val codeLandingPage = model.l()
            val codeAdditionalInfo = model.m()
            val isSMSEnabled = model.J()
            val isCallEnabled = model.I()
            val isAPEnabledWithProofOfArrival = model.G()
            val date = DateParser.parse(model.t())
            val startAt = DateParser.parse(model.b())
            val dropOffStartAt = DateParser.parse(model.p())
            val deliveryStatus = model.F().toDeliveryStatus()
            val isExistingStop = model.H()
            val proofOfArrivals = model.r().map(this::proofOfArrivalMetaMapper)
            // Arguments are positional, so their order must match the entity constructor exactly;
            // eta is passed before end.
            return DeliveryEntity(deliveryId, orderId, imageUrl, note, createdAt, distance, distanceToNextStop, eta, end,
                needFourHandsService, orFullPlaceTitle, address, orSimpleAddress, orPlaceId, routeUrl, reviewAt,
                startLat, startLng, code, primaryColor, backgroundColor, codePayloadType, contentStyle, payload,
                codeVisibleText, codeLandingPage, codeAdditionalInfo,
                 isSMSEnabled, isCallEnabled, isAPEnabledWithProofOfArrival,
                 date, startAt, dropOffStartAt,
                 deliveryStatus, isExistingStop, proofOfArrivals
                 )
        }

        /**
         * Only three delivery statuses are recognised; everything else maps to UNKNOWN.
         */
        private fun String.toDeliveryStatus(): DeliveryEntity.DeliveryStatus {
            return when (this) {
                "DROP_OFF_DONE" -> DeliveryEntity.DeliveryStatus.DROP_OFF_DONE
                "PICK_UP_DONE" -> DeliveryEntity.DeliveryStatus.PICK_UP_DONE
                "READY_FOR_PICKUP" -> DeliveryEntity.DeliveryStatus.READY_FOR_PICKUP
                else -> DeliveryEntity.DeliveryStatus.UNKNOWN
            }
        }
        private fun proofOfArrivalMetaMapper(meta: ProofOfArrivalMeta): ProofOfArrivalEntity {
            return ProofOfArrivalEntity((meta.b()).toProofTypeEntity(), meta.a())
        }

        /**
         * IBEACON is the only proof type recognised; other values become UNKNOWN.
         */
        private fun String.toProofTypeEntity(): ProofOfArrivalEntity.ProofType {
            return when (this) {
                "IBEACON" -> ProofOfArrivalEntity.ProofType.IBEACON
                else -> ProofOfArrivalEntity.ProofType.UNKNOWN
            }
        }

    }

    /**
     * Builds a price line whose delivery id and distance come from an untyped map.
     */
    class PriceBreakdownMapper : Mapper<PriceBreakdown, PriceBreakdownEntity> {

        override fun mapFromModel(model: PriceBreakdown): PriceBreakdownEntity {
            val type = model.i().toBreakdownType()
            val text = model.g()
            val party = model.h().toBreakdownParty()
            val price = model.f()
            val fullPriceModel = PriceEntity(price, BigDecimal.valueOf(model.a(), model.d()), model.c(), model.b(), model.d())
            // A missing id gives an empty string; a value present but not a String makes the cast
            // throw.
            val deliveryId = model.e()["id"] as String? ?: ""
            // The distance must arrive as a Double and is truncated toward zero, so 3.9 becomes 3;
            // a missing key gives 0.
            val distance = (model.e()["distance"] as Double?)?.toInt() ?: 0
            return PriceBreakdownEntity(type, text, party, fullPriceModel, deliveryId, distance)
        }

        private fun String.toBreakdownType(): PriceBreakdownEntity.BreakdownType {
            return when (this) {
                "ADJUSTMENT" -> PriceBreakdownEntity.BreakdownType.ADJUSTMENT
                "BASE" -> PriceBreakdownEntity.BreakdownType.BASE
                "DISCOUNT" -> PriceBreakdownEntity.BreakdownType.DISCOUNT
                "PRIORITY_FEE" -> PriceBreakdownEntity.BreakdownType.PRIORITY_FEE
                "SPECIAL_REQUEST" -> PriceBreakdownEntity.BreakdownType.SPECIAL_REQUEST
                else -> PriceBreakdownEntity.BreakdownType.UNKNOWN
            }
        }

        /**
         * DRIVER is the only party recognised.
         */
        private fun String.toBreakdownParty(): PriceBreakdownEntity.BreakdownParty {
            return when(this) {
                "DRIVER" -> PriceBreakdownEntity.BreakdownParty.DRIVER
                else -> PriceBreakdownEntity.BreakdownParty.UNKNOWN
            }
        }
    }

    /**
     * Maps one earnings line, using the same amount-and-scale rule as the order total.
     */
    class EarningsBreakdownMapper : Mapper<EarningsBreakdown, EarningsBreakdownEntity> {

        override fun mapFromModel(model: EarningsBreakdown): EarningsBreakdownEntity {
            val paymentMethod = model.g().toEarningsPaymentType()
            val text = model.f()
            val price = model.e()
            val fullPriceModel = PriceEntity(price, BigDecimal.valueOf(model.a(), model.d()), model.c(), model.b(), model.d())
            return EarningsBreakdownEntity(paymentMethod, text, fullPriceModel)
        }

        /**
         * Only CASH and CREDIT are recognised; other payment methods become UNKNOWN.
         */
        private fun String.toEarningsPaymentType(): EarningsBreakdownEntity.EarningsPaymentType {
            return when(this) {
                "CASH" -> EarningsBreakdownEntity.EarningsPaymentType.CASH
                "CREDIT" -> EarningsBreakdownEntity.EarningsPaymentType.CREDIT
                else -> EarningsBreakdownEntity.EarningsPaymentType.UNKNOWN
            }
        }
    }
}
