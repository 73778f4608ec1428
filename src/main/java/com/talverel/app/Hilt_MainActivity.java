/*
 * Connects MainActivity to Hilt. A context-available listener, registered in the constructor,
 * injects the activity through the component that componentManager() creates lazily and then
 * reuses. onCreate gives the saved-state holder its creation extras, and onDestroy clears it. The
 * view model factory is wrapped so that Hilt can build the view models.
 */
package com.talverel.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's activity base, written by hand: no Hilt Gradle plugin generates it in this build.
 * Injects the activity once its context is ready and hands view models Hilt's factory.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards the injection so it runs at most once per instance, even if the listener is notified
   * again.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    // ComponentActivity notifies this listener inside its own onCreate, so MainActivity's @Inject
    // fields are set before its code after super.onCreate uses them.
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only a holder that reports itself invalid gets the activity's default creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null when onCreate never reached the assignment above.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The manager is created on first call and reused afterwards, so injection, the saved-state
    // holder and generatedComponent all share one manager.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models Hilt knows and falls back to the activity's default
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
