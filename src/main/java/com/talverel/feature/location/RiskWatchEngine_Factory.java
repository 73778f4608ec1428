/*
 * Assembles RiskWatchEngine from the preferences repository, the live location tracker, the place
 * detector, the alert bus and the call-style alert controller. The constructor and create only
 * store the five providers. get() resolves all five in that order and hands them to newInstance,
 * which calls the engine constructor once per call. The tracker and detector factories build a new
 * object on each get(). So unless the providers passed in are scoped, every engine gets its own
 * tracker and its own detector.
 */
package com.talverel.feature.location;

import com.talverel.core.data.UserPreferencesRepository;
import com.talverel.feature.alert.CallStyleAlertController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskWatchEngine_Factory implements Factory<RiskWatchEngine> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  private final Provider<LiveLocationTracker> locationTrackerProvider;

  private final Provider<RiskPlaceDetector> detectorProvider;

  private final Provider<RiskAlertBus> alertBusProvider;

  private final Provider<CallStyleAlertController> callStyleAlertProvider;

  public RiskWatchEngine_Factory(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<LiveLocationTracker> locationTrackerProvider,
      Provider<RiskPlaceDetector> detectorProvider, Provider<RiskAlertBus> alertBusProvider,
      Provider<CallStyleAlertController> callStyleAlertProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.detectorProvider = detectorProvider;
    this.alertBusProvider = alertBusProvider;
    this.callStyleAlertProvider = callStyleAlertProvider;
  }

  @Override
  public RiskWatchEngine get() {
    // All five dependencies are resolved before the engine exists, so a failure in any provider
    // means no engine is built. Because the types are distinct, a reordering would not compile.
    return newInstance(repositoryProvider.get(), locationTrackerProvider.get(), detectorProvider.get(), alertBusProvider.get(), callStyleAlertProvider.get());
  }

  public static RiskWatchEngine_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider,
      Provider<LiveLocationTracker> locationTrackerProvider,
      Provider<RiskPlaceDetector> detectorProvider, Provider<RiskAlertBus> alertBusProvider,
      Provider<CallStyleAlertController> callStyleAlertProvider) {
    return new RiskWatchEngine_Factory(repositoryProvider, locationTrackerProvider, detectorProvider, alertBusProvider, callStyleAlertProvider);
  }

  public static RiskWatchEngine newInstance(UserPreferencesRepository repository,
      LiveLocationTracker locationTracker, RiskPlaceDetector detector, RiskAlertBus alertBus,
      CallStyleAlertController callStyleAlert) {
    return new RiskWatchEngine(repository, locationTracker, detector, alertBus, callStyleAlert);
  }
}
