/*
 * The table is filled once, when the class loads, and only three constants get non-zero entries.
 */
package com.wellaria.app.settings;

import com.wellaria.base.settings.ordernotification.NotificationVolume;

public final class NotificationVolumeSwitchMap {
  // Maps each NotificationVolume ordinal to its switch case label.
  public static final int[] $SwitchMap$com$wellaria$base$settings$ordernotification$NotificationVolume =
      new int[NotificationVolume.values().length];

  static {
    // For example, HIGH yields 1, MEDIUM 2 and LOW 3. Any constant not listed keeps the default 0,
    // so a lookup on it matches none of these cases.
    $SwitchMap$com$wellaria$base$settings$ordernotification$NotificationVolume[NotificationVolume.HIGH.ordinal()] = 1;
    $SwitchMap$com$wellaria$base$settings$ordernotification$NotificationVolume[NotificationVolume.MEDIUM.ordinal()] = 2;
    $SwitchMap$com$wellaria$base$settings$ordernotification$NotificationVolume[NotificationVolume.LOW.ordinal()] = 3;
  }
}
