/*
 * Hosts the navigation graph inside the app theme and passes it a one-shot request to open the
 * alert. The request comes from the launch intent or a later intent that carries the alert extra.
 * The graph resets the request through a callback once it has acted on it. Each stop hands control
 * to the injected watch manager on a background dispatcher.
 */
package com.talverel.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.talverel.app.navigation.TalveRelNavHost
import com.talverel.core.designsystem.theme.ClearSignalColors
import com.talverel.core.designsystem.theme.TalveRelTheme
import com.talverel.feature.alert.CallStyleAlertController
import com.talverel.feature.location.RiskWatchManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's one activity: the navigation graph, opened on the alert when the alert notification asks.
 * When it stops, the watch goes on only with background monitoring.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject lateinit var watchManager: RiskWatchManager

    /**
     * This is held as Compose state, so changing it recomposes TalveRelNavHost with the new
     * request.
     */
    private var openAlertRequested by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity does not read its intent again. Because this flag is not saved, a
        // recreated activity starts with it false.
        if (savedInstanceState == null) openAlertRequested = intent.asksForAlert()
        setContent {
            TalveRelTheme {
                Surface(Modifier.fillMaxSize(), color = ClearSignalColors.Background) {
                    // The nav host calls onOpenAlertConsumed after acting on the request, which
                    // sets the flag back to false so the alert is not opened again on the next
                    // recomposition.
                    TalveRelNavHost(
                        openAlertRequested = openAlertRequested,
                        onOpenAlertConsumed = { openAlertRequested = false },
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later reads of intent return it and not the launch intent.
        setIntent(intent)
        // This only raises the flag. An intent without the extra leaves a pending request in
        // place.
        if (intent.asksForAlert()) openAlertRequested = true
    }

    override fun onStop() {
        super.onStop()
        // The call runs in a fresh scope that is not tied to the activity's lifecycle. It can
        // therefore finish after the activity is gone.
        CoroutineScope(Dispatchers.Default).launch { watchManager.onAppStopped() }
    }

    /**
     * A missing extra reads as false.
     */
    private fun Intent.asksForAlert() = getBooleanExtra(CallStyleAlertController.EXTRA_OPEN_ALERT, false)
}
