package com.talverel.feature.location
// PLACEHOLDER (lead's skeleton): the watch helper replaces this file.
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
class LiveLocationTracker @Inject constructor(@ApplicationContext context: Context, fusedClient: FusedLocationProviderClient)
