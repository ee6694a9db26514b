/*
 * Builds the Compose sign-in verification screen from state held in SignInFragmentVM. It chooses
 * between a call-press-number layout and a one-time-code entry layout. The typed code lives in a
 * local state that is reseeded whenever smsCode changes and is edited through OtpInputField. A
 * lifecycle observer checks on resume whether the code is complete or the call was confirmed, then
 * calls trySignIn. Every code request and sign-in attempt is first checked against networkStatus,
 * and a network-error toast is shown instead when it is false.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.dlp.data.api.responses.embedded.auth.VerificationTypeEnum
import ua.com.wl.presentation.compose.custom_view.OtpInputField
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.screens.auth.CallPressNumberScreen
import ua.com.wl.presentation.screens.auth.DigitNumberTitle
import ua.com.wl.presentation.screens.auth.PhoneNumberTitle
import ua.com.wl.presentation.screens.auth.ResendCodeText
import ua.com.wl.presentation.screens.auth.ShowMessageReceivingCode
import ua.com.wl.utils.showNetworkErrorToast

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignInScreen(viewModel: SignInFragmentVM, navController: NavController?) {
    val context = LocalContext.current
    val networkStatus = viewModel.L.collectAsStateWithLifecycle()

    val verificationType = viewModel.u
    // isCall is true only for the three call-based verification types listed; any other value of
    // verificationType gives false. The flag is passed to the message, title and resend
    // composables so their wording can differ.
    val isCall = (verificationType in setOf(
        VerificationTypeEnum.CALL_LAST_NUMBER,
        VerificationTypeEnum.CALL_VOICE_CODE,
        VerificationTypeEnum.CALL_PRESS_NUMBER
    ))

    val phoneNumber by viewModel.B.observeAsState()
    val smsCode by viewModel.O.observeAsState()
    val isPressNumberSuccessful = viewModel.x.collectAsState()
    val canSendCode by viewModel.z.observeAsState()
    val nextSmsInterval by viewModel.A.observeAsState()
    // Keying remember on smsCode discards whatever the user typed whenever smsCode changes, and
    // replaces it with the new value. A null smsCode becomes an empty string. For example, if the
    // user has typed "12" and smsCode then becomes "1234", the field shows "1234".
    val password = remember(smsCode) { mutableStateOf(smsCode.orEmpty()) }

    val owner = LocalLifecycleOwner.current
    val isCallPressNumber = viewModel.v
    val digitNumber = viewModel.Q

    // The effect is keyed on the password and the confirmation flag, so the observer is replaced
    // each time either one changes, and its lambda always sees current values. A lifecycle
    // observer added while the owner is already resumed receives ON_RESUME immediately. So
    // completing the code on a visible screen triggers sign-in at once, not only after the next
    // resume.
    DisposableEffect(owner, password.value, isPressNumberSuccessful.value) {
        // On resume, sign in automatically once the call was confirmed or the code is complete
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // On the call-press path only the confirmation flag matters, and the password
                // length is ignored.
                if (isCallPressNumber) {
                    if (isPressNumberSuccessful.value) {
                        trySignIn(viewModel, context, networkStatus)
                    }
                } else if (password.value.length == digitNumber) {
                    viewModel.N.value = SignInUiEvent.SmsCode(password.value)
                    trySignIn(viewModel, context, networkStatus)
                }
            }
        }
        owner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            owner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // ShowMessageReceivingCode is invoked on every composition of this screen, with the current
    // isCall value.
    ShowMessageReceivingCode(context, isCall)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { /* No title */ },
                navigationIcon = {
                    IconButton(
                        onClick = { navController?.navigateUp() },
                        content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) },
                        modifier = Modifier.padding(start = 8.dp),
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.color_background_primary)
                )
            )
        },
        containerColor = colorResource(R.color.color_background_primary),
    ) { padding ->
        Box(Modifier.padding(padding).imePadding()) {
            // This branch uses the same isCallPressNumber value as the lifecycle observer, so the
            // layout shown and the auto sign-in rule always agree.
            if (isCallPressNumber) {
                // The requestCode lambda here and the one in the other branch repeat the network
                // check from trySignIn. When networkStatus is false, viewModel.requestCode is not
                // called and a toast is shown instead.
                CallPressNumberScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    isCall = isCall,
                    phoneNumber = phoneNumber.orEmpty(),
                    canSendCode = canSendCode,
                    nextSmsInterval = nextSmsInterval,
                    requestCode = {
                        if (networkStatus.value) {
                            viewModel.requestCode()
                        } else {
                            showNetworkErrorToast(context)
                        }
                    }
                )

            } else {
                // The showKeyboard flow itself is passed, not its current value, so the child can
                // reset it to false after handling it.
                SignInPasswordScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    showKeyboard = viewModel.K,
                    password = password.value,
                    onPasswordChange = { password.value = it },
                    isCall = isCall,
                    phoneNumber = phoneNumber.orEmpty(),
                    digitNumber = digitNumber,
                    verificationType = verificationType,
                    canSendCode = canSendCode,
                    nextSmsInterval = nextSmsInterval,
                    requestCode = {
                        if (networkStatus.value) {
                            viewModel.requestCode()
                        } else {
                            showNetworkErrorToast(context)
                        }
                    }
                )
            }
        }
    }
}

/**
 * The password is hoisted: this composable only displays the value it receives, and every edit
 * goes back to SignInScreen through onPasswordChange.
 */
@Composable
private fun SignInPasswordScreen(
    modifier: Modifier,
    showKeyboard: MutableStateFlow<Boolean>,
    password: String,
    onPasswordChange: (String) -> Unit,
    isCall: Boolean,
    phoneNumber: String?,
    digitNumber: Int,
    verificationType: VerificationTypeEnum,
    canSendCode: Boolean?,
    nextSmsInterval: String?,
    requestCode: () -> Unit
) {
    // The same remembered FocusRequester is handed to OtpInputField, which lets the effect below
    // move focus into that field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboard = showKeyboard.collectAsState()
    // When the flag becomes true, the effect focuses the code field, hides the software keyboard
    // and sets the flag back to false. Setting it to false restarts the effect with false, which
    // does nothing, so the sequence runs once for each true value.
    LaunchedEffect(keyboard.value) {
        if (keyboard.value) {
            focusRequester.requestFocus()
            keyboardController?.hide()
            showKeyboard.value = false
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_otp),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 20.dp)
                .size(60.dp)
                .align(Alignment.CenterHorizontally)
        )

        PhoneNumberTitle(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            isCall = isCall,
            phoneNumber = phoneNumber.orEmpty()
        )

        // DigitNumberTitle receives both the digit count and the verification type, so its text
        // can depend on each.
        DigitNumberTitle(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            digitNumber = digitNumber,
            verificationType = verificationType
        )

        // The extra line of text appears only for CALL_LAST_NUMBER; the other call types do not
        // show it.
        if (verificationType == VerificationTypeEnum.CALL_LAST_NUMBER) {
            Text(
                text = stringResource(R.string.YOU_DO_NOT_HAVE_TO_ANSWER_THE_CALL),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = greySmallStyle(),
                textAlign = TextAlign.Center
            )
        }

        OtpInputField(
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally),
            password = password,
            digitNumber = digitNumber,
            focusRequester = focusRequester,
            onPasswordChange = onPasswordChange
        )

        Spacer(Modifier.weight(1f, fill = true))

        // indication is null, so the tap shows no ripple. The click stays enabled whatever
        // canSendCode is, so each tap reaches requestCode, and only the caller's network check
        // filters it.
        ResendCodeText(
            modifier = Modifier
                .padding(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = { requestCode() },
                ),
            isCall = isCall,
            canSendCode = canSendCode,
            nextSmsInterval = nextSmsInterval
        )
    }
}

/**
 * trySignIn reads networkStatus.value at the moment it is called. When it runs from the lifecycle
 * observer it therefore uses the latest network state, not the state at composition time.
 */
private fun trySignIn(
    vm: SignInFragmentVM,
    context: Context,
    networkStatus: State<Boolean>
) {
    if (networkStatus.value) {
        vm.signIn()
    } else {
        showNetworkErrorToast(context)
    }
}
