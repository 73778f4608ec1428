package com.talverel.feature.riskplaces
// PLACEHOLDER (lead's skeleton): the onboarding helper replaces this file.
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.talverel.core.data.UserPreferencesRepository
@HiltViewModel
class RiskPlacesViewModel @Inject constructor(repository: UserPreferencesRepository) : ViewModel()
