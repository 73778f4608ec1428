package com.talverel.feature.location
// PLACEHOLDER (lead's skeleton): the watch helper replaces this file.
import android.content.Context
import com.talverel.core.data.UserPreferencesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
@Singleton
class RiskWatchManager @Inject constructor(@ApplicationContext context: Context, private val engine: RiskWatchEngine, locationTracker: LiveLocationTracker, repository: UserPreferencesRepository) {
    val running: StateFlow<Boolean> = MutableStateFlow(false)
    val status: StateFlow<WatchStatus> get() = engine.status
    fun start() {}
    fun stop() {}
    suspend fun restartIfEnabled() {}
}
