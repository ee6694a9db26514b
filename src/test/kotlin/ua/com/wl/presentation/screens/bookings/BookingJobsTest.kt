package ua.com.wl.presentation.screens.bookings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.bookings.book.ui.BookFormInput
import app.bookings.booked.ui.BookedFragment
import app.ui.binding.BookingsFragmentBinding
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.BackendStub
import ua.com.wl.core.App
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.bookings.book.BookFragment
import ua.com.wl.presentation.screens.bookings.booking.BookingFragment
import ua.com.wl.presentation.screens.home.HomeFragment
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragment
import ua.com.wl.presentation.screens.social_project.social_project_detail.SocialProjectDetailFragment

/**
 * Table booking and the charity projects from MainActivity on the stand-in's data: a table booked
 * at the current shop shows in the bookings history and is cancelled there; a charity project of the consumer's city
 * opens from the list.
 */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
        com.google.firebase.FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        // the balance sound plays as on a device
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aBookedTableShowsInTheBookingsAndIsCancelled() = withMainActivity("+380501112233") { controller ->
        chooseShop(controller, "Demo Bakery on Market Square")
        host(controller).navController.navigate(R.id.book)
        val book = waitFor { visible(controller) as? BookFragment }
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

        host(controller).navController.navigate(R.id.bookings)
        val bookings = waitFor { visible(controller) as? BookingsFragment }
        val list = (bookings.binding as BookingsFragmentBinding).recyclerView
        val row = waitFor { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.hasText("12:00 - 14:00") } } }

        // the booking opens from its row and is cancelled there, after the confirmation
        row.performClick()
        val booking = waitFor { (visible(controller) as? BookingFragment)?.takeIf { it.view?.hasText("12:00 - 14:00") == true } }
        booking.binding!!.cancelButton.performClick()
        waitFor { booking.alertDialog }.getActionButton(WhichButton.POSITIVE).performClick()
        val cancelled = waitFor { booking.view?.takeIf { it.hasText(booking.getString(R.string.booking_text_status_rejected_by_consumer)) } }
        assertTrue(cancelled.hasText("12:00 - 14:00"))
    }

    @Test
    fun aCharityProjectOfTheCityOpensFromTheList() = withMainActivity("+380501112233") { controller ->
        host(controller).navController.navigate(R.id.socialProjects)
        // the consumer's city (Lviv) has one project; the Kyiv one is not listed
        waitFor { composeTexts(controller).takeIf { "Warm meals for the night shelter" in it } }
        assertTrue(composeTexts(controller).none { it == "Trees for the city park" })
        clickComposeText(controller, "Warm meals for the night shelter")
        waitFor { (visible(controller) as? SocialProjectDetailFragment)?.takeIf { "12500.00 / 50000.00" in composeTexts(controller) } }
        assertEquals(R.id.socialProjectDetailFragment, host(controller).navController.currentDestination?.id)
    }

    /** The current shop, picked in the shop selector MainActivity starts on. */
    private fun chooseShop(controller: ActivityController<MainActivity>, name: String) {
        waitFor { composeTexts(controller).takeIf { name in it } }
        clickComposeText(controller, name)
        waitFor { visible(controller) as? HomeFragment }
    }

    private fun withMainActivity(phone: String, block: (ActivityController<MainActivity>) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<App>()
        post("api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        val tokens = JsonParser.parseString(
            post("api/mobile/v2/consumer/auth/token/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}"}""")
        ).asJsonObject.getAsJsonObject("data")
        AuthDataStore(app).apply {
            setAuthToken(tokens.get("token").asString)
            setRefreshToken(tokens.get("refresh_token").asString)
        }
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().use { controller ->
            idle(200)
            // a user without a shop starts on the shop selector
            waitFor { host(controller).childFragmentManager.primaryNavigationFragment as? ShopChainSelectorFragment }
            block(controller)
        }
    }

    private fun host(controller: ActivityController<MainActivity>) =
        controller.get().supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    private fun visible(controller: ActivityController<MainActivity>): Fragment? =
        host(controller).childFragmentManager.primaryNavigationFragment

    /** The semantics nodes of the visible fragment's Compose content. */
    private fun composeNodes(controller: ActivityController<MainActivity>): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = when {
            v is ViewRootForTest -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val view = visible(controller)?.view ?: return emptyList()
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun composeTexts(controller: ActivityController<MainActivity>): List<String> =
        composeNodes(controller).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun clickComposeText(controller: ActivityController<MainActivity>, text: String) {
        var node: SemanticsNode? = composeNodes(controller).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        while (node != null && node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idle(200)
    }

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper while the app's requests go on in their own threads. */
    private fun <T> waitFor(probe: () -> T?): T {
        for (i in 0 until 100) {
            idle(200)
            Thread.sleep(20)
            probe()?.let { return it }
        }
        error("gave up waiting")
    }

    private fun View.findText(text: String): View? = when {
        this is TextView && this.text.toString().contains(text) && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    private fun View.hasText(text: String): Boolean = findText(text) != null

    private fun post(path: String, json: String): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
