/*
 * Walks the setup screens that follow an accepted disclaimer, which is seeded before each launch
 * so the app opens on onboarding. pickPhoto answers the app's picker request with a temp file
 * holding the text "jpeg", and type enters text into the field found by its label. Each test then
 * checks what the repository holds after continuing.
 */
package com.talverel.feature.onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso.pressBack
import com.talverel.app.AppTest
import com.talverel.core.model.EmergencyContact
import com.talverel.core.model.QuitReason
import com.talverel.core.model.RiskPlaceType
import com.talverel.core.model.UserProfile
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.talverel.core.model.R as ModelR
import com.talverel.feature.emergency.R as EmergencyR
import com.talverel.feature.location.R as HomeR
import com.talverel.feature.riskplaces.R as RiskR

/** The setup screens after the disclaimer save what is entered and lead on to home. */
class OnboardingFlowTest : AppTest() {
    @Before
    fun start() {
        seed(UserProfile(disclaimerAccepted = true))
        launch()
    }

    private fun pickPhoto(button: String) {
        click(button)
        // Its text is compared later with the content of each saved photo file.
        val image = File.createTempFile("picked", ".jpg").apply { writeText("jpeg") }
        scenario.onActivity {
            val picker = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        }
    }

    private fun type(label: String, value: String) = compose.onNodeWithText(label).performTextInput(value)

    @Test
    fun reasonsNotesAndPhotosAreSaved() {
        click(text(ModelR.string.quit_reason_health))
        type(text(R.string.onboarding_family_notes_title), "For Mia")
        pickPhoto(text(R.string.onboarding_add_photo))
        pickPhoto(text(R.string.onboarding_add_another_photo))
        pickPhoto(text(R.string.onboarding_add_another_photo))
        // Three picks give the count 3; removing the last brings it to 2, and exactly two files
        // must then remain in the photo folder.
        waitFor(text(R.string.onboarding_photo_saved, 3))
        click(text(R.string.onboarding_remove_last_photo))
        waitFor(text(R.string.onboarding_photo_saved, 2))
        click(text(R.string.action_continue))
        waitFor(text(RiskR.string.risk_places_title))
        with(saved()) {
            assertEquals(setOf(QuitReason.HEALTH), quitReasons)
            assertEquals("For Mia", familyNotes)
            assertEquals(2, familyPhotoPaths.size)
            assertTrue(familyPhotoPaths.all { File(it).readText() == "jpeg" })
            assertEquals(2, File(app.filesDir, "family_photos").list()!!.size)
        }
        // Back on the photo step, a photo is removed and back is pressed without continuing; every
        // path still in the saved profile must still exist on disk.
        pressBack()
        click(text(R.string.onboarding_remove_last_photo))
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertTrue(saved().familyPhotoPaths.all { File(it).exists() })
    }

    @Test
    fun riskKindsAreSaved() {
        click(text(R.string.action_continue))
        // Two kinds are tapped; the saved set must hold exactly those two.
        click(text(ModelR.string.risk_place_bar))
        click(text(ModelR.string.risk_place_party))
        click(text(RiskR.string.action_continue))
        waitFor(text(EmergencyR.string.emergency_title))
        assertEquals(setOf(RiskPlaceType.BAR, RiskPlaceType.PARTY), saved().riskPlaces)
    }

    @Test
    fun contactIsSavedAndFinishLeadsHomeButBlankPhoneIsRefused() {
        click(text(R.string.action_continue))
        waitFor(text(RiskR.string.risk_places_title))
        click(text(RiskR.string.action_continue))
        waitFor(text(EmergencyR.string.emergency_title))
        type(text(EmergencyR.string.emergency_name), "Mari")
        // A phone of three spaces counts as blank and keeps finish disabled.
        type(text(EmergencyR.string.emergency_phone), "   ")
        compose.onNodeWithText(text(EmergencyR.string.emergency_finish)).assertIsNotEnabled()
        // The input appends to the three spaces, so the phone is "   5551234", and both the dial
        // URI and the saved contact keep the spaces.
        type(text(EmergencyR.string.emergency_phone), "5551234")
        click(text(EmergencyR.string.emergency_test_dial))
        scenario.onActivity {
            val dial = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL to "tel:   5551234", dial.action to dial.data.toString())
        }
        click(text(EmergencyR.string.emergency_finish))
        waitFor(text(HomeR.string.home_title))
        assertEquals(EmergencyContact("Mari", "   5551234"), saved().emergencyContact)
        assertTrue(saved().onboardingComplete)
    }
}
