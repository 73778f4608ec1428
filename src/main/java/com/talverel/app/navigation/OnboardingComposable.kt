/*
 * Hosts the first onboarding screen, which hands off to the risk places step when it completes.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.onboarding.OnboardingRoute

internal class OnboardingComposable(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Onboarding stays on the stack as the anchor the emergency step later pops up to.
        OnboardingRoute(
            onComplete = {
                navController.navigate("risk_places")
            },
        )
    }
}
