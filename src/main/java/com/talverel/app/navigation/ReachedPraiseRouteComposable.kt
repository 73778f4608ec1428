/*
 * Binds the praise destination to ReachedPraiseRoute with one done callback that calls
 * goHomeClearingAlertStack. Nothing is emitted on the alert bus here, because the call-outcome
 * callback that leads here has already emitted.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.feature.reflection.ReachedPraiseRoute

internal class ReachedPraiseRouteComposable(
    private val navController: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        val onReachedPraiseDone = remember(navController) {
            {
                navController.goHomeClearingAlertStack()
            }
        }
        ReachedPraiseRoute(onDone = onReachedPraiseDone)
    }
}
