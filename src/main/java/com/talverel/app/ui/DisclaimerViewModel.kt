package com.talverel.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talverel.core.data.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DisclaimerViewModel @Inject constructor(
    private val repository: UserPreferencesRepository,
) : ViewModel() {
    /** Saves the acceptance, then runs [then], so the next start skips the disclaimer. */
    fun accept(then: () -> Unit) {
        viewModelScope.launch {
            repository.setDisclaimerAccepted(true)
            then()
        }
    }
}
