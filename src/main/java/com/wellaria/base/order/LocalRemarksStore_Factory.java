/*
 * Singleton enum factory whose get builds a new LocalRemarksStore on every call.
 */
package com.wellaria.base.order;

import dagger.internal.Factory;

public enum LocalRemarksStore_Factory implements Factory<LocalRemarksStore> {
  INSTANCE;

  @Override
  public LocalRemarksStore get() {
    return new LocalRemarksStore();
  }

  public static Factory<LocalRemarksStore> create() {
    return INSTANCE;
  }
}
