package app.data.mapper

import app.entity.DeliveryEntity
import app.entity.ProofOfArrivalEntity
import app.model.Delivery
import app.model.ProofOfArrival

class DriverCampaignMapper : Mapper<DeliveryEntity, Delivery> {
  /**
   * Status and proofs are converted to the model's own enums. All other fields are copied
   * unchanged.
   */
  override fun map(entity: DeliveryEntity): Delivery {
    return Delivery(
      id = entity.id,
      shortId = entity.shortId,
      serviceType = entity.serviceType,
      vehicleType = entity.vehicleType,
      notes = entity.notes,
      pickupLatitude = entity.pickupLatitude,
      pickupLongitude = entity.pickupLongitude,
      pickupAddress = entity.pickupAddress,
      pickupContactName = entity.pickupContactName,
      pickupContactPhone = entity.pickupContactPhone,
      dropoffContactName = entity.dropoffContactName,
      dropoffAddress = entity.dropoffAddress,
      dropoffContactPhone = entity.dropoffContactPhone,
      dropoffNotes = entity.dropoffNotes,
      pickupRemark = entity.pickupRemark,
      dropoffRemark = entity.dropoffRemark,
      dropoffLatitude = entity.dropoffLatitude,
      dropoffLongitude = entity.dropoffLongitude,
      currency = entity.currency,
      cost = entity.cost,
      costDisplay = entity.costDisplay,
      distance = entity.distance,
      distanceUnit = entity.distanceUnit,
      duration = entity.duration,
      weight = entity.weight,
      packageCount = entity.packageCount,
      estimatedTime = entity.estimatedTime,
      isScheduled = entity.isScheduled,
      isUrgent = entity.isUrgent,
      isCancelled = entity.isCancelled,
      createdAt = entity.createdAt,
      scheduledAt = entity.scheduledAt,
      completedAt = entity.completedAt,
      status = mapStatus(entity.status),
      isPaid = entity.isPaid,
      proofOfArrivals = entity.proofOfArrivals.map { mapProof(it) }
    )
  }

  /**
   * Any entity status other than these three becomes UNKNOWN, so new statuses never fail the
   * mapping.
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

  private fun mapProof(proof: ProofOfArrivalEntity) =
    ProofOfArrival(
      type = when (proof.type) {
        // Only iBeacon proofs keep their type; every other type becomes UNKNOWN. The beacon ids
        // are kept either way.
        ProofOfArrivalEntity.ProofType.IBEACON ->
          ProofOfArrival.ProofType.IBEACON
        else ->
          ProofOfArrival.ProofType.UNKNOWN
      },
      beaconIds = proof.beaconIds
    )
}
