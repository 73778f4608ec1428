/*
 * Drives MainActivity from launch to check where the splash sends each saved profile and that
 * accepting the disclaimer persists. Each phase seeds a profile, launches, waits for one screen's
 * text and closes the scenario before the next launch, so every launch reads the profile seeded
 * just before it.
 */
package com.talverel.app

import com.talverel.core.model.UserProfile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.talverel.feature.location.R as HomeR
import com.talverel.feature.onboarding.R as OnboardingR

/** The splash routes by the saved profile; accepting the disclaimer is saved. */
class StartTest : AppTest() {
    @Test
    fun splashRoutesBySavedProfile() {
        launch()
        waitFor(text(R.string.splash_tagline))
        waitFor(text(R.string.disclaimer_title))
        assertFalse(shown(text(R.string.splash_tagline)))
        scenario.close()

        seed(UserProfile(disclaimerAccepted = true))
        launch()
        waitFor(text(OnboardingR.string.onboarding_title))
        scenario.close()

        seed(UserProfile(disclaimerAccepted = true, onboardingComplete = true))
        launch()
        waitFor(text(HomeR.string.home_title))
    }

    @Test
    fun acceptedDisclaimerIsSavedAndSkippedOnNextStart() {
        launch()
        // No profile is seeded in this test, so this tap alone must produce the saved flag checked
        // below.
        click(text(R.string.disclaimer_accept))
        waitFor(text(OnboardingR.string.onboarding_title))
        assertTrue(saved().disclaimerAccepted)
        scenario.close()

        launch()
        waitFor(text(OnboardingR.string.onboarding_title))
        assertFalse(shown(text(R.string.disclaimer_title)))
    }
}
