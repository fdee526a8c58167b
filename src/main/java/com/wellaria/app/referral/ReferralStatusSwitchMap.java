package com.wellaria.app.referral;

/** Ordinal lookup table for switches over the result status enum. */
public final class ReferralStatusSwitchMap {
  /**
   * Sized to the enum's value count so every ordinal is a valid index; unmapped values stay 0.
   */
  public static final int[] $SwitchMap$g$d$b$b = new int[com.wellaria.arch.LoadingState.values().length];

  static {
    // SUCCESS maps to case 1 and FAIL to case 2; swapping these changes which branch a switch
    // takes.
    $SwitchMap$g$d$b$b[com.wellaria.arch.LoadingState.SUCCESS.ordinal()] = 1;
    $SwitchMap$g$d$b$b[com.wellaria.arch.LoadingState.FAIL.ordinal()] = 2;
  }
}
