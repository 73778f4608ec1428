package com.talverel.core.model

import androidx.annotation.StringRes

/** Why the person quits; each label is a core.model string. */
enum class QuitReason(@StringRes val labelRes: Int) {
    FAMILY(R.string.quit_reason_family),
    HEALTH(R.string.quit_reason_health),
    MONEY(R.string.quit_reason_money),
    WORK(R.string.quit_reason_work),
    SELF_RESPECT(R.string.quit_reason_self_respect),
    OTHER(R.string.quit_reason_other),
}

/**
 * Kinds of place the person finds risky. [detectable] kinds are the ones map data can tell,
 * by the OpenStreetMap [osmTag] and [osmValue] of such a place.
 */
enum class RiskPlaceType(
    @StringRes val labelRes: Int,
    val osmTag: String? = null,
    val osmValue: String? = null,
) {
    BAR(R.string.risk_place_bar, "amenity", "bar"),
    LIQUOR_STORE(R.string.risk_place_liquor_store, "shop", "alcohol"),
    SUPERMARKET(R.string.risk_place_supermarket, "shop", "supermarket"),
    HOME_ALONE(R.string.risk_place_home_alone),
    PARTY(R.string.risk_place_party),
    OTHER(R.string.risk_place_other),
    ;

    val detectable: Boolean get() = osmTag != null
}

data class EmergencyContact(val name: String = "", val phone: String = "") {
    val isSet: Boolean get() = phone.isNotBlank()
}

/** Everything the person saved; defaults stand for a first start. */
data class UserProfile(
    val disclaimerAccepted: Boolean = false,
    val onboardingComplete: Boolean = false,
    val quitReasons: Set<QuitReason> = emptySet(),
    val familyNotes: String = "",
    val healthNotes: String = "",
    val familyPhotoPaths: List<String> = emptyList(),
    val riskPlaces: Set<RiskPlaceType> = emptySet(),
    val emergencyContact: EmergencyContact = EmergencyContact(),
    val backgroundMonitoring: Boolean = false,
    val lastTurnAround: String = "",
    val lastDrinkAgain: String = "",
)
