package com.talverel.feature.alert
// PLACEHOLDER (lead's skeleton): the alert helper replaces this file.
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
@Composable
fun AlertRoute(onMarkDrinkingFromAlert: () -> Unit, onRouteCallOutcome: () -> Unit, onDismiss: () -> Unit, viewModel: AlertViewModel = hiltViewModel()) {}
