package com.talverel.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talverel.app.R
import com.talverel.core.designsystem.theme.ClearSignalColors

/**
 * The disclaimer. On first run ([isOnboarding]) it is accepted, which is saved, and then
 * [onDismissed] goes on; from settings it is read-only and [onBack] closes it. The first-run
 * route also passes [viewOnly]; the text is read-only either way.
 */
@Composable
fun DisclaimerRoute(
    isOnboarding: Boolean = true,
    viewOnly: Boolean = false,
    onBack: () -> Unit = {},
    onDismissed: () -> Unit = {},
    viewModel: DisclaimerViewModel = hiltViewModel(),
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(stringResource(R.string.disclaimer_title), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.disclaimer_body), color = ClearSignalColors.OnDarkMuted)
        Spacer(Modifier.height(24.dp))
        if (isOnboarding) {
            Button(onClick = { viewModel.accept(onDismissed) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.disclaimer_accept))
            }
        } else {
            OutlinedButton(onClick = onBack, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.disclaimer_close))
            }
        }
    }
}
