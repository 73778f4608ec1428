package com.talverel.feature.reflection
// PLACEHOLDER (lead's skeleton): the alert helper replaces this file.
import androidx.compose.runtime.Composable
@Composable
fun CallOutcomeRoute(emergencyContactName: String, onReached: () -> Unit, onNotReached: () -> Unit) {}
