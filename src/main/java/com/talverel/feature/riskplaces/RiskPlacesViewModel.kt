/*
 * Holds the chosen kinds in memory: loaded once from the saved profile, toggled by the screen, and
 * written by `save` before its callback runs.
 */
package com.talverel.feature.riskplaces

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.core.model.RiskPlaceType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Edits the saved kinds of risky place and saves them. */
@HiltViewModel
class RiskPlacesViewModel @Inject constructor(
    private val repository: UserPreferencesRepository,
) : ViewModel() {
    private val _selected = MutableStateFlow(emptySet<RiskPlaceType>())
    val selected = _selected.asStateFlow()

    init {
        // The saved kinds replace the whole set once loaded; toggles made before the load finishes
        // are overwritten.
        viewModelScope.launch { _selected.value = repository.profile.first().riskPlaces }
    }

    /**
     * Removes the kind if present and adds it if absent.
     */
    fun toggle(type: RiskPlaceType) = _selected.update { if (type in it) it - type else it + type }

    fun save(onSaved: () -> Unit) {
        viewModelScope.launch {
            repository.setRiskPlaces(_selected.value)
            onSaved()
        }
    }
}
