/*
 * Constructs HomeViewModel from three dependencies for Dagger. The constructor and create only
 * store providers, and nothing is resolved until get() runs. get() then asks for the repository,
 * the watch manager and the alert bus, in that order, and newInstance calls the constructor with
 * them, so each call yields a new HomeViewModel.
 */
package com.talverel.feature.location;

import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  private final Provider<RiskWatchManager> watchManagerProvider;

  private final Provider<RiskAlertBus> alertBusProvider;

  public HomeViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<RiskWatchManager> watchManagerProvider, Provider<RiskAlertBus> alertBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.watchManagerProvider = watchManagerProvider;
    this.alertBusProvider = alertBusProvider;
  }

  @Override
  public HomeViewModel get() {
    // The three parameter types are distinct, so a mismatch with newInstance's order fails to
    // compile rather than swapping values.
    return newInstance(repositoryProvider.get(), watchManagerProvider.get(), alertBusProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<RiskWatchManager> watchManagerProvider, Provider<RiskAlertBus> alertBusProvider) {
    return new HomeViewModel_Factory(repositoryProvider, watchManagerProvider, alertBusProvider);
  }

  public static HomeViewModel newInstance(UserPreferencesRepository repository,
      RiskWatchManager watchManager, RiskAlertBus alertBus) {
    return new HomeViewModel(repository, watchManager, alertBus);
  }
}
