/*
 * Dagger factory for DisclaimerViewModel. get() pulls a UserPreferencesRepository from the stored
 * provider each time and hands it to newInstance, so every call yields a fresh view model.
 * create() and newInstance are static shortcuts around the same constructor.
 */
package com.talverel.app.ui;

import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisclaimerViewModel_Factory implements Factory<DisclaimerViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  public DisclaimerViewModel_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisclaimerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DisclaimerViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new DisclaimerViewModel_Factory(repositoryProvider);
  }

  public static DisclaimerViewModel newInstance(UserPreferencesRepository repository) {
    return new DisclaimerViewModel(repository);
  }
}
