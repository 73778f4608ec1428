/*
 * Binds the reflection destination to ReflectionRoute, decoding its mode and affirmation from the
 * back-stack entry's string arguments. Dismissing and saving behave the same way: each emits a
 * dismissal on the alert bus and then calls goHomeClearingAlertStack.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.location.RiskAlertBus
import com.talverel.feature.reflection.ReflectionMode
import com.talverel.feature.reflection.ReflectionRoute

internal class ReflectionRouteComposable(
    private val alertBus: RiskAlertBus,
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Missing arguments, or any mode other than "mandatory", fall back to OPTIONAL. For
        // example, "MANDATORY" in uppercase still gives OPTIONAL because the match is exact.
        val modeStr = entry.arguments?.getString("mode") ?: "optional"
        // Only the exact string "1" turns the affirmation on; "true", "0" or a missing argument
        // all give false.
        val affirmation = entry.arguments?.getString("affirmation") == "1"
        val mode = when (modeStr) {
            "mandatory" -> ReflectionMode.MANDATORY
            else -> ReflectionMode.OPTIONAL
        }
        val onReflectionDismiss = remember(alertBus, navController) {
            {
                alertBus.tryEmitDismissed()
                navController.goHomeClearingAlertStack()
            }
        }
        val onReflectionSaved = remember(alertBus, navController) {
            {
                alertBus.tryEmitDismissed()
                navController.goHomeClearingAlertStack()
            }
        }
        ReflectionRoute(
            mode = mode,
            showAffirmation = affirmation,
            onDismiss = onReflectionDismiss,
            onSaved = onReflectionSaved,
        )
    }
}
