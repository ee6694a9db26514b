/*
 * Wraps OutlinedTextField with a length filter, a required marker on the label, a placeholder rule
 * and an optional paste button. Every change, typed or pasted, passes through one filter before
 * reaching onValueChange, so no edit from this field pushes the text past maxLength.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import com.ua.wl.lviv_croissants.R

/**
 * A labelled text field. Text longer than maxLength is not taken; isRequired marks the label with
 * an asterisk; hint shows while the field is empty (hintPayload when there is no hint); with
 * btnPasteFromClipboard a button pastes the clipboard text, through onValueChange like typing.
 * With activeLabel the label stays visible above the text.
 */
@Composable
fun inputTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    hintPayload: String? = null,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    isRequired: Boolean = false,
    isError: Boolean = false,
    enabled: Boolean = true,
    activeLabel: Boolean = false,
    btnPasteFromClipboard: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    maxLines: Int = 1,
    singleLine: Boolean = maxLines == 1,
    textStyle: TextStyle? = null,
) {
    val clipboard = LocalClipboardManager.current
    // A too-long edit is dropped whole, not cut: with maxLength 4 and the text "abcd", typing "e"
    // leaves "abcd".
    val take: (String) -> Unit = { if (it.length <= maxLength) onValueChange(it) }
    // A required field adds " *", so "Name" becomes "Name *".
    val labelText = label?.let { if (isRequired) "$it *" else it }
    // hintPayload is used only when hint is null.
    val placeholder = hint ?: hintPayload
    // The placeholder is passed only when activeLabel is set, when there is no label, or when the
    // text is empty; otherwise it is omitted.
    OutlinedTextField(
        value = value,
        onValueChange = take,
        modifier = modifier,
        enabled = enabled,
        isError = isError,
        singleLine = singleLine,
        maxLines = maxLines,
        textStyle = textStyle ?: TextStyle.Default,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        label = labelText?.let { { Text(it) } },
        placeholder = placeholder?.takeIf { activeLabel || labelText == null || value.isEmpty() }?.let { { Text(it) } },
        trailingIcon = if (btnPasteFromClipboard) {
            {
                // Paste replaces the whole value with the trimmed clipboard text and still obeys
                // maxLength; a clipboard with no text does nothing.
                IconButton(onClick = { clipboard.getText()?.text?.let { take(it.trim()) } }) {
                    Icon(painter = painterResource(id = R.drawable.ic_copy), contentDescription = null)
                }
            }
        } else null,
    )
}
