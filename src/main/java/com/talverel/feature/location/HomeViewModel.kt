/*
 * Gives the home screen the saved profile, whether the watch runs and what it is doing, plus two
 * actions: start the watch and send a simulated risk alert. The profile is collected eagerly in
 * viewModelScope, while running and status come straight from the watch manager.
 */
package com.talverel.feature.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.core.model.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Home: the saved profile, the live watch's state, and the simulated alert. */
@HiltViewModel
class HomeViewModel @Inject constructor(
    repository: UserPreferencesRepository,
    private val watchManager: RiskWatchManager,
    private val alertBus: RiskAlertBus,
) : ViewModel() {
    /**
     * Until the repository emits, readers see a default UserProfile().
     */
    val profile: StateFlow<UserProfile> =
        repository.profile.stateIn(viewModelScope, SharingStarted.Eagerly, UserProfile())
    val running: StateFlow<Boolean> = watchManager.running
    val status: StateFlow<WatchStatus> = watchManager.status

    fun startWatch() = watchManager.start()

    fun simulateAlert(placeId: String) {
        // Non-suspending: if the bus's four-slot buffer is full the event is not delivered.
        alertBus.tryEmit(RiskAlertEvent(simulated = true, riskPlaceId = placeId))
    }
}
