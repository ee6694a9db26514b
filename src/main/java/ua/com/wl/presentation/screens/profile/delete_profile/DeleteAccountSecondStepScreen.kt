/*
 * Renders the second step of account deletion and forwards user input to
 * DeleteAccountSecondStepFragmentVM as DeleteProfileUiEvent values. The view model's
 * verificationType picks one of two views. CALL_PRESS_NUMBER shows a call-in-progress view; every
 * other type shows an OTP field of digitNumber length with a description. Typed text lives in
 * local password state, which resets whenever codeInput emits, and a full-length password is
 * posted as a Code event. The delete button posts Submit separately and is enabled by codeInput
 * length or the isButtonEnabled flow.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.dlp.data.api.responses.embedded.auth.VerificationTypeEnum
import ua.com.wl.presentation.compose.common_view.PhoneCallAnim
import ua.com.wl.presentation.compose.custom_view.OtpInputField
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.greyRegularStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

@Composable
fun DeleteAccountSecondStepScreen(
    viewModel: DeleteAccountSecondStepFragmentVM,
) {

    val profileState = viewModel.profileLiveData.observeAsState()
    val codeState = viewModel.codeInput.observeAsState()
    var textFromState = codeState.value

    // Keyed on the LiveData value, so each new codeInput emission replaces whatever was typed.
    // Between emissions only onValueChange changes it, and null becomes an empty string.
    var password by remember(textFromState) {
        mutableStateOf(textFromState ?: "")
    }
    val digitNumber: Int = viewModel.digitNumber
    // Uses one string for 3 or 4 digits and another for any other count: 4 picks
    // CALL_NUMBER_DIGITS_FEW, 6 picks CALL_NUMBER_DIGITS_MANY.
    val phoneNumber =
        if (digitNumber == 3 || digitNumber == 4) stringResource(id = R.string.CALL_NUMBER_DIGITS_FEW,digitNumber) else stringResource(R.string.CALL_NUMBER_DIGITS_MANY,digitNumber)
    val isEnableBtn = viewModel.isButtonEnabled.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val verificationType = viewModel.verificationType
    // Only the two call-based types get a text with the digit count. Every other type gets the
    // generic description, including CALL_PRESS_NUMBER, whose branch never shows this text.
    val codeDescription = when(verificationType){
        VerificationTypeEnum.CALL_LAST_NUMBER -> stringResource(R.string.CONFIRM_DELETING_ACCOUNT_CALL_CODE_DESCRIPTION, phoneNumber)
        VerificationTypeEnum.CALL_VOICE_CODE -> stringResource(R.string.CONFIRM_DELETING_ACCOUNT_CALL_VOICE_CODE_DESCRIPTION, phoneNumber)
        else -> stringResource(R.string.CONFIRM_DELETING_ACCOUNT_CODE_DESCRIPTION)
    }


    // Runs once on first composition. CALL_PRESS_NUMBER skips focus because focusRequester is
    // attached only to OtpInputField, which that branch does not compose.
    LaunchedEffect(Unit) {
        if (verificationType != VerificationTypeEnum.CALL_PRESS_NUMBER) {
            focusRequester.requestFocus()
        }
    }

    // Submits the code automatically once all digits are entered
    LaunchedEffect(password) {
        // Re-checked on every change of password. With digitNumber 4, "123" posts nothing and
        // "1234" posts Code("1234"), since only an exact length match posts.
        if (password.length == digitNumber) {
            viewModel.uiEvent.value = DeleteProfileUiEvent.Code(password)
        }
    }

    Box(
        modifier = Modifier.safeDrawingPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (verificationType) {
                VerificationTypeEnum.CALL_PRESS_NUMBER -> {
                    Spacer(Modifier.weight(0.6f))
                    PhoneCallAnim(Modifier)

                    // Falls back to an empty line while the profile LiveData has no value or no
                    // phone.
                    val userNumber = profileState.value?.phone ?: ""

                    // The format argument is a blank; the number itself goes in the next Text with
                    // its own style.
                    Text(
                        text = stringResource(id = R.string.AUTH_CALL_STARTED, " "),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 25.dp),
                        textAlign = TextAlign.Center,
                        style = greySmallStyle()
                    )

                    Text(
                        text = userNumber,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = primaryRegularStyle(FontWeight.Normal)
                    )

                    Text(
                        text = stringResource(R.string.CONFIRM_DELETING_ACCOUNT_CALL_PRESS_NUMBER_DESCRIPTION),
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = greyRegularStyle()
                    )

                }
                else -> {
                    // Edits update only the local password. This screen never writes codeInput.
                    OtpInputField(
                        modifier = Modifier
                            .padding(top = 44.dp)
                            .align(Alignment.CenterHorizontally),
                        value = password,
                        otpLength = digitNumber,
                        focusRequester = focusRequester,
                        onValueChange = { code ->
                            password = code
                        }
                    )
                    Text(
                        text = codeDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 21.dp, top = 24.dp, end = 21.dp),
                        textAlign = TextAlign.Center,
                        style = greyRegularStyle(),
                    )
                }
            }

            Spacer(Modifier.weight(1f))

            // Enabled when codeInput holds exactly digitNumber characters or isButtonEnabled is
            // true; the CALL_PRESS_NUMBER branch has no input, so only those view-model values
            // decide. Submit carries no code.
            UnelevatedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.DELETE_ACCOUNT_ACTION),
                enabled  = (codeState.value?.length == digitNumber)|| isEnableBtn.value,
                onClick = {
                    viewModel.uiEvent.value = DeleteProfileUiEvent.Submit
                }
            )
        }
    }
}
