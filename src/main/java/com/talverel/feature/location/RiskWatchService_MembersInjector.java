/*
 * Sets two fields on an already-created RiskWatchService. injectMembers gets a RiskWatchEngine and
 * a RiskWatchManager from their providers, then writes them through injectEngine and injectManager
 * in that order. The static methods assign the fields directly, so neither field can be private in
 * RiskWatchService.
 */
package com.talverel.feature.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskWatchService_MembersInjector implements MembersInjector<RiskWatchService> {
  private final Provider<RiskWatchEngine> engineProvider;

  private final Provider<RiskWatchManager> managerProvider;

  public RiskWatchService_MembersInjector(Provider<RiskWatchEngine> engineProvider,
      Provider<RiskWatchManager> managerProvider) {
    this.engineProvider = engineProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<RiskWatchService> create(Provider<RiskWatchEngine> engineProvider,
      Provider<RiskWatchManager> managerProvider) {
    return new RiskWatchService_MembersInjector(engineProvider, managerProvider);
  }

  @Override
  public void injectMembers(RiskWatchService instance) {
    // The engine is resolved separately from the manager, and the manager's factory also requests
    // its own engine. With unscoped bindings, the service would hold a different engine from the
    // one inside its manager.
    injectEngine(instance, engineProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectEngine(RiskWatchService instance, RiskWatchEngine engine) {
    instance.engine = engine;
  }

  public static void injectManager(RiskWatchService instance, RiskWatchManager manager) {
    instance.manager = manager;
  }
}
