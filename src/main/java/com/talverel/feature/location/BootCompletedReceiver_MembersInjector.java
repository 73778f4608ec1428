/*
 * Sets the watchManager field on an already-created BootCompletedReceiver. injectMembers takes a
 * RiskWatchManager from the provider and hands it to the static injectWatchManager, which writes
 * the field. create wraps a provider.
 */
package com.talverel.feature.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<RiskWatchManager> watchManagerProvider;

  public BootCompletedReceiver_MembersInjector(
      Provider<RiskWatchManager> watchManagerProvider) {
    this.watchManagerProvider = watchManagerProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(
      Provider<RiskWatchManager> watchManagerProvider) {
    return new BootCompletedReceiver_MembersInjector(watchManagerProvider);
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    injectWatchManager(instance, watchManagerProvider.get());
  }

  public static void injectWatchManager(BootCompletedReceiver instance,
      RiskWatchManager watchManager) {
    // This is a plain field assignment from another class, so watchManager in
    // BootCompletedReceiver cannot be private.
    instance.watchManager = watchManager;
  }
}
