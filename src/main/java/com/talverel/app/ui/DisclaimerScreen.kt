/*
 * Shows the disclaimer text with one button. During onboarding the button accepts the disclaimer;
 * from settings it only closes the screen.
 */
package com.talverel.app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talverel.app.R
import com.talverel.core.designsystem.ScreenColumn
import com.talverel.core.designsystem.theme.ClearSignalColors

/**
 * The disclaimer. On first run ([isOnboarding]) it is accepted, which is saved, and then
 * [onDismissed] goes on; from settings it is read-only and [onBack] closes it.
 */
@Composable
fun DisclaimerRoute(
    isOnboarding: Boolean = true,
    onBack: () -> Unit = {},
    onDismissed: () -> Unit = {},
    viewModel: DisclaimerViewModel = hiltViewModel(),
) {
    ScreenColumn {
        Text(stringResource(R.string.disclaimer_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.disclaimer_body), color = ClearSignalColors.OnDarkMuted)
        // isOnboarding defaults to true, so callers that want the read-only form must pass false.
        if (isOnboarding) {
            // onDismissed runs only after the view model has saved the acceptance, so navigation
            // never gets ahead of the write.
            Button(onClick = { viewModel.accept(onDismissed) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.disclaimer_accept))
            }
        } else {
            // The read-only form saves nothing and just calls onBack.
            OutlinedButton(onClick = onBack, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.disclaimer_close))
            }
        }
    }
}
