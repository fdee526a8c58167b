/*
 * Holds two int tables that turn an order status enum constant into a small case number for switch
 * statements, one for DriverOrderEntity.Status and one for DriverOrder.OrderStatus. Each table is
 * sized by its enum's values().length and indexed by ordinal. The static block fills both once,
 * when the class loads. Same-named constants get the same number in both tables, from 1 for
 * ASSIGNING_DRIVER up to 8 for CANCELED; for example, ON_GOING reads 3 in either table.
 */
package app.data.mapper;

import app.entity.DriverOrderEntity;
import app.model.DriverOrder;

// Ordinal lookup tables for switches over the driver order status enums.
public final class DriverOrderSwitchMaps {
  public static final int[] $SwitchMap$app$data$entity$DriverOrderEntity$Status = new int[DriverOrderEntity.Status.values().length];
  /**
   * Any constant the static block does not list reads 0, the int array default, which matches no
   * case label and so falls to a switch's default branch.
   */
  public static final int[] $SwitchMap$app$model$DriverOrder$Status;

  static {
    $SwitchMap$app$data$entity$DriverOrderEntity$Status[DriverOrderEntity.Status.ASSIGNING_DRIVER.ordinal()] = 1;
    $SwitchMap$app$data$entity$DriverOrderEntity$Status[DriverOrderEntity.Status.DRIVER_MATCHED.ordinal()] = 2;
    $SwitchMap$app$data$entity$DriverOrderEntity$Status[DriverOrderEntity.Status.ON_GOING.ordinal()] = 3;
    $SwitchMap$app$data$entity$DriverOrderEntity$Status[DriverOrderEntity.Status.EXPIRED.ordinal()] = 4;
    $SwitchMap$app$data$entity$DriverOrderEntity$Status[DriverOrderEntity.Status.COMPLETED.ordinal()] = 5;
    $SwitchMap$app$data$entity$DriverOrderEntity$Status[DriverOrderEntity.Status.REJECTED.ordinal()] = 6;
    $SwitchMap$app$data$entity$DriverOrderEntity$Status[DriverOrderEntity.Status.REFUNDED.ordinal()] = 7;
    $SwitchMap$app$data$entity$DriverOrderEntity$Status[DriverOrderEntity.Status.CANCELED.ordinal()] = 8;
    $SwitchMap$app$model$DriverOrder$Status = new int[DriverOrder.OrderStatus.values().length];
    $SwitchMap$app$model$DriverOrder$Status[DriverOrder.OrderStatus.ASSIGNING_DRIVER.ordinal()] = 1;
    $SwitchMap$app$model$DriverOrder$Status[DriverOrder.OrderStatus.DRIVER_MATCHED.ordinal()] = 2;
    $SwitchMap$app$model$DriverOrder$Status[DriverOrder.OrderStatus.ON_GOING.ordinal()] = 3;
    $SwitchMap$app$model$DriverOrder$Status[DriverOrder.OrderStatus.EXPIRED.ordinal()] = 4;
    $SwitchMap$app$model$DriverOrder$Status[DriverOrder.OrderStatus.COMPLETED.ordinal()] = 5;
    $SwitchMap$app$model$DriverOrder$Status[DriverOrder.OrderStatus.REJECTED.ordinal()] = 6;
    $SwitchMap$app$model$DriverOrder$Status[DriverOrder.OrderStatus.REFUNDED.ordinal()] = 7;
    $SwitchMap$app$model$DriverOrder$Status[DriverOrder.OrderStatus.CANCELED.ordinal()] = 8;
  }
}
