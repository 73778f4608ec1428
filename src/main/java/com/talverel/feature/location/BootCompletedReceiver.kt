package com.talverel.feature.location
// PLACEHOLDER (lead's skeleton): the watch helper replaces this file.
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
@AndroidEntryPoint
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {
    @Inject lateinit var watchManager: RiskWatchManager
    override fun onReceive(context: Context, intent: Intent) { super.onReceive(context, intent) }
}
