/*
 * Registers AlertViewModel with Hilt's view-model maps. BindsModule binds the injected instance as
 * a ViewModel under its class key, and KeyModule adds the same key to the key set, where the value
 * true only marks membership.
 */
package com.talverel.feature.alert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlertViewModel_HiltModules {
  private AlertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AlertViewModel.class)
    public abstract ViewModel binds(AlertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AlertViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
