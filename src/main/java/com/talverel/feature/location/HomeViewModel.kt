package com.talverel.feature.location
// PLACEHOLDER (lead's skeleton): the home helper replaces this file.
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.talverel.core.data.UserPreferencesRepository
@HiltViewModel
class HomeViewModel @Inject constructor(repository: UserPreferencesRepository, watchManager: RiskWatchManager, alertBus: RiskAlertBus) : ViewModel()
