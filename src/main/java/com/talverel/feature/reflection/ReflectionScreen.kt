/*
 * Steps through the ReflectionPage entries one at a time. The page index survives recreation, and
 * the Affirmation page is dropped when `showAffirmation` is false. Typed answers live in
 * ReflectionViewModel as Compose state, and the loved ones' photo comes from its flow. Every page
 * but the last has a continue button; the last page's button saves and then calls `onSaved`.
 * MANDATORY mode swallows back presses and offers no dismiss, while OPTIONAL adds a "not now"
 * button that calls `onDismiss`. Title and LovedOnesPhoto are internal so the other reflection
 * screens can reuse them.
 */
package com.talverel.feature.reflection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talverel.core.designsystem.ScreenColumn
import com.talverel.core.designsystem.theme.ClearSignalColors

/**
 * Reflection after a risky moment: the [ReflectionPage]s in order, then the answers are saved.
 * Only [ReflectionMode.OPTIONAL] can be left early ("not now").
 */
@Composable
internal fun ReflectionRoute(
    mode: ReflectionMode,
    showAffirmation: Boolean,
    onDismiss: () -> Unit,
    onSaved: () -> Unit,
    viewModel: ReflectionViewModel = hiltViewModel(),
) {
    // Keeps enum order. Without the affirmation the list is one shorter, so `lastIndex`, and with
    // it the page where the save button appears, moves too.
    val pages = ReflectionPage.entries.filter { showAffirmation || it != ReflectionPage.Affirmation }
    // rememberSaveable keeps the page through rotation and process recreation; the index only ever
    // increases.
    var index by rememberSaveable { mutableIntStateOf(0) }
    val photo by viewModel.photo.collectAsStateWithLifecycle()
    // Reads Compose state held in the view model, so assigning a new value recomposes this screen.
    val answers = viewModel.answers
    // The empty handler consumes back presses only in mandatory mode; in optional mode back goes
    // to normal navigation.
    BackHandler(enabled = mode == ReflectionMode.MANDATORY) {}
    ScreenColumn {
        when (pages[index]) {
            ReflectionPage.Affirmation -> {
                Text(stringResource(R.string.reflection_affirmation_header), color = ClearSignalColors.Alert)
                Title(R.string.reflection_affirmation_title)
                LovedOnesPhoto(photo, stringResource(R.string.reflection_cd_loved_ones_photo))
                Text(stringResource(R.string.reflection_affirmation_body))
            }
            // Each change copies the answers read in this composition with one field replaced.
            ReflectionPage.TurnAround -> Question(
                R.string.reflection_question_turn_around, R.string.reflection_turn_around_placeholder,
                answers.turnAround,
            ) { viewModel.answers = answers.copy(turnAround = it) }
            ReflectionPage.DrinkAgain -> Question(
                R.string.reflection_question_drink_again, R.string.reflection_drink_again_placeholder,
                answers.drinkAgain,
            ) { viewModel.answers = answers.copy(drinkAgain = it) }
            ReflectionPage.Closing -> {
                Title(R.string.reflection_closing_title)
                LovedOnesPhoto(photo, stringResource(R.string.reflection_cd_loved_ones_photo))
                Text(stringResource(R.string.reflection_closing_body))
            }
        }
        // The last page swaps continue for save, so the index never goes past `lastIndex`.
        if (index == pages.lastIndex) {
            Button({ viewModel.save(onSaved) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.reflection_im_ready))
            }
        } else {
            Button({ index++ }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.reflection_continue)) }
        }
        when (mode) {
            // Optional mode is the only way to leave before the last page.
            ReflectionMode.OPTIONAL -> TextButton(
                onDismiss, Modifier.fillMaxWidth(), content = ComposableSingletonsReflectionScreen.notNowLabel,
            )
            ReflectionMode.MANDATORY ->
                Text(stringResource(R.string.reflection_mandatory_hint), color = ClearSignalColors.OnDarkMuted)
        }
    }
}

/**
 * Shows the shared screen heading, the question and a text field at least three lines tall;
 * `question` and `placeholder` are string resource ids.
 */
@Composable
private fun Question(question: Int, placeholder: Int, value: String, onValueChange: (String) -> Unit) {
    Text(stringResource(R.string.reflection_screen_title), color = ClearSignalColors.OnDarkMuted)
    Title(question)
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(), minLines = 3,
        placeholder = { Text(stringResource(placeholder)) },
    )
}

@Composable
internal fun Title(text: Int) = Text(stringResource(text), style = MaterialTheme.typography.headlineSmall)

@Composable
internal fun LovedOnesPhoto(photo: ImageBitmap?, contentDescription: String) {
    // Draws nothing while the photo is null, that is, before it loads or when none is saved.
    photo ?: return
    // A fixed 220dp height with Crop fills the width; the picture is cut to rounded corners.
    Image(
        photo, contentDescription, Modifier.fillMaxWidth().height(220.dp).clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Crop,
    )
}
