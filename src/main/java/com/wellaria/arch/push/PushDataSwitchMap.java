package com.wellaria.arch.push;

import com.zopim.android.sdk.model.PushData;

/**
 * Maps each chat push type to its switch case index.
 */
public final class PushDataSwitchMap {
   /**
    * Indexed by chat push type ordinal; types left unmapped keep 0 and match no case.
    */
   public static final int[] $SwitchMap$com$zopim$android$sdk$model$PushData$Type = new int[PushData.Type.values().length];

   static {
      // Case indexes start at 1 because 0 marks an unmapped type.
      $SwitchMap$com$zopim$android$sdk$model$PushData$Type[PushData.Type.MESSAGE.ordinal()] = 1;
      $SwitchMap$com$zopim$android$sdk$model$PushData$Type[PushData.Type.END.ordinal()] = 2;
   }
}
