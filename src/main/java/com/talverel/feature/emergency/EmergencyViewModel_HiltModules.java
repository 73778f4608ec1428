/*
 * Registers EmergencyViewModel with Hilt's ViewModel map in two parts. BindsModule maps the
 * EmergencyViewModel class key to the injected instance, typed as ViewModel. KeyModule adds the
 * same class key to the HiltViewModelMap key set.
 */
package com.talverel.feature.emergency;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmergencyViewModel_HiltModules {
  private EmergencyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EmergencyViewModel.class)
    public abstract ViewModel binds(EmergencyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EmergencyViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; the key set is built from the class key in the annotation.
      return true;
    }
  }
}
