/*
 * Seeds one profile with every field set away from its default, saves a reflection over it, and
 * expects the read-back to equal it.
 */
package com.talverel.core.data

import com.talverel.app.AppTest
import com.talverel.core.model.EmergencyContact
import com.talverel.core.model.QuitReason
import com.talverel.core.model.RiskPlaceType
import com.talverel.core.model.UserProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The repository keeps every field of the profile. */
class UserPreferencesRepositoryTest : AppTest() {
    @Test
    fun everythingSavedReadsBack() {
        // The photo paths are out of alphabetical order, so the list equality also proves their
        // order survives the round trip.
        val profile = UserProfile(
            true, true, setOf(QuitReason.FAMILY, QuitReason.MONEY), "family", "health", listOf("/b.jpg", "/a.jpg"),
            setOf(RiskPlaceType.BAR, RiskPlaceType.PARTY), EmergencyContact("Mari", "+372 555"), true, "walk", "no",
        )
        seed(profile)
        // These are the same two answers the profile already holds, so equality must still hold
        // after this write.
        runBlocking { repository.saveReflection("walk", "no") }
        assertEquals(profile, saved())
    }
}
