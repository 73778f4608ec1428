package com.talverel.app.navigation

import androidx.lifecycle.ViewModel
import com.talverel.core.data.UserPreferencesRepository
import com.talverel.core.model.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Decides where the app starts, from the saved profile (see [SplashDestination]). */
@HiltViewModel
class StartDestinationViewModel @Inject constructor(
    private val repository: UserPreferencesRepository,
) : ViewModel() {
    /** The saved profile, once DataStore has read it. */
    suspend fun awaitStartRouting(): UserProfile = repository.profile.first()
}
