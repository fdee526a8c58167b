/*
 * Holds a table indexed by DeliveryStopType ordinal that gives 1 for PICKUP and 2 for DROP; any
 * other constant keeps Java's default 0.
 */
package com.wellaria.app.request.multidelivery.order;

import com.wellaria.app.request.enums.DeliveryStopType;

public final class DeliveryStopTypeSwitchMap {
    public static final int[] $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType = new int[DeliveryStopType.values().length];

    static {
        $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType[DeliveryStopType.PICKUP.ordinal()] = 1;
        $SwitchMap$com$wellaria$app$request$enums$DeliveryStopType[DeliveryStopType.DROP.ordinal()] = 2;
    }
}
