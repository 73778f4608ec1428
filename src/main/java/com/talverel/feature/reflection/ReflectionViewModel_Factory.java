/*
 * Builds ReflectionViewModel instances for Dagger. create() wraps providers for the preferences
 * repository and the family photo store, and each get() reads both providers and hands the values
 * to newInstance, which calls the constructor.
 */
package com.talverel.feature.reflection;

import com.talverel.core.data.FamilyPhotoStore;
import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReflectionViewModel_Factory implements Factory<ReflectionViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  private final Provider<FamilyPhotoStore> familyPhotoStoreProvider;

  public ReflectionViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<FamilyPhotoStore> familyPhotoStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.familyPhotoStoreProvider = familyPhotoStoreProvider;
  }

  @Override
  public ReflectionViewModel get() {
    // Nothing is cached here. Whether repeated calls share one repository or photo store depends
    // on what the providers return.
    return newInstance(repositoryProvider.get(), familyPhotoStoreProvider.get());
  }

  public static ReflectionViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider,
      Provider<FamilyPhotoStore> familyPhotoStoreProvider) {
    return new ReflectionViewModel_Factory(repositoryProvider, familyPhotoStoreProvider);
  }

  /**
   * Bypasses the providers, so code that already holds both dependencies can build the view model
   * directly.
   */
  public static ReflectionViewModel newInstance(UserPreferencesRepository repository,
      FamilyPhotoStore familyPhotoStore) {
    return new ReflectionViewModel(repository, familyPhotoStore);
  }
}
