/*
 * Builds RiskPlacesViewModel instances for Dagger from a single preferences-repository provider.
 * create() wraps the provider, and get() reads it and passes the result to newInstance, which
 * calls the constructor.
 */
package com.talverel.feature.riskplaces;

import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskPlacesViewModel_Factory implements Factory<RiskPlacesViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  public RiskPlacesViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RiskPlacesViewModel get() {
    // The provider is read on every call and nothing is cached, so sharing depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static RiskPlacesViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new RiskPlacesViewModel_Factory(repositoryProvider);
  }

  public static RiskPlacesViewModel newInstance(UserPreferencesRepository repository) {
    return new RiskPlacesViewModel(repository);
  }
}
