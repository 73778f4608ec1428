/*
 * Dagger factory that builds a SettingsViewModel from a UserPreferencesRepository and a
 * RiskWatchManager. Both providers are stored at construction, and get() asks each of them for an
 * instance on every call before passing them to newInstance, so no view model is reused between
 * calls.
 */
package com.talverel.app.ui;

import com.talverel.core.data.UserPreferencesRepository;
import com.talverel.feature.location.RiskWatchManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  private final Provider<RiskWatchManager> watchManagerProvider;

  public SettingsViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider,
      Provider<RiskWatchManager> watchManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.watchManagerProvider = watchManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The repository is fetched before the watch manager, in the same order as the constructor
    // parameters of newInstance.
    return newInstance(repositoryProvider.get(), watchManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider,
      Provider<RiskWatchManager> watchManagerProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, watchManagerProvider);
  }

  public static SettingsViewModel newInstance(UserPreferencesRepository repository,
      RiskWatchManager watchManager) {
    return new SettingsViewModel(repository, watchManager);
  }
}
