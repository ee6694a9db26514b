/*
 * Builds a text summary of the fragment's booking and hands it to shareText with a localized
 * title. The work is launched in the fragment's viewLifecycleScope, and each step that cannot get
 * its data ends it with no share.
 */
package ua.com.wl.presentation.screens.bookings.booked

import app.bookings.booked.ui.BookedFragment
import app.coroutines.shareText
import app.ui.ext.booleanToYesNoText
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch

class BookedFragmentShareListener(
    private val fragment: BookedFragment
) {
    fun share() {
        fragment.viewLifecycleScope.launch {
            // Nothing is shared when the fragment's viewModel is not a BookedFragmentVM.
            val viewModel = fragment.viewModel as? BookedFragmentVM
                ?: return@launch
            // Reads the booking again from the repository instead of the LiveData, so a failed
            // lookup also ends the coroutine.
            val booking = viewModel.fetchBooking()
                ?: return@launch
            val context = fragment.requireContext()
            // singleTable is rendered as localized yes/no text, and a null shop passes null for
            // both name and address.
            val message = fragment.getString(
                R.string.booking_sharing_payload,
                booking.shop?.name,
                booking.date,
                booking.timeFrom,
                booking.timeUntil,
                booking.guestsCount,
                booking.singleTable.booleanToYesNoText(context),
                booking.shop?.address
            )
            shareText(
                fragment.requireActivity(), title = fragment.getString(R.string.booking_action_share),
                content = message
            )
        }
    }
}
