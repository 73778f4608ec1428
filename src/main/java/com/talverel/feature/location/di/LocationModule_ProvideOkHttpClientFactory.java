/*
 * Supplies the OkHttpClient built by LocationModule.INSTANCE as a Dagger Factory. One factory
 * object is shared through a holder class that is initialized on the first create() call. Nothing
 * is cached, so each get() asks the module again.
 */
package com.talverel.feature.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class LocationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static LocationModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    // Throws if the module returns null, so callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final LocationModule_ProvideOkHttpClientFactory INSTANCE = new LocationModule_ProvideOkHttpClientFactory();
  }
}
