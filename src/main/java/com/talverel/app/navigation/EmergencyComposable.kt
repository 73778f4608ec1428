/*
 * Hosts the emergency screen as the final onboarding step, moving to home once it completes.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.emergency.EmergencyRoute

internal class EmergencyComposable(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        EmergencyRoute(
            onComplete = {
                navController.navigate("home") {
                    // Inclusive removes onboarding, risk_places and emergency, so back from home
                    // exits instead of reopening setup.
                    popUpTo("onboarding") { inclusive = true }
                }
            },
        )
    }
}
