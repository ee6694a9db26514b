/*
 * Edits single profile fields through dialogs and reacts to city changes in the profile. The name
 * dialogs and the date picker each send a profileRequest that sets one field to
 * fragment.updateProfile. launchCityChanges filters the observed profile flow and passes it to
 * subscribeForCityChanges, which loads the shops of each new city on the IO dispatcher and
 * requests the store of the first one.
 */
package ua.com.wl.presentation.screens.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import app.coroutines.profileRequest
import app.coroutines.formatDay
import app.coroutines.showInputFieldDialog
import app.coroutines.loadShopsWithDefaults
import app.domain.repository.StoreRepository
import app.profile2.Profile
import app.response.PagedResponse
import ua.com.wl.core.extensions.android.parseToCalendar
import app.venue.VenueInfo
import com.ua.wl.lviv_croissants.R
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Being suspend, the prefill lookup finishes before the dialog opens; prefill stays null when the
 * view model is not a ProfileFragmentVM or has no first name. The entered text is trimmed before
 * it is sent.
 */
suspend fun View.setCroissantsInputFirstName(fragment: ProfileFragment) {
    showInputFieldDialog(
        fragment.requireContext(), title = context.getString( R.string.dialog_title_input_name),
        inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_VARIATION_PERSON_NAME, hint = "",
        prefill = (fragment.viewModel as? ProfileFragmentVM)?.fetchProfile()?.firstName,
        callback = { _, name ->
            fragment.updateProfile(profileRequest { initFirstName { name.trim().toString() } })
        },
        positiveText = context.getString(R.string.dialog_positive_button),
        negativeText = context.getString(R.string.dialog_negative_button),
        negativeClick = { it.dismiss() })
}

/**
 * Same flow as the first-name dialog, but it prefills and sends the family name.
 */
suspend fun View.setCroissantsInputLastName(fragment: ProfileFragment) {
    showInputFieldDialog(fragment.requireContext(), title = context.getString(R.string.dialog_title_input_second_name),
        inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_VARIATION_PERSON_NAME, hint = "",
        prefill = (fragment.viewModel as? ProfileFragmentVM)?.fetchProfile()?.familyName,
        callback = { _, name ->
            fragment.updateProfile(profileRequest { initFamilyName { name.trim().toString() } })
        },
        positiveText = context.getString(R.string.dialog_positive_button),
        negativeText = context.getString(R.string.dialog_negative_button),
        negativeClick = { it.dismiss() })
}

/**
 * The fragment type is checked on every click, so a null or non-ProfileFragment fragment makes the
 * click do nothing.
 */
fun View.setShowCroissantsBirthdayDatePicker(fragment: Fragment?) = setOnClickListener {
    if (fragment !is ProfileFragment) return@setOnClickListener

    // users must be at least 14 years old
    val dateOnRestrict = Calendar.getInstance()
    // This becomes the picker's maxDate at the end; a click on 10 March 2024 allows dates up to 10
    // March 2010.
    dateOnRestrict.add(Calendar.YEAR, -14)

    val dateToSet = Calendar.getInstance()
    // Without a stored birth date the picker opens on 1 January fourteen years back, e.g. 1
    // January 2010 in 2024; a stored "yyyy-MM-dd" value replaces it below.
    dateToSet.set(Calendar.DAY_OF_MONTH, 1)
    dateToSet.set(Calendar.MONTH, 0)
    dateToSet.add(Calendar.YEAR, -14)
    (fragment.viewModel as? ProfileFragmentVM)?.profile?.value?.birthDate?.let {
        dateToSet.timeInMillis = it.parseToCalendar("yyyy-MM-dd").timeInMillis
    }

    val datePickerDialog = DatePickerDialog(
        fragment.requireContext(), R.style.DatePickerDialogTheme,
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            dateToSet.set(Calendar.YEAR, year)
            // The picker's month is zero-based, like Calendar.MONTH, so it is stored without
            // adjustment.
            dateToSet.set(Calendar.MONTH, month)
            dateToSet.set(Calendar.DAY_OF_MONTH, day)
            // Only the birth date is set in this request, formatted by formatDay from the chosen
            // day.
            fragment.updateProfile(profileRequest {
                birthDate { formatDay(dateToSet.time) }
            })
        },
        dateToSet.get(Calendar.YEAR),
        dateToSet.get(Calendar.MONTH),
        dateToSet.get(Calendar.DAY_OF_MONTH))
    datePickerDialog.setTitle(R.string.set_date)
    // The dialog is passed as the click listener, so Save still reaches the date-set listener
    // above while the button text changes.
    datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.save), datePickerDialog)
    datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.cancel), datePickerDialog)
    val datePicker = datePickerDialog.datePicker
    datePicker.maxDate = dateOnRestrict.timeInMillis
    datePickerDialog.show()
}

suspend fun Flow<Profile>.subscribeForCityChanges(
    scope: LifecycleCoroutineScope,
    shopsInteractor: StoreRepository
) {
    // Null city ids are skipped. The launched job is not a child of this collector, so a newer
    // city does not cancel a load that is already running.
    mapLatest { profile -> profile.cityId }
        .filterNotNull()
        .collectLatest { cityId: Int ->
            scope.launch {
                withContext(Dispatchers.IO) {
                    forceLoadFirstShopInCityAndSetAsCurrent(shopsInteractor, cityId)
                }
            }
        }
}

// makes the first shop of the city's list the current one
suspend fun forceLoadFirstShopInCityAndSetAsCurrent(
    shopsInteractor: StoreRepository,
    cityId: Int
) {
    val response = shopsInteractor.loadShopsWithDefaults(city = cityId).getOrNull()
    // A failed request counts as an empty list, and an empty list loads nothing.
    (response?.data ?: listOf()).firstOrNull()?.let { venue ->
        shopsInteractor.getStore(venue.venueId)
    }
}

/**
 * Click bodies of the profile binding: each edits one field of the profile.
 */
fun croissantsInputFirstNameAction(view: View, fragment: ProfileFragment): suspend (Unit) -> Unit =
    { view.setCroissantsInputFirstName(fragment) }

fun croissantsInputLastNameAction(view: View, fragment: ProfileFragment): suspend (Unit) -> Unit =
    { view.setCroissantsInputLastName(fragment) }

/**
 * After the first profile, each change of its city makes a shop of the new city the current one.
 */
fun launchCityChanges(viewModel: ProfileFragmentVM, scope: LifecycleCoroutineScope) {
    // Without a StoreRepository nothing is launched and city changes are not watched.
    val shopsInteractor = viewModel.shopsInteractor as? StoreRepository ?: return
    scope.launch {
        // Profiles are compared only by cityId, and the first distinct city is dropped: cities 5,
        // 5, 7 become 5, 7 and then only 7 reaches the shop load.
        viewModel.consumerInteractor.observeProfile().filterNotNull()
            .distinctUntilChanged { old, new -> old.cityId == new.cityId }
            .drop(1)
            .subscribeForCityChanges(scope, shopsInteractor)
    }
}
