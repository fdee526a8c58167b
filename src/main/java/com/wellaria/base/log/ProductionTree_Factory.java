/*
 * Dagger factory for ProductionTree: one shared stateless factory instance, and every get() call
 * returns a brand-new ProductionTree rather than a cached one.
 */
package com.wellaria.base.log;

import dagger.internal.Factory;

public final class ProductionTree_Factory implements Factory<ProductionTree> {
  private static final ProductionTree_Factory INSTANCE = new ProductionTree_Factory();

  public static ProductionTree_Factory create() {
    return INSTANCE;
  }

  public static ProductionTree newInstance() {
    return new ProductionTree();
  }

  @Override
  public ProductionTree get() {
    return newInstance();
  }
}
