/*
 * Hosts the disclaimer screen as a navigation destination outside onboarding; it leaves by popping
 * itself off the back stack.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.app.ui.DisclaimerRoute

internal class DisclaimerComposable(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Popping returns to whichever screen opened it, such as settings.
        DisclaimerRoute(
            isOnboarding = false,
            onBack = { navController.popBackStack() },
        )
    }
}
