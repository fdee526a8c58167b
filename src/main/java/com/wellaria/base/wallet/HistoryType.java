/*
 * Source-only annotation whose constants name the history lists a historyType argument may take.
 */
package com.wellaria.base.wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HistoryType {
	String HISTORY = "HISTORY";
	String REWARDS = "REWARDS";
}
