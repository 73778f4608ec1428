package com.talverel.feature.alert

import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talverel.core.data.FamilyPhotoStore
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.core.model.UserProfile
import com.talverel.feature.reflection.firstLovedOnesPhoto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The alert's saved reasons, contact and photo; cancels the alert notification once shown. */
@HiltViewModel
class AlertViewModel @Inject constructor(
    repository: UserPreferencesRepository,
    familyPhotoStore: FamilyPhotoStore,
    callStyleAlert: CallStyleAlertController,
    private val dialReturnTracker: DialReturnTracker,
) : ViewModel() {
    val profile: StateFlow<UserProfile> =
        repository.profile.stateIn(viewModelScope, SharingStarted.Eagerly, UserProfile())

    val photo: StateFlow<ImageBitmap?> = firstLovedOnesPhoto(repository, familyPhotoStore)

    init {
        callStyleAlert.cancel()
    }

    fun onDialStarted() = dialReturnTracker.markDialing()

    fun onAppLeft() = dialReturnTracker.onAppLeft()

    fun consumeDialReturn(): Boolean = dialReturnTracker.consumeReturn()
}
