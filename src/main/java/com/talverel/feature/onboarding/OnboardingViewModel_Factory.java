/*
 * Builds OnboardingViewModel instances for Dagger. create() wraps providers for the preferences
 * repository and the family photo store, and each get() reads both providers and hands the values
 * to newInstance, which calls the constructor.
 */
package com.talverel.feature.onboarding;

import com.talverel.core.data.FamilyPhotoStore;
import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  private final Provider<FamilyPhotoStore> familyPhotoStoreProvider;

  public OnboardingViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<FamilyPhotoStore> familyPhotoStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.familyPhotoStoreProvider = familyPhotoStoreProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Nothing is cached here. Whether repeated calls share one repository or photo store depends
    // on what the providers return.
    return newInstance(repositoryProvider.get(), familyPhotoStoreProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider,
      Provider<FamilyPhotoStore> familyPhotoStoreProvider) {
    return new OnboardingViewModel_Factory(repositoryProvider, familyPhotoStoreProvider);
  }

  /**
   * Bypasses the providers, so code that already holds both dependencies can build the view model
   * directly.
   */
  public static OnboardingViewModel newInstance(UserPreferencesRepository repository,
      FamilyPhotoStore familyPhotoStore) {
    return new OnboardingViewModel(repository, familyPhotoStore);
  }
}
