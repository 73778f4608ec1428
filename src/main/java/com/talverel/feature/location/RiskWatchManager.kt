package com.talverel.feature.location

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.talverel.core.data.UserPreferencesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/** Starts and stops the watch service; tells whether it runs and what the watch is doing. */
@Singleton
class RiskWatchManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val engine: RiskWatchEngine,
    private val locationTracker: LiveLocationTracker,
    private val repository: UserPreferencesRepository,
) {
    private val _running = MutableStateFlow(false)
    val running: StateFlow<Boolean> = _running.asStateFlow()
    val status: StateFlow<WatchStatus> get() = engine.status

    /** Starts the foreground watch; without location permission Android would refuse it, so it waits. */
    fun start() {
        if (!locationTracker.hasPermission()) {
            engine.reportPermissionNeeded()
            return
        }
        ContextCompat.startForegroundService(context, serviceIntent())
    }

    fun stop() {
        context.stopService(serviceIntent())
    }

    /** The app stopped: the watch goes on only when background monitoring is on. */
    suspend fun onAppStopped() {
        if (!repository.profile.first().backgroundMonitoring) stop()
    }

    /** After a reboot: starts the watch when background monitoring is on. */
    suspend fun restartIfEnabled() {
        if (repository.profile.first().backgroundMonitoring) start()
    }

    internal fun onServiceRunning(running: Boolean) {
        _running.value = running
    }

    private fun serviceIntent() = Intent(context, RiskWatchService::class.java)
}
