/*
 * Exposes the SMS verification threshold from ConfigModule as an Integer binding.
 */
package com.wellaria.base.provider.module;

import dagger.internal.Factory;

public final class ConfigModule_ProvidesSMSVerificationThresholdFactory implements Factory<Integer> {
  private final ConfigModule module;

  public ConfigModule_ProvidesSMSVerificationThresholdFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return providesSMSVerificationThreshold(module);
  }

  public static ConfigModule_ProvidesSMSVerificationThresholdFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesSMSVerificationThresholdFactory(module);
  }

  /**
   * Returns a primitive int, which cannot be null, so no null check is needed; get() autoboxes it
   * to Integer.
   */
  public static int providesSMSVerificationThreshold(ConfigModule instance) {
    return instance.providesSMSVerificationThreshold();
  }
}
