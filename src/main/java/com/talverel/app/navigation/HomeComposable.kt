/*
 * Hosts the home screen, routing its alarm action to the reflection destination and its settings
 * action to settings.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.location.HomeRoute

internal class HomeComposable(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // launchSingleTop reuses a settings entry already on top, so a quick double tap pushes
        // only one.
        HomeRoute(
            onActivateAlarm = { navController.navigate(Routes.reflection("optional", false)) },
            onOpenSettings = { navController.navigate("settings") { launchSingleTop = true } },
        )
    }
}
