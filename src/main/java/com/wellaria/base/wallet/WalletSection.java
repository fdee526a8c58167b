/*
 * Int codes for wallet sections, kept at source level only; NONE is -1, outside the 0 to 5 range.
 */
package com.wellaria.base.wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WalletSection {

    int CASHOUT = 0;
    int TOPUP = 1;
    int BANKINFO = 2;
    int HISTORY = 3;
    int STATS = 4;
    int REWARDS = 5;
    int NONE = -1;
}
