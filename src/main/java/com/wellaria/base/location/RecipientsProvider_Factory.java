/*
 * Singleton Dagger factory with no dependencies; each get call builds a new RecipientsProvider.
 */
package com.wellaria.base.location;

import dagger.internal.Factory;

public enum RecipientsProvider_Factory implements Factory<RecipientsProvider> {
  INSTANCE;

  @Override
  public RecipientsProvider get() {
    return new RecipientsProvider();
  }

  public static Factory<RecipientsProvider> create() {
    return INSTANCE;
  }
}
