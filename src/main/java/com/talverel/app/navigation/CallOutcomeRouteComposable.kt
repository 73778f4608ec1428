/*
 * Binds the call-outcome destination to CallOutcomeRoute, passing the emergency contact's name and
 * two callbacks. Both outcomes emit a dismissal on the alert bus and then replace the call-outcome
 * entry. Reaching the contact leads to praise. Not reaching them leads to a mandatory reflection
 * that shows the affirmation.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.core.model.UserProfile
import com.talverel.feature.location.RiskAlertBus
import com.talverel.feature.reflection.CallOutcomeRoute

internal class CallOutcomeRouteComposable(
    private val alertBus: RiskAlertBus,
    private val navController: NavHostController,
    private val profileState: State<UserProfile>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Read from State during composition, so a profile change recomposes this screen with the
        // new name.
        val callOutcomeContactName = profileState.value.emergencyContact.name
        val onCallOutcomeReached = remember(alertBus, navController) {
            {
                alertBus.tryEmitDismissed()
                navController.navigate("reached_praise") {
                    popUpTo("call_outcome") { inclusive = true }
                }
            }
        }
        val onCallOutcomeNotReached = remember(alertBus, navController) {
            {
                alertBus.tryEmitDismissed()
                // Unlike the alert screen's drinking path, which opens an optional reflection
                // without the affirmation.
                navController.navigate(Routes.reflection("mandatory", affirmation = true)) {
                    popUpTo("call_outcome") { inclusive = true }
                }
            }
        }
        CallOutcomeRoute(
            emergencyContactName = callOutcomeContactName,
            onReached = onCallOutcomeReached,
            onNotReached = onCallOutcomeNotReached,
        )
    }
}
