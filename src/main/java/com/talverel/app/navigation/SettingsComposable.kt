/*
 * Hosts the settings screen, mapping back to a pop and each edit action to pushing its own editing
 * destination.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.app.ui.SettingsRoute

internal class SettingsComposable(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Only the disclaimer action uses launchSingleTop, reusing disclaimer_view when it is
        // already on top rather than pushing a duplicate.
        SettingsRoute(
            onBack = { navController.popBackStack() },
            onEditReasons = { navController.navigate("edit_reasons") },
            onEditRiskPlaces = { navController.navigate("edit_risk_places") },
            onEditEmergency = { navController.navigate("edit_emergency") },
            onEditDisclaimer = { navController.navigate("disclaimer_view") { launchSingleTop = true } },
        )
    }
}
