package com.talverel.feature.riskplaces
// PLACEHOLDER (lead's skeleton): the onboarding helper replaces this file.
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
@Composable
fun RiskPlacesRoute(onContinue: () -> Unit = {}, onBack: () -> Unit = {}, showAddRiskPlace: Boolean = false, viewModel: RiskPlacesViewModel = hiltViewModel()) {}
