/*
 * Maps payment type constants to case numbers, CASH to 1 and CREDIT to 2, in one table for
 * EarningsBreakdownEntity.EarningsPaymentType and one for EarningsBreakdown.EarningsPaymentType.
 * Each table is indexed by ordinal and sized by values().length, and the static block fills both
 * when the class loads.
 */
package app.data.mapper;

import app.entity.EarningsBreakdownEntity;
import app.model.EarningsBreakdown;

// Ordinal lookup tables for switches over the payment method enums.
public final class EarningsBreakdownSwitchMaps {
  public static final int[] $SwitchMap$app$data$entity$EarningsBreakdownEntity$PaymentMethod = new int[EarningsBreakdownEntity.EarningsPaymentType.values().length];
  /**
   * Any other payment type constant reads 0, the int array default, and matches no case.
   */
  public static final int[] $SwitchMap$app$model$EarningsBreakdown$PaymentMethod;

  static {
    $SwitchMap$app$data$entity$EarningsBreakdownEntity$PaymentMethod[EarningsBreakdownEntity.EarningsPaymentType.CASH.ordinal()] = 1;
    $SwitchMap$app$data$entity$EarningsBreakdownEntity$PaymentMethod[EarningsBreakdownEntity.EarningsPaymentType.CREDIT.ordinal()] = 2;
    $SwitchMap$app$model$EarningsBreakdown$PaymentMethod = new int[EarningsBreakdown.EarningsPaymentType.values().length];
    $SwitchMap$app$model$EarningsBreakdown$PaymentMethod[EarningsBreakdown.EarningsPaymentType.CASH.ordinal()] = 1;
    $SwitchMap$app$model$EarningsBreakdown$PaymentMethod[EarningsBreakdown.EarningsPaymentType.CREDIT.ordinal()] = 2;
  }
}
