/*
 * Makes RiskAlertBus instances, which need no dependencies. create returns one shared factory, yet
 * get() still builds a new bus on each call.
 */
package com.talverel.feature.location;

import dagger.internal.Factory;

public final class RiskAlertBus_Factory implements Factory<RiskAlertBus> {
  @Override
  public RiskAlertBus get() {
    return newInstance();
  }

  public static RiskAlertBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RiskAlertBus newInstance() {
    return new RiskAlertBus();
  }

  /**
   * The JVM initializes this holder once, on the first create(), so every later call returns that
   * same factory object.
   */
  private static final class InstanceHolder {
    private static final RiskAlertBus_Factory INSTANCE = new RiskAlertBus_Factory();
  }
}
