package com.talverel.app.navigation

import android.util.Log
import androidx.navigation.NavHostController
import com.talverel.feature.location.RiskAlertEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector di [RiskAlertEvent] basato su [NavHostController]:
 * naviga alla rotta `alert` quando viene emesso un evento di allerta.
 *
 * - `launchSingleTop = true`: se l'utente e' gia' sullo schermo di allerta, un nuovo
 *   evento non duplica la destinazione nello stack.
 * - L'evento [RiskAlertEvent] viene loggato con una riga testuale in Logcat.
 */
internal class RiskAlertNavigator(
    private val navController: NavHostController,
) : FlowCollector<RiskAlertEvent> {
    override suspend fun emit(value: RiskAlertEvent) {
        // Navigates only when the current destination is not already `alert`, so repeated events
        // leave the open alert screen in place.
        if (navController.currentDestination?.route != "alert") {
            navController.navigate("alert") {
                launchSingleTop = true
            }
        }
        // Logged for every event, including those where navigation was skipped.
        Log.d(
            "TalveRel.Nav",
            "Risk alert navigate simulated=${value.simulated} risk=${value.riskPlaceId}",
        )
    }
}
