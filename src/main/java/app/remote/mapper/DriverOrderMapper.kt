/*
 * Converts a single JSON:API driver-order document into a DriverOrderEntity. The top-level mapper
 * reads the order attributes and turns status strings into enum values with an UNKNOWN fallback.
 * It builds money values as BigDecimal from an integer amount and an exponent. Each delivery,
 * price breakdown and earnings breakdown is handed element by element to an injected mapper; the
 * three nested classes supply those mappers and share the same amount-and-exponent price
 * construction. Fields the remote attributes do not carry are filled with empty strings, zeros,
 * false or null.
 */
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
import java.util.Date

/**
 * The three sub-mappers are supplied by the caller, so any Mapper implementation of the matching
 * types can replace the nested ones.
 */
class DriverOrderMapper constructor(
    private val deliveryMapper: Mapper<Delivery, DeliveryEntity>,
    private val priceBreakdownMapper: Mapper<PriceBreakdown, PriceBreakdownEntity>,
    private val earningsBreakdownMapper: Mapper<EarningsBreakdown, EarningsBreakdownEntity>
) : Mapper<JsonApiSingleDocument<DriverOrderGetAttr>, DriverOrderEntity> {

    override fun mapFromModel(model: JsonApiSingleDocument<DriverOrderGetAttr>): DriverOrderEntity {
        // Missing data or missing attributes throw IllegalArgumentException, as does a missing id
        // on the next line.
        val attributes = requireNotNull(model.data?.attributes)
        val cid = requireNotNull(model.data?.id)
        val orderId = attributes.clientId
        val shopReference = attributes.cityCode
        val note = attributes.remark
        // Status is matched case-sensitively; an unknown code maps to UNKNOWN rather than failing.
        val status = attributes.status.toOrderEntityStatus()
        // The driver-order attributes carry no status group or shown distance: those stay empty.
        val statusGroup = ""
        val priceModel = attributes.totalPrice
        val price = priceModel.language
        // BigDecimal.valueOf(unscaled, scale) divides the amount by ten to the power of the
        // exponent: amount 12345 with exponent 2 gives 123.45, and with exponent 0 it gives 12345.
        val totalPrice = BigDecimal.valueOf(priceModel.amount, priceModel.amountExponent)
        val totalPriceCurrency = priceModel.amountDisplay
        val discountPrice = priceModel.amountCurrency
        val decimal = priceModel.amountExponent
        // PriceEntity is built positionally from language, value, amountDisplay, amountCurrency
        // and exponent. The breakdown mappers below repeat this order, so a change to PriceEntity
        // must be mirrored in all three places.
        val fullPriceModel = PriceEntity(price, totalPrice, totalPriceCurrency, discountPrice, decimal)
        val showDistance = ""
        val showDistanceUnit = ""
        val isNonCash = attributes.deliveryStatusFlow
        val createdAt = DateParser.parse(attributes.scheduleAt)
        // Each list is mapped in order, one entity per element; an empty list gives an empty list.
        val deliveryList = attributes.deliveries.map(deliveryMapper::mapFromModel)
        val priceBreakdownList = attributes.priceBreakdown.map(priceBreakdownMapper::mapFromModel)
        val earningsList = attributes.earningsBreakdown.map(earningsBreakdownMapper::mapFromModel)
        // the two constructor parameters following the note keep their defaults
        return DriverOrderEntity(cid, orderId, shopReference, note, status = status, statusGroup = statusGroup,
            price = fullPriceModel, showDistance = showDistance, showDistanceUnit = showDistanceUnit,
            isNonCash = isNonCash, createdAt = createdAt,
            deliveries = deliveryList, priceBreakdowns = priceBreakdownList, earningsBreakdowns = earningsList)
    }
    /**
     * Example: "COMPLETED" gives COMPLETED, while "completed" or any unlisted code gives UNKNOWN.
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
     * Maps one delivery stop. Only the ids, creation time, end address and place id, start
     * coordinates, schedule, status, proof-of-arrival requirement and metadata, and the chat flag
     * come from the model.
     */
    class DeliveryMapper : Mapper<Delivery, DeliveryEntity> {

        override fun mapFromModel(model: Delivery): DeliveryEntity {
            val deliveryId = model.deliveryId
            val orderId = model.clientOrderId
            // Fields the stop attributes do not carry stay empty, zero or false.
            val imageUrl = ""
            val note = ""
            val createdAt = model.createdAt
            val distance = 0.0
            val distanceToNextStop = 0.0
            val end = ""
            val eta = ""
            val needFourHandsService = false
            val orFullPlaceTitle = ""
            val address = model.endAddress
            val orSimpleAddress = ""
            val orPlaceId = model.endAddressGooglePlaceId
            val routeUrl = ""
            val reviewAt = ""
            // Coordinates arrive as strings; "1.35" parses to 1.35, while an empty or non-numeric
            // string falls back to 0.0 instead of throwing.
            val startLat = model.startLatitude.toDoubleOrNull() ?: 0.0
            val startLng = model.startLongitude.toDoubleOrNull() ?: 0.0
            val code = ""
            val primaryColor = ""
            val backgroundColor = ""
            val codePayloadType = ""
            val contentStyle = ""
            val payload = ""
            val codeVisibleText = ""
            val codeLandingPage = ""
            val codeAdditionalInfo = ""
            val isSMSEnabled = false
            val isCallEnabled = false
            val isAPEnabledWithProofOfArrival = model.isProofOfArrivalRequired
            val date = DateParser.parse(model.scheduledAt)
            val startAt: Date? = null
            val dropOffStartAt: Date? = null
            val deliveryStatus = model.status.toDeliveryStatus()
            val isExistingStop = false
            val proofOfArrivals = model.proofOfArrivalMeta.map(this::proofOfArrivalMetaMapper)
            // Arguments are positional and many neighbours share a type, so their order must match
            // DeliveryEntity's constructor exactly; a swap compiles without error.
            return DeliveryEntity(deliveryId, orderId, imageUrl, note, createdAt, distance, distanceToNextStop, eta, end,
                needFourHandsService, orFullPlaceTitle, address, orSimpleAddress, orPlaceId, routeUrl, reviewAt,
                startLat, startLng, code, primaryColor, backgroundColor, codePayloadType, contentStyle, payload,
                codeVisibleText, codeLandingPage, codeAdditionalInfo,
                 isSMSEnabled, isCallEnabled, isAPEnabledWithProofOfArrival,
                 date, startAt, dropOffStartAt,
                 deliveryStatus, isExistingStop, proofOfArrivals,
                 model.isClientChatAvailable
                 )
        }

        /**
         * Only the three listed codes are recognised; anything else, including other case
         * spellings, becomes UNKNOWN.
         */
        private fun String.toDeliveryStatus(): DeliveryEntity.DeliveryStatus {
            return when (this) {
                "DROP_OFF_DONE" -> DeliveryEntity.DeliveryStatus.DROP_OFF_DONE
                "PICK_UP_DONE" -> DeliveryEntity.DeliveryStatus.PICK_UP_DONE
                "READY_FOR_PICKUP" -> DeliveryEntity.DeliveryStatus.READY_FOR_PICKUP
                else -> DeliveryEntity.DeliveryStatus.UNKNOWN
            }
        }
        /**
         * The method string selects the proof type and the ids pass through unchanged.
         */
        private fun proofOfArrivalMetaMapper(meta: ProofOfArrivalMeta): ProofOfArrivalEntity {
            return ProofOfArrivalEntity((meta.method).toProofTypeEntity(), meta.ids)
        }

        /**
         * Only "IBEACON" is recognised; every other method maps to UNKNOWN.
         */
        private fun String.toProofTypeEntity(): ProofOfArrivalEntity.ProofType {
            return when (this) {
                "IBEACON" -> ProofOfArrivalEntity.ProofType.IBEACON
                else -> ProofOfArrivalEntity.ProofType.UNKNOWN
            }
        }

    }

    /**
     * Maps one price breakdown line, reading the delivery id and distance from its free-form
     * attributes map.
     */
    class PriceBreakdownMapper : Mapper<PriceBreakdown, PriceBreakdownEntity> {

        override fun mapFromModel(model: PriceBreakdown): PriceBreakdownEntity {
            val type = model.type.toBreakdownType()
            val text = model.name
            val party = model.recipientType.toBreakdownParty()
            val price = model.language
            val fullPriceModel = PriceEntity(price, BigDecimal.valueOf(model.amount, model.amountExponent), model.amountDisplay, model.amountCurrency, model.amountExponent)
            // An absent "id" key yields an empty string; a present non-String value throws
            // ClassCastException from the cast.
            val deliveryId = model.attributes["id"] as String? ?: ""
            // The value must be a Double or absent: 3.9 truncates to 3, an absent key gives 0, and
            // an integer-typed value would throw ClassCastException.
            val distance = (model.attributes["distance"] as Double?)?.toInt() ?: 0
            return PriceBreakdownEntity(type, text, party, fullPriceModel, deliveryId, distance)
        }

        /**
         * Matching is exact; unlisted types become UNKNOWN.
         */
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
         * Only "DRIVER" is recognised as a recipient; all others become UNKNOWN.
         */
        private fun String.toBreakdownParty(): PriceBreakdownEntity.BreakdownParty {
            return when(this) {
                "DRIVER" -> PriceBreakdownEntity.BreakdownParty.DRIVER
                else -> PriceBreakdownEntity.BreakdownParty.UNKNOWN
            }
        }
    }

    /**
     * Maps one earnings line to its payment type, name and price.
     */
    class EarningsBreakdownMapper : Mapper<EarningsBreakdown, EarningsBreakdownEntity> {

        override fun mapFromModel(model: EarningsBreakdown): EarningsBreakdownEntity {
            val paymentMethod = model.type.toEarningsPaymentType()
            val text = model.name
            val price = model.language
            val fullPriceModel = PriceEntity(price, BigDecimal.valueOf(model.amount, model.amountExponent), model.amountDisplay, model.amountCurrency, model.amountExponent)
            return EarningsBreakdownEntity(paymentMethod, text, fullPriceModel)
        }

        /**
         * Only "CASH" and "CREDIT" are recognised; other types become UNKNOWN.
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
