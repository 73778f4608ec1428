/*
 * Supplies RiskPlaceDetector instances built around an OkHttpClient. get() takes a client from the
 * provider each time, and newInstance passes it to the constructor. Each detector is therefore
 * new, while whether detectors share a client depends on how the OkHttpClient provider is scoped.
 */
package com.talverel.feature.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RiskPlaceDetector_Factory implements Factory<RiskPlaceDetector> {
  private final Provider<OkHttpClient> httpProvider;

  public RiskPlaceDetector_Factory(Provider<OkHttpClient> httpProvider) {
    this.httpProvider = httpProvider;
  }

  @Override
  public RiskPlaceDetector get() {
    return newInstance(httpProvider.get());
  }

  public static RiskPlaceDetector_Factory create(Provider<OkHttpClient> httpProvider) {
    return new RiskPlaceDetector_Factory(httpProvider);
  }

  public static RiskPlaceDetector newInstance(OkHttpClient http) {
    return new RiskPlaceDetector(http);
  }
}
