/*
 * Stand-in for the device's location source: Play services' fused location can't run under
 * Robolectric. This Robolectric shadow of LocationServices hands the program (unchanged) a plain
 * FusedLocationProviderClient that records the tracker's LocationCallback; runs and tests move the
 * device with moveTo(). Use with @Config(shadows = [ShadowLocationServices::class]).
 */
package com.talverel.stubs

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @Volatile private var callback: LocationCallback? = null

        /** True while the program listens for positions. */
        val tracking: Boolean get() = callback != null

        /** Moves the device: the listening program gets this position. */
        fun moveTo(latitude: Double, longitude: Double) {
            val location = Location("stub").apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 10f
                time = System.currentTimeMillis()
            }
            checkNotNull(callback) { "nobody listens for positions" }.onLocationResult(LocationResult.create(listOf(location)))
        }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                when (method.name) {
                    "requestLocationUpdates" -> callback = args[1] as LocationCallback
                    "removeLocationUpdates" -> if (args[0] === callback) callback = null
                    else -> throw UnsupportedOperationException("stand-in lacks ${method.name}")
                }
                Tasks.forResult<Void>(null)
            } as FusedLocationProviderClient

        @JvmStatic
        @Resetter
        fun reset() {
            callback = null
        }
    }
}
