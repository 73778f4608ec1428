/*
 * Builds the fused location client in Dagger's factory form. `get` takes a context from the
 * provider and passes it to the static method. That method calls LocationModule's Kotlin object
 * through `INSTANCE` and rejects a null result.
 */
package com.talverel.feature.location.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Hand-written in Dagger's shape: Dagger does not generate factories of Kotlin modules in this build. */
public final class LocationModule_ProvideFusedLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  /**
   * Read on every `get` call, not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    // `checkNotNullFromProvides` throws NullPointerException if the `@Provides` method returns
    // null.
    return Preconditions.checkNotNullFromProvides(
        LocationModule.INSTANCE.provideFusedLocationProviderClient(context));
  }
}
