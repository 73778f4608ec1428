package com.talverel.app.ui
// PLACEHOLDER (lead's skeleton): the home helper replaces this file.
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
@Composable
fun SettingsRoute(onBack: () -> Unit, onEditReasons: () -> Unit, onEditRiskPlaces: () -> Unit, onEditEmergency: () -> Unit, onEditDisclaimer: () -> Unit, viewModel: SettingsViewModel = hiltViewModel()) {}
