/*
 * Shows the risk-places route inside an animated navigation destination, and handles back by
 * popping the host controller's stack.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.riskplaces.RiskPlacesRoute

/**
 * Destinazione del grafo per i luoghi a rischio.
 */
internal class RiskPlacesDestination(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // Adding a risk place is always offered here, and back removes only the top back-stack
        // entry.
        RiskPlacesRoute(
            onBack = { navController.popBackStack() },
            showAddRiskPlace = true,
        )
    }
}
