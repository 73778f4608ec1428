package com.talverel.app

import android.Manifest
import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.talverel.feature.location.RiskPlaceDetector
import com.talverel.stubs.OverpassStubServer
import com.talverel.stubs.ShadowLocationServices
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a person would: MainActivity with the real application under Robolectric,
 * which plays the host (permissions granted), with the stand-ins of stubs/ for the device's
 * location and the map data server. Taps the texts given in -Dtalverel.taps (separated by '|'), then prints
 * the texts on the screen it reaches and saves a screenshot to target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLocationServices::class])
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val server = OverpassStubServer()
        System.setProperty(RiskPlaceDetector.ENDPOINT_PROPERTY, server.url)
        shadowOf(ApplicationProvider.getApplicationContext<TalveRelApplication>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val splash = "TalveRel"
        compose.waitUntil(10_000) { compose.onAllNodesWithText(splash).fetchSemanticsNodes().isEmpty() }
        System.getProperty("talverel.taps").orEmpty().split('|').filter { it.isNotBlank() }.forEach { tap ->
            compose.waitUntil(10_000) { compose.onAllNodesWithText(tap).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(tap).performScrollTo().performClick()
            compose.waitForIdle()
        }
        repeat(4) {
            Thread.sleep(500)
            compose.waitForIdle()
        }
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
            .forEach { println("SCREEN: $it") }
        scenario.onActivity { activity ->
            File("target/screen.png").outputStream().use {
                activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        println("SCREEN: saved target/screen.png")
        server.close()
    }
}
