/*
 * Asks whether the call reached the emergency contact and hands the answer to one of two
 * callbacks; the screen holds no state.
 */
package com.talverel.feature.reflection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talverel.core.designsystem.theme.ClearSignalColors
import com.talverel.core.designsystem.ScreenColumn

/** After the call to [emergencyContactName]: did it reach them? */
@Composable
fun CallOutcomeRoute(emergencyContactName: String, onReached: () -> Unit, onNotReached: () -> Unit) {
    // A blank or whitespace-only name falls back to a generic word, so every sentence that uses
    // `name` still reads.
    val name = emergencyContactName.ifBlank { stringResource(R.string.call_outcome_them) }
    ScreenColumn {
        Title(R.string.call_outcome_title)
        Text(stringResource(R.string.call_outcome_body, name))
        Button(onReached, Modifier.fillMaxWidth()) { Text(stringResource(R.string.call_outcome_reached, name)) }
        OutlinedButton(onNotReached, Modifier.fillMaxWidth()) { Text(stringResource(R.string.call_outcome_no_answer)) }
        Text(stringResource(R.string.call_outcome_hint), color = ClearSignalColors.OnDarkMuted)
    }
}
