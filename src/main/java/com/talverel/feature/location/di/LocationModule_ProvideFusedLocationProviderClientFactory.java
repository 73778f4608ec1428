package com.talverel.feature.location.di;
// PLACEHOLDER (lead's skeleton): the watch helper replaces this file.
import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;
  public LocationModule_ProvideFusedLocationProviderClientFactory(Provider<Context> contextProvider) { this.contextProvider = contextProvider; }
  @Override public FusedLocationProviderClient get() { return provideFusedLocationProviderClient(contextProvider.get()); }
  public static LocationModule_ProvideFusedLocationProviderClientFactory create(Provider<Context> contextProvider) { return new LocationModule_ProvideFusedLocationProviderClientFactory(contextProvider); }
  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideFusedLocationProviderClient(context));
  }
}
