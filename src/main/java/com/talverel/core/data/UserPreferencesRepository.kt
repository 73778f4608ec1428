/*
 * Maps the preferences DataStore to and from UserProfile. Reads go through one flow that rebuilds
 * the whole profile on every change. Writes are suspend setters, and each setter runs one edit
 * transaction. Enums are stored by name, and the photo list is stored as one newline-joined
 * string.
 */
package com.talverel.core.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.talverel.core.model.EmergencyContact
import com.talverel.core.model.QuitReason
import com.talverel.core.model.RiskPlaceType
import com.talverel.core.model.UserProfile
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Keeps the [UserProfile] in the app's preferences DataStore. */
@Singleton
class UserPreferencesRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * Missing keys fall back to the same defaults as UserProfile. Stored enum names that no longer
     * match a constant are dropped rather than failing the read.
     */
    val profile: Flow<UserProfile> = dataStore.data.map { p ->
        UserProfile(
            disclaimerAccepted = p[DISCLAIMER] ?: false,
            onboardingComplete = p[ONBOARDING] ?: false,
            quitReasons = p[REASONS].orEmpty().mapNotNull { enumOrNull<QuitReason>(it) }.toSet(),
            familyNotes = p[FAMILY_NOTES].orEmpty(),
            healthNotes = p[HEALTH_NOTES].orEmpty(),
            // Paths are kept in one string, in the order they were added.
            familyPhotoPaths = p[PHOTOS].orEmpty().split('\n').filter { it.isNotEmpty() },
            riskPlaces = p[RISK_PLACES].orEmpty().mapNotNull { enumOrNull<RiskPlaceType>(it) }.toSet(),
            emergencyContact = EmergencyContact(p[CONTACT_NAME].orEmpty(), p[CONTACT_PHONE].orEmpty()),
            backgroundMonitoring = p[BACKGROUND] ?: false,
            lastTurnAround = p[TURN_AROUND].orEmpty(),
            lastDrinkAgain = p[DRINK_AGAIN].orEmpty(),
        )
    }

    /**
     * Each setter writes its keys in a single edit, so readers of profile never see part of a
     * change.
     */
    suspend fun setDisclaimerAccepted(accepted: Boolean) {
        dataStore.edit { it[DISCLAIMER] = accepted }
    }

    /**
     * Reasons, both notes and the photo paths are replaced together in one transaction. An empty
     * photoPaths list is stored as an empty string.
     */
    suspend fun saveReasons(
        reasons: Set<QuitReason>,
        familyNotes: String,
        healthNotes: String,
        photoPaths: List<String>,
    ) {
        dataStore.edit {
            // Values are stored by constant name, so renaming a QuitReason makes the saved entry
            // disappear on the next read.
            it[REASONS] = reasons.map(QuitReason::name).toSet()
            it[FAMILY_NOTES] = familyNotes
            it[HEALTH_NOTES] = healthNotes
            it[PHOTOS] = photoPaths.joinToString("\n")
        }
    }

    /**
     * This replaces the whole set; it does not add to it.
     */
    suspend fun setRiskPlaces(places: Set<RiskPlaceType>) {
        dataStore.edit { it[RISK_PLACES] = places.map(RiskPlaceType::name).toSet() }
    }

    /**
     * Name and phone are written together in one edit.
     */
    suspend fun setEmergencyContact(contact: EmergencyContact) {
        dataStore.edit {
            it[CONTACT_NAME] = contact.name
            it[CONTACT_PHONE] = contact.phone
        }
    }

    suspend fun setOnboardingComplete(complete: Boolean) {
        dataStore.edit { it[ONBOARDING] = complete }
    }

    suspend fun setBackgroundMonitoring(enabled: Boolean) {
        dataStore.edit { it[BACKGROUND] = enabled }
    }

    /**
     * Overwrites the last reflection answers; earlier ones are not kept.
     */
    suspend fun saveReflection(turnAround: String, drinkAgain: String) {
        dataStore.edit {
            it[TURN_AROUND] = turnAround
            it[DRINK_AGAIN] = drinkAgain
        }
    }

    /**
     * These key strings are what is on disk. Changing one leaves the old value unread and starts
     * that field from its default.
     */
    private companion object {
        val DISCLAIMER = booleanPreferencesKey("disclaimer_accepted")
        val ONBOARDING = booleanPreferencesKey("onboarding_complete")
        val REASONS = stringSetPreferencesKey("quit_reasons")
        val FAMILY_NOTES = stringPreferencesKey("family_notes")
        val HEALTH_NOTES = stringPreferencesKey("health_notes")
        val PHOTOS = stringPreferencesKey("family_photo_paths")
        val RISK_PLACES = stringSetPreferencesKey("risk_places")
        val CONTACT_NAME = stringPreferencesKey("emergency_contact_name")
        val CONTACT_PHONE = stringPreferencesKey("emergency_contact_phone")
        val BACKGROUND = booleanPreferencesKey("background_monitoring")
        val TURN_AROUND = stringPreferencesKey("reflection_turn_around")
        val DRINK_AGAIN = stringPreferencesKey("reflection_drink_again")

        /**
         * Searches the constants linearly and returns null when none matches, where valueOf would
         * throw.
         */
        inline fun <reified T : Enum<T>> enumOrNull(name: String): T? =
            enumValues<T>().firstOrNull { it.name == name }
    }
}
