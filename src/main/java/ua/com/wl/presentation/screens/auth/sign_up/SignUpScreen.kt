/*
 * Builds the Compose sign-up screen, which collects a verification code, a first name and a city,
 * then starts registration through SignUpFragmentVM. SignUpScreen reads the view model's LiveData
 * and flows as state and keeps local copies of the name and code text. It pushes the text back to
 * the view model as uiEvent values and decides whether the registration button is enabled. It then
 * shows either CallPressNumberScreen or the stateless SignUpDataScreen form. The form, UserData
 * and TitleUserData only render the values they are given and report taps and edits through
 * callbacks, so all state stays in SignUpScreen.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.api.responses.embedded.auth.RegistrationWayEnum
import ua.com.wl.dlp.data.api.responses.embedded.auth.VerificationTypeEnum
import ua.com.wl.presentation.compose.custom_view.InputData
import ua.com.wl.presentation.compose.custom_view.OtpInputField
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.text_style.alternatesStyle
import ua.com.wl.presentation.compose.text_style.greyMediumStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.utils.keyboardAsState
import ua.com.wl.presentation.screens.auth.CallPressNumberScreen
import ua.com.wl.presentation.screens.auth.DigitNumberTitle
import ua.com.wl.presentation.screens.auth.PhoneNumberTitle
import ua.com.wl.presentation.screens.auth.ShowMessageReceivingCode
import ua.com.wl.presentation.screens.auth.VerificationEffect
import ua.com.wl.utils.showNetworkErrorToast

@Composable
fun SignUpScreen(viewModel: SignUpFragmentVM, navController: NavController?) {
    val context = LocalContext.current
    val networkStatus by viewModel.networkStatus.collectAsStateWithLifecycle()
    val deepLink by viewModel.deepLink.observeAsState()
    val canSendCode by viewModel.canSendCode.observeAsState()
    val nextSmsInterval by viewModel.nextSmsInterval.observeAsState()
    val callId by viewModel.callId.observeAsState()
    val phoneNumber by viewModel.phoneNumber.observeAsState()
    // isCall is true only for the three call-based verification types and is recomputed from
    // viewModel.verificationType on every recomposition; it picks call wording in the shared
    // title, message and effect composables.
    val isCall = arrayOf(
        VerificationTypeEnum.CALL_LAST_NUMBER,
        VerificationTypeEnum.CALL_VOICE_CODE,
        VerificationTypeEnum.CALL_PRESS_NUMBER
    ).contains(viewModel.verificationType)
    val isCallPressNumber = viewModel.isCallPressNumber
    val userCode by viewModel.userCode.observeAsState()
    // The local code text is re-seeded from the view model's userCode whenever that value changes,
    // because userCode is the remember key; a null userCode gives an empty field. Between such
    // changes the text is owned here and updated by onPasswordChange.
    var password by remember(userCode) { mutableStateOf(userCode ?: "") }
    val sName by viewModel.name.observeAsState()
    // Same pattern as password: the typed name resets to the view model's name whenever that name
    // changes, and null becomes an empty string.
    var name by remember(sName) { mutableStateOf(sName ?: "") }
    val cityName by viewModel.cityName.collectAsState()
    val cityId by viewModel.cityId.observeAsState()
    val scrollState = rememberScrollState()
    val isKeyboardOpen by keyboardAsState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val passwordInvalid by viewModel.passwordInvalid.collectAsState()
    val isPressNumberSuccessful by viewModel.isPressNumberSuccessful.collectAsState()
    val digitNumber = viewModel.digitNumber
    // The registration button needs all three: a complete code (length equal to digitNumber) or a
    // non-blank callId, a non-blank name, and a chosen city. For example with digitNumber 4, a
    // three-digit code keeps the button disabled unless callId is set. The derived state is
    // remembered per name state (keyed on sName), so it reads the current state values on each
    // evaluation rather than values captured at first composition.
    val isEnabledRegistrationButton by remember(sName) { derivedStateOf { (userCode?.length == digitNumber || !callId.isNullOrBlank()) && name.isNotBlank() && cityId != null } }
    // The effect restarts only when passwordInvalid changes. When the flag turns true, focus moves
    // to the code field and the keyboard is hidden. The flag is then reset to false so that a
    // later true value is a new key and fires the effect again.
    LaunchedEffect(passwordInvalid) {
        if (passwordInvalid) {
            focusRequester.requestFocus()
            keyboardController?.hide()
            viewModel.passwordInvalid.value = false
        }
    }
    // Only non-blank names are sent. Clearing the field therefore leaves the last non-blank name
    // in the view model, although the local blank name still disables the button.
    LaunchedEffect(name) {
        if (name.isNotBlank()) viewModel.uiEvent.value = SignUpUiEvent.Name(name)
    }
    LaunchedEffect(password) {
        // A code is sent only when its length equals digitNumber. With digitNumber 4, "123" sends
        // nothing and "1234" sends SmsCode("1234"); a fifth character sends nothing new.
        if (password.length == digitNumber) viewModel.uiEvent.value = SignUpUiEvent.SmsCode(password)
    }

    // Scroll to the bottom of the form once the keyboard shows up
    LaunchedEffect(isKeyboardOpen) {
        if (isKeyboardOpen) {
            // The scroll amount is the full maxValue, so from any position the animation reaches
            // the bottom, with the scroll state clamping any overshoot. A spring animation spec
            // drives the motion.
            scrollState.animateScrollBy(
                scrollState.maxValue.toFloat(),
                spring()
            )
        }
    }
    // Called on every composition with the current context and isCall; what it observes is decided
    // inside VerificationEffect.
    VerificationEffect(context, isCall)
    Scaffold(
        modifier = Modifier,
        topBar = {
            TopAppBar(
                title = { SignUpScreenTitle(Modifier, R.string.SIGN_UP) },
                navigationIcon = {
                    IconButton(onClick = { navController?.popBackStack() }) {
                        // The back arrow has no content description, so accessibility services
                        // announce only the button role.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.color_background_primary))
            )
        },
        containerColor = colorResource(R.color.color_background_primary)
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // In the press-number call flow, the call screen replaces the form until
            // isPressNumberSuccessful becomes true; every other verification type goes straight to
            // the form.
            if (isCallPressNumber && !isPressNumberSuccessful) {
                CallPressNumberScreen(
                    modifier = Modifier.fillMaxSize(),
                    isCall = isCall,
                    phoneNumber = phoneNumber ?: "",
                    canSendCode = canSendCode,
                    nextSmsInterval = nextSmsInterval,
                    onClick = { if (networkStatus) viewModel.requestCode() else context.showNetworkErrorToast() },
                )
            } else {
                // The form receives only values and callbacks. Both requestCode and onRegistration
                // check networkStatus first and show a network error toast when offline.
                // Registration calls cardsStatus for BINDING_BY_LOYALTY_CARD and signUp for every
                // other registration way.
                SignUpDataScreen(
                    scrollState = scrollState,
                    isCallPressNumber = isCallPressNumber,
                    isCall = isCall,
                    digitNumber = digitNumber,
                    password = password,
                    verificationType = viewModel.verificationType,
                    focusRequester = focusRequester,
                    cityName = cityName,
                    phoneNumber = phoneNumber ?: "",
                    onPasswordChange = { password = it },
                    name = name,
                    onNameChange = { name = it },
                    onSelectCity = {
                        // Deep links into shops keep the city chosen there
                        if (deepLink == null || deepLink?.contains("shops") == false) {
                            // With no city chosen yet, cityId is null and -1L is passed to the
                            // city selector.
                            navController?.navigate(SignUpFragmentDirections.actionSignUpFragmentToAuthCitySelectorFragment(cityId ?: -1L))
                        }
                    },
                    canSendCode = canSendCode,
                    nextSmsInterval = nextSmsInterval,
                    requestCode = { if (networkStatus) viewModel.requestCode() else context.showNetworkErrorToast() },
                    onRegistration = { if (networkStatus) if (viewModel.registrationWay == RegistrationWayEnum.BINDING_BY_LOYALTY_CARD) viewModel.cardsStatus() else viewModel.signUp() else context.showNetworkErrorToast() },
                    isEnabledRegistrationButton = isEnabledRegistrationButton
                )
            }
        }
    }
}

/**
 * Stateless form body: every value comes from SignUpScreen and every edit or tap goes back through
 * the lambdas, so it holds no state of its own besides a remembered interaction source.
 */
@Composable
private fun SignUpDataScreen(
    scrollState: ScrollState,
    isCallPressNumber: Boolean,
    isCall: Boolean,
    phoneNumber: String?,
    digitNumber: Int,
    verificationType: VerificationTypeEnum,
    password: String,
    onPasswordChange: (String) -> Unit,
    focusRequester: FocusRequester,
    cityName: String,
    name: String,
    onNameChange: (String) -> Unit,
    onSelectCity: () -> Unit,
    canSendCode: Boolean?,
    nextSmsInterval: String?,
    requestCode: () -> Unit,
    isEnabledRegistrationButton: Boolean,
    onRegistration: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // The header icon switches between the press-number and the OTP artwork depending on the
        // verification flow.
        Image(
            painter = painterResource(id = if (isCallPressNumber) R.drawable.ic_press_number else R.drawable.ic_otp),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 20.dp)
                .size(60.dp)
                .align(Alignment.CenterHorizontally)
        )
        // In the press-number flow the phone title, digit hint and code field are left out,
        // because verification happened on the call screen; only an instruction line is shown
        // above the user data.
        if (isCallPressNumber) {
            Text(
                text = stringResource(id = R.string.PROVIDE_INFORMATION_TO_COMPLETE_REGISTRATION),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 25.dp),
                style = alternatesStyle(FontWeight.Bold),
                textAlign = TextAlign.Center
            )
        } else {
            PhoneNumberTitle(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                isCall = isCall,
                phone = phoneNumber ?: ""
            )
            DigitNumberTitle(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp
                ),
                digitNumber = digitNumber,
                verificationType = verificationType
            )
            // This extra hint appears only for CALL_LAST_NUMBER verification, not for the other
            // call types.
            if (verificationType == VerificationTypeEnum.CALL_LAST_NUMBER) Text(
                text = stringResource(id = R.string.YOU_DO_NOT_HAVE_TO_ANSWER_THE_CALL),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                style = greySmallStyle(),
                textAlign = TextAlign.Center
            )

            // The code field shares focusRequester with SignUpScreen, which is how the
            // passwordInvalid effect moves focus back here. Its length is bounded by digitNumber.
            OtpInputField(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                value = password,
                digitNumber = digitNumber,
                focusRequester = focusRequester,
                onValueChange = onPasswordChange
            )
        }
        // The phoneNumber parameter of UserData receives the city name here and is shown in the
        // city field.
        UserData(
            modifier = Modifier.padding(16.dp),
            phoneNumber = cityName,
            name = name,
            onNameChange = onNameChange,
            onSelectCity = onSelectCity
        )
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        if (!isCallPressNumber) {
            // Resend text with no ripple indication; each tap calls requestCode, which in
            // SignUpScreen checks network status before asking the view model for a new code.
            // canSendCode and nextSmsInterval are passed only for display.
            ShowMessageReceivingCode(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .clickable(enabled = true, indication = null, interactionSource = remember { MutableInteractionSource() }) { requestCode() },
                isCall = isCall,
                canSendCode = canSendCode,
                nextSmsInterval = nextSmsInterval
            )
        }
        // The enabled flag is the derived state from SignUpScreen, and the disabled colours use a
        // half-transparent grey text.
        UnelevatedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = isEnabledRegistrationButton,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.color_branded),
                disabledContainerColor = colorResource(id = R.color.color_thirty)
            ),
            text = stringResource(id = R.string.REGISTER),
            disabledTextColor = colorResource(id = R.color.color_text_grey).copy(alpha = 0.5f),
            onClick = onRegistration
        )
    }
}

@Composable
private fun UserData(modifier: Modifier, phoneNumber: String, name: String, onNameChange: (String) -> Unit, onSelectCity: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.color_background_card_primary),
                RoundedCornerShape(10.dp)
            )
            .border(1.dp, colorResource(id = R.color.color_thirty), RoundedCornerShape(10.dp))
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                TitleUserData(modifier = Modifier.padding(bottom = 8.dp), titleRes = R.string.NAME)
                // The name regex matches only strings made of Unicode letters, apostrophes and
                // hyphens. For example "Anne-Marie" and "O'Neil" match, while "Anne Marie" or
                // "Ann2" do not.
                InputData(
                    hintText = stringResource(id = R.string.PROVIDE_NAME_REG),
                    readOnly = false,
                    data = name,
                    charRegex = Regex("[\\p{L}'-]*"),
                    contentType = listOf(AutofillType.PersonFirstName),
                    maxLines = 1,
                    hintStyle = greyMediumStyle(),
                    textStyle = primaryMediumStyle(),
                    cursorBrush = SolidColor(colorResource(id = R.color.color_branded)),
                    onValueChanged = onNameChange,
                )
            }
        }
        // The divider is inset 16.dp on both sides so it lines up with the field text rather than
        // the card edge.
        Divider(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(id = R.color.color_separator_small)
        )
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                TitleUserData(modifier = Modifier.padding(bottom = 8.dp), titleRes = R.string.CITY)
                // The city field is read-only, so its value changes only when SignUpScreen
                // supplies a new cityName; taps go to onSelectCity.
                InputData(
                    hintText = stringResource(id = R.string.CHOOSE_CITY),
                    readOnly = true,
                    charRegex = Regex("[\\p{L}'-]*"),
                    hintStyle = greyMediumStyle(),
                    textStyle = primaryMediumStyle(),
                    cursorBrush = SolidColor(colorResource(id = R.color.color_branded)),
                    data = phoneNumber,
                    onTap = onSelectCity
                )
            }
            // The chevron is decorative, has no click handler of its own and is centred vertically
            // against the city column.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.color_text_grey)
            ) }
    }
}

@Composable
private fun TitleUserData(modifier: Modifier, titleRes: Int) {
    // Field title followed by a red asterisk marking it as required
    val text: AnnotatedString = buildAnnotatedString {
        // Both spans derive from the same bold grey small style; only the asterisk span overrides
        // the colour with the secondary red.
        withStyle(greySmallStyle(fontWeight = FontWeight.Bold).toSpanStyle()) { append(stringResource(id = titleRes)) }
        withStyle(greySmallStyle(fontWeight = FontWeight.Bold).copy(color = colorResource(id = R.color.color_secondary_red)).toSpanStyle()) { append("*") }
    }
    Text(text = text, modifier = modifier, textAlign = TextAlign.Start)
}
