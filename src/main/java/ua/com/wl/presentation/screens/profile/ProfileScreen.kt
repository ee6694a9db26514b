/*
 * Builds the profile editing screen in Compose. ProfileScreen reads the profile from the view
 * model's LiveData and, once a value arrives, fills local text state for name, surname, phone and
 * email from it. Changes typed into name, surname and email restart a LaunchedEffect. That effect
 * builds a request holding only the changed fields and passes it to viewModel.updateProfile when
 * the network flag is true, or shows a toast when it is false. Gender and birth date are read-only
 * rows whose taps open bottom-sheet dialogs with native pickers. InfoItem, TitleItem and
 * DeleteAccount supply the rows, headings and delete-account card.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package ua.com.wl.presentation.screens.profile

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.core.extensions.android.parseToCalendar
import app.coroutines.profileRequest
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum
import ua.com.wl.dlp.databinding.ProfileDatePickerBottomSheetDialogBinding
import ua.com.wl.dlp.databinding.ProfileGenderTypeBottomSheetDialogBinding
import ua.com.wl.presentation.compose.custom_view.InputData
import ua.com.wl.presentation.compose.text_style.greyMediumStyle
import ua.com.wl.presentation.compose.text_style.greySmallStyle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.presentation.screens.cart.ordering.BottomSheetClickListener
import ua.com.wl.utils.DateTimeFormatter
import ua.com.wl.utils.getGenders
import ua.com.wl.utils.showAlertDialog
import ua.com.wl.utils.toDateString
import java.util.Calendar

/**
 * Renders nothing until the profile LiveData holds a value. networkStatus is collected with
 * lifecycle awareness and gates both the text-field saves and the navigation to account deletion.
 * navController may be null, and then the delete-account tap does nothing even when online.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileFragmentVM,
    navController: NavController?,
    networkStatus: MutableStateFlow<Boolean>
) {
    val profile by viewModel.profile.observeAsState()
    // Allows only letters of any script, apostrophes and hyphens, and because of the * it also
    // matches the empty string. It cleans the stored names and is passed to the name rows. For
    // example "O'Neil-Smith" matches, while "Ann 2" fails because of the space and the digit.
    val regex = "[\\p{L}'-]*".toRegex()
    val context = LocalContext.current
    // Shared by the auto-save effect and the delete-account row, it shows a short toast at the
    // bottom centre.
    val showMessageNetworkError = {
        Toast.makeText(context, context.getString(R.string.NETWORK_ERROR), Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            show()
        }
    }
    // Being a key of the LaunchedEffect below, any change in connectivity restarts that effect.
    // The effect then re-checks for changed fields and sends them again.
    val networkStatusTracker by networkStatus.collectAsStateWithLifecycle()

    // The remembered field state below only enters composition after the first profile value
    // arrives, so the fields start from loaded data.
    if (profile != null) {
        // remember has no key here, so the profile is captured at first composition only and later
        // profile emissions do not overwrite what the user is typing. The stored name is trimmed
        // and then checked against regex: " John " becomes "John", while "John2" starts as an
        // empty field.
        var firstName by remember { mutableStateOf(profile?.firstName?.trim()?.let { if (it.matches(regex)) it else "" } ?: "") }
        var familyName by remember { mutableStateOf(profile?.familyName?.trim()?.let { if (it.matches(regex)) it else "" } ?: "") }
        // Phone and email are taken as stored, without trimming or filtering.
        var phone by remember { mutableStateOf(profile?.phone ?: "") }
        var email by remember { mutableStateOf(profile?.email ?: "") }
        val emailRegex = "[a-zA-Z\\d._%+-]+@[a-zA-Z\\d.-]+\\.[a-zA-Z]{2,}".toRegex()
        // These strings are resolved during composition because stringResource is composable and
        // the onFocusLost callback that shows them is not.
        val emailValidationFailureTitle = stringResource(R.string.EMAIL_VALIDATION_FAILURE_TITLE)
        val emailValidationFailureDescription = stringResource(R.string.EMAIL_VALIDATION_FAILURE_DESCRIPTION)
        val tryAgainTitle = stringResource(R.string.TRY_MORE_TITLE)
        val maleTitle = stringResource(R.string.MALE)
        val femaleTitle = stringResource(R.string.FEMALE)
        // Keyed on profile?.gender, so the label is recomputed whenever a new gender is published,
        // unlike the text fields above. Any value other than MALE or FEMALE, including null, gives
        // an empty label.
        val genderTitle by remember(profile?.gender) {
            mutableStateOf(
                when (profile?.gender) {
                    Gender.MALE -> maleTitle
                    Gender.FEMALE -> femaleTitle
                    else -> ""
                }
            )
        }
        // Keyed on the stored birth date, so a date saved from the picker appears once the profile
        // updates. Null becomes an empty string, which the click handler treats as having no date.
        val birthDate by remember(profile?.birthDate) { mutableStateOf(profile?.birthDate ?: "") }
        // The Lifecycle object is an effect key, so changes of lifecycle state alone do not
        // restart the effect.
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Saves the edited name, surname and email while the screen is active, debounced when resumed
        LaunchedEffect(
            lifecycle,
            firstName,
            familyName,
            email,
            networkStatusTracker
        ) {
            // Both states are sampled once when the effect starts. In CREATED or lower states
            // nothing is sent.
            val isStarted = lifecycle.currentState == Lifecycle.State.STARTED
            val isResumed = lifecycle.currentState == Lifecycle.State.RESUMED
            // A field counts as changed only when it differs from the stored value and is not
            // blank, so clearing a field never sends an empty value. The comparison uses the
            // untrimmed text while the request sends the trimmed text. For example "Ann " against
            // a stored "Ann" counts as changed and sends "Ann".
            val updateFirstName = firstName != profile?.firstName &&
                    firstName.isNotBlank()
            val updateFamilyName = familyName != profile?.familyName &&
                    familyName.isNotBlank()
            // Email must also fully match emailRegex, so a half-typed address such as "ann@mail"
            // is not saved.
            val updateEmail = email != profile?.email &&
                    email.isNotBlank() &&
                    emailRegex.matches(email)
            if ((isStarted || isResumed) && (updateFirstName || updateFamilyName || updateEmail)) {
                // Each keystroke changes a key, which cancels this coroutine and starts a new one.
                // While RESUMED, only a value left unchanged for 400 ms reaches the request. In
                // STARTED the request is built at once.
                if (isResumed) delay(400L)
                // Fields not flagged above are left out of the request entirely.
                val request = profileRequest {
                    if (updateFirstName) this.firstName { firstName.trim() }
                    if (updateFamilyName) this.familyName { familyName.trim() }
                    if (updateEmail) this.email { email.trim() }
                }
                // When offline, the request is dropped and the toast shown. When
                // networkStatusTracker turns true, the effect runs again with the same field
                // values and sends them.
                if (networkStatusTracker) {
                    viewModel.updateProfile(request)
                } else {
                    showMessageNetworkError()
                }
            }
        }
        Box(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                TitleItem(
                    Modifier.padding(top = 16.dp),
                    R.string.PROFILE
                )
                // With requestFocus set, a tap on the row calls requestFocus on the row's
                // FocusRequester instead of an onClick. Each edit replaces firstName and so
                // restarts the save effect.
                InfoItem(
                    Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.NAME),
                    regex = regex,
                    requestFocus = true,
                    placeholder = stringResource(R.string.PROVIDE_NAME),
                    value = firstName
                ) {
                    firstName = it
                }
                InfoItem(
                    Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.SURNAME),
                    regex = regex,
                    requestFocus = true,
                    placeholder = stringResource(R.string.PROVIDE_SURNAME),
                    value = familyName
                ) {
                    familyName = it
                }
                TitleItem(
                    Modifier.padding(top = 24.dp),
                    R.string.CONTACTS
                )
                // Read-only with a grey lock icon and no onClick, so a tap on the row does
                // nothing. phone is not an effect key, so the setter below never triggers a save.
                InfoItem(
                    Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.PHONE_NUMBER),
                    icon = R.drawable.ic_lock,
                    iconColor = R.color.color_text_grey,
                    keyboardType = KeyboardType.Phone,
                    readOnly = true,
                    placeholder = stringResource(R.string.PROVIDE_SURNAME),
                    value = phone
                ) {
                    phone = it
                }
                // onFocusLost reaches InputData as onKeyboardClosed. It raises the alert only for
                // a non-empty address that fails emailRegex, and passes a no-op positive callback.
                InfoItem(
                    Modifier.padding(top = 8.dp),
                    autofillTypes = listOf(AutofillType.EmailAddress),
                    errorText = stringResource(R.string.EMAIL_VALIDATION_TITLE),
                    title = stringResource(R.string.EMAIL),
                    placeholder = stringResource(R.string.PROVIDE_EMAIL),
                    value = email,
                    keyboardType = KeyboardType.Email,
                    requestFocus = true,
                    onFocusLost = {
                        if (!email.matches(emailRegex) && email.isNotBlank())
                            showAlertDialog(context,
                                emailValidationFailureTitle,
                                emailValidationFailureDescription,
                                tryAgainTitle,
                                positiveCallback = {}
                            )
                    }
                ) {
                    email = it
                }
                TitleItem(
                    Modifier.padding(top = 24.dp),
                    R.string.PERSONAL_DATA
                )
                // requestFocus is off here, so a tap on the row runs onClick, which opens the
                // gender sheet.
                InfoItem(
                    Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.GENDER),
                    placeholder = stringResource(R.string.PROVIDE_GENDER),
                    value = genderTitle,
                    readOnly = true,
                    onClick = {
                        val gender = profile?.gender
                        val onGenderSelected: (Gender) -> Unit = { selectedGender ->
                            val request = profileRequest { this.gender { GenderEnum.valueOf(selectedGender.name) } }
                            viewModel.updateProfile(request)
                        }
                        BottomSheetDialog(context).apply {
                            (LayoutInflater.from(context).let { layoutInflater ->
                                DataBindingUtil.inflate<ProfileGenderTypeBottomSheetDialogBinding>(
                                    layoutInflater,
                                    R.layout.profile_gender_type_bottom_sheet_dialog,
                                    null,
                                    false
                                )
                            }).run {
                                // Index 0 is used for MALE or an unset gender and 1 for FEMALE.
                                // These indexes only line up with the displayed titles if
                                // getGenders lists male first and female second.
                                picker.let { picker ->
                                    val position = when (gender) {
                                        Gender.MALE -> 0
                                        Gender.FEMALE -> 1
                                        else -> 0
                                    }
                                    // displayedValues needs at least maxValue - minValue + 1
                                    // entries, so maxValue comes from the list size. With two
                                    // genders the range is 0..1.
                                    val genders: Array<String> =
                                        getGenders(context).map { it.title }.toTypedArray()
                                    // With wrapping off, scrolling stops at the first and last
                                    // entry instead of cycling.
                                    picker.wrapSelectorWheel = false
                                    picker.minValue = 0
                                    picker.maxValue = genders.size - 1
                                    picker.displayedValues = genders
                                    // Blocking descendant focus keeps the picker's inner text
                                    // field from taking focus, so values cannot be typed and no
                                    // keyboard opens.
                                    picker.descendantFocusability =
                                        ViewGroup.FOCUS_BLOCK_DESCENDANTS
                                    picker.value = position
                                    picker.setOnValueChangedListener(GenderPickerListener(context))
                                }

                                // The button listener gets the picker, onGenderSelected and this
                                // dialog. onGenderSelected maps Gender to GenderEnum by constant
                                // name, so both enums need matching names or valueOf throws. It
                                // calls updateProfile without checking networkStatusTracker.
                                continueButton.setOnClickListener(
                                    BottomSheetClickListener(
                                        picker,
                                        onGenderSelected,
                                        this@apply,
                                        1
                                    )
                                )
                                // The content view is set after every view is configured and
                                // before show() below.
                                setContentView(this.root)
                            }
                            show()
                        }
                    }
                )
                InfoItem(
                    Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.BIRTHDATE),
                    icon = R.drawable.ic_calendar,
                    placeholder = stringResource(R.string.PROVIDE_BIRTHDATE),
                    value = DateTimeFormatter.formatDate(birthDate, true, false),
                    readOnly = true,
                    onClick = {
                        val calendar = when (birthDate.isBlank()) {
                            // With no stored date the picker opens on 1 January 2000. Otherwise
                            // the stored text is parsed with the same yyyy-MM-dd pattern.
                            true -> "2000-01-01".parseToCalendar("yyyy-MM-dd")
                            false -> birthDate.parseToCalendar(
                                "yyyy-MM-dd"
                            )
                        }
                        val minCalendar = DateTimeFormatter.minBirthDate
                        val onDateSelected: (Calendar) -> Unit = { selectedCalendar ->
                            val request = profileRequest {
                                // The selected calendar is converted with toDateString. Like the
                                // gender choice, this update skips the network check.
                                this.birthDate { selectedCalendar.toDateString() }
                            }
                            viewModel.updateProfile(request)
                        }
                        BottomSheetDialog(context).apply {
                            (LayoutInflater.from(context).let { layoutInflater ->
                                DataBindingUtil.inflate<ProfileDatePickerBottomSheetDialogBinding>(
                                    layoutInflater,
                                    R.layout.profile_date_picker_bottom_sheet_dialog,
                                    null,
                                    false
                                )
                            }).run {
                                // DatePicker months are zero-based like Calendar.MONTH, so the
                                // month passes through unchanged. For example 2000-01-01 gives
                                // year 2000, month 0, day 1.
                                datePicker.let { picker ->
                                    val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                                    val month = calendar[Calendar.MONTH]
                                    val year = calendar[Calendar.YEAR]
                                    picker.descendantFocusability =
                                        ViewGroup.FOCUS_BLOCK_DESCENDANTS
                                    // When non-null, minBirthDate becomes the latest date the
                                    // picker offers. When it is null, no upper bound is set.
                                    minCalendar?.let { picker.maxDate = it.timeInMillis }
                                    // init sets the starting date and registers
                                    // BirthDatePickerListener with the very calendar instance that
                                    // the continue button's listener also receives below.
                                    picker.init(
                                        year,
                                        month,
                                        dayOfMonth,
                                        BirthDatePickerListener(context, calendar)
                                    )
                                }
                                // Receives that shared calendar together with onDateSelected and
                                // this dialog.
                                continueButton.setOnClickListener(
                                    BottomSheetClickListener(
                                        calendar,
                                        onDateSelected,
                                        this@apply,
                                        2
                                    )
                                )

                                setContentView(this.root)
                            }
                            show()
                        }
                    }
                )
                TitleItem(
                    Modifier.padding(top = 24.dp),
                    R.string.MANAGE_ACCOUNT
                )
                // Online, a tap navigates to the deleteAccount destination. Offline, it shows the
                // network toast instead.
                DeleteAccount {
                    if (networkStatusTracker) {
                        navController?.navigate(R.id.deleteAccount)
                    } else {
                        showMessageNetworkError()
                    }
                }
            }
        }
    }
}

/**
 * Draws one rounded card holding a title, an InputData field and a trailing icon, and the whole
 * card is a tap target whose action depends on requestFocus. With the defaults it is an editable
 * text row with an edit icon, and its default regex \S* matches only text without whitespace.
 */
@Composable
fun InfoItem(
    modifier: Modifier,
    title: String,
    regex: Regex = Regex("\\S*"),
    isError: Boolean = false,
    errorText: String = "",
    @DrawableRes icon: Int = R.drawable.ic_edit,
    @ColorRes iconColor: Int = R.color.color_text_primary,
    keyboardType: KeyboardType = KeyboardType.Text,
    textStyle: TextStyle = primaryMediumStyle(FontWeight.Medium),
    placeholderStyle: TextStyle = greyMediumStyle(FontWeight.Medium),
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null,
    requestFocus: Boolean = false,
    autofillTypes: List<AutofillType>? = null,
    placeholder: String = "",
    value: String = "",
    onFocusLost: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null
) {
    // Remembered so the same requester stays attached to the Box across recompositions. The tap
    // handler below calls it.
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.color_thirty), RoundedCornerShape(10.dp))
            .focusRequester(focusRequester)
            .composed {
                // composed gives this modifier its own remembered interaction source. With
                // indication set to null, taps on the card show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                then(
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true
                    ) {
                        // Editable fields take the focus on tap, the others run their click action
                        if (requestFocus) {
                            focusRequester.requestFocus()
                        } else {
                            onClick?.invoke()
                        }
                    }
                )
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    textAlign = TextAlign.Start,
                    style = greySmallStyle()
                )
                // onFocusLost is forwarded under the name onKeyboardClosed, so the caller's check
                // runs whenever InputData raises that callback.
                InputData(
                    placeholder,
                    isError,
                    errorText,
                    readOnly,
                    regex,
                    autofillTypes,
                    keyboardType,
                    textStyle,
                    placeholderStyle,
                    onClick = onClick,
                    value = value,
                    onKeyboardClosed = onFocusLost,
                    onValueChange = onValueChange
                )
            }
            // The icon is decorative, with a null contentDescription. It is centred vertically
            // even though the row aligns the text column to the top.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                tint = colorResource(iconColor)
            )
        }
    }
}

/**
 * Resolves the heading's string resource and draws it full width in the large primary style.
 */
@Composable
fun TitleItem(
    modifier: Modifier,
    @StringRes title: Int
) {
    Text(
        text = stringResource(title),
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = primaryXLargeStyle(FontWeight.Medium)
    )
}

/**
 * The whole card is clickable with the default ripple, unlike InfoItem, which turns the indication
 * off. The caller decides what the tap does.
 */
@Composable
fun DeleteAccount(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 24.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.color_thirty), RoundedCornerShape(10.dp))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.DELETE_ACCOUNT_ACTION),
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 8.dp, bottom = 32.dp)
                .weight(1f),
            textAlign = TextAlign.Start,
            style = greyMediumStyle(FontWeight.Medium)
        )
        Icon(
            painter = painterResource(R.drawable.ic_user_delete),
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
            tint = colorResource(R.color.color_text_primary)
        )
    }
}
