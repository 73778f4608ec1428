package com.talverel.feature.riskplaces;

import dagger.internal.Factory;

public final class RiskPlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared factory; it holds no state.
   */
  public static RiskPlacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so both ways of getting the value return the same true.
   */
  public static boolean provide() {
    return RiskPlacesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RiskPlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiskPlacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
