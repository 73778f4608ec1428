/*
 * Shows one chip per RiskPlaceType, bound to the view model's selected set; taps go to `toggle`.
 * The bottom button saves, then calls `onBack` in settings mode or `onContinue` otherwise.
 */
package com.talverel.feature.riskplaces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talverel.core.designsystem.ScreenColumn
import com.talverel.core.designsystem.theme.ClearSignalColors
import com.talverel.core.model.RiskPlaceType

/**
 * Picks the kinds of risky place. With [showAddRiskPlace] (settings) the chosen kinds are listed first and the
 * others below them, to add; saving then goes back instead of continuing.
 */
@Composable
fun RiskPlacesRoute(
    onContinue: () -> Unit = {},
    onBack: () -> Unit = {},
    showAddRiskPlace: Boolean = false,
    viewModel: RiskPlacesViewModel = hiltViewModel(),
) {
    val selected by viewModel.selected.collectAsStateWithLifecycle()
    // `partition` gives a pair (chosen, others), turned into two groups in that order. For
    // example, with entries A, B, C and A selected, the groups are [A] and [B, C]. The groups are
    // recomputed on every toggle, so a chip moves between them at once.
    val groups = if (showAddRiskPlace) RiskPlaceType.entries.partition { it in selected }.toList()
    else listOf(RiskPlaceType.entries)
    ScreenColumn(12.dp) {
        Text(stringResource(R.string.risk_places_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.risk_places_subtitle), color = ClearSignalColors.OnDarkMuted)
        groups.forEachIndexed { i, kinds ->
            if (i > 0) HorizontalDivider()
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                kinds.forEach { type ->
                    FilterChip(
                        selected = type in selected,
                        onClick = { viewModel.toggle(type) },
                        label = { Text(stringResource(type.labelRes)) },
                    )
                }
            }
        }
        Button(
            onClick = { viewModel.save(if (showAddRiskPlace) onBack else onContinue) },
            Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(if (showAddRiskPlace) R.string.action_save else R.string.action_continue))
        }
    }
}
