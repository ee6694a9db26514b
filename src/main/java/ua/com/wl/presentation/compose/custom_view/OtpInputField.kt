/*
 * Draws a one-time-code entry as a row of boxes on top of a single text field. OtpInputField owns
 * that field. It pins the caret to the end, rejects edits longer than otpLength, tracks focus and
 * draws one OtpItem per position. Each OtpItem animates the character at its index. It draws a
 * Cursor only in the box whose index equals the current length, and only while the keyboard is
 * open and the field is focused. The caller holds the string and must pass each accepted value
 * back in as value, because the field keeps no text of its own.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.utils.keyboardAsState
import com.ua.wl.lviv_croissants.R

@Composable
fun OtpInputField(
    modifier: Modifier = Modifier,
    value: String,
    otpLength: Int,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    val defaultOtpItemSize = 50f
    val totalWidthNeeded =
        (defaultOtpItemSize * otpLength) + ((otpLength - 1) * 8) // 8dp represents Spacer width
    // The boxes shrink to fit only when the full row is wider than the screen, and their height
    // stays at 50dp. For example, with otpLength 6 the row needs 50*6 + 5*8 = 340dp, so on a 320dp
    // screen each box becomes (320 - 40) / 6 ≈ 46.7dp wide.
    val otpItemSize = if (totalWidthNeeded > screenWidthDp) {
        (screenWidthDp - ((otpLength - 1) * 8)) / otpLength
    } else {
        defaultOtpItemSize
    }
    // This stays null until the first focus event, so no cursor appears before the field has
    // reported focus; OtpItem shows the cursor only when this is true.
    val isFocused = remember { mutableStateOf<Boolean?>(null) }

    BasicTextField(
        modifier = Modifier
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused.value = it.isFocused },
        value = TextFieldValue(value, TextRange(value.length)),
        onValueChange = { newTextFieldValue ->
            if (newTextFieldValue.text.length <= otpLength) {
                onValueChange(
                    newTextFieldValue.text,
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        ),
        decorationBox = {
            Row(
                modifier = modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                repeat(otpLength) { index ->
                    OtpItem(
                        modifier = Modifier
                            .size(width = otpItemSize.dp, height = defaultOtpItemSize.dp)
                            .background(
                                color = colorResource(id = R.color.color_background_card_primary),
                                shape = RoundedCornerShape(10.dp),
                            )
                            .border(
                                width = 1.dp,
                                color = colorResource(id = R.color.color_thirty),
                                shape = RoundedCornerShape(10.dp),
                            ),
                        index = index,
                        value = value,
                        style = primaryXLargeStyle(
                            textSize = R.dimen.text_size_24,
                        ),
                        color = colorResource(id = R.color.color_branded),
                        isFocused = isFocused.value,
                    )
                    // Spacers go only between boxes, which matches the (otpLength - 1) * 8 term in
                    // the width sum.
                    if (index < otpLength - 1) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
        },
    )
}

@Composable
fun OtpItem(
    modifier: Modifier,
    index: Int,
    value: String,
    style: TextStyle,
    color: Color,
    isFocused: Boolean?,
) {
    val isKeyboardOpen by keyboardAsState()
    // Both states are keyed on value, so they reset whenever the string changes. For example, with
    // value "12" the box at index 2 is current, and boxes 0 and 1 show "1" and "2".
    val isCurrent = remember(value) { mutableStateOf(value.length == index) }
    val text = remember(value) { mutableStateOf(if (index < value.length) value[index].toString() else "") }
    // The cursor height is the style's line height converted to pixels for the current density.
    val height = with(LocalDensity.current) { style.lineHeight.toPx() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // A change of character triggers the animation: the new text slides in vertically and
        // fades in while the old text slides out and fades out.
        AnimatedContent(
            targetState = text.value,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = {
                ContentTransform(
                    slideInVertically() + fadeIn(),
                    slideOutVertically() + fadeOut(),
                )
            },
            label = "OtpItem",
        ) { item ->
            Text(
                text = item,
                style = style,
                textAlign = TextAlign.Center,
            )
        }

        // Since isCurrent needs length == index, no box shows a cursor once all otpLength
        // characters are filled.
        if (isCurrent.value && isKeyboardOpen && isFocused == true) {
            Cursor(
                modifier = Modifier,
                height = height,
                color = color,
            )
        }
    }
}
