/*
 * Keeps one composable label lambda in an object, so every read of notNowLabel returns the same
 * lambda instance rather than building a new one.
 */
package com.talverel.feature.reflection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.talverel.core.designsystem.theme.ClearSignalColors

/**
 * The text fills the available width and centers itself, which keeps it in the middle of the
 * button; its string, muted color and style are read when it is composed.
 */
internal object ComposableSingletonsReflectionScreen {

    // Centered "not now" label used as the content of a TextButton.
    val notNowLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.reflection_not_now),
            modifier = Modifier.fillMaxWidth(),
            color = ClearSignalColors.OnDarkMuted,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
