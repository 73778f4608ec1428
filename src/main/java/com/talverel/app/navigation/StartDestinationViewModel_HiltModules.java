/*
 * Registers StartDestinationViewModel with Hilt's view-model maps. BindsModule puts the injected
 * instance into the ViewModel map under the class key, and KeyModule adds the same key to the key
 * set. The boolean true only marks that the key is present.
 */
package com.talverel.app.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartDestinationViewModel_HiltModules {
  private StartDestinationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StartDestinationViewModel.class)
    public abstract ViewModel binds(StartDestinationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StartDestinationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
