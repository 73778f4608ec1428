/*
 * Drives the risk alert in MainActivity: openAlert seeds a finished profile with a contact and a
 * real photo, launches home and emits a simulated event on the app's alert bus. The tests then
 * follow the call, its outcome, reflection or praise, and back navigation. callAndComeBack grants
 * the call permission first, so the tap places the call directly, then pauses and resumes the
 * activity as if returning from the call. The last test drives CallStyleAlertController by itself,
 * then launches the activity with the intent its notification carries.
 */
package com.talverel.feature.alert

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import com.talverel.app.AppTest
import com.talverel.app.MainActivity
import com.talverel.app.navigation.RiskAlertBusEntryPoint
import com.talverel.core.model.EmergencyContact
import com.talverel.core.model.UserProfile
import com.talverel.feature.location.RiskAlertBus
import com.talverel.feature.location.RiskAlertEvent
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.talverel.feature.location.R as HomeR
import com.talverel.feature.reflection.R as ReflectionR

/** The alert, the call and its outcome, praise and reflection, the alert notification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlertFlowTest : AppTest() {
    /** Opens the alert from home, with a real image saved as the loved ones' photo. */
    private fun openAlert(contact: EmergencyContact) {
        // A 4×4 ARGB PNG is written so the photo file decodes; the wait at the end needs the image
        // node with its content description.
        val photo = File(app.filesDir, "family.png")
        photo.outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        seed(
            UserProfile(
                disclaimerAccepted = true,
                onboardingComplete = true,
                emergencyContact = contact,
                familyPhotoPaths = listOf(photo.path),
            ),
        )
        launch()
        waitFor(text(HomeR.string.home_title))
        // The bus comes from the app's Hilt graph through the entry point, so the emit reaches the
        // same bus the running activity listens on.
        EntryPointAccessors.fromApplication(app, RiskAlertBusEntryPoint::class.java).riskAlertBus()
            .tryEmit(RiskAlertEvent(simulated = true, riskPlaceId = null))
        waitFor(text(R.string.alert_pause_title))
        val photoShown = hasContentDescription(text(R.string.alert_cd_loved_ones_photo))
        compose.waitUntil(10_000) { compose.onAllNodes(photoShown).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun callAndComeBack() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        openAlert(EmergencyContact("Ana", "555"))
        // The button label joins name and phone with a middle dot, here "Ana · 555".
        click(text(R.string.alert_mobile, "Ana · 555"))
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:555", call.dataString)
        // Dropping to STARTED and back to RESUMED stands for returning from the call app; the
        // outcome screen is expected only after that resume.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        waitFor(text(ReflectionR.string.call_outcome_body, "Ana"))
    }

    /**
     * After each flow, back is expected to finish the activity, so no alert or reflection screen
     * is left under home.
     */
    private fun backLeavesApp() {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun notReachedLeadsToMandatoryReflectionThatIsSaved() {
        callAndComeBack()
        click(text(ReflectionR.string.call_outcome_no_answer))
        waitFor(text(ReflectionR.string.reflection_affirmation_title))
        assertTrue(shown(text(ReflectionR.string.reflection_mandatory_hint)))
        // Without the not-now option, the reflection can't be skipped after an unanswered call.
        assertFalse(shown(text(ReflectionR.string.reflection_not_now)))
        click(text(ReflectionR.string.reflection_continue))
        compose.onNode(hasSetTextAction()).performTextInput("Walk home")
        click(text(ReflectionR.string.reflection_continue))
        compose.onNode(hasSetTextAction()).performTextInput("I lose my family")
        click(text(ReflectionR.string.reflection_continue))
        click(text(ReflectionR.string.reflection_im_ready))
        waitFor(text(HomeR.string.home_title))
        assertEquals("Walk home", saved().lastTurnAround)
        assertEquals("I lose my family", saved().lastDrinkAgain)
        backLeavesApp()
    }

    @Test
    fun reachedLeadsToPraiseThenHome() {
        callAndComeBack()
        click(text(ReflectionR.string.call_outcome_reached, "Ana"))
        click(text(ReflectionR.string.call_outcome_back_home))
        waitFor(text(HomeR.string.home_title))
        backLeavesApp()
    }

    @Test
    fun noContactToastsAndMarkingDrinkingOffersOptionalReflection() {
        openAlert(EmergencyContact())
        // With an empty contact the label argument is the empty string, and the tap shows the
        // no-contact toast instead of starting a call.
        click(text(R.string.alert_mobile, ""))
        assertEquals(text(R.string.alert_toast_no_contact), ShadowToast.getTextOfLatestToast())
        click(text(ReflectionR.string.reflection_screen_title))
        click(text(ReflectionR.string.reflection_not_now))
        waitFor(text(HomeR.string.home_title))
        backLeavesApp()
    }

    @Test
    fun deniedCallToastsAndOffersTheDialer() {
        openAlert(EmergencyContact("Ana", "555"))
        click(text(R.string.alert_mobile, "Ana · 555"))
        scenario.onActivity {
            val request = shadowOf(it).lastRequestedPermission
            // -1 is PackageManager.PERMISSION_DENIED, answering the CALL_PHONE request the tap
            // raised, since this test grants nothing.
            it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        }
        assertEquals(text(R.string.alert_toast_call_denied), ShadowToast.getTextOfLatestToast())
        click(text(R.string.alert_dial_fallback))
        // ACTION_DIAL opens the dialer without any permission, unlike the ACTION_CALL of the
        // granted path.
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun notificationOpensAlertWithHomeUnderIt() {
        // A fresh RiskAlertBus is enough here because only the notification and its full-screen
        // intent are inspected.
        val controller = CallStyleAlertController(app, RiskAlertBus())
        controller.show("Ana")
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val open = shadowOf(manager.allNotifications.single().fullScreenIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        controller.cancel()
        assertTrue(manager.allNotifications.isEmpty())

        seed(UserProfile(disclaimerAccepted = true, onboardingComplete = true))
        // Launching with the notification's own intent must show the alert first, with home
        // beneath it for back.
        launch(open)
        waitFor(text(R.string.alert_pause_title))
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor(text(HomeR.string.home_title))
    }
}
