/*
 * Turns fused location callbacks into a cold Flow of positions, and reports whether location and
 * background location are granted. Each collection registers its own high-accuracy, 30-second
 * request on the main looper and unregisters it when the collector cancels. Permission is checked
 * when locations() is called, not when the flow is collected.
 */
package com.talverel.feature.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow

/** The device's positions from the fused location source, while location permission is granted. */
class LiveLocationTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fusedClient: FusedLocationProviderClient,
) {
    fun hasPermission(): Boolean =
        granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Android versions below Q have no separate background permission, so this is true there.
     */
    fun hasBackgroundPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /**
     * Without permission the returned flow completes at once and emits nothing.
     */
    @SuppressLint("MissingPermission")
    fun locations(): Flow<Location> = if (!hasPermission()) emptyFlow() else callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Only the newest position of each batch is sent; trySend drops it instead of
                // suspending when the channel is full.
                result.lastLocation?.let { trySend(it) }
            }
        }
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MS).build()
        fusedClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        // Suspends until the collector cancels, then removes this same callback so updates stop.
        awaitClose { fusedClient.removeLocationUpdates(callback) }
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        const val INTERVAL_MS = 30_000L
    }
}
