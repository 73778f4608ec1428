package com.talverel.feature.location
// PLACEHOLDER (lead's skeleton): the home helper replaces this file.
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
@Composable
fun HomeRoute(onActivateAlarm: () -> Unit, onOpenSettings: () -> Unit, viewModel: HomeViewModel = hiltViewModel()) {}
