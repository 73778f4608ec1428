/*
 * Lays out a screen as a full-size column on the app background that scrolls vertically, with
 * 24.dp padding and a caller-chosen gap between children.
 */
package com.talverel.core.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talverel.core.designsystem.theme.ClearSignalColors

/** The layout of the app's screens: a scrolling column on the dark background. */
@Composable
fun ScreenColumn(spacing: Dp = 16.dp, content: @Composable ColumnScope.() -> Unit) {
    // background comes before verticalScroll, so the colour fills the viewport. padding comes
    // after it, so the padding scrolls with the content. SettingsScreen passes 0.dp spacing and
    // spaces its rows with their own padding.
    Column(
        Modifier.fillMaxSize().background(ClearSignalColors.Background)
            .verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(spacing),
        content = content,
    )
}
