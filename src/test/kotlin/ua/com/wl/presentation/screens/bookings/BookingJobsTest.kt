package ua.com.wl.presentation.screens.bookings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.bookings.book.ui.BookFormInput
import app.data.db.model.embedded.shop.BookingParams
import app.bookings.booked.ui.BookedFragment
import app.ui.binding.BookingsFragmentBinding
import app.ui.binding.BookingsFragmentBinding2
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.datetime.utils.getDatePicker
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.time.LocalDate
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.bookings.book.BookFragment
import ua.com.wl.presentation.screens.bookings.booking.BookingFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragment

/**
 * Table booking and the charity projects from MainActivity on the stand-in's data: a table booked
 * at the current shop shows in the More tab's bookings and is cancelled there; a charity project of the consumer's city
 * opens from the list, and a donation below its minimum is refused with its own text.
 */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest : SignedInJobs() {

    @Test
    fun aBookedTableShowsInTheBookingsAndIsCancelled() = withMain(newConsumer("+380504440014")) { controller ->
        host(controller).navController.navigate(R.id.book)
        val book = waitFor { current(controller) as? BookFragment }
        val viewModel = waitFor { book.viewModel?.takeIf { it.shopLiveData.value?.bookingParams != null } }
        val date = LocalDate.now().plusDays(2).toString()
        viewModel.uiEvents.trySend(BookFormInput.DateSelected(date))
        waitFor { viewModel.shopLiveData.value?.bookingParams?.takeIf { it.bookingDate == date } }
        viewModel.uiEvents.trySend(BookFormInput.TimeFromSelected("12:00"))
        waitFor { viewModel.shopLiveData.value?.bookingParams?.takeIf { it.timeFrom == "12:00" } }
        viewModel.uiEvents.trySend(BookFormInput.TimeUntilSelected("14:00"))
        waitFor { viewModel.shopLiveData.value?.bookingParams?.takeIf { it.timeUntil == "14:00" } }

        book.binding!!.actionButton.performClick()
        // the booked sheet opens over the form with the new reservation
        val booked = waitFor { book.childFragmentManager.fragments.firstOrNull { it is BookedFragment && it.isResumed } }
        assertTrue(waitFor { booked.view?.takeIf { it.hasText("Demo Bakery on Market Square") } }.hasText("12:00 - 14:00"))

        // the booking opens from its row and is cancelled there, after the confirmation
        val booking = openBooking(controller, "12:00 - 14:00")
        booking.binding!!.cancelButton.performClick()
        waitFor { booking.alertDialog }.getActionButton(WhichButton.POSITIVE).performClick()
        val cancelled = waitFor { booking.view?.takeIf { it.hasText(booking.getString(R.string.booking_text_status_rejected_by_consumer)) } }
        assertTrue(cancelled.hasText("12:00 - 14:00"))
    }

    @Test
    fun aCancelThatFailsClosesTheWaitDialog() = withMain(newConsumer("+380504443031")) { controller ->
        // a booking at the current shop, cancelled elsewhere while its page is open: the app's cancel is refused
        val shop = get("api/mobile/v2/shop/?city=1").getAsJsonArray("results")[0].asJsonObject
        val date = LocalDate.now().plusDays(3).toString()
        val created = JsonParser.parseString(post("api/v1/consumer/table-reservations/",
            """{"shop":${shop.get("id").asLong},"date":"$date","time_from":"15:00","time_to":"16:00","guests_count":2}""", jwt = token)).asJsonObject
        val id = (created.getAsJsonObject("data") ?: created).get("id").asLong

        val booking = openBooking(controller, "15:00 - 16:00")
        post("api/v1/consumer/table-reservation/$id/reject/", "{}", jwt = token)

        booking.binding!!.cancelButton.performClick()
        val confirmation = waitFor { booking.alertDialog }
        confirmation.getActionButton(WhichButton.POSITIVE).performClick()
        // the error alert replaces the confirmation, and the wait dialog is gone with it
        waitFor { booking.alertDialog?.takeIf { it !== confirmation && it.isShowing } }
        assertFalse(booking.progressDialog!!.isShowing)
    }

    @Test
    fun theDatePickerOpensOnAFirstBookingAndOnAStoredDate() = withMain(newConsumer("+380504440025")) { controller ->
        host(controller).navController.navigate(R.id.book)
        val book = waitFor { current(controller) as? BookFragment }
        val viewModel = waitFor { book.viewModel?.takeIf { it.shopLiveData.value?.bookingParams != null } }
        book.binding!!.btnPickDate.performClick()
        val first = waitFor { book.dialog?.takeIf { it.isShowing } }
        // a stored date of today: the picker opens on it
        val today = LocalDate.now().toString()
        viewModel.uiEvents.trySend(BookFormInput.DateSelected(today))
        waitFor { viewModel.shopLiveData.value?.bookingParams?.takeIf { it.bookingDate == today } }
        // the picker takes its date once its window is attached, a frame after the dialog shows
        val second = waitFor { book.binding!!.btnPickDate.performClick(); book.dialog?.takeIf { it !== first && it.isShowing && it.getDatePicker().getDate() != null } }
        assertEquals(LocalDate.now().dayOfMonth, second.getDatePicker().getDate()!!.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun noBookingsShowTheEmptyStubAndNoError() = withMain(newConsumer("+380504440026")) { controller ->
        openFromMore(controller, R.string.more_bookings)
        val binding = waitFor { current(controller) as? BookingsFragment }.binding as BookingsFragmentBinding2
        // a new consumer has none: once the list has ended empty, the empty stub stands in its place, not the error stub
        waitFor { binding.takeIf { it.errorStub.item?.isEndOfPaginationFlag() == true && !it.hasPendingBindings() } }
        assertTrue(binding.emptyStub.root.isShown)
        assertFalse(binding.errorStub.root.isShown)
    }

    @Test
    fun aCharityProjectOfTheCityOpensFromTheList() = withMain { controller ->
        openShelterProject(controller)
        waitFor { (current(controller) as? SocialProjectDetailFragment)?.takeIf { compose.onAllNodes(hasText("12500.00 / 50000.00", substring = true)).fetchSemanticsNodes().isNotEmpty() } }
        assertEquals(R.id.socialProjectDetailFragment, host(controller).navController.currentDestination?.id)
    }

    @Test
    fun aTooSmallDonationShowsItsOwnText() = withMain { controller ->
        // below the project's minimum (10 on the stand-in)
        val detail = openShelterProject(controller)
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        compose.onNode(hasSetTextAction()).performTextInput("5")
        compose.onNodeWithText(detail.getString(R.string.social_project_action_donate)).performClick()
        waitFor { compose.onAllNodes(hasText(detail.getString(R.string.dlp_error_social_project_min_value))).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
    }

    @Test
    fun aBookingCopyKeepsThePreOrderFlagItIsGiven() {
        val source = BookingParams("2026-12-20", "12:00", "14:00", true, "2", "0", false, null, null)
        // every bit set but isPreOrderedExists (64): the flag comes from the argument
        val copy = BookingParams.copy(source, null, null, null, null, null, null, true, null, null, 0x1FF and 64.inv())
        assertEquals(true, copy.isPreOrderedExists)
        assertEquals("12:00", copy.timeFrom)
    }

    /** Opens the city's charity project from the charity list (the consumer's city, Lviv, has one; the Kyiv one is not listed). */
    private fun openShelterProject(controller: ActivityController<MainActivity>): SocialProjectDetailFragment {
        host(controller).navController.navigate(R.id.socialProjects)
        waitFor { compose.onAllNodes(hasText("Warm meals for the night shelter")).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
        assertTrue(compose.onAllNodes(hasText("Trees for the city park")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Warm meals for the night shelter").performClick()
        return waitFor { current(controller) as? SocialProjectDetailFragment }
    }

    private fun View.hasText(text: String): Boolean = when {
        this is TextView -> this.text.toString().contains(text) && isShown
        this is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    /** Opens More's bookings and, from its row, the booking of these times. */
    private fun openBooking(controller: ActivityController<MainActivity>, times: String): BookingFragment {
        openFromMore(controller, R.string.more_bookings)
        val bookings = waitFor { current(controller) as? BookingsFragment }
        val list = (bookings.binding as BookingsFragmentBinding).recyclerView
        val row = waitFor { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.hasText(times) } } }
        row.performClick()
        return waitFor { (current(controller) as? BookingFragment)?.takeIf { it.view?.hasText(times) == true } }
    }
}
