/*
 * Defines the fixed palette and turns it into a Material 3 dark colour scheme for the whole app.
 */
package com.talverel.core.designsystem.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's calm dark palette: light text on deep blue, one warm colour for alerts. */
object ClearSignalColors {
    /**
     * Each value is opaque ARGB, since every alpha byte is FF.
     */
    val Background = Color(0xFF0F1B26)
    val Surface = Color(0xFF1A2B3B)
    val Primary = Color(0xFF5EC8F2)
    val OnPrimary = Color(0xFF00263A)
    val OnDark = Color(0xFFF1F5F8)
    val OnDarkMuted = Color(0xFFA7B5C2)
    val Alert = Color(0xFFF08A5D)
}

/**
 * Only these roles are set. Every other Material role keeps darkColorScheme's default.
 */
@Composable
fun TalveRelTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = ClearSignalColors.Primary,
            onPrimary = ClearSignalColors.OnPrimary,
            background = ClearSignalColors.Background,
            onBackground = ClearSignalColors.OnDark,
            surface = ClearSignalColors.Surface,
            onSurface = ClearSignalColors.OnDark,
            error = ClearSignalColors.Alert,
        ),
        content = content,
    )
}
