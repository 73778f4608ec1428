package com.talverel.app.navigation;

import dagger.internal.Factory;

public final class StartDestinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same instance, created the first time InstanceHolder is used; class
   * initialisation makes that thread-safe.
   */
  public static StartDestinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartDestinationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StartDestinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartDestinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
