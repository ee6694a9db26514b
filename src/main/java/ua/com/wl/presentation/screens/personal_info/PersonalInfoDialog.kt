/*
 * A dialog fragment for editing a consumer's name, gender and birth date. Each input is sent to
 * PersonalInfoDialogVM as a PersonalInfoUiEvent through its uiEvents, and the save button calls
 * updateProfile. Name text is forwarded as it is typed. Gender and birth date come from pickers
 * opened by clicks, which are prefilled from the view model's current values or, failing that,
 * from fetchProfile. The view model's uiState controls one secondary dialog slot: loading shows a
 * progress dialog, failure shows an error, and success closes this fragment.
 */
package ua.com.wl.presentation.screens.personal_info

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import com.ua.wl.lviv_croissants.R
import java.util.Calendar
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.dialog.BindingDialogFragment
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.extensions.android.parseToCalendar
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import ua.com.wl.core.extensions.widgets.clickWith
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.dlp.databinding.DialogPersonalInfoBinding
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.utils.DateTimeFormatter
import ua.com.wl.utils.DatePickerListener
import ua.com.wl.utils.applySpan
import ua.com.wl.utils.getGenders
import ua.com.wl.utils.showAlertDialog
import ua.com.wl.utils.showProgressDialog
import ua.com.wl.utils.showSingleChoiceDialog
import app.coroutines.formatDay

@Injectable
class PersonalInfoDialog :
    BindingDialogFragment<DialogPersonalInfoBinding, PersonalInfoDialogVM>() {

    /**
     * Lateinit, so createViewModel throws if it reads this before the factory has been assigned.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds at most one gender picker, progress dialog or error dialog, so each new one can
     * dismiss the previous one first; the date picker is never stored here.
     */
    private var currentDialog: AlertDialog? = null

    companion object {
    }

    /**
     * Cancellation is turned off on both the Dialog and the fragment, so back presses and outside
     * touches do not close it; the UiState.Success branch is the only place this code closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = Dialog(requireContext(), R.style.Theme_Dialog)
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        isCancelable = false
        return d
    }

    /**
     * When the parent fragment implements OnDismissListener, it is told about the dismissal;
     * otherwise nothing extra happens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed, and
        // each emitted text becomes a SetName event.
        viewLifecycleScope.launch {
            binding?.nameEditText?.textFlow()?.collect {
                viewModel?.uiEvents?.value = PersonalInfoUiEvent.SetName(it)
            }
        }
        binding?.genderEditText?.clickWith(binding!!.genderEditText, 1000L, viewLifecycleScope) {
            val gender = viewModel?.gender?.value
            // Maps the view model's gender to a picker index: MALE is 0, FEMALE is 1, and anything
            // else, including null, is -1, meaning nothing is selected.
            val initialGenderSelectedItem = when (gender) {
                Gender.MALE -> 0
                Gender.FEMALE -> 1
                else -> -1
            }
            //Take gender from previous session, if there has not been saved any at UI and VM
            val dbProfile = viewModel?.fetchProfile()
            val dbGender = dbProfile?.gender
            // The same mapping for the stored profile, used only when the view model gave -1; for
            // example, a null view model gender with a FEMALE profile preselects item 1.
            val genderSelectedItem = when (dbGender) {
                Gender.MALE -> 0
                Gender.FEMALE -> 1
                else -> -1
            }

            currentDialog?.dismiss()
            currentDialog = showSingleChoiceDialog(
                ctx = requireContext(),
                title = getString(R.string.PROVIDE_GENDER),
                selectedItem = if (initialGenderSelectedItem != -1) initialGenderSelectedItem else genderSelectedItem,
                items = getGenders(requireContext()).map { it.title }.toTypedArray(),
                positiveButtonTitle = getString(R.string.CLOSE),
                positiveListener = { dialog, which ->
                    viewModel?.uiEvents?.value = PersonalInfoUiEvent.SetGender(
                        when (which) {
                            // Index 0 becomes MALE and every other index becomes FEMALE, so the
                            // order of getGenders must match this mapping.
                            0 -> Gender.MALE
                            else -> Gender.FEMALE
                        }
                    )
                    dialog.dismiss()
                },
                neutralListener = { it.dismiss() }
            )
        }
        // A non-empty view model birth date is parsed as yyyy-MM-dd; otherwise the profile's
        // birthDate is parsed instead. If neither gives a Calendar, the picker opens on the
        // current date.
        binding?.birthDateEditText?.clickWith(binding!!.birthDateEditText, 1000L, viewLifecycleScope) {
            // Fall back to the stored profile when no birth date has been entered yet
            val initiallySelectedDate = if (!viewModel?.birthDate?.value.isNullOrEmpty()) {
                viewModel?.birthDate?.value?.let { it.parseToCalendar("yyyy-MM-dd") }
            } else {
                viewModel?.fetchProfile()?.birthDate?.let { it.parseToCalendar("yyyy-MM-dd") }
            }
            val context = requireContext()
            // Used as the latest date the picker allows; when it is null, no maximum is set.
            val maxDate = DateTimeFormatter.minBirthDate
            // The chosen Calendar is formatted with formatDay and sent as a SetBirthDate event.
            val onDateSelected = { selected: Calendar ->
                viewModel?.run { uiEvents.value = PersonalInfoUiEvent.SetBirthDate(formatDay(selected.time)) }
            }
            val calendar = initiallySelectedDate ?: Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                context,
                R.style.AppSpinnerDatePickerStyle,
                DatePickerListener(calendar, onDateSelected),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            if (maxDate != null) {
                datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
            }
            // Stops the picker's child views from taking focus.
            datePickerDialog.datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            datePickerDialog.window?.setBackgroundDrawableResource(R.drawable.background_layout_clickable)
            // Must come before getButton, because an AlertDialog returns null buttons until it has
            // been shown.
            datePickerDialog.show()
            val negativeButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.setText(R.string.CLOSE)
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.color_branded))
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            negativeButton.isAllCaps = false
            val positiveButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setText(R.string.CONFIRM)
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.color_branded))
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            positiveButton.isAllCaps = false
            datePickerDialog.findViewById<View>(Resources.getSystem().getIdentifier("android:id/year", null, null))
        }
        // Each click launches updateProfile in its own job; once that job finishes, whether
        // normally, with an error or by cancellation, the save button is made clickable and
        // focusable again.
        binding?.saveButton?.clicks(scope = viewLifecycleScope) {
            val job = viewLifecycleScope.launch {
                viewModel?.updateProfile()
            }
            job.invokeOnCompletion {
                binding?.saveButton?.run {
                    isClickable = true
                    isFocusable = true
                }
            }
        }
        //Subscribe to uiState changes using ViewModel's uiState
        viewModel?.run {
            // Observed with viewLifecycleOwner, so state updates stop reaching the view once it is
            // destroyed.
            uiState.asLiveData(viewModelContext()).observe(viewLifecycleOwner) {
                when (it) {
                    is UiState.IDLE -> {
                        // An idle state only clears whatever secondary dialog is open.
                        currentDialog?.dismiss()
                    }

                    is UiState.Loading -> {
                        currentDialog?.dismiss()
                        // Replaces any open gender picker or error dialog with a progress dialog.
                        currentDialog = showProgressDialog(requireContext())
                    }

                    is UiState.Success -> {
                        currentDialog?.dismiss()
                        //Dismiss, falling back to allowing state loss if that fails
                        try {
                            // dismiss can throw after the fragment's state has been saved, so
                            // dismissAllowingStateLoss is tried instead, which accepts that the
                            // dismissal may be lost on restore.
                            dismiss()
                        } catch (e: Exception) {
                            dismissAllowingStateLoss()
                        }
                    }

                    is UiState.Failure -> {
                        currentDialog?.dismiss()
                        // Replaces the progress dialog with an error dialog whose message comes
                        // from the failure; its only button just closes it.
                        currentDialog = showAlertDialog(
                            requireContext(),
                            title = getString(R.string.API_ERROR),
                            message = it.toMessage(requireContext()),
                            positiveButtonTitle = getString(R.string.CLOSE),
                            negativeButtonTitle = null,
                            negativeButtonHandler = null,
                            positiveButtonHandler = { dialog -> dialog.dismiss() }
                        )
                    }
                }
            }
        }
        binding?.titleView?.run {
            // The title reads as the NAME string followed by an asterisk coloured
            // color_secondary_red.
            text = buildSpannedString {
                append(getString(R.string.NAME))
                append(getString(R.string.asterisk).applySpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_secondary_red
                        )
                    )
                ))
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_personal_info

    /**
     * The view model is scoped to this fragment and built by the injected factory.
     */
    override fun createViewModel(binding: DialogPersonalInfoBinding): PersonalInfoDialogVM =
        ViewModelProvider(this, viewModelFactory)[PersonalInfoDialogVM::class.java]

}
