/*
 * Lists the states of a watch run, each paired with the string resource used to show it.
 * RiskWatchEngine moves between them as a run starts and as each location update is checked.
 */
package com.talverel.feature.location

import androidx.annotation.StringRes

/** What the live risk watch is doing, as home tells it. */
enum class WatchStatus(@StringRes val labelRes: Int) {
    STARTING(R.string.status_starting),
    GETTING_LOCATION(R.string.status_getting_location),
    WATCHING(R.string.status_watching),
    NEAR_CONFIRMING(R.string.status_near_confirming),
    NO_DETECTABLE_RISKS(R.string.status_no_detectable_risks),
    PERMISSION_NEEDED(R.string.status_permission_needed),
    BACKGROUND_LOCATION_NEEDED(R.string.status_background_location_needed),
    CHECK_FAILED(R.string.status_check_failed),
}
