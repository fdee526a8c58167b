/*
 * Turns a delivery entity into the domain Delivery, copying most fields as they are and
 * translating the two enum-typed parts, the delivery status and each proof-of-arrival type, into
 * their domain enums. Entity values without a matching domain case fall back to UNKNOWN instead of
 * throwing, so the mapping always produces a Delivery.
 */
package app.data.mapper

import app.entity.DeliveryEntity
import app.entity.ProofOfArrivalEntity
import app.model.Delivery
import app.model.ProofOfArrival

class DriverCampaignMapper : Mapper<DeliveryEntity, Delivery> {
  override fun map(entity: DeliveryEntity): Delivery {
    return Delivery(
      deliveryId = entity.deliveryId,
      orderId = entity.orderId,
      imageUrl = entity.imageUrl,
      note = entity.note,
      createdAt = entity.createdAt,
      distance = entity.distance,
      distanceToNextStop = entity.distanceToNextStop,
      eta = entity.eta,
      end = entity.end,
      needFourHandsService = entity.needFourHandsService,
      orFullPlaceTitle = entity.orFullPlaceTitle,
      address = entity.address,
      orSimpleAddress = entity.orSimpleAddress,
      orPlaceId = entity.orPlaceId,
      routeUrl = entity.routeUrl,
      reviewAt = entity.reviewAt,
      startLat = entity.startLat,
      startLng = entity.startLng,
      code = entity.code,
      primaryColor = entity.primaryColor,
      backgroundColor = entity.backgroundColor,
      codePayloadType = entity.codePayloadType,
      contentStyle = entity.contentStyle,
      payload = entity.payload,
      codeVisibleText = entity.codeVisibleText,
      codeLandingPage = entity.codeLandingPage,
      codeAdditionalInfo = entity.codeAdditionalInfo,
      isSMSEnabled = entity.isSMSEnabled,
      isCallEnabled = entity.isCallEnabled,
      isAPEnabledWithProofOfArrival = entity.isAPEnabledWithProofOfArrival,
      date = entity.date,
      startAt = entity.startAt,
      dropOffStartAt = entity.dropOffStartAt,
      status = mapStatus(entity.status),
      isExistingStop = entity.isExistingStop,
      proofOfArrivals = entity.proofOfArrivals.map { mapProof(it) },
      isClientChatAvailable = entity.isClientChatAvailable
    )
  }

  /**
   * Only READY_FOR_PICKUP, PICK_UP_DONE and DROP_OFF_DONE are carried over; any other entity
   * status, including one added to the entity enum, becomes UNKNOWN, so a new value needs its own
   * branch here to be kept.
   */
  private fun mapStatus(status: DeliveryEntity.DeliveryStatus) =
    when (status) {
      DeliveryEntity.DeliveryStatus.READY_FOR_PICKUP ->
        Delivery.DeliveryStatus.READY_FOR_PICKUP
      DeliveryEntity.DeliveryStatus.PICK_UP_DONE ->
        Delivery.DeliveryStatus.PICK_UP_DONE
      DeliveryEntity.DeliveryStatus.DROP_OFF_DONE ->
        Delivery.DeliveryStatus.DROP_OFF_DONE
      else ->
        Delivery.DeliveryStatus.UNKNOWN
    }

  /**
   * Builds one domain proof per entity proof and keeps its beaconIds unchanged; only IBEACON
   * survives as a type, and every other type becomes UNKNOWN.
   */
  private fun mapProof(proof: ProofOfArrivalEntity) =
    ProofOfArrival(
      type = when (proof.type) {
        ProofOfArrivalEntity.ProofType.IBEACON ->
          ProofOfArrival.ProofType.IBEACON
        else ->
          ProofOfArrival.ProofType.UNKNOWN
      },
      beaconIds = proof.beaconIds
    )
}
