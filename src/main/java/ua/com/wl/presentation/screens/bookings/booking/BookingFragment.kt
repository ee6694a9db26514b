/*
 * Shows one table reservation, chosen by the navigation argument, in a data-bound fragment whose
 * view model comes from a saved-state factory. The confirm button loads the booking and shares a
 * text summary of it. The cancel button checks the network first and then asks for confirmation
 * before it sends a reset event to the view model. The alert dialog and the toast are kept in
 * fields so that a new one can dismiss or be handed the old one. UI state goes to
 * BookingStateObserver, and the toolbar menu gives back navigation.
 */
package ua.com.wl.presentation.screens.bookings.booking

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.binding.BookingFragmentBinding
import app.di.lifecycle.AutoInject
import app.di.lifecycle.factory.SavedStateViewModelFactory
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import booking.screen.BookingEvent
import booking.screen.BookingFragmentArgs
import booking.screen.BookingRefreshListener
import booking.screen.BookingStateObserver
import app.ui.fragmentbase.DataBindingFragment
import app.ui.ext.booleanToYesNoText
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.currentBackStackEntry
import app.ui.ext.intSecondsToMillis
import app.ui.ext.isAvailable
import app.ui.ext.getNetworkStatusLiveDataForComponent
import app.ui.ext.getTitleText
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.coroutines.menuConfig
import app.coroutines.showMessageDialog
import app.coroutines.shareText
import app.coroutines.showToast

@AutoInject
class BookingFragment : DataBindingFragment<BookingFragmentBinding, BookingFragmentVM>(), MenuProvider {

    companion object {

        const val defaultFlags: Int = 0

        // true asks the user for confirmation first, false sends BookingEvent.Reset to the view model
        fun BookingFragment.onRejectRequested(visible: Boolean) {
            if (visible) {
                // Confirming calls this function again with false, so a confirmed dialog ends in
                // the reset branch. Cancel has no handler and only closes the dialog.
                showAlertDialog(
                    title = getString(R.string.booking_alert_title_reject),
                    message = getString(R.string.booking_alert_message_reject),
                    negativeButton = getString(R.string.booking_action_reject_cancel),
                    positiveButton = getString(R.string.booking_action_reject_confirm),
                    onConfirm = { _ ->
                        onRejectRequested(visible = false)
                    }
                )
            } else {
                // When viewModel is null, nothing happens.
                viewModel?.bookingState?.value = BookingEvent.Reset.INSTANCE
            }
        }
    }

    /**
     * This is lateinit, so it must be injected before createViewModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactories: SavedStateViewModelFactory

    override fun getLayoutId(): Int =
        R.layout.fragment_booking

    // data binding variable id of the view model
    override fun getViewModelId(): Int =
        8

    override fun createViewModel(savedInstanceState: Bundle?, viewBinding: BookingFragmentBinding): BookingFragmentVM {
        // The reservation id from the navigation arguments goes to the factory in a Bundle under
        // "table_reservation_id".
        val factory = viewModelFactories.createFactory(Bundle().apply {
            putInt("table_reservation_id", navArgs.tableReservationId)
        })
        // ViewModelProvider scoped to this fragment returns the stored instance if one exists, so
        // the factory only builds it the first time.
        return ViewModelProvider(this, factory).get(BookingFragmentVM::class.java)
    }

    /**
     * The delegate is lazy and reads the fragment arguments on first access, which here happens
     * inside createViewModel.
     */
    val navArgs by navArgs<BookingFragmentArgs>()

    var alertDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    fun showAlertDialog(
        title: String? = null,
        message: String? = null,
        negativeButton: String? = null,
        onCancel: ((com.afollestad.materialdialogs.MaterialDialog) -> Unit)? = null,
        positiveButton: String? = null,
        onConfirm: ((com.afollestad.materialdialogs.MaterialDialog) -> Unit)? = null
    ) {
        // The previous dialog is dismissed first, so at most one alert is open and the field
        // always points to the newest one.
        dismissAlertDialog()
        alertDialog = showMessageDialog(
            requireContext(),
            title,
            message,
            negativeText = negativeButton,
            negativeClick = onCancel,
            positiveText = positiveButton,
            positiveClick = onConfirm
        )
    }

    fun dismissAlertDialog() {
        // The field is not cleared afterwards, so a later call dismisses the same dialog again.
        alertDialog?.dismiss()
    }

    /** The "please wait" dialog shown while the booking is being rejected. */
    @JvmField
    var progressDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    var toast: Toast? = null

    override fun onDestroyView() {
        // A pending toast is cancelled so it does not outlive the view.
        toast?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.refreshLayout?.setOnRefreshListener(BookingRefreshListener(this))

        // The handler runs in viewLifecycleScope, so it stops together with the view.
        binding?.confirmButton?.clicks(interval = intSecondsToMillis(seconds = 1), scope = viewLifecycleScope) {
            with (viewLifecycleScope) {
                launch {
                    // A null booking shares nothing. The seven values fill the placeholders of
                    // booking_sharing_payload in this order, and a missing shop gives null for
                    // both the name and the address.
                    viewModel?.fetchBooking()?.let { booking ->
                        val data = listOf(
                            booking.shop?.name,
                            booking.date,
                            booking.timeFrom,
                            booking.timeUntil,
                            booking.guestsCount,
                            booking.singleTable.booleanToYesNoText(requireContext()),
                            booking.shop?.address
                        )
                        val payload = getString(R.string.booking_sharing_payload, *data.toTypedArray())
                        shareText(
                            activity = requireActivity(),
                            title = getString(R.string.booking_action_share),
                            content = payload
                        )
                    }
                }
            }
        }

        binding?.cancelButton?.clicks(interval = intSecondsToMillis(seconds = 1), scope = viewLifecycleScope) {
            // When offline, only a toast is shown and no confirmation dialog opens.
            if (getNetworkStatusLiveDataForComponent().isAvailable()) {
                onRejectRequested(visible = true)
            } else {
                val message = getString(R.string.alert_network_connection_error)
                // The previous toast is passed in, and the returned one is stored so onDestroyView
                // can cancel it.
                toast = showToast(toast, requireContext(), message)
            }
        }

        // The observer is added only for a new binding, so a reused binding does not get a second
        // one. Its owner is the fragment itself, not the view lifecycle.
        if (!reusedBinding) {
            viewModel?.uiState?.observe(this@BookingFragment, BookingStateObserver<Any>(this@BookingFragment))
        }
    }

    /**
     * The menu shows the back icon, uses the current back stack entry's title as its text, which
     * may be null, and navigates up on click.
     */
    override fun getMenu(): MenuConfig =
        menuConfig {

            titleRes {
                R.drawable.ic_nav_back
            }

            text {
                currentBackStackEntry?.getTitleText()
            }

            onClick {
                View.OnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this@BookingFragment).navigateUp() }
            }
        }
}
