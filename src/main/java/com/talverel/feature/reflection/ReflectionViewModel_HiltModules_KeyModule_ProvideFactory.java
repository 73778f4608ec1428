package com.talverel.feature.reflection;

import dagger.internal.Factory;

public final class ReflectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared factory; it holds no state.
   */
  public static ReflectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so both ways of getting the value return the same true.
   */
  public static boolean provide() {
    return ReflectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReflectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReflectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
