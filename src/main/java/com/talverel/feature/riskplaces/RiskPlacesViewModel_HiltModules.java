/*
 * Registers RiskPlacesViewModel with Hilt's view-model maps through two modules keyed by the same
 * class. KeyModule adds the class to the key set, and BindsModule maps that key to the injected
 * RiskPlacesViewModel as a ViewModel.
 */
package com.talverel.feature.riskplaces;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RiskPlacesViewModel_HiltModules {
  private RiskPlacesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RiskPlacesViewModel.class)
    public static boolean provide() {
      // The value is constant. The entry exists only to place the class key in the set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RiskPlacesViewModel.class)
    public abstract ViewModel binds(RiskPlacesViewModel vm);
  }
}
