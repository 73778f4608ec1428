package com.talverel.feature.emergency
// PLACEHOLDER (lead's skeleton): the onboarding helper replaces this file.
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
@Composable
fun EmergencyRoute(onComplete: () -> Unit = {}, onBack: () -> Unit = {}, showTrustedContacts: Boolean = false, viewModel: EmergencyViewModel = hiltViewModel()) {}
