/*
 * Renders the settings screen from the view model's profile StateFlow. Four clickable rows show
 * each saved part and hand taps to the caller's navigation callbacks. A switch row writes
 * background monitoring through the view model. The screen holds no state of its own: every value
 * it shows comes back from the repository through the profile flow.
 */
package com.talverel.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talverel.app.R
import com.talverel.core.designsystem.ScreenColumn
import com.talverel.core.designsystem.theme.ClearSignalColors

/** Settings: rows that open each saved part for editing, the disclaimer, and background monitoring. */
@Composable
fun SettingsRoute(
    onBack: () -> Unit,
    onEditReasons: () -> Unit,
    onEditRiskPlaces: () -> Unit,
    onEditEmergency: () -> Unit,
    onEditDisclaimer: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // Collection pauses while the screen is below STARTED. Until DataStore's first read arrives,
    // the profile is the default UserProfile().
    val profile by viewModel.profile.collectAsStateWithLifecycle()
    // This is the text shown for a section that is empty or unset.
    val none = stringResource(R.string.none_selected_yet)
    val contact = profile.emergencyContact
    ScreenColumn(0.dp) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_back)) }
        Text(
            stringResource(R.string.settings_title),
            color = ClearSignalColors.OnDark,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(stringResource(R.string.settings_subtitle), color = ClearSignalColors.OnDarkMuted)
        // Enums sort in declaration order, and joinToString separates labels with ", ". For
        // example, {MONEY, FAMILY} shows the family label, then a comma, then the money label. An
        // empty set falls back to none.
        SettingsRow(
            stringResource(R.string.settings_your_reasons),
            profile.quitReasons.sorted().map { stringResource(it.labelRes) }.joinToString().ifEmpty { none },
            onEditReasons,
        )
        SettingsRow(
            stringResource(R.string.settings_risk_places),
            profile.riskPlaces.sorted().map { stringResource(it.labelRes) }.joinToString().ifEmpty { none },
            onEditRiskPlaces,
        )
        // isSet checks only the phone. A saved name with a blank phone therefore shows not_set.
        SettingsRow(
            stringResource(R.string.settings_emergency_contact),
            if (contact.isSet) "${contact.name} · ${contact.phone}" else stringResource(R.string.not_set),
            onEditEmergency,
        )
        SettingsRow(
            stringResource(R.string.settings_about_disclaimer),
            stringResource(R.string.settings_about_subtitle),
            onEditDisclaimer,
        )
        // The whole row is toggleable, so a tap anywhere on the text flips the setting.
        Row(
            Modifier.fillMaxWidth().toggleable(profile.backgroundMonitoring, role = Role.Switch) {
                // The switch does not flip on tap. It moves only when the saved value flows back
                // through profile.
                viewModel.setBackgroundMonitoring(it)
            }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.settings_background_monitoring), color = ClearSignalColors.OnDark)
                Text(stringResource(R.string.settings_background_monitoring_desc), color = ClearSignalColors.OnDarkMuted)
            }
            // With onCheckedChange null, the Switch only displays the state, so the row receives
            // the click and a tap is not handled twice.
            Switch(checked = profile.backgroundMonitoring, onCheckedChange = null)
        }
    }
}

/**
 * The entire column is clickable, and each row is followed by a divider. Because the screen uses
 * 0.dp spacing, the vertical padding is what separates the rows.
 */
@Composable
private fun SettingsRow(title: String, value: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(title, color = ClearSignalColors.OnDark, style = MaterialTheme.typography.titleMedium)
        Text(value, color = ClearSignalColors.OnDarkMuted)
    }
    HorizontalDivider(color = ClearSignalColors.Surface)
}
