package com.talverel.app.ui;

import dagger.internal.Factory;

public final class DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared, stateless instance, which the holder class builds on first use.
   */
  public static DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisclaimerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
