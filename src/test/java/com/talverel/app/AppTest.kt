/*
 * Shared helpers for tests that start the whole app. `seed` writes a profile through the
 * repository taken from the app's Hilt graph, the same store the app reads, so a profile seeded
 * before `launch` is the one the app starts from. `launch` opens MainActivity. `text`, `waitFor`,
 * `shown` and `click` find nodes by their visible text through the compose rule.
 */
package com.talverel.app

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.talverel.app.navigation.ProfileEntryPoint
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.core.model.UserProfile
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.runner.RunWith

/** Base of the tests that run the app as it starts: a saved profile, MainActivity, its screens. */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    val app: TalveRelApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * Looked up through the entry point on every access.
     */
    val repository: UserPreferencesRepository
        get() = EntryPointAccessors.fromApplication(app, ProfileEntryPoint::class.java).userPreferencesRepository()

    lateinit var scenario: ActivityScenario<MainActivity>

    /** Saves [profile] as the app would have saved it. */
    fun seed(profile: UserProfile) = runBlocking {
        with(repository) {
            setDisclaimerAccepted(profile.disclaimerAccepted)
            setOnboardingComplete(profile.onboardingComplete)
            saveReasons(profile.quitReasons, profile.familyNotes, profile.healthNotes, profile.familyPhotoPaths)
            setRiskPlaces(profile.riskPlaces)
            setEmergencyContact(profile.emergencyContact)
            setBackgroundMonitoring(profile.backgroundMonitoring)
        }
    }

    /**
     * Gives the profile as currently stored.
     */
    fun saved(): UserProfile = runBlocking { repository.profile.first() }

    fun launch(intent: Intent = Intent(app, MainActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
    }

    fun text(id: Int, vararg args: Any): String = app.getString(id, *args)

    /** Waits until [text] shows (the splash and DataStore take a moment). */
    fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        // With `substring` false, only exact text matches.
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    fun click(text: String) {
        waitFor(text)
        // `onNodeWithText` fails if more than one node matches. Scrolling first brings the node
        // into view, and waiting for idle lets the click's effects settle before the next step.
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.waitForIdle()
    }
}
