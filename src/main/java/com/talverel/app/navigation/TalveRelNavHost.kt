/*
 * Builds the app's navigation graph, which starts at splash, and opens the alert screen in
 * response to two triggers. The risk alert bus and the user preferences repository are taken from
 * the application's Hilt component through entry points. A RiskAlertNavigator wraps the same
 * navController and collects every event from the bus. The openAlertRequested flag is handled
 * separately and reported back through onOpenAlertConsumed. The shared alertBus is passed to the
 * alert, call outcome and reflection routes, and the profile state is passed to the disclaimer and
 * call outcome routes.
 */
package com.talverel.app.navigation

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.talverel.core.model.UserProfile
import dagger.hilt.android.EntryPointAccessors

/**
 * Central navigation graph.
 *
 * Also reacts to events from the risk alert bus and opens the alert screen
 * when [openAlertRequested] is set.
 */
@Composable
fun TalveRelNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    startViewModel: StartDestinationViewModel = hiltViewModel(),
    openAlertRequested: Boolean = false,
    onOpenAlertConsumed: () -> Unit = {},
) {
    val context = LocalContext.current
    val alertBus = EntryPointAccessors.fromApplication(
        context.applicationContext,
        RiskAlertBusEntryPoint::class.java,
    ).riskAlertBus()
    val profileRepo = EntryPointAccessors.fromApplication(
        context.applicationContext,
        ProfileEntryPoint::class.java,
    ).userPreferencesRepository()
    // UserProfile() is the value routes see until the repository's flow first emits, and
    // collection pauses while the lifecycle is below STARTED.
    val profile = profileRepo.profile.collectAsStateWithLifecycle(initialValue = UserProfile())

    // Keyed on navController, so the bus collection restarts only when a different controller
    // instance is passed in, and it is cancelled when this composable leaves composition.
    LaunchedEffect(navController) {
        alertBus.events.collect(RiskAlertNavigator(navController))
    }
    // The effect reruns whenever the flag changes, and a false value returns at once, so resetting
    // the flag after consumption triggers no navigation.
    LaunchedEffect(openAlertRequested) {
        if (!openAlertRequested) return@LaunchedEffect
        val currentRoute = navController.currentDestination?.route
        if (currentRoute != "alert") {
            // When still on splash or before any destination exists, home replaces splash first,
            // so back from the alert lands on home; for example, a back stack of [splash] becomes
            // [home], then [home, alert].
            if (currentRoute == "splash" || currentRoute == null) {
                navController.navigate("home") {
                    popUpTo("splash") { inclusive = true }
                    launchSingleTop = true
                }
            }
            navController.navigate("alert") {
                launchSingleTop = true
            }
        }
        // Reached for every true flag, including when alert is already showing, so the caller can
        // always clear its request.
        onOpenAlertConsumed()
        Log.d("TalveRel.Nav", "Opened alert from full-screen / notification intent")
    }
    NavHost(
        navController = navController,
        startDestination = "splash",
        modifier = modifier,
    ) {
        composable("splash") {
            splashRoute(startViewModel, navController)
        }
        composable("disclaimer") {
            disclaimerRoute(profile, navController)
        }
        composable("disclaimer_view") {
            disclaimerViewRoute(navController)
        }
        composable("onboarding") {
            onboardingRoute(navController)
        }
        composable("risk_places") {
            riskPlacesRoute(navController)
        }
        composable("emergency") {
            emergencyRoute(navController)
        }
        composable("home") {
            homeRoute(navController)
        }
        composable("settings") {
            settingsRoute(navController)
        }
        composable("edit_reasons") {
            editReasonsRoute(navController)
        }
        composable("edit_risk_places") {
            editRiskPlacesRoute(navController)
        }
        composable("edit_emergency") {
            editEmergencyRoute(navController)
        }
        composable("alert") {
            alertRoute(alertBus, navController)
        }
        composable("call_outcome") {
            callOutcomeRoute(alertBus, navController, profile)
        }
        composable("reached_praise") {
            reachedPraiseRoute(navController)
        }
        // Both path segments are required, so a route string such as "reflection/x" with no
        // affirmation segment does not match this destination.
        composable(
            route = "reflection/{mode}/{affirmation}",
            arguments = listOf(
                navArgument("mode") { type = NavType.StringType },
                navArgument("affirmation") { type = NavType.StringType },
            ),
        ) {
            reflectionRoute(alertBus, navController)
        }
    }
}
