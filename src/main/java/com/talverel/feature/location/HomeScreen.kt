package com.talverel.feature.location

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talverel.core.designsystem.ScreenColumn
import com.talverel.core.designsystem.theme.ClearSignalColors

/**
 * Home: what the person saved, the live risk watch and its permissions, a simulated alert, pause and
 * settings. The watch runs while home is shown with location granted; when the app stops it goes on
 * only with background monitoring.
 */
@Composable
fun HomeRoute(
    onActivateAlarm: () -> Unit,
    onOpenSettings: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val profile by viewModel.profile.collectAsStateWithLifecycle()
    val running by viewModel.running.collectAsStateWithLifecycle()
    val status by viewModel.status.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val activity = LocalActivity.current as ComponentActivity
    var checks by remember { mutableIntStateOf(0) }
    val location = remember(checks) { context.has(ACCESS_FINE_LOCATION) || context.has(ACCESS_COARSE_LOCATION) }
    val background = remember(checks) { Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || context.has(ACCESS_BACKGROUND_LOCATION) }
    val notifications = remember(checks) { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.has(POST_NOTIFICATIONS) }
    val launcher = rememberLauncherForActivityResult(RequestMultiplePermissions()) { checks++ }
    LifecycleEventEffect(Lifecycle.Event.ON_START, activity) { checks++ }
    LaunchedEffect(checks) { if (location) viewModel.startWatch() }
    val none = stringResource(R.string.home_none_selected)
    val simulatedPlace = stringResource(R.string.home_simulated_place)

    ScreenColumn {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.home_title),
                Modifier.weight(1f),
                color = ClearSignalColors.OnDark,
                style = MaterialTheme.typography.headlineSmall,
            )
            TextButton(onClick = onOpenSettings) { Text(stringResource(R.string.home_settings)) }
        }
        Text(stringResource(R.string.home_subtitle), color = ClearSignalColors.OnDarkMuted)
        HomeCard(stringResource(R.string.home_your_reasons)) {
            Text(profile.quitReasons.sorted().map { stringResource(it.labelRes) }.joinToString().ifEmpty { none })
        }
        HomeCard(stringResource(R.string.home_risk_places)) {
            Text(profile.riskPlaces.sorted().map { stringResource(it.labelRes) }.joinToString().ifEmpty { none })
        }
        HomeCard(stringResource(R.string.home_emergency_contact)) {
            val contact = profile.emergencyContact
            Text(if (contact.isSet) "${contact.name} · ${contact.phone}" else stringResource(R.string.home_not_set))
        }
        HomeCard(stringResource(R.string.home_live_risk_watch)) {
            Text(stringResource(status.labelRes))
            val monitoring = when {
                !running -> R.string.home_monitoring_paused
                profile.backgroundMonitoring -> R.string.home_monitoring_background
                else -> R.string.home_monitoring_foreground
            }
            Text(stringResource(monitoring), color = ClearSignalColors.OnDarkMuted)
            Text(
                stringResource(if (location) R.string.home_location_privacy else R.string.home_location_off),
                color = ClearSignalColors.OnDarkMuted,
            )
            if (!location) {
                OutlinedButton(onClick = { launcher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) }) {
                    Text(stringResource(R.string.home_allow_location))
                }
            } else if (!background) {
                Text(stringResource(R.string.home_background_rationale), color = ClearSignalColors.OnDarkMuted)
                OutlinedButton(onClick = { launcher.launch(arrayOf(ACCESS_BACKGROUND_LOCATION)) }) {
                    Text(stringResource(R.string.home_allow_background_location))
                }
            }
            if (!notifications) {
                Text(stringResource(R.string.home_notifications_rationale), color = ClearSignalColors.OnDarkMuted)
                OutlinedButton(onClick = { launcher.launch(arrayOf(POST_NOTIFICATIONS)) }) {
                    Text(stringResource(R.string.home_allow_notifications))
                }
            }
        }
        Text(stringResource(R.string.home_simulate_hint), color = ClearSignalColors.OnDarkMuted)
        OutlinedButton(onClick = { viewModel.simulateAlert(simulatedPlace) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.home_simulate_button))
        }
        Card(
            onClick = onActivateAlarm,
            Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(ClearSignalColors.Alert, ClearSignalColors.Background),
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.home_pause_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.home_pause_subtitle))
            }
        }
    }
}

@Composable
private fun HomeCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = ClearSignalColors.Surface)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall, color = ClearSignalColors.Primary)
            content()
        }
    }
}

private fun Context.has(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
