package com.talverel.feature.location;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's service base, written by hand: no Hilt Gradle plugin generates it in this build.
 * Injects the service before it is created.
 */
public abstract class Hilt_RiskWatchService extends Service implements GeneratedComponentManagerHolder {
  private final ServiceComponentManager componentManager = new ServiceComponentManager(this);

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((RiskWatchService_GeneratedInjector) generatedComponent())
          .injectRiskWatchService((RiskWatchService) this);
    }
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
