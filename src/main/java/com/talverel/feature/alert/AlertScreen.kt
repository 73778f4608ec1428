package com.talverel.feature.alert

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talverel.core.designsystem.ScreenColumn
import com.talverel.core.designsystem.theme.ClearSignalColors
import com.talverel.feature.reflection.LovedOnesPhoto
import com.talverel.feature.reflection.R as ReflectionR
import com.talverel.feature.reflection.Title

/**
 * The risk alert: a pause, the loved ones' photo and reasons, and a call to the emergency
 * contact. Coming back from that call leads to the call outcome.
 */
@Composable
fun AlertRoute(
    onMarkDrinkingFromAlert: () -> Unit,
    onRouteCallOutcome: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: AlertViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val profile by viewModel.profile.collectAsStateWithLifecycle()
    val photo by viewModel.photo.collectAsStateWithLifecycle()
    val contact = profile.emergencyContact
    var callDenied by rememberSaveable { mutableStateOf(false) }
    fun dial(action: String) {
        viewModel.onDialStarted()
        context.startActivity(Intent(action, Uri.parse("tel:${contact.phone}")))
    }
    val askCallPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            dial(Intent.ACTION_CALL)
        } else {
            callDenied = true
            context.toast(R.string.alert_toast_call_denied)
        }
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onAppLeft() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (viewModel.consumeDialReturn()) onRouteCallOutcome()
    }
    val reasons = profile.quitReasons.map { stringResource(it.labelRes) } +
        listOf(profile.familyNotes, profile.healthNotes).filter { it.isNotBlank() }
    ScreenColumn {
        Title(R.string.alert_pause_title)
        Text(stringResource(R.string.alert_pause_subtitle), color = ClearSignalColors.OnDarkMuted)
        LovedOnesPhoto(photo, stringResource(R.string.alert_cd_loved_ones_photo))
        Text(stringResource(R.string.alert_remember_why), style = MaterialTheme.typography.titleMedium)
        if (reasons.isEmpty()) {
            Text(stringResource(R.string.alert_reasons_placeholder), color = ClearSignalColors.OnDarkMuted)
        }
        reasons.forEach { Text("• $it") }
        Button(
            onClick = {
                when {
                    !contact.isSet -> context.toast(R.string.alert_toast_no_contact)
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
                        PackageManager.PERMISSION_GRANTED -> dial(Intent.ACTION_CALL)
                    else -> askCallPermission.launch(Manifest.permission.CALL_PHONE)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ClearSignalColors.Alert),
        ) {
            val who = listOf(contact.name, contact.phone).filter { it.isNotBlank() }.joinToString(" · ")
            Text(stringResource(R.string.alert_mobile, who))
        }
        if (callDenied) {
            OutlinedButton({ dial(Intent.ACTION_DIAL) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.alert_dial_fallback))
            }
        }
        OutlinedButton(onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(R.string.alert_im_ok_close)) }
        TextButton(onMarkDrinkingFromAlert, Modifier.fillMaxWidth()) {
            Text(stringResource(ReflectionR.string.reflection_screen_title))
        }
    }
}

private fun Context.toast(text: Int) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
