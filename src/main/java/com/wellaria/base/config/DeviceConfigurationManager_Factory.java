/*
 * A Dagger Factory for DeviceConfigurationManager. create returns one shared factory, and each
 * call to get or newInstance builds a new manager that has no dependencies.
 */
package com.wellaria.base.config;

import dagger.internal.Factory;

public final class DeviceConfigurationManager_Factory implements Factory<DeviceConfigurationManager> {
  private static final DeviceConfigurationManager_Factory INSTANCE = new DeviceConfigurationManager_Factory();

  public static DeviceConfigurationManager_Factory create() {
    return INSTANCE;
  }

  public static DeviceConfigurationManager newInstance() {
    return new DeviceConfigurationManager();
  }

  @Override
  public DeviceConfigurationManager get() {
    return newInstance();
  }
}
