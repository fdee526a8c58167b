package com.wellaria.app.referral;

/** Ordinal lookup table for switches over the result status enum. */
public final class ReferralResultSwitchMap {
  /**
   * Sized by the enum's value count; ordinals not set below read as 0.
   */
  public static final int[] $SwitchMap$g$d$b$b = new int[com.wellaria.arch.LoadingState.values().length];

  static {
    // Here FAIL is case 1 and SUCCESS case 2, the reverse of the other status table.
    $SwitchMap$g$d$b$b[com.wellaria.arch.LoadingState.FAIL.ordinal()] = 1;
    $SwitchMap$g$d$b$b[com.wellaria.arch.LoadingState.SUCCESS.ordinal()] = 2;
  }
}
