/*
 * Makes DisclaimerViewModel available through Hilt's view-model lookup. BindsModule maps the class
 * key to the injected instance as a ViewModel, while KeyModule records that key in the key set
 * with a constant true value.
 */
package com.talverel.app.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DisclaimerViewModel_HiltModules {
  private DisclaimerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DisclaimerViewModel.class)
    public abstract ViewModel binds(DisclaimerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DisclaimerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
