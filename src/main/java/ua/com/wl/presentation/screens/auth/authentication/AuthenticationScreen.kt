/*
 * Shows a phone-number entry screen whose input is shaped by a country-specific mask and checked
 * against that country's regex. Each keystroke goes into local state, and a LaunchedEffect
 * forwards it to the view model as a PhoneNumber event. The Proceed button is enabled from the
 * view model's phoneNumber LiveData, so the number has to round-trip through the view model before
 * the button reacts. Focus and keyboard handling is shared between a one-shot effect and the
 * field's click handler through one FocusRequester. Proceed checks the network first and then
 * launches authentication, while the anonymous link triggers a view model event and loads chains.
 */
package ua.com.wl.presentation.screens.auth.authentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.trigger
import ua.com.wl.data.properties.Country
import ua.com.wl.presentation.compose.common_view.PrivacyPolicyAndOfferAgreementBlock
import ua.com.wl.presentation.compose.custom_view.UnelevatedButton
import ua.com.wl.presentation.compose.custom_view.masked_text_field.MaskedTextField
import ua.com.wl.presentation.compose.text_style.brandedSmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.compose.utils.keyboardAsState
import ua.com.wl.utils.showNetworkErrorToast

/**
 * The screen depends on viewModel for its state and actions; navController may be null, in which
 * case the policy links do nothing because of the safe calls.
 */
@Composable
fun AuthenticationScreen(viewModel: AuthenticationFragmentVM, navController: NavController?) {
    // This is collected with lifecycle awareness and only read inside the Proceed click handler,
    // so the value checked is the latest one when the tap happens.
    val networkStatus by viewModel.networkStatus.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This is null until the LiveData emits a value, and every use of it below treats null as an
    // empty or invalid number.
    val phoneNumber by viewModel.phoneNumber.observeAsState()
    // The country is taken from the "DLP_COUNTRY" config string and defaults to UKRAINE's name;
    // Country.valueOf throws IllegalArgumentException if the stored string is not an exact enum
    // constant name.
    val mask = Country.valueOf(
        viewModel.configurator.getString(
            "DLP_COUNTRY",
            Country.UKRAINE.name
        )
    ).mask
    // This resolves the country the same way as the mask above, so the mask and regex come from
    // the same Country entry when the config is unchanged.
    val regex = Country.valueOf(
        viewModel.configurator.getString(
            "DLP_COUNTRY",
            Country.UKRAINE.name
        )
    ).regex

    // The remember has no key, so the field is seeded from phoneNumber only on the first
    // composition; later LiveData emissions do not overwrite what the user typed. A null number
    // starts the field empty.
    var value by remember {
        mutableStateOf(phoneNumber.orEmpty())
    }

    // The key is phoneNumber, not value, so validity follows the view model's copy of the number.
    // matches() needs the whole string to fit the regex, and a null number gives false.
    val isEnabled :Boolean by remember(phoneNumber) {
        derivedStateOf {
            phoneNumber?.matches(regex.toRegex()) == true
        }
    }
    // This starts as true so the effect below focuses the field and opens the keyboard exactly
    // once.
    var showKeyboard by remember {
        mutableStateOf(value = true)
    }

    // The effect restarts whenever value changes and also runs on first composition, so the view
    // model gets the initial value as well as every edit.
    LaunchedEffect(key1 = value) {
        val event = AuthenticationUiEvent.PhoneNumber(value)
        viewModel.uiEvent.value = event
    }

    // imePadding lifts the content above the soft keyboard so the bottom button stays reachable.
    Box(
        modifier = Modifier.imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .size(60.dp),
                painter = painterResource(id = R.drawable.ic_phone_number),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp
                    ),
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.PROVIDE_PHONE_NUMBER),
                style = primaryXLargeStyle(FontWeight.Normal),
            )
            // The same instance is used by the effect, the field and the field's click handler, so
            // it is remembered across recompositions.
            val focusRequester = remember {
                FocusRequester()
            }
            val keyboardController = LocalSoftwareKeyboardController.current
            val isKeyboardOpen by keyboardAsState()
            val focusManager = LocalFocusManager.current
            // Opens the keyboard once on first show; afterwards drops focus when the keyboard gets closed
            LaunchedEffect(showKeyboard, isKeyboardOpen) {
                if (showKeyboard) {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                    // Flipping the flag is a key change, so the effect restarts and takes the else
                    // branch. From then on it only reacts to changes in isKeyboardOpen.
                    showKeyboard = false
                } else {
                    // If isKeyboardOpen changes again within 500 ms, the effect is cancelled and
                    // restarted. A keyboard that closes and reopens in, for example, 200 ms
                    // therefore never loses focus.
                    delay(500)
                    if (!isKeyboardOpen) {
                        focusManager.clearFocus()
                    }
                }
            }
            // The click modifier has no indication and sets focus and shows the keyboard again,
            // which brings the keyboard back after the effect above has cleared focus.
            MaskedTextField(
                modifier = Modifier
                    .composed {
                        val interactionSource = remember {
                            MutableInteractionSource()
                        }
                        this.then(
                            this.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = true,
                                onClick = {
                                    focusRequester.requestFocus()
                                    keyboardController?.show()
                                }
                            )
                        )
                    }
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp)
                    .background(
                        color = colorResource(id = R.color.color_background_card_primary),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.color_thirty),
                        shape = RoundedCornerShape(10.dp)
                    ),
                mask = mask,
                focusRequester = focusRequester,
                contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                textStyle = primaryMediumStyle(),
                cursorBrush = SolidColor(colorResource(id = R.color.color_branded)),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                value = value,
                onValueChange = remember {
                    { newValue: String ->
                        value = newValue
                    }
                }
            )
            // Both callbacks navigate to R.id.privacyPolicy, so the privacy link and the offer
            // link open the same destination.
            PrivacyPolicyAndOfferAgreementBlock(
                modifier = Modifier.fillMaxWidth(),
                onPrivacyClick = {
                    navController?.navigate(R.id.privacyPolicy)
                },
                onOfferClick = {
                    navController?.navigate(R.id.privacyPolicy)
                }
            )
            Spacer(modifier = Modifier.weight(1f))
            // The clickable text has no ripple; it fires anonymousLoginEvent and then calls
            // loadChains, in that order, on every tap.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                        bottom = 16.dp
                    )
                    .composed {
                        val interactionSource = remember {
                            MutableInteractionSource()
                        }
                        this.then(
                            this.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = true,
                                onClick = {
                                    viewModel.anonymousLoginEvent.trigger()
                                    viewModel.loadChains()
                                }
                            )
                        )
                    },
                textAlign = TextAlign.Center,
                text = stringResource(id = R.string.ANONYMUS_LOGIN),
                style = brandedSmallStyle(),
            )
            // The button is enabled only while isEnabled holds, meaning the view model's number
            // fully matches the country regex.
            UnelevatedButton(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.PROCEED),
                enabled = isEnabled,
                buttonColors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.color_branded),
                    disabledContainerColor = colorResource(id = R.color.color_thirty)
                ),
                textColor = colorResource(id = R.color.color_text_grey).copy(alpha = 0.5f),
                onClick = {
                    if (networkStatus) {
                        // The coroutine runs in the composition's scope, so it is cancelled if the
                        // screen leaves composition before authenticate finishes.
                        scope.launch { viewModel.authenticate() }
                    } else {
                        // When offline, the screen only shows a toast, and authenticate is not
                        // called.
                        showNetworkErrorToast(context)
                    }
                }
            )
        }
    }
}
