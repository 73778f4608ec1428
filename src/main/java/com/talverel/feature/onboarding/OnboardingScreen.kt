/*
 * Draws the reasons screen from OnboardingViewModel's profile state and sends every edit back as a
 * call, so the screen's only state of its own is the photo picker launcher. Chips toggle quit
 * reasons, two text fields edit the family and health notes, and the picker adds photos. The photo
 * count is shown with a way to remove the last one added. The bottom button asks the view model to
 * save, and `onComplete` runs only after saving finishes. `isEdit` changes the button label and
 * nothing else.
 */
package com.talverel.feature.onboarding

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talverel.core.designsystem.ScreenColumn
import com.talverel.core.designsystem.theme.ClearSignalColors
import com.talverel.core.model.QuitReason

/** "Your reasons": quit reasons, family and health notes, loved ones' photos; in edit mode it saves and goes back. */
@Composable
fun OnboardingRoute(
    onComplete: () -> Unit,
    isEdit: Boolean = false,
    viewModel: OnboardingViewModel = hiltViewModel(),
) {
    // Collection pauses while the screen is below STARTED; each new state recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val photos = state.familyPhotoPaths
    // The picker gives null when the user cancels, so only picked images reach `addPhoto`, which
    // copies them in the background.
    val picker = rememberLauncherForActivityResult(PickVisualMedia()) { uri -> uri?.let(viewModel::addPhoto) }
    ScreenColumn(12.dp) {
        Text(stringResource(R.string.onboarding_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.onboarding_subtitle), color = ClearSignalColors.OnDarkMuted)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per QuitReason in declaration order; selection is read from state, so a
            // toggle redraws the chip.
            QuitReason.entries.forEach { reason ->
                FilterChip(
                    selected = reason in state.quitReasons,
                    onClick = { viewModel.toggleReason(reason) },
                    label = { Text(stringResource(reason.labelRes)) },
                )
            }
        }
        // Value and change handler are passed by position; each keystroke updates the view model,
        // and the new text comes back as the value.
        OutlinedTextField(
            state.familyNotes, viewModel::setFamilyNotes, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.onboarding_family_notes_title)) },
            placeholder = { Text(stringResource(R.string.onboarding_family_notes_hint)) },
        )
        OutlinedTextField(
            state.healthNotes, viewModel::setHealthNotes, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.onboarding_health_notes_title)) },
            placeholder = { Text(stringResource(R.string.onboarding_health_notes_hint)) },
        )
        // ImageOnly limits the system photo picker to images.
        OutlinedButton(onClick = { picker.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly)) }) {
            Text(stringResource(if (photos.isEmpty()) R.string.onboarding_add_photo else R.string.onboarding_add_another_photo))
        }
        // The count and the remove button appear only while at least one photo is listed. With
        // three photos the label shows 3, and one removal leaves 2.
        if (photos.isNotEmpty()) {
            Text(stringResource(R.string.onboarding_photo_saved, photos.size), color = ClearSignalColors.Primary)
            TextButton(onClick = viewModel::removeLastPhoto) { Text(stringResource(R.string.onboarding_remove_last_photo)) }
        }
        // Saving is asynchronous; `onComplete` is called from the view model once the repository
        // write has finished.
        Button(onClick = { viewModel.save(onComplete) }, Modifier.fillMaxWidth()) {
            Text(stringResource(if (isEdit) R.string.action_save else R.string.action_continue))
        }
    }
}
