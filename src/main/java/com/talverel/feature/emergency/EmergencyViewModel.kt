package com.talverel.feature.emergency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.core.model.EmergencyContact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Edits the emergency contact; [saved] is the one on record. Saving at the end of onboarding completes it. */
@HiltViewModel
class EmergencyViewModel @Inject constructor(
    private val repository: UserPreferencesRepository,
) : ViewModel() {
    private val _contact = MutableStateFlow(EmergencyContact())
    val contact = _contact.asStateFlow()
    val saved: StateFlow<EmergencyContact> = repository.profile.map { it.emergencyContact }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), EmergencyContact())

    init {
        viewModelScope.launch { _contact.value = repository.profile.first().emergencyContact }
    }

    fun setName(name: String) = _contact.update { it.copy(name = name) }

    fun setPhone(phone: String) = _contact.update { it.copy(phone = phone) }

    fun save(completeOnboarding: Boolean, onSaved: () -> Unit) {
        val contact = _contact.value
        if (!contact.isSet) return
        viewModelScope.launch {
            repository.setEmergencyContact(contact)
            if (completeOnboarding) repository.setOnboardingComplete(true)
            onSaved()
        }
    }
}
