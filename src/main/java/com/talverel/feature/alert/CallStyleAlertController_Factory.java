package com.talverel.feature.alert;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CallStyleAlertController on each get(), using the Context the provider returns at
 * that time. No instance is cached.
 */
public final class CallStyleAlertController_Factory implements Factory<CallStyleAlertController> {
  private final Provider<Context> contextProvider;

  public CallStyleAlertController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallStyleAlertController get() {
    return newInstance(contextProvider.get());
  }

  public static CallStyleAlertController_Factory create(Provider<Context> contextProvider) {
    return new CallStyleAlertController_Factory(contextProvider);
  }

  public static CallStyleAlertController newInstance(Context context) {
    return new CallStyleAlertController(context);
  }
}
