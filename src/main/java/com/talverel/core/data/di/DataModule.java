/*
 * Provides the app's single preferences DataStore to Hilt's singleton component. The file lives
 * under the app's files directory, and DataStore I/O runs on the IO dispatcher.
 */
package com.talverel.core.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.io.File;
import java.util.Collections;

import javax.inject.Singleton;

/** The one preferences DataStore of the app, in its files directory. */
@Module
@InstallIn(SingletonComponent.class)
public final class DataModule {
  /**
   * Not instantiable; Hilt calls the static provider.
   */
  private DataModule() {
  }

  @Provides
  @Singleton
  static DataStore<Preferences> provideDataStore(@ApplicationContext Context context) {
    // The call passes no corruption handler and no migrations. The SupervisorJob keeps one failed
    // child from cancelling the store's scope. The file name must end in .preferences_pb, which
    // the preferences factory requires.
    return PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
        kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))),
        () -> new File(context.getFilesDir(), "datastore/talverel.preferences_pb"));
  }
}
