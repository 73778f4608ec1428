package com.talverel.feature.emergency

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talverel.core.designsystem.ScreenColumn
import com.talverel.core.designsystem.theme.ClearSignalColors

/**
 * Emergency contact: name, phone, a test dial. In onboarding "finish" saves it and completes onboarding; with
 * [showTrustedContacts] (settings) the saved contact is shown and saving goes back. A blank phone can't be saved.
 */
@Composable
fun EmergencyRoute(
    onComplete: () -> Unit = {},
    onBack: () -> Unit = {},
    showTrustedContacts: Boolean = false,
    viewModel: EmergencyViewModel = hiltViewModel(),
) {
    val contact by viewModel.contact.collectAsStateWithLifecycle()
    val saved by viewModel.saved.collectAsStateWithLifecycle()
    val context = LocalContext.current
    ScreenColumn(12.dp) {
        Text(stringResource(R.string.emergency_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.emergency_subtitle), color = ClearSignalColors.OnDarkMuted)
        if (showTrustedContacts && saved.isSet) {
            Text("${saved.name} · ${saved.phone}", color = ClearSignalColors.Primary)
        }
        OutlinedTextField(
            contact.name, viewModel::setName, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.emergency_name)) },
        )
        OutlinedTextField(
            contact.phone, viewModel::setPhone, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.emergency_phone)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        OutlinedButton(
            onClick = { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contact.phone}"))) },
            enabled = contact.isSet,
        ) { Text(stringResource(R.string.emergency_test_dial)) }
        Button(
            onClick = {
                if (showTrustedContacts) viewModel.save(false, onBack) else viewModel.save(true, onComplete)
            },
            Modifier.fillMaxWidth(),
            enabled = contact.isSet,
        ) { Text(stringResource(if (showTrustedContacts) R.string.action_save else R.string.emergency_finish)) }
    }
}
