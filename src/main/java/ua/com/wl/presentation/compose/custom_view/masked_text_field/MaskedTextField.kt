/*
 * A Compose text field that edits the raw characters and only shows them shaped by a mask through
 * a visual transformation. The caller's value is turned back into raw text, which replaces the
 * text of a remembered TextFieldValue while its selection is kept from the last edit. Each edit
 * updates that state, and only a change in text sends the formatted string back to the caller.
 */
package ua.com.wl.presentation.compose.custom_view.masked_text_field

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

@Composable
fun MaskedTextField(
    modifier: Modifier = Modifier,
    mask: String,
    textStyle: TextStyle,
    brush: Brush = SolidColor(Color.Black),
    options: KeyboardOptions = KeyboardOptions.Default,
    focusRequester: FocusRequester,
    values: PaddingValues = PaddingValues(16.dp),
    onValueChange: (String) -> Unit,
    value: String
) {
    // Keyed on value, so the raw text is derived again from the parsed mask each time the caller
    // passes a new value.
    val unmaskedText by remember(value) { mutableStateOf(formatResult(InputMasks.parse(mask), value, true).unmaskedText) }
    // Keyed on mask, so the transformation is rebuilt only when the mask itself changes.
    val visualTransformation = remember(mask) { InputMaskVisualTransformation(mask) }
    // Remembered without keys so the selection survives recompositions; the cursor starts at the
    // end of the text, or at 0 when it is empty.
    var textFieldValueState by remember {
        mutableStateOf(
            TextFieldValue(
                text = unmaskedText,
                selection = if (unmaskedText.isEmpty()) TextRange.Zero else TextRange(unmaskedText.length)
            )
        )
    }
    // The text always comes from the caller while the selection comes from local edits, so an
    // external value overrides typed text.
    val textFieldValue = textFieldValueState.copy(text = unmaskedText)
    // Writes back after a successful composition so the stored state matches what was shown.
    SideEffect {
        textFieldValueState = textFieldValue
    }
    // Reset whenever the caller's raw text changes, so the next edit is compared against it.
    var lastTextValue by remember(unmaskedText) { mutableStateOf(unmaskedText) }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicTextField(
            value = textFieldValue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(values)
                .focusRequester(focusRequester),
            onValueChange = { newTextFieldValueState: TextFieldValue ->

                textFieldValueState = newTextFieldValueState

                val newUnmaskedText = newTextFieldValueState.annotatedString.text
                // Only report a change when the text itself changed, not just the selection
                val textChanged = lastTextValue != newUnmaskedText
                lastTextValue = newUnmaskedText
                if (textChanged) {
                    // The caller gets the formatted text, not the raw characters held in the
                    // field.
                    onValueChange(visualTransformation.format(newUnmaskedText))
                }
            },
            textStyle = textStyle,
            keyboardOptions = options,
            visualTransformation = visualTransformation,
            cursorBrush = brush
        )
    }
}
