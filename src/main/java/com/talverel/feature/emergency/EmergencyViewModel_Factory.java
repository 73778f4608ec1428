/*
 * Builds EmergencyViewModel instances for Dagger. get() asks the stored provider for a
 * UserPreferencesRepository and passes it to newInstance, which runs the constructor. create wraps
 * a provider in a new factory.
 */
package com.talverel.feature.emergency;

import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyViewModel_Factory implements Factory<EmergencyViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  public EmergencyViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmergencyViewModel get() {
    // The repository is fetched on each get(), not when the factory is built, so the provider's
    // scoping decides whether view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static EmergencyViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new EmergencyViewModel_Factory(repositoryProvider);
  }

  public static EmergencyViewModel newInstance(UserPreferencesRepository repository) {
    return new EmergencyViewModel(repository);
  }
}
