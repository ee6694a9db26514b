package ua.com.wl.presentation.compose.common_view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * A message with one button; the button and a tap outside both call onPrimaryClick.
 */
@Composable
fun InfoDialog(
    message: String,
    primaryBtnStr: String,
    onPrimaryClick: () -> Unit,
) = AlertDialog(
    onDismissRequest = onPrimaryClick,
    confirmButton = { TextButton(onClick = onPrimaryClick) { Text(primaryBtnStr) } },
    text = { Text(message) },
    properties = DialogProperties(),
)
