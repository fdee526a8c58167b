package com.wellaria.app.referral;

/** Ordinal lookup table for switches over the result status enum. */
public final class ReferralResultSwitchMap {
  /**
   * Sized by the enum's value count; ordinals not set below read as 0.
   */
  public static final int[] $SwitchMap$g$d$b$b = new int[g.d.b.b.values().length];

  static {
    // Here FAIL is case 1 and SUCCESS case 2, the reverse of the other status table.
    $SwitchMap$g$d$b$b[g.d.b.b.FAIL.ordinal()] = 1;
    $SwitchMap$g$d$b$b[g.d.b.b.SUCCESS.ordinal()] = 2;
  }
}
