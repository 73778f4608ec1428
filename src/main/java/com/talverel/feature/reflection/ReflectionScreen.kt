package com.talverel.feature.reflection
// PLACEHOLDER (lead's skeleton): the alert helper replaces this file.
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
@Composable
internal fun ReflectionRoute(mode: ReflectionMode, showAffirmation: Boolean, onDismiss: () -> Unit, onSaved: () -> Unit, viewModel: ReflectionViewModel = hiltViewModel()) {}
