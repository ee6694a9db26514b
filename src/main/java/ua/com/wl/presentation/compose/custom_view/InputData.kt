/*
 * A Compose text input that checks every edit against a regex and a 32-character cap. It keeps its
 * own TextFieldValue state, seeded from value, and reports accepted text through onValueChange. A
 * rejected edit leaves the text unchanged and, when checkError is set, shows an animated error row
 * under the field until the next accepted edit. In read-only mode the field shows value directly,
 * and the whole area becomes a click target with no ripple. Closing the soft keyboard clears focus
 * and calls onKeyboardClosed, and autofilled text passes the same length and regex checks as typed
 * text.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.greyMediumStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.utils.autofill
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillType
import ua.com.wl.presentation.compose.utils.keyboardAsState

/**
 * The regex must match the whole text, so it has to accept the empty string if the user is to
 * clear the field completely. The 32-character cap is fixed here and cannot be changed by the
 * caller.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InputData(
    hint: String = "",
    checkError: Boolean = false,
    errorMessage: String = "",
    readOnly: Boolean = false,
    regex: Regex,
    autofillList: List<AutofillType>? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    hintStyle: TextStyle = greyMediumStyle(fontWeight = FontWeight.Normal),
    textStyle: TextStyle = primaryMediumStyle(fontWeight = FontWeight.Normal),
    cursorBrush: Brush = SolidColor(colorResource(id = R.color.color_text_primary)),
    onClick: (() -> Unit)? = null,
    value: String = "",
    onKeyboardClosed: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
) {
    val focusManager = LocalFocusManager.current
    // Keyboard visibility is observed as state so that the effect below re-runs whenever the
    // keyboard opens or closes.
    val keyboardIsOpen by keyboardAsState()

    // Used only to decide whether the hint is drawn.
    val isFocused = remember { mutableStateOf(false) }

    // The remember has no key, so value is read only on the first composition. Later changes to
    // value do not replace editable text, though value is still used for the comparison before
    // onValueChange and for read-only display.
    val textFieldValueState = remember {
        // The cursor starts at the end of the text; for example, a value of "abc" gives a
        // selection of TextRange(3).
        mutableStateOf(TextFieldValue(text = value, selection = TextRange(value.length)))
    }

    val isError = remember { mutableStateOf(false) }

    // Also runs on the first composition, so if the keyboard is already closed, focus is cleared
    // and onKeyboardClosed fires once at start.
    LaunchedEffect(keyboardIsOpen) {
        if (!keyboardIsOpen) {
            focusManager.clearFocus()
            onKeyboardClosed?.invoke()
        }
    }

    // This modifier goes on the Column inside decorationBox, so in read-only mode taps anywhere in
    // the field area, including the error row, reach onClick.
    val modifier =
        (if (!readOnly)
            Modifier.fillMaxWidth()
        else
            Modifier
                .fillMaxWidth()
                // click without ripple indication
                .composed {
                    // composed is needed so that remember can be called while the modifier is
                    // built, keeping one interaction source across recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    this.then(
                        this.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            onClick = {
                                onClick?.invoke()
                            }
                        )
                    )
                })

    val textModifier = Modifier
        .onFocusChanged {
            isFocused.value = it.isFocused
        }
        .then(
            if (autofillList != null)
                autofill(
                    autofillTypes = autofillList,
                    onFill = {
                        if (it.length <= 32 && regex.matches(it)) {
                            // Autofilled text replaces the field and moves the cursor to its end,
                            // but it does not touch the error flag, so an error shown earlier
                            // stays visible.
                            textFieldValueState.value = TextFieldValue(text = it, selection = TextRange(it.length))
                            if (it != value) onValueChange?.invoke(it)
                        }
                    }
                ) else Modifier
        )

    // In read-only mode the internal state is bypassed and value is shown with the cursor at
    // position zero.
    val text = if (readOnly) TextFieldValue(text = value, selection = TextRange.Zero) else textFieldValueState.value

    BasicTextField(
        modifier = textModifier,
        value = text,
        readOnly = readOnly,
        textStyle = textStyle,
        onValueChange = {
            if (!readOnly) {
                val newText = it.text
                // For example, with the regex \d*, typing "12a" is rejected and the field stays
                // "12". A 33-character paste is rejected as a whole, not truncated.
                if (newText.length <= 32 && regex.matches(newText)) {
                    textFieldValueState.value = it
                    // Cursor moves and selection changes also arrive here with unchanged text.
                    // Comparing against value skips the callback when the text equals what the
                    // caller passed in.
                    if (newText != value) onValueChange?.invoke(newText)
                    if (checkError) isError.value = false
                } else {
                    if (checkError) isError.value = true
                }
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        singleLine = false,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    // Read-only mode shows the hint whenever value is empty. Editable mode shows
                    // it only while the field is unfocused and empty. The hint and innerTextField
                    // share this Box, so they are drawn on top of each other.
                    if (
                        readOnly && value.isEmpty() ||
                        !readOnly && !isFocused.value && textFieldValueState.value.text.isEmpty()
                    ) Text(
                        text = hint,
                        style = hintStyle
                    )
                    innerTextField()
                }
                // isError is only ever set when checkError is true, so without checkError this row
                // never appears.
                AnimatedVisibility(
                    visible = isError.value,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_danger),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = colorResource(R.color.color_text_grey)
                        )
                        Text(
                            text = errorMessage,
                            modifier = Modifier.padding(start = 4.dp),
                            style = greySmallStyle(),
                        )
                    }
                }
            }
        }
    )
}
