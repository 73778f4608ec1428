package com.talverel.feature.reflection
// PLACEHOLDER (lead's skeleton): the alert helper replaces this file.
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.talverel.core.data.FamilyPhotoStore
import com.talverel.core.data.UserPreferencesRepository
@HiltViewModel
class ReflectionViewModel @Inject constructor(repository: UserPreferencesRepository, familyPhotoStore: FamilyPhotoStore) : ViewModel()
