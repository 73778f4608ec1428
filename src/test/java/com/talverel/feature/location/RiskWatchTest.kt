/*
 * Runs RiskWatchService under Robolectric, with positions supplied by ShadowLocationServices and
 * map lookups answered by a local OverpassStubServer. startWatch seeds a profile with bars as risk
 * places, grants fine location, starts the service and waits until it registers for positions.
 * Tests then move the device and poll the manager's status, the app's alert bus or the
 * notification manager with eventually. The shadow keeps its callback in a static field, so it is
 * reset before each test, and the service and server are torn down after.
 */
package com.talverel.feature.location

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.talverel.app.AppTest
import com.talverel.app.navigation.RiskAlertBusEntryPoint
import com.talverel.core.model.EmergencyContact
import com.talverel.core.model.RiskPlaceType
import com.talverel.core.model.UserProfile
import com.talverel.stubs.OverpassStubServer
import com.talverel.stubs.ShadowLocationServices
import dagger.hilt.android.EntryPointAccessors
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The watch alerts near a risky place, tells a failed map check, and restarts after boot. */
@Config(shadows = [ShadowLocationServices::class])
class RiskWatchTest : AppTest() {
    private val server = OverpassStubServer()
    private var service: ServiceController<RiskWatchService>? = null

    @Before
    fun pointAtStubServer() {
        // The detector reads its endpoint from this system property, so it must be set before the
        // service is built.
        System.setProperty(RiskPlaceDetector.ENDPOINT_PROPERTY, server.url)
        ShadowLocationServices.reset()
    }

    @After
    fun stop() {
        service?.destroy()
        server.close()
    }

    private fun startWatch(): RiskWatchManager {
        seed(UserProfile(true, true, riskPlaces = setOf(RiskPlaceType.BAR), emergencyContact = EmergencyContact("Anna", "555")))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        service = Robolectric.buildService(RiskWatchService::class.java).create().startCommand(0, 0)
        eventually { ShadowLocationServices.tracking }
        return service!!.get().manager
    }

    /**
     * Polls for up to 10 s, idling the main looper between checks so posted work runs; on timeout,
     * check throws IllegalStateException.
     */
    private fun eventually(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun alertsNearABarOnlyOnceConfirmed() {
        val bus = EntryPointAccessors.fromApplication(app, RiskAlertBusEntryPoint::class.java).riskAlertBus()
        val events = Collections.synchronizedList(mutableListOf<RiskAlertEvent>())
        // Unconfined starts collecting at once, before the watch starts; toList only returns when
        // the flow ends, so the scope is cancelled at the end instead.
        val collector = CoroutineScope(Dispatchers.Unconfined).apply { launch { bus.events.toList(events) } }
        val watch = startWatch()
        repeat(2) { ShadowLocationServices.moveTo(52.5300, 13.4300) }
        // The two earlier fixes are about 2 km from this one (roughly 1.08 km of latitude and 1.68
        // km of longitude); the next fix is about 6.5 m from here.
        ShadowLocationServices.moveTo(52.52030, 13.40520)
        eventually { watch.status.value == WatchStatus.NEAR_CONFIRMING }
        assertEquals(0, events.size)
        // The first close fix only reaches NEAR_CONFIRMING, with no event; this second one, a few
        // metres off, must raise exactly one non-simulated alert for node/1001.
        ShadowLocationServices.moveTo(52.52025, 13.40515)
        eventually { events.isNotEmpty() }
        assertEquals(listOf(RiskAlertEvent(simulated = false, riskPlaceId = "node/1001")), events)
        assertEquals(WatchStatus.WATCHING, watch.status.value)
        assertEquals(true, watch.running.value)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        eventually { notifications.allNotifications.any { it.category == Notification.CATEGORY_CALL } }
        // Sending the call notification's decline intent is expected to let a later fix at the
        // same spot raise a second alert.
        notifications.allNotifications.single { it.category == Notification.CATEGORY_CALL }
            .extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent::class.java)!!.send()
        eventually { ShadowLocationServices.moveTo(52.52025, 13.40515); events.size == 2 }
        collector.cancel()
    }

    @Test
    fun failingMapServerGivesCheckFailed() {
        server.failing = true
        val watch = startWatch()
        ShadowLocationServices.moveTo(52.52030, 13.40520)
        eventually { watch.status.value == WatchStatus.CHECK_FAILED }
        assertEquals(R.string.status_check_failed, watch.status.value.labelRes)
    }

    @Test
    fun bootRestartsTheWatchWhenBackgroundMonitoringIsOn() {
        seed(UserProfile(true, true, riskPlaces = setOf(RiskPlaceType.BAR), backgroundMonitoring = true))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Peeking leaves the started intent queued, so the next line still reads it.
        eventually { shadowOf(app).peekNextStartedService() != null }
        assertEquals(RiskWatchService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
