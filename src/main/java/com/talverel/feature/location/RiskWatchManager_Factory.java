/*
 * Builds RiskWatchManager from a Context, a RiskWatchEngine, a LiveLocationTracker and the
 * preferences repository. get() resolves the four providers in that order and passes them to
 * newInstance, which constructs a new manager each time. BootCompletedReceiver and
 * RiskWatchService receive RiskWatchManager through their members injectors. The scope of the
 * provider given here decides whether they see one manager or separate ones.
 */
package com.talverel.feature.location;

import android.content.Context;

import com.talverel.core.data.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskWatchManager_Factory implements Factory<RiskWatchManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RiskWatchEngine> engineProvider;

  private final Provider<LiveLocationTracker> locationTrackerProvider;

  private final Provider<UserPreferencesRepository> repositoryProvider;

  public RiskWatchManager_Factory(Provider<Context> contextProvider,
      Provider<RiskWatchEngine> engineProvider,
      Provider<LiveLocationTracker> locationTrackerProvider,
      Provider<UserPreferencesRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.engineProvider = engineProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RiskWatchManager get() {
    // Resolving engineProvider may construct a whole RiskWatchEngine, with its own five
    // dependencies, because RiskWatchEngine_Factory.get builds one on every call.
    return newInstance(contextProvider.get(), engineProvider.get(), locationTrackerProvider.get(), repositoryProvider.get());
  }

  public static RiskWatchManager_Factory create(Provider<Context> contextProvider,
      Provider<RiskWatchEngine> engineProvider,
      Provider<LiveLocationTracker> locationTrackerProvider,
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new RiskWatchManager_Factory(contextProvider, engineProvider, locationTrackerProvider, repositoryProvider);
  }

  public static RiskWatchManager newInstance(Context context, RiskWatchEngine engine,
      LiveLocationTracker locationTracker, UserPreferencesRepository repository) {
    return new RiskWatchManager(context, engine, locationTracker, repository);
  }
}
