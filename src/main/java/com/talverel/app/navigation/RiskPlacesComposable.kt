/*
 * Hosts the risk places onboarding step, forwarding to the emergency step when the user continues.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.riskplaces.RiskPlacesRoute

internal class RiskPlacesComposable(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Pushed on top, so back returns here; emergency later clears this entry by popping up to
        // onboarding.
        RiskPlacesRoute(
            onContinue = {
                navController.navigate("emergency")
            },
        )
    }
}
