/*
 * Composable building blocks for a phone-verification step, where the user receives either a call
 * or a sent code. CallPressNumberScreen stacks the call animation, PhoneNumberTitle and
 * ResendCodeText in one centred column and passes the caller's requestCode lambda to the tap on
 * the resend text. DigitNumberTitle and ResendCodeText each build one AnnotatedString from string
 * resources and style parts of it separately. ShowMessageReceivingCode keeps a saveable flag so
 * its message dialog opens at most once per saved screen state.
 */
package ua.com.wl.presentation.screens.auth

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import common.ui.extensions.context.dialogs.createMessageDialog
import ua.com.wl.dlp.data.api.responses.embedded.auth.VerificationTypeEnum
import ua.com.wl.presentation.compose.common_view.PhoneCallAnim
import ua.com.wl.presentation.compose.text_style.brandedRegularStyle
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

@Composable
fun CallPressNumberScreen(
    modifier: Modifier,
    isCall: Boolean,
    phoneNumber: String,
    canSendCode: Boolean?,
    nextSmsInterval: String?,
    requestCode: () -> Unit,
) {
    // The two weighted spacers split the column's free height 0.6 to 1, so the content sits above
    // centre; with 160dp free, 60dp goes above the animation and 100dp below the instruction text.
    Column(modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.weight(0.6f))
        PhoneCallAnim(Modifier)
        PhoneNumberTitle(Modifier.padding(top = 25.dp, bottom = 16.dp), isCall, phoneNumber)
        Text(
            text = stringResource(id = R.string.ACCEPT_CALL_AND_PRESS_BUTTON_TITLE),
            style = primaryRegularStyle(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        ResendCodeText(
            Modifier
                .padding(vertical = 16.dp)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }) {
                    requestCode.invoke()
                },
            isCall,
            canSendCode,
            nextSmsInterval
        )
    }
}

@Composable
fun DigitNumberTitle(
    modifier: Modifier,
    digitNumber: Int,
    verificationType: VerificationTypeEnum
) {

    // Counts 3 and 4 take the FEW form and every other count takes MANY, so 2 and 5 both format
    // with CALL_NUMBER_DIGITS_MANY.
    val digitNumberStringResult = if (digitNumber == 3 || digitNumber == 4) {
        stringResource(id = R.string.CALL_NUMBER_DIGITS_FEW, digitNumber)
    } else {
        stringResource(id = R.string.CALL_NUMBER_DIGITS_MANY, digitNumber)
    }

    // Any verification type other than the two call types falls back to the password description.
    val descriptionTitleId = when (verificationType) {
        VerificationTypeEnum.CALL_LAST_NUMBER -> R.string.AUTH_CALL_NUMBER
        VerificationTypeEnum.CALL_VOICE_CODE -> R.string.AUTH_CALL_VOICE_CODE
        else -> R.string.AUTH_PASSWORD_DESCRIPTION
    }

    val textKey: String = stringResource(id = descriptionTitleId, digitNumberStringResult)
    val textValue: String = digitNumber.toString()
    // The first occurrence of the digit count in the formatted text is located so only that span
    // is bolded; for 10 the span covers the two characters of "10".
    val startIndexString = textKey.indexOf(textValue)

    val textUi = buildAnnotatedString {
        withStyle(style = primaryRegularStyle().toSpanStyle()) {
            append(textKey)
        }
        // indexOf returns -1 when the formatted text does not contain the number, and then the
        // text is shown without any bold span.
        if (startIndexString != -1) {
            addStyle(
                SpanStyle(fontWeight = FontWeight.Bold),
                startIndexString,
                startIndexString + textValue.length
            )
        }
    }
    Text(modifier = modifier.fillMaxWidth(), text = textUi, textAlign = TextAlign.Center)
}

@Composable
fun PhoneNumberTitle(modifier: Modifier, isCall: Boolean, phoneNumber: String) {

    // A single space is passed as the format argument, so no phone number is inserted here; the
    // number is shown in its own bold Text below.
    val callFormattedText = if (isCall) {
        stringResource(id = R.string.AUTH_CALL_STARTED, " ")
    } else {
        stringResource(id = R.string.PASSWORD_SENT, " ")
    }

    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = callFormattedText,
            style = greySmallStyle(),
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = phoneNumber,
            style = primaryRegularStyle(FontWeight.Bold),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ResendCodeText(
    modifier: Modifier,
    isCall: Boolean,
    canSendCode: Boolean?,
    nextSmsInterval: String?
) {
    val timerString = stringResource(
        id = if (isCall) {
            R.string.AUTH_CALL_ONE_MORE_TIME_TIMER
        } else {
            R.string.SEND_ONE_MORE_TIME_TIMER
        }
    )
    val btnTitleString = stringResource(
        id = if (isCall) R.string.AUTH_CALL_ONE_MORE_TIME else R.string.SEND_ONE_MORE_TIME
    )

    val textContent = buildAnnotatedString {
        // A null canSendCode falls into the else branch, so an unknown state shows the countdown
        // rather than the resend title.
        if (canSendCode == true) {
            withStyle(style = brandedRegularStyle().toSpanStyle()) {
                append(btnTitleString)
            }
        } else {
            withStyle(style = greyRegularStyle().toSpanStyle()) {
                append(timerString)
            }
            append(" ")
            withStyle(style = brandedRegularStyle().toSpanStyle()) {
                // A null interval is formatted as an empty string instead of failing.
                append(stringResource(id = R.string.SECONDS, nextSmsInterval.orEmpty()))
            }
        }
    }

    Text(modifier = modifier.fillMaxWidth(), text = textContent, textAlign = TextAlign.Center)
}

@Composable
fun ShowMessageReceivingCode(
    context: Context,
    isCall: Boolean
) {

    // rememberSaveable keeps the flag through configuration changes, so the dialog does not
    // reappear after, for example, a rotation.
    val confirMassageAlredyShowed = rememberSaveable { mutableStateOf(false) }

    val delayAttemptConfirmMassage = stringResource(
        id = if (isCall) {
            R.string.AUTH_CALL_ALERT
        } else {
            R.string.PASSWORD_SENT_ALERT
        }
    )

    // The effect is keyed on the flag, so it runs again when the flag turns true, and the guard in
    // the helper then returns without showing anything.
    LaunchedEffect(key1 = confirMassageAlredyShowed.value) {
       showMessageReceivingCodeEffect(
           context,
           delayAttemptConfirmMassage,
           confirMassageAlredyShowed
       )
    }
}

/**
 * Shows the code-sent notice once: the flag is set as soon as it has been shown.
 */
private fun showMessageReceivingCodeEffect(
    context: Context,
    message: String,
    alreadyShowed: androidx.compose.runtime.MutableState<Boolean>
) {
    if (!alreadyShowed.value) {
        // The flag is set before the dialog is shown, so the effect's rerun, triggered by this
        // same change, already sees true.
        alreadyShowed.value = true
        context.createMessageDialog(message).show()
    }
}
