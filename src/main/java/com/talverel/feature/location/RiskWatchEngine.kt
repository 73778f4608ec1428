/*
 * Follows the device location and raises one alert when a place of the user's chosen kinds is
 * near. The saved profile is read once per run and decides whether the watch can start at all.
 * After that, each location update goes to the detector, and a place must show up on two updates
 * in a row before an alert fires. Every outcome goes into one status flow that observers read
 * through `status`; `reportPermissionNeeded` can also set it from outside a run. A flag shared
 * with the dismissal collector lets no second alert through until a dismissal arrives.
 */
package com.talverel.feature.location

import com.talverel.core.data.UserPreferencesRepository
import com.talverel.feature.alert.CallStyleAlertController
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The live risk watch: for each position asks the detector for nearby places of the chosen kinds.
 * A place within [RADIUS_METERS] on two positions in a row is a confirmed risk: it raises one alert
 * (bus event and call-style notification), and no other until the alert is dismissed.
 */
@Singleton
class RiskWatchEngine @Inject constructor(
    private val repository: UserPreferencesRepository,
    private val locationTracker: LiveLocationTracker,
    private val detector: RiskPlaceDetector,
    private val alertBus: RiskAlertBus,
    private val callStyleAlert: CallStyleAlertController,
) {
    private val _status = MutableStateFlow(WatchStatus.STARTING)
    val status: StateFlow<WatchStatus> = _status.asStateFlow()

    /** Watches until cancelled, or returns when the watch can't run (see [status]). */
    suspend fun run(): Unit = coroutineScope {
        _status.value = WatchStatus.STARTING
        // The profile is read once, so changes to kinds or to the contact are seen only when `run`
        // is called again.
        val profile = repository.profile.first()
        // Only detectable kinds reach the detector; if none are chosen the set is empty and the
        // watch stops with NO_DETECTABLE_RISKS.
        val kinds = profile.riskPlaces.filter { it.detectable }.toSet()
        // The checks run in order and the first one that fails sets the status: foreground
        // permission, then background permission (only when background monitoring is on), then
        // kinds.
        _status.value = when {
            !locationTracker.hasPermission() -> WatchStatus.PERMISSION_NEEDED
            profile.backgroundMonitoring && !locationTracker.hasBackgroundPermission() ->
                WatchStatus.BACKGROUND_LOCATION_NEEDED
            kinds.isEmpty() -> WatchStatus.NO_DETECTABLE_RISKS
            else -> WatchStatus.GETTING_LOCATION
        }
        // Any status other than GETTING_LOCATION means the watch cannot run, so it returns without
        // collecting locations.
        if (_status.value != WatchStatus.GETTING_LOCATION) return@coroutineScope
        val alertOpen = AtomicBoolean(false)
        // UNDISPATCHED runs the child at once up to its first suspension, so dismissal collection
        // is set up before the location loop starts.
        launch(start = CoroutineStart.UNDISPATCHED) { alertBus.dismissals.collect { alertOpen.set(false) } }
        // Holds the id of the place seen on the previous update, or null when nothing was near.
        var candidate: String? = null
        locationTracker.locations().collect { location ->
            val place = try {
                detector.nearbyPlaces(location.latitude, location.longitude, kinds, RADIUS_METERS).firstOrNull()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _status.value = WatchStatus.CHECK_FAILED
                return@collect
            }
            // A new place, or a different one from last time, is only remembered. For example,
            // updates A, A alert on the second; updates A, B, B alert on the third, for B.
            if (place != null && place.id != candidate) {
                candidate = place.id
                _status.value = WatchStatus.NEAR_CONFIRMING
                return@collect
            }
            // Reached when nothing is near, or when the same place was near on the previous update
            // too.
            _status.value = WatchStatus.WATCHING
            // compareAndSet lets exactly one alert through until a dismissal resets the flag to
            // false.
            if (place != null && alertOpen.compareAndSet(false, true)) {
                callStyleAlert.show(profile.emergencyContact.name)
                alertBus.tryEmit(RiskAlertEvent(simulated = false, riskPlaceId = place.id))
            }
            // Goes back to null when nothing is near, so the next sighting has to be confirmed
            // again.
            candidate = place?.id
        }
    }

    internal fun reportPermissionNeeded() {
        _status.value = WatchStatus.PERMISSION_NEEDED
    }

    private companion object {
        /**
         * Distance in meters passed to the detector for each check.
         */
        const val RADIUS_METERS = 60
    }
}
