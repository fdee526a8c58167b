/*
 * Holds a table from NotificationVolume ordinal to switch case number, filled once when the class
 * loads: HIGH is 1, MEDIUM 2, LOW 3.
 */
package com.wellaria.arch.push;

import com.wellaria.base.settings.ordernotification.NotificationVolume;

/**
 * Maps each notification volume to its switch case index.
 */
public final class VolumeSwitchMap {
    /**
     * Sized to the number of enum constants; any constant not listed keeps 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$wellaria$base$settings$ordernotification$NotificationVolume = new int[NotificationVolume.values().length];

    static {
        $SwitchMap$com$wellaria$base$settings$ordernotification$NotificationVolume[NotificationVolume.HIGH.ordinal()] = 1;
        $SwitchMap$com$wellaria$base$settings$ordernotification$NotificationVolume[NotificationVolume.MEDIUM.ordinal()] = 2;
        $SwitchMap$com$wellaria$base$settings$ordernotification$NotificationVolume[NotificationVolume.LOW.ordinal()] = 3;
    }
}
