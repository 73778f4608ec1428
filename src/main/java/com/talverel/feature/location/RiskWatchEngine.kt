package com.talverel.feature.location
// PLACEHOLDER (lead's skeleton): the watch helper replaces this file.
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.feature.alert.CallStyleAlertController
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
@Singleton
class RiskWatchEngine @Inject constructor(repository: UserPreferencesRepository, locationTracker: LiveLocationTracker, detector: RiskPlaceDetector, alertBus: RiskAlertBus, callStyleAlert: CallStyleAlertController) {
    val status: StateFlow<WatchStatus> = MutableStateFlow(WatchStatus.STARTING)
}
