package com.talverel.feature.location
// PLACEHOLDER (lead's skeleton): the watch helper replaces this file.
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
@AndroidEntryPoint
class RiskWatchService : Hilt_RiskWatchService() {
    @Inject lateinit var engine: RiskWatchEngine
    @Inject lateinit var manager: RiskWatchManager
    override fun onBind(intent: Intent?): IBinder? = null
}
