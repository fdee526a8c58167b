/*
 * Holds four int tables that turn price breakdown enum constants into case numbers for switch
 * statements: item type and party for the entity classes, and the same two for the model classes.
 * Each table is indexed by ordinal and sized by its enum's values().length. The static block fills
 * all four once, at class load. Both type tables number BASE 1, SPECIAL_REQUEST 2, DISCOUNT 3,
 * PRIORITY_FEE 4 and ADJUSTMENT 5.
 */
package app.data.mapper;

import app.entity.PriceBreakdownEntity;
import app.model.PriceBreakdown;

// Ordinal lookup tables for switches over the price breakdown type and role enums.
public final class PriceBreakdownSwitchMaps {
  public static final int[] $SwitchMap$app$data$entity$PriceBreakdownEntity$Type = new int[PriceBreakdownEntity.BreakdownType.values().length];
  /**
   * The Role tables list only DRIVER, numbered 1; any other party constant reads 0, the array
   * default, and matches no case label.
   */
  public static final int[] $SwitchMap$app$data$entity$PriceBreakdownEntity$Role;
  public static final int[] $SwitchMap$app$model$PriceBreakdown$Type;
  public static final int[] $SwitchMap$app$model$PriceBreakdown$Role;

  static {
    $SwitchMap$app$data$entity$PriceBreakdownEntity$Type[PriceBreakdownEntity.BreakdownType.BASE.ordinal()] = 1;
    $SwitchMap$app$data$entity$PriceBreakdownEntity$Type[PriceBreakdownEntity.BreakdownType.SPECIAL_REQUEST.ordinal()] = 2;
    $SwitchMap$app$data$entity$PriceBreakdownEntity$Type[PriceBreakdownEntity.BreakdownType.DISCOUNT.ordinal()] = 3;
    $SwitchMap$app$data$entity$PriceBreakdownEntity$Type[PriceBreakdownEntity.BreakdownType.PRIORITY_FEE.ordinal()] = 4;
    $SwitchMap$app$data$entity$PriceBreakdownEntity$Type[PriceBreakdownEntity.BreakdownType.ADJUSTMENT.ordinal()] = 5;
    $SwitchMap$app$data$entity$PriceBreakdownEntity$Role = new int[PriceBreakdownEntity.BreakdownParty.values().length];
    $SwitchMap$app$data$entity$PriceBreakdownEntity$Role[PriceBreakdownEntity.BreakdownParty.DRIVER.ordinal()] = 1;
    $SwitchMap$app$model$PriceBreakdown$Type = new int[PriceBreakdown.PriceBreakdownItemType.values().length];
    $SwitchMap$app$model$PriceBreakdown$Type[PriceBreakdown.PriceBreakdownItemType.BASE.ordinal()] = 1;
    $SwitchMap$app$model$PriceBreakdown$Type[PriceBreakdown.PriceBreakdownItemType.SPECIAL_REQUEST.ordinal()] = 2;
    $SwitchMap$app$model$PriceBreakdown$Type[PriceBreakdown.PriceBreakdownItemType.DISCOUNT.ordinal()] = 3;
    $SwitchMap$app$model$PriceBreakdown$Type[PriceBreakdown.PriceBreakdownItemType.PRIORITY_FEE.ordinal()] = 4;
    $SwitchMap$app$model$PriceBreakdown$Type[PriceBreakdown.PriceBreakdownItemType.ADJUSTMENT.ordinal()] = 5;
    $SwitchMap$app$model$PriceBreakdown$Role = new int[PriceBreakdown.PriceBreakdownParty.values().length];
    $SwitchMap$app$model$PriceBreakdown$Role[PriceBreakdown.PriceBreakdownParty.DRIVER.ordinal()] = 1;
  }
}
