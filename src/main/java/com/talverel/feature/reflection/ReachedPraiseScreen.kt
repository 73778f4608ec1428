package com.talverel.feature.reflection
// PLACEHOLDER (lead's skeleton): the alert helper replaces this file.
import androidx.compose.runtime.Composable
@Composable
fun ReachedPraiseRoute(onDone: () -> Unit) {}
