package com.talverel.feature.emergency
// PLACEHOLDER (lead's skeleton): the onboarding helper replaces this file.
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.talverel.core.data.UserPreferencesRepository
@HiltViewModel
class EmergencyViewModel @Inject constructor(repository: UserPreferencesRepository) : ViewModel()
