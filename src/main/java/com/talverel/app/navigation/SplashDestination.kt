package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.app.ui.SplashScreen
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Destinazione `splash` del grafo: mostra [SplashScreen] mentre
 * [StartDestinationViewModel.awaitStartRouting] calcola in parallelo la rotta
 * iniziale in base a disclaimer e onboarding (disclaimer -> onboarding -> home).
 *
 * Dopo un'attesa minima di 700 ms e al termine del calcolo sostituisce la
 * rotta corrente con la destinazione calcolata (`popUpTo("splash") { inclusive = true }`),
 * cosi' lo splash non resta nello stack di navigazione.
 */
internal class SplashDestination(
    private val startViewModel: StartDestinationViewModel,
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        SplashScreen()

        // Attesa del calcolo della rotta iniziale in parallelo a uno splash minimo.
        LaunchedEffect(Unit) {
            // Scoping the async child here cancels routing too if the effect leaves composition.
            coroutineScope {
                // Routing starts before the delay, so the waits overlap: a 300 ms calculation
                // still shows 700 ms of splash, a 1000 ms one about 1000 ms.
                val routingResultDeferred = async { startViewModel.awaitStartRouting() }
                delay(700L)
                val routingResult = routingResultDeferred.await()
                // The disclaimer wins: onboarding state is ignored until it is accepted.
                val startRoute = when {
                    !routingResult.disclaimerAccepted -> "disclaimer"
                    routingResult.onboardingComplete -> "home"
                    else -> "onboarding"
                }
                navController.navigate(startRoute) {
                    popUpTo("splash") { inclusive = true }
                }
            }
        }
    }
}
