/*
 * Keeps the reflection answers as Compose state, so the text fields recompose as the user types,
 * and writes them to the repository on `save`. `firstLovedOnesPhoto` is a ViewModel extension
 * shared with the reflection screens. It turns each profile emission into the first saved photo,
 * decoded on IO, or null when there is none.
 */
package com.talverel.feature.reflection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talverel.core.data.FamilyPhotoStore
import com.talverel.core.data.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Holds the reflection's answers (typed text, so Compose state) and saves them. */
@HiltViewModel
class ReflectionViewModel @Inject constructor(
    private val repository: UserPreferencesRepository,
    familyPhotoStore: FamilyPhotoStore,
) : ViewModel() {
    val photo: StateFlow<ImageBitmap?> = firstLovedOnesPhoto(repository, familyPhotoStore)

    /**
     * Internal so the screen can assign it directly.
     */
    internal var answers by mutableStateOf(ReflectionAnswers())

    /**
     * `onSaved` runs only after `saveReflection` returns. If the view model is cleared first, the
     * coroutine is cancelled and `onSaved` is never called.
     */
    fun save(onSaved: () -> Unit) {
        viewModelScope.launch {
            repository.saveReflection(answers.turnAround, answers.drinkAgain)
            onSaved()
        }
    }
}

/** The first saved loved ones' photo, loaded off the main thread. */
internal fun ViewModel.firstLovedOnesPhoto(
    repository: UserPreferencesRepository,
    store: FamilyPhotoStore,
): StateFlow<ImageBitmap?> = repository.profile
    .map { p -> p.familyPhotoPaths.firstOrNull()?.let(store::load) }
    .flowOn(Dispatchers.IO)
    .stateIn(viewModelScope, SharingStarted.Eagerly, null)
