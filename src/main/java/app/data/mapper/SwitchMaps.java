/*
 * Holds four int tables that turn enum constants into switch case numbers: delivery status for
 * DeliveryEntity and Delivery, and proof type for ProofOfArrivalEntity and ProofOfArrival. Each
 * table is indexed by ordinal and sized by values().length, and the static block fills them once
 * when the class loads. Both delivery status tables number READY_FOR_PICKUP 1, PICK_UP_DONE 2 and
 * DROP_OFF_DONE 3.
 */
package app.data.mapper;

import app.entity.ProofOfArrivalEntity;
import app.entity.DeliveryEntity;
import app.model.ProofOfArrival;
import app.model.Delivery;

// Ordinal lookup tables for switches over the delivery status and beacon type enums.
public final class SwitchMaps {
  public static final int[] $SwitchMap$app$data$entity$DeliveryEntity$Status = new int[DeliveryEntity.DeliveryStatus.values().length];
  /**
   * This table is sized and indexed by ProofOfArrivalEntity.ProofType, just as the Beacon table
   * below uses ProofOfArrival.ProofType. In both, only IBEACON is set, to 1, so any other proof
   * type reads 0.
   */
  public static final int[] $SwitchMap$app$data$entity$BeaconEntity$Type;
  public static final int[] $SwitchMap$app$model$Delivery$Status;
  public static final int[] $SwitchMap$app$model$Beacon$Type;

  static {
    $SwitchMap$app$data$entity$DeliveryEntity$Status[DeliveryEntity.DeliveryStatus.READY_FOR_PICKUP.ordinal()] = 1;
    $SwitchMap$app$data$entity$DeliveryEntity$Status[DeliveryEntity.DeliveryStatus.PICK_UP_DONE.ordinal()] = 2;
    $SwitchMap$app$data$entity$DeliveryEntity$Status[DeliveryEntity.DeliveryStatus.DROP_OFF_DONE.ordinal()] = 3;
    $SwitchMap$app$data$entity$BeaconEntity$Type = new int[ProofOfArrivalEntity.ProofType.values().length];
    $SwitchMap$app$data$entity$BeaconEntity$Type[ProofOfArrivalEntity.ProofType.IBEACON.ordinal()] = 1;
    $SwitchMap$app$model$Delivery$Status = new int[Delivery.DeliveryStatus.values().length];
    $SwitchMap$app$model$Delivery$Status[Delivery.DeliveryStatus.READY_FOR_PICKUP.ordinal()] = 1;
    $SwitchMap$app$model$Delivery$Status[Delivery.DeliveryStatus.PICK_UP_DONE.ordinal()] = 2;
    $SwitchMap$app$model$Delivery$Status[Delivery.DeliveryStatus.DROP_OFF_DONE.ordinal()] = 3;
    $SwitchMap$app$model$Beacon$Type = new int[ProofOfArrival.ProofType.values().length];
    $SwitchMap$app$model$Beacon$Type[ProofOfArrival.ProofType.IBEACON.ordinal()] = 1;
  }
}
