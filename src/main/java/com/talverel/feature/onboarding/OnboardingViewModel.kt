/*
 * Keeps an editable copy of the profile, loaded once from the repository; edits change only this
 * copy until `save`. Photos are copied into app storage as soon as they are added. Removed photos
 * are only noted, and their files are deleted after `save` has written the new list.
 */
package com.talverel.feature.onboarding

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talverel.core.data.FamilyPhotoStore
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.core.model.QuitReason
import com.talverel.core.model.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Edits the saved reasons, notes and loved ones' photos (the profile's fields of those names) and saves them. */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val repository: UserPreferencesRepository,
    private val familyPhotoStore: FamilyPhotoStore,
) : ViewModel() {
    /**
     * Shows a default profile until the load in `init` replaces the whole state.
     */
    private val _state = MutableStateFlow(UserProfile())
    val state = _state.asStateFlow()
    /**
     * Paths removed since the screen opened; their files are deleted only in `save`.
     */
    private val removedPhotos = mutableListOf<String>()

    init {
        viewModelScope.launch { _state.value = repository.profile.first() }
    }

    fun toggleReason(reason: QuitReason) = _state.update {
        // Set difference or union toggles the reason, leaving the other selections as they are.
        it.copy(quitReasons = if (reason in it.quitReasons) it.quitReasons - reason else it.quitReasons + reason)
    }

    fun setFamilyNotes(text: String) = _state.update { it.copy(familyNotes = text) }

    fun setHealthNotes(text: String) = _state.update { it.copy(healthNotes = text) }

    fun addPhoto(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result from the copy adds nothing. The copy runs on IO because it reads and
            // writes files.
            val path = familyPhotoStore.copyIntoAppStorage(uri) ?: return@launch
            _state.update { it.copy(familyPhotoPaths = it.familyPhotoPaths + path) }
        }
    }

    fun removeLastPhoto() {
        // With no photos there is nothing to remove.
        val path = _state.value.familyPhotoPaths.lastOrNull() ?: return
        removedPhotos += path
        _state.update { it.copy(familyPhotoPaths = it.familyPhotoPaths - path) }
    }

    fun save(onSaved: () -> Unit) {
        // Takes a snapshot of the state at the tap; edits made after the tap are not part of this
        // save.
        val s = _state.value
        viewModelScope.launch {
            repository.saveReasons(s.quitReasons, s.familyNotes, s.healthNotes, s.familyPhotoPaths)
            // Files are deleted after `saveReasons` has written the new list, so the saved list
            // never points at a deleted file.
            removedPhotos.forEach(familyPhotoStore::delete)
            onSaved()
        }
    }
}
