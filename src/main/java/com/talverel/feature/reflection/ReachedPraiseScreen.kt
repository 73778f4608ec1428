/*
 * Static screen of praise text with one button that calls `onDone`; it uses Title from the
 * reflection screen in the same package.
 */
package com.talverel.feature.reflection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talverel.core.designsystem.ScreenColumn

/** Praise for reaching the contact, then home. */
@Composable
fun ReachedPraiseRoute(onDone: () -> Unit) = ScreenColumn {
    Title(R.string.reflection_reached_title)
    Text(stringResource(R.string.reflection_reached_body))
    Button(onDone, Modifier.fillMaxWidth()) { Text(stringResource(R.string.call_outcome_back_home)) }
}
