/*
 * Shows the emergency route inside an animated navigation destination, and handles back by popping
 * the host controller's stack.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.emergency.EmergencyRoute

/**
 * Destinazione di emergenza del grafo.
 */
internal class EmergencyDestination(
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // Trusted contacts are always shown here, and back removes only the top back-stack entry.
        EmergencyRoute(
            onBack = { navController.popBackStack() },
            showTrustedContacts = true,
        )
    }
}
