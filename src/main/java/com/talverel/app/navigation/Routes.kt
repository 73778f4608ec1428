/*
 * Wires each route of the navigation graph to its destination class. Every route function builds
 * that class with the nav controller and whatever shared state it needs, such as the profile, the
 * start view model or the alert bus. It then renders the class for the current back stack entry.
 * Some classes are drawn through Content or invoke inside with(...), and others are invoked
 * directly with the AnimatedContentScope and the entry. Also builds reflection route strings and
 * returns to home while dropping the screens above it.
 */
package com.talverel.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talverel.core.model.UserProfile
import com.talverel.feature.location.RiskAlertBus
import com.talverel.feature.onboarding.OnboardingRoute

/**
 * For example, reflection("m", true) gives "reflection/m/1" and reflection("m", false) gives
 * "reflection/m/0".
 */
internal object Routes {
    /** The reflection route; ReflectionRouteComposable reads affirmation "1" as true. */
    fun reflection(mode: String, affirmation: Boolean) = "reflection/$mode/${if (affirmation) "1" else "0"}"
}

/** Leave reflection / lockout stack and land on home. */
internal fun NavHostController.goHomeClearingAlertStack() {
    // popUpTo with inclusive false removes every entry above home but keeps home. launchSingleTop
    // then reuses that entry instead of stacking a second home.
    navigate("home") {
        popUpTo("home") { inclusive = false }
        launchSingleTop = true
    }
}

// Each route of TalveRelNavHost runs its destination class for the back stack entry being shown,
// which NavHost provides to its content as the lifecycle owner.
@Composable
private fun entry() = LocalLifecycleOwner.current as NavBackStackEntry

/**
 * The splash screen gets the start view model so it can read the saved profile before choosing
 * where to go.
 */
@Composable
internal fun AnimatedContentScope.splashRoute(startViewModel: StartDestinationViewModel, navController: NavHostController) =
    with(SplashDestination(startViewModel, navController)) { Content(entry()) }

/**
 * The disclaimer route receives the profile as State, so it reads the current value each time it
 * recomposes.
 */
@Composable
internal fun AnimatedContentScope.disclaimerRoute(profile: State<UserProfile>, navController: NavHostController) =
    with(DisclaimerRouteComposable(profile, navController)) { invoke(entry()) }

@Composable
internal fun AnimatedContentScope.disclaimerViewRoute(navController: NavHostController) =
    DisclaimerComposable(navController)(this, entry())

@Composable
internal fun AnimatedContentScope.onboardingRoute(navController: NavHostController) =
    OnboardingComposable(navController)(this, entry())

@Composable
internal fun AnimatedContentScope.riskPlacesRoute(navController: NavHostController) =
    RiskPlacesComposable(navController)(this, entry())

@Composable
internal fun AnimatedContentScope.emergencyRoute(navController: NavHostController) =
    EmergencyComposable(navController)(this, entry())

@Composable
internal fun AnimatedContentScope.homeRoute(navController: NavHostController) =
    HomeComposable(navController)(this, entry())

@Composable
internal fun AnimatedContentScope.settingsRoute(navController: NavHostController) =
    SettingsComposable(navController)(this, entry())

/**
 * This is the only route that is not an AnimatedContentScope extension and takes no back stack
 * entry. It reuses the onboarding screen in edit mode, and popping the back stack returns to the
 * screen that opened it.
 */
@Composable
internal fun editReasonsRoute(navController: NavHostController) =
    OnboardingRoute(onComplete = { navController.popBackStack() }, isEdit = true)

/**
 * The edit routes for risk places and emergency draw their destinations through Content rather
 * than the invoke(scope, entry) form that the onboarding routes use.
 */
@Composable
internal fun AnimatedContentScope.editRiskPlacesRoute(navController: NavHostController) =
    with(RiskPlacesDestination(navController)) { Content(entry()) }

@Composable
internal fun AnimatedContentScope.editEmergencyRoute(navController: NavHostController) =
    with(EmergencyDestination(navController)) { Content(entry()) }

/**
 * The alert, call outcome and reflection routes share the one RiskAlertBus passed in by the nav
 * host.
 */
@Composable
internal fun AnimatedContentScope.alertRoute(alertBus: RiskAlertBus, navController: NavHostController) =
    with(AlertRouteComposable(alertBus, navController)) { invoke(entry()) }

/**
 * Call outcome is the only route given both the alert bus and the profile.
 */
@Composable
internal fun AnimatedContentScope.callOutcomeRoute(
    alertBus: RiskAlertBus,
    navController: NavHostController,
    profile: State<UserProfile>,
) = with(CallOutcomeRouteComposable(alertBus, navController, profile)) { invoke(entry()) }

@Composable
internal fun AnimatedContentScope.reachedPraiseRoute(navController: NavHostController) =
    with(ReachedPraiseRouteComposable(navController)) { invoke(entry()) }

@Composable
internal fun AnimatedContentScope.reflectionRoute(alertBus: RiskAlertBus, navController: NavHostController) =
    with(ReflectionRouteComposable(alertBus, navController)) { invoke(entry()) }
