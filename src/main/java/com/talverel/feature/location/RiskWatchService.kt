/*
 * Keeps the risk watch alive as a foreground service with an ongoing, low-importance notification
 * and runs `engine.run()` on a scope the service owns. Each start command posts the notification,
 * tells the manager the service is running and restarts the watch job. `onDestroy` cancels the
 * scope, which ends the engine's run, and reports that the service has stopped.
 */
package com.talverel.feature.location

import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Foreground service, with its own notification, that runs the risk watch engine. */
@AndroidEntryPoint
class RiskWatchService : Hilt_RiskWatchService() {
    @Inject lateinit var engine: RiskWatchEngine
    @Inject lateinit var manager: RiskWatchManager

    /**
     * With SupervisorJob, a failed watch job leaves the scope able to launch the next one.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var watch: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The channel must exist before a notification that uses it is posted. Creating it again
        // with the same id only updates its name and description.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.risk_watch_notification_channel))
                .setDescription(getString(R.string.risk_watch_notification_channel_desc))
                .build(),
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(getString(R.string.risk_watch_notification_title))
            .setContentText(getString(R.string.risk_watch_notification_text))
            .setOngoing(true)
            .build()
        // Android requires this call soon after `startForegroundService`; without it the system
        // stops the service.
        startForeground(NOTIFICATION_ID, notification)
        manager.onServiceRunning(true)
        // A repeated start command cancels the running watch, so only one engine run goes on, and
        // the new run reads the profile again.
        watch?.cancel()
        watch = scope.launch { engine.run() }
        // START_STICKY asks the system to recreate the service after it is killed, and
        // `onStartCommand` then runs again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        manager.onServiceRunning(false)
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "risk_watch"
        /**
         * Id of the ongoing notification; `startForeground` does not accept zero.
         */
        const val NOTIFICATION_ID = 1001
    }
}
