/*
 * Binds the alert destination to AlertRoute with three callbacks: go on to an optional reflection,
 * go to the call-outcome screen, or go back. Each callback is remembered against what it captures,
 * so recomposition keeps the same lambda.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.alert.AlertRoute
import com.talverel.feature.location.RiskAlertBus

internal class AlertRouteComposable(
    private val alertBus: RiskAlertBus,
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Emits a dismissal on the bus before leaving, then pops the alert entry inclusively so
        // Back cannot return to it.
        val onMarkDrinkingFromAlert = remember(alertBus, navController) {
            {
                alertBus.tryEmitDismissed()
                navController.navigate(Routes.reflection("optional", affirmation = false)) {
                    popUpTo("alert") { inclusive = true }
                }
            }
        }
        // Keyed on navController alone because it never touches the bus; the call-outcome
        // callbacks emit the dismissal later.
        val onRouteCallOutcome = remember(navController) {
            {
                navController.navigate("call_outcome") {
                    popUpTo("alert") { inclusive = true }
                }
            }
        }
        val onAlertDismissed: () -> Unit = remember(alertBus, navController) {
            {
                alertBus.tryEmitDismissed()
                navController.popBackStack()
            }
        }
        AlertRoute(
            onMarkDrinkingFromAlert = onMarkDrinkingFromAlert,
            onRouteCallOutcome = onRouteCallOutcome,
            onDismiss = onAlertDismissed,
        )
    }
}
