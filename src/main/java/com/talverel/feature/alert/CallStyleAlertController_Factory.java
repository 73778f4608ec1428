package com.talverel.feature.alert;

import android.content.Context;

import com.talverel.feature.location.RiskAlertBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CallStyleAlertController on each get(), using the Context and the alert bus the
 * providers return at that time. No instance is cached.
 */
public final class CallStyleAlertController_Factory implements Factory<CallStyleAlertController> {
  private final Provider<Context> contextProvider;

  private final Provider<RiskAlertBus> alertBusProvider;

  public CallStyleAlertController_Factory(Provider<Context> contextProvider,
      Provider<RiskAlertBus> alertBusProvider) {
    this.contextProvider = contextProvider;
    this.alertBusProvider = alertBusProvider;
  }

  @Override
  public CallStyleAlertController get() {
    return newInstance(contextProvider.get(), alertBusProvider.get());
  }

  public static CallStyleAlertController_Factory create(Provider<Context> contextProvider,
      Provider<RiskAlertBus> alertBusProvider) {
    return new CallStyleAlertController_Factory(contextProvider, alertBusProvider);
  }

  public static CallStyleAlertController newInstance(Context context, RiskAlertBus alertBus) {
    return new CallStyleAlertController(context, alertBus);
  }
}
