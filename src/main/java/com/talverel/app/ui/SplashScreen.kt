/*
 * Shows the app name above a tagline in a full-screen column, centred both ways.
 */
package com.talverel.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talverel.app.R
import com.talverel.core.designsystem.theme.ClearSignalColors

/** The app's name and tagline, shown while the start route is worked out. */
@Composable
fun SplashScreen() {
    // The 32.dp padding keeps a long tagline off the screen edges, and the centred alignment keeps
    // wrapped lines in the middle.
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.displaySmall, color = ClearSignalColors.Primary)
        // Sets a fixed 12.dp gap between the name and the tagline.
        Spacer(Modifier.height(12.dp))
        // Centre alignment applies to the tagline's wrapped lines; the column alone only centres
        // the block as a whole.
        Text(
            stringResource(R.string.splash_tagline),
            color = ClearSignalColors.OnDarkMuted,
            textAlign = TextAlign.Center,
        )
    }
}
