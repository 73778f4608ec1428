/*
 * Binds the disclaimer destination to DisclaimerRoute in onboarding mode and, on dismissal,
 * navigates according to the profile's onboardingComplete flag.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.app.ui.DisclaimerRoute
import com.talverel.core.model.UserProfile

internal class DisclaimerRouteComposable(
    private val profileState: State<UserProfile>,
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // The profile is read when the callback runs, not when it is created, so the flag is
        // current at dismissal even though the lambda is remembered.
        val onDisclaimerDismissed = remember(profileState, navController) {
            {
                navigateOnDisclaimerDismissed(navController, profileState)
            }
        }
        DisclaimerRoute(
            isOnboarding = true,
            onDismissed = onDisclaimerDismissed,
        )
    }

    private fun navigateOnDisclaimerDismissed(
        navController: NavHostController,
        profileState: State<UserProfile>,
    ) {
        // true leads to home and false to onboarding; either way the disclaimer entry is popped
        // inclusively so Back skips it.
        val dest = if (profileState.value.onboardingComplete) "home" else "onboarding"
        navController.navigate(dest) { popUpTo("disclaimer") { inclusive = true } }
    }
}
