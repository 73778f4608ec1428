/*
 * Dagger factory that builds a StartDestinationViewModel from a UserPreferencesRepository
 * provider. get() asks the provider for a repository on every call and passes it to newInstance,
 * so every call returns a new view model and nothing is cached.
 */
package com.talverel.app.navigation;

import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartDestinationViewModel_Factory implements Factory<StartDestinationViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  public StartDestinationViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartDestinationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StartDestinationViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new StartDestinationViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that takes a ready repository, for callers that already hold one and have
   * no provider.
   */
  public static StartDestinationViewModel newInstance(UserPreferencesRepository repository) {
    return new StartDestinationViewModel(repository);
  }
}
