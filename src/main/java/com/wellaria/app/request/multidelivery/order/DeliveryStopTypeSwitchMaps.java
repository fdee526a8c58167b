/*
 * Holds two identical tables indexed by DeliveryStopType ordinal, each giving 1 for PICKUP and 2
 * for DROP, filled once in the static initializer.
 */
package com.wellaria.app.request.multidelivery.order;

import com.wellaria.app.request.enums.DeliveryStopType;

public final class DeliveryStopTypeSwitchMaps {
    public static final int[] $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType = new int[DeliveryStopType.values().length];
    /**
     * Has no initializer at its declaration, so the static block creates it; sizing both arrays by
     * values().length keeps every ordinal a valid index and leaves unlisted constants at 0.
     */
    public static final int[] $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType$;

    static {
        $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType[DeliveryStopType.PICKUP.ordinal()] = 1;
        $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType[DeliveryStopType.DROP.ordinal()] = 2;
        $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType$ = new int[DeliveryStopType.values().length];
        $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType$[DeliveryStopType.PICKUP.ordinal()] = 1;
        $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType$[DeliveryStopType.DROP.ordinal()] = 2;
    }
}
