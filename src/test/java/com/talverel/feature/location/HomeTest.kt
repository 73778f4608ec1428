/*
 * Checks home and settings in MainActivity for a profile that has passed the disclaimer and
 * onboarding. Each test seeds a variant of setUp, launches, and compares visible text against
 * resources. The settings test also grants location, toggles background monitoring and tracks
 * RiskWatchService starts and stops through Robolectric's application shadow.
 */
package com.talverel.feature.location

import android.Manifest
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.lifecycle.Lifecycle
import androidx.test.espresso.Espresso.pressBack
import com.talverel.app.AppTest
import com.talverel.core.model.EmergencyContact
import com.talverel.core.model.QuitReason
import com.talverel.core.model.RiskPlaceType
import com.talverel.core.model.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.talverel.app.R as AppR
import com.talverel.feature.alert.R as AlertR
import com.talverel.feature.emergency.R as EmergencyR
import com.talverel.feature.onboarding.R as OnboardingR
import com.talverel.feature.riskplaces.R as RiskPlacesR
import com.talverel.core.model.R as ModelR

/** Home and settings, from MainActivity with a finished setup. */
class HomeTest : AppTest() {
    private val setUp = UserProfile(disclaimerAccepted = true, onboardingComplete = true)

    @Test
    fun homeShowsSavedProfileAndSimulatedAlertLeavesIt() {
        seed(
            setUp.copy(
                quitReasons = setOf(QuitReason.HEALTH, QuitReason.FAMILY),
                riskPlaces = setOf(RiskPlaceType.BAR),
                emergencyContact = EmergencyContact("Ana", "555 0100"),
            ),
        )
        launch()
        // The set is built health first, yet the expected line is family then health joined by a
        // comma, so the order comes from the home screen, not from insertion.
        val reasons = "${text(ModelR.string.quit_reason_family)}, ${text(ModelR.string.quit_reason_health)}"
        waitFor(reasons)
        assertTrue(shown(text(ModelR.string.risk_place_bar)))
        assertTrue(shown("Ana · 555 0100"))
        // No location permission is granted in this test, so home asks for it and reports
        // monitoring as paused.
        assertTrue(shown(text(R.string.home_allow_location)))
        assertTrue(shown(text(R.string.home_monitoring_paused)))
        assertFalse(shown(text(R.string.home_none_selected)))

        click(text(R.string.home_simulate_button))
        waitFor(text(AlertR.string.alert_pause_title))
        pressBack()
        waitFor(text(R.string.home_title))
    }

    @Test
    fun emptyProfileShowsNotSetOnHomeAndSettings() {
        seed(setUp)
        launch()
        waitFor(text(R.string.home_not_set))
        // An empty profile must show the none-selected text on exactly two home nodes.
        assertEquals(2, compose.onAllNodesWithText(text(R.string.home_none_selected)).fetchSemanticsNodes().size)
        click(text(R.string.home_settings))
        waitFor(text(AppR.string.not_set))
        assertTrue(shown(text(AppR.string.none_selected_yet)))
    }

    @Test
    fun settingsSwitchesBackgroundMonitoringAndOpensEachEditRoute() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        seed(setUp)
        launch()
        waitFor(text(R.string.home_allow_background_location))
        // A service is expected to start on launch once location is granted; reading it here
        // consumes it, so the assertions below see only the starts and stops caused by the switch.
        assertNotNull(shadowOf(app).nextStartedService)
        click(text(R.string.home_settings))
        click(text(AppR.string.settings_background_monitoring))
        // The switch state is read through semantics: wait for an on node, then for an off node
        // after the second tap.
        compose.waitUntil(10_000) { compose.onAllNodes(isOn()).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(saved().backgroundMonitoring)
        assertEquals(RiskWatchService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        click(text(AppR.string.settings_background_monitoring))
        compose.waitUntil(10_000) { compose.onAllNodes(isOff()).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(saved().backgroundMonitoring)
        assertEquals(RiskWatchService::class.java.name, shadowOf(app).nextStoppedService.component?.className)

        // Each settings row must open its edit screen, and back must return to settings before the
        // next row is tried.
        for ((row, title) in listOf(
            AppR.string.settings_your_reasons to OnboardingR.string.onboarding_title,
            AppR.string.settings_risk_places to RiskPlacesR.string.risk_places_title,
            AppR.string.settings_emergency_contact to EmergencyR.string.emergency_title,
            AppR.string.settings_about_disclaimer to AppR.string.disclaimer_title,
        )) {
            click(text(row))
            waitFor(text(title))
            pressBack()
            waitFor(text(AppR.string.settings_title))
        }
        click(text(AppR.string.action_back))
        waitFor(text(R.string.home_title))
        // Moving the activity to CREATED stops it; the wait expects a service stop to be recorded
        // within 10 s.
        scenario.moveToState(Lifecycle.State.CREATED)
        compose.waitUntil(10_000) { shadowOf(app).nextStoppedService != null }
    }
}
