/*
 * Produces LiveLocationTracker objects from an Android Context and a Google Play services
 * FusedLocationProviderClient. The constructor and create only capture the two providers. get()
 * resolves both on each call and passes them to newInstance, which always builds a new tracker.
 * Which Context and client arrive depends on the bindings that supply these providers.
 */
package com.talverel.feature.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLocationTracker_Factory implements Factory<LiveLocationTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<FusedLocationProviderClient> fusedClientProvider;

  public LiveLocationTracker_Factory(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> fusedClientProvider) {
    this.contextProvider = contextProvider;
    this.fusedClientProvider = fusedClientProvider;
  }

  @Override
  public LiveLocationTracker get() {
    // Context is resolved before the fused client, and both are fetched fresh from their providers
    // on every call.
    return newInstance(contextProvider.get(), fusedClientProvider.get());
  }

  public static LiveLocationTracker_Factory create(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> fusedClientProvider) {
    return new LiveLocationTracker_Factory(contextProvider, fusedClientProvider);
  }

  public static LiveLocationTracker newInstance(Context context,
      FusedLocationProviderClient fusedClient) {
    return new LiveLocationTracker(context, fusedClient);
  }
}
