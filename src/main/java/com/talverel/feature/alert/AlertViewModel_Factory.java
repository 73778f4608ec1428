/*
 * Dagger factory that assembles an AlertViewModel from four dependencies: the preferences
 * repository, the family photo store, the call-style alert controller and the dial return tracker.
 * The providers are kept in fields, and get() queries every one of them on each call and passes
 * the results to newInstance, which calls the constructor. Nothing is cached, so every get()
 * yields a new view model, with whatever instances the providers return at that moment.
 */
package com.talverel.feature.alert;

import com.talverel.core.data.FamilyPhotoStore;
import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertViewModel_Factory implements Factory<AlertViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  private final Provider<FamilyPhotoStore> familyPhotoStoreProvider;

  private final Provider<CallStyleAlertController> callStyleAlertProvider;

  private final Provider<DialReturnTracker> dialReturnTrackerProvider;

  public AlertViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<FamilyPhotoStore> familyPhotoStoreProvider,
      Provider<CallStyleAlertController> callStyleAlertProvider,
      Provider<DialReturnTracker> dialReturnTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.familyPhotoStoreProvider = familyPhotoStoreProvider;
    this.callStyleAlertProvider = callStyleAlertProvider;
    this.dialReturnTrackerProvider = dialReturnTrackerProvider;
  }

  @Override
  public AlertViewModel get() {
    // The four providers are read in constructor order. Swapping arguments here would not compile,
    // because each parameter has a different type.
    return newInstance(repositoryProvider.get(), familyPhotoStoreProvider.get(), callStyleAlertProvider.get(), dialReturnTrackerProvider.get());
  }

  public static AlertViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider,
      Provider<FamilyPhotoStore> familyPhotoStoreProvider,
      Provider<CallStyleAlertController> callStyleAlertProvider,
      Provider<DialReturnTracker> dialReturnTrackerProvider) {
    return new AlertViewModel_Factory(repositoryProvider, familyPhotoStoreProvider, callStyleAlertProvider, dialReturnTrackerProvider);
  }

  /**
   * Takes already built dependencies, so it can be used without a provider graph. The argument
   * order must match the AlertViewModel constructor.
   */
  public static AlertViewModel newInstance(UserPreferencesRepository repository,
      FamilyPhotoStore familyPhotoStore, CallStyleAlertController callStyleAlert,
      DialReturnTracker dialReturnTracker) {
    return new AlertViewModel(repository, familyPhotoStore, callStyleAlert, dialReturnTracker);
  }
}
