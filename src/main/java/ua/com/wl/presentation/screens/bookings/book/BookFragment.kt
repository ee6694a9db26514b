/*
 * Collects a booking form through pickers, counter buttons, a comment field and a submit button,
 * and sends each input as a BookFormInput event through viewModel.uiEvents. Rendering is not done
 * here: stateLiveData is observed by a BookFragmentObserver built around this fragment. Every
 * click reads the latest values from viewModel.fetchShop().bookingParams, so pickers and counters
 * start from whatever is currently stored. At most one dialog is tracked in the dialog field, and
 * each path that shows a dialog dismisses the previous one first. The toolbar's clear item asks
 * for confirmation and then resets the form with Initial.
 */
package ua.com.wl.presentation.screens.bookings.book

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.bookings.book.ui.BookFormInput
import app.bookings.book.ui.BookFragmentObserver
import app.coroutines.menuConfig
import app.coroutines.compareDates
import app.coroutines.showDatePickerDialog
import app.coroutines.currentDate
import app.coroutines.formatDay
import app.coroutines.formatTime
import app.coroutines.calendar
import app.coroutines.showMessageDialog
import app.di.lifecycle.AutoInject
import app.ui.binding.BookFragmentBinding
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.nullIfEmpty
import ua.com.wl.core.extensions.android.parseToCalendar
import ua.com.wl.core.extensions.parseIntSafe
import app.ui.ext.safeOffer
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.MenuProvider
import app.ui.menu.Tagged
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.timePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.ua.wl.lviv_croissants.R
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * getMenu supplies the MenuProvider part and onDismiss the dialog listener part; no member is
 * overridden here for Tagged.
 */
@AutoInject
@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
class BookFragment : DataBindingFragment<BookFragmentBinding, BookFragmentVM>(), MenuProvider, Tagged, DialogInterface.OnDismissListener {

    /**
     * createViewModel reads this field; because it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the last picker or message dialog shown, and dismissDialog acts on it. The reference
     * is replaced on each show but is not cleared when the dialog closes.
     */
    @JvmField var dialog: MaterialDialog? = null

    override fun createViewModel(arguments: Bundle?, binding: BookFragmentBinding): BookFragmentVM {
        // A provider built on this fragment keeps the view model in the fragment's store, so later
        // calls return the same instance.
        return ViewModelProvider(this, viewModelFactory)
            .get(BookFragmentVM::class.java)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The date, time and submit buttons pass a one-second interval to clicks; the four counter
        // buttons pass none.
        binding?.btnPickDate?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            val initIsoDate =
                viewModel?.fetchShop()?.bookingParams?.bookingDate.parseToCalendar("yyyy-MM-dd")
            dismissDialog()
            val minDate = calendar()
            // The picker needs minDate strictly before currentDate: a first booking (no stored
            // date) or a stored day not after now opens on today.
            dialog = showDatePickerDialog(
                requireContext(),
                minDate = minDate,
                currentDate = initIsoDate.takeIf { it.after(minDate) }
            ) { _, date ->
                viewModel?.uiEvents?.safeOffer(BookFormInput.DateSelected(formatDay(date.time)))
            }
        }
        binding?.btnPickTimeFrom?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            // bookingParams is read on every click, so the picker opens on the currently stored
            // timeFrom.
            val cart = viewModel?.fetchShop()?.bookingParams
            val initFrom = cart?.timeFrom.parseToCalendar("HH:mm")
            // The flag given to the picker comes from comparing the cart's booking date with
            // currentDate() using the "yyyy-MM-dd" pattern, not from any 24-hour setting.
            // The view always uses the 24-hour layout.
            showTimePicker(
                calendar = initFrom,
                is24Hour = compareDates("yyyy-MM-dd", cart?.bookingDate, currentDate()).nowOrBefore()
            ) { _, date ->
                viewModel?.uiEvents?.safeOffer(BookFormInput.TimeFromSelected(formatTime(date.time)))
            }
        }
        binding?.btnPickTimeUntil?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            val initUntil = viewModel?.fetchShop()?.bookingParams?.timeUntil.parseToCalendar("HH:mm")
            // Passing false turns off requireFutureTime, so any time can be confirmed here, unlike
            // the from-picker when its date check holds.
            showTimePicker(
                calendar = initUntil,
                is24Hour = false
            ) { _, date ->
                viewModel?.uiEvents?.safeOffer(BookFormInput.TimeUntilSelected(formatTime(date.time)))
            }
        }
        binding?.btnMinusGuests?.clicks(scope = viewLifecycleScope) {
            // A missing cart or count yields null, and then no event is sent. Otherwise the count
            // is parsed with parseIntSafe and sent minus one, so "2" sends 1. No bound is
            // applied here.
            val guests = viewModel?.fetchShop()?.bookingParams?.guestsCount?.parseIntSafe()
            guests?.let { g ->
                viewModel?.uiEvents?.safeOffer(BookFormInput.GuestsCountChanged(g - 1))
            }
        }
        // Same as the minus button, but adds one: "2" sends 3. If the count or cart is missing, or
        // parseIntSafe gives null, nothing is sent.
        binding?.btnPlusGuests?.clicks(scope = viewLifecycleScope) {
            val guests = viewModel?.fetchShop()?.bookingParams?.guestsCount?.parseIntSafe()
            guests?.let { g ->
                viewModel?.uiEvents?.safeOffer(BookFormInput.GuestsCountChanged(g + 1))
            }
        }
        // Children use the same pattern as adults, sending ChildGuestsCountChanged with the stored
        // count minus one.
        binding?.btnMinusChilds?.clicks(scope = viewLifecycleScope) {
            val children = viewModel?.fetchShop()?.bookingParams?.childGuestsCount?.parseIntSafe()
            children?.let { g ->
                viewModel?.uiEvents?.safeOffer(BookFormInput.ChildGuestsCountChanged(g - 1))
            }
        }
        binding?.btnPlusChilds?.clicks(scope = viewLifecycleScope) {
            val children = viewModel?.fetchShop()?.bookingParams?.childGuestsCount?.parseIntSafe()
            children?.let { g ->
                viewModel?.uiEvents?.safeOffer(BookFormInput.ChildGuestsCountChanged(g + 1))
            }
        }
        binding?.actionButton?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            // Submit carries no form data; the view model must already hold the values sent by the
            // earlier events.
            viewModel?.uiEvents?.safeOffer(BookFormInput.Submit.INSTANCE)
        }
        // Collection runs in viewLifecycleScope, so it ends with the view. Each emitted text goes
        // through nullIfEmpty before CommentChanged is sent.
        viewLifecycleScope.launch {
            binding?.commentInput?.textFlow(500L, false)?.collect {
                viewModel?.uiEvents?.safeOffer(BookFormInput.CommentChanged(it.nullIfEmpty()))
            }
        }
        // Registered against viewLifecycleOwner, so the observer stops receiving state once the
        // view is destroyed.
        viewModel?.stateLiveData?.observe(viewLifecycleOwner, BookFragmentObserver<Any>(this))
    }

    @Suppress("MagicNumber")
    override fun onDismiss(dialog: DialogInterface) {
        viewModel?.uiEvents?.safeOffer(BookFormInput.Loading.INSTANCE)
    }

    /**
     * Closes any tracked dialog, then builds, shows and stores a time picker. The is24Hour
     * argument feeds requireFutureTime, not the clock layout.
     */
    private fun showTimePicker(
        calendar: Calendar,
        is24Hour: Boolean,
        onClick: (MaterialDialog, Calendar) -> Unit
    ) {
        dismissDialog()
        val dialog = MaterialDialog(requireContext()).apply {

            // The dialog is bound to a lifecycle only when its context is a LifecycleOwner;
            // otherwise it is shown without one.
            if (context is LifecycleOwner) {
                lifecycleOwner(context as LifecycleOwner)
            }
            // The dialog can be closed with back or by touching outside it, and onClick then never
            // runs.
            cancelable(true)
            cancelOnTouchOutside(true)

            // 24-hour picker; when the flag is set only a time in the future can be confirmed
            timePicker(
                currentTime = calendar,
                requireFutureTime = is24Hour,
                show24HoursView = true,
                timeCallback = onClick
            )
        }
        dialog.show()
        this.dialog = dialog
    }

    /**
     * Cancelling takes two steps. true shows a confirm dialog whose positive action calls
     * cancelBooking(false), and that call dismisses the dialog and sends Initial. The close button
     * only closes the dialog.
     */
    private fun cancelBooking(shouldCreateDialog: Boolean) {
        dismissDialog()
        when {
            shouldCreateDialog -> showDialog(
                message = getString(R.string.book_text_submit_cancel),
                negative = getString(R.string.action_close),
                positive = getString(R.string.action_confirm),
                positiveAction = { cancelBooking(false) }
            )
            else -> viewModel?.uiEvents?.safeOffer(BookFormInput.Initial.INSTANCE)
        }
    }

    /**
     * This is a no-op when no dialog has been shown yet.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Every argument defaults to null and is passed straight to showMessageDialog; the result
     * replaces the tracked dialog after the previous one is dismissed.
     */
    fun showDialog(
        title: String? = null,
        message: String? = null,
        negative: String? = null,
        negativeAction: ((MaterialDialog) -> Unit)? = null,
        positive: String? = null,
        positiveAction: ((MaterialDialog) -> Unit)? = null,
    ) {
        dismissDialog()
        dialog = showMessageDialog(
            requireContext(),
            title = title,
            message = message,
            negativeText = negative,
            negativeClick = negativeAction,
            positiveText = positive,
            positiveClick = positiveAction
        )
    }

    /**
     * The back control navigates up, and the title text comes from the current back stack entry.
     */
    override fun getMenu() = menuConfig {
        titleRes { R.drawable.ic_nav_back }
        iconRes { R.menu.menu_clear }
        text {
            currentBackStackEntry?.getTitleText()
        }
        onClick {
            View.OnClickListener { findNavController().navigateUp() }
        }
        // Returns true only for the clear item, and apply starts the confirm flow as a side
        // effect. Any other item returns false.
        onMenuItemClick = { menuItem ->
            (menuItem.itemId == R.id.menu_item_clear)
                .apply {
                    if (this) cancelBooking(true)
                }
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_book

    override fun getViewModelId(): Int = 8

    companion object {
        private const val NO_FLAGS = 0
    }
}
