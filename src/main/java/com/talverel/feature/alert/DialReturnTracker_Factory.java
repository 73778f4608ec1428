/*
 * Factory for DialReturnTracker, which takes no dependencies. create() returns one shared factory
 * from a lazily loaded holder class, while get() still builds a new tracker on every call.
 */
package com.talverel.feature.alert;

import dagger.internal.Factory;

public final class DialReturnTracker_Factory implements Factory<DialReturnTracker> {
  @Override
  public DialReturnTracker get() {
    return newInstance();
  }

  public static DialReturnTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialReturnTracker newInstance() {
    return new DialReturnTracker();
  }

  /**
   * The holder class loads, and the instance is created, only on the first create().
   */
  private static final class InstanceHolder {
    private static final DialReturnTracker_Factory INSTANCE = new DialReturnTracker_Factory();
  }
}
