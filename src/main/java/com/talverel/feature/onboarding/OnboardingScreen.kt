package com.talverel.feature.onboarding
// PLACEHOLDER (lead's skeleton): the onboarding helper replaces this file.
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
@Composable
fun OnboardingRoute(onComplete: () -> Unit, isEdit: Boolean = false, viewModel: OnboardingViewModel = hiltViewModel()) {}
