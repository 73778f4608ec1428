package com.talverel.app.ui
// PLACEHOLDER (lead's skeleton): the home helper replaces this file.
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.feature.location.RiskWatchManager
@HiltViewModel
class SettingsViewModel @Inject constructor(repository: UserPreferencesRepository, watchManager: RiskWatchManager) : ViewModel()
