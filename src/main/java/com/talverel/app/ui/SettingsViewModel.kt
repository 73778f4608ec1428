/*
 * Exposes the saved profile as a StateFlow and saves the background monitoring choice before
 * starting or stopping the watch.
 */
package com.talverel.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.core.model.UserProfile
import com.talverel.feature.location.RiskWatchManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Settings: shows the saved profile and switches background monitoring. */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val repository: UserPreferencesRepository,
    private val watchManager: RiskWatchManager,
) : ViewModel() {
    /**
     * WhileSubscribed(5_000) keeps reading DataStore for 5 seconds after the last collector
     * leaves, so a brief gap such as a rotation does not restart the read.
     */
    val profile: StateFlow<UserProfile> =
        repository.profile.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UserProfile())

    fun setBackgroundMonitoring(enabled: Boolean) {
        viewModelScope.launch {
            repository.setBackgroundMonitoring(enabled)
            // The watch is started or stopped only after the repository write has finished.
            if (enabled) watchManager.start() else watchManager.stop()
        }
    }
}
