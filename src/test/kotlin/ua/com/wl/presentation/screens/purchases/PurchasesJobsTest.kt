package ua.com.wl.presentation.screens.purchases

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.promotion.state.ResultState
import app.ui.binding.OrderBinding
import app.ui.binding.OrderRateFragmentBinding
import app.ui.binding.OrdersFragmentBinding
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.order.OrderFragment
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment

/**
 * Purchases of the stand-in's signed-in user from MainActivity: the orders tab lists the orders,
 * one opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class PurchasesJobsTest {

    private lateinit var baseUrl: String
    private lateinit var token: String

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
        // WorkManager keeps its first instance for the whole JVM; this test's App gets its own.
        val configuration = ApplicationProvider.getApplicationContext<App>().workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(ApplicationProvider.getApplicationContext(), configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // The bonus sound a balance change plays has a length here as on a phone
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    @After
    fun tearDown() {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            WorkManagerImpl.setDelegate(null)
        }
    }

    @Test
    fun ordersTabListsTheOrdersAndOneOpensItsDetails() = withMainActivity { controller ->
        val order = openOrder(controller, "Main Street")
        val number = order.getString(R.string.order_text_number, order.viewModel!!.order.value!!.rsOrder!!.id)
        assertTrue(waitFor { order.requireView().takeIf { it.hasText(number) && it.hasText("Main Street") } } != null)
    }

    @Test
    fun aFinishedOrderIsRatedAndTheStandInKeepsTheRating() = withMainActivity { controller ->
        val order = openOrder(controller, "Main Street")
        val orderId = order.requireArguments().getInt("rate_id")
        (order.binding as OrderBinding).ratingView.performClick()
        val rate = waitFor { fragments(controller).filterIsInstance<OrderRateFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val binding = rate.binding as OrderRateFragmentBinding
        waitFor { rate.viewModel?.uiState?.value?.takeIf { it !is ResultState.Empty } }
        binding.thirdImageView.performClick()
        binding.commentEditText.setText("Tasty")
        idle(1500)
        binding.submitButton.performClick()

        val kept = waitFor { JsonParser.parseString(get("api/mobile/v1/consumer/order-rates/$orderId/")).asJsonObject.takeIf { it.get("value").asInt > 0 } }
        assertEquals(3, kept.get("value").asInt)
        assertEquals("Tasty", kept.get("comment").asString)
    }

    /** Opens the purchases tab and the order of the shop whose name holds [shop]. */
    private fun openOrder(controller: ActivityController<MainActivity>, shop: String): OrderFragment {
        controller.get().findViewById<View>(R.id.nav_item_purchases)!!.performClick()
        val orders = waitFor { fragments(controller).filterIsInstance<OrdersFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val list = (orders.binding as OrdersFragmentBinding).recyclerView
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasText(shop) } }
        row.performClick()
        val order = waitFor { fragments(controller).filterIsInstance<OrderFragment>().firstOrNull()?.takeIf { it.isResumed } }
        waitFor { order.viewModel?.order?.value }
        return order
    }

    private fun withMainActivity(block: (ActivityController<MainActivity>) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<App>()
        val phone = "+380501112233"
        post("api/mobile/v2/consumer/auth/code/", """{"mobile_phone":"$phone"}""")
        val tokens = JsonParser.parseString(
            post("api/mobile/v2/consumer/auth/token/", """{"mobile_phone":"$phone","password":"${BackendStub.lastCode(phone)}"}""")
        ).asJsonObject.getAsJsonObject("data")
        token = tokens.get("token").asString
        AuthDataStore(app).apply {
            setAuthToken(tokens.get("token").asString)
            setRefreshToken(tokens.get("refresh_token").asString)
        }
        val started: Intent = Robolectric.buildActivity(AuthActivity::class.java).setup().use { auth ->
            waitFor { shadowOf(auth.get()).nextStartedActivity }
        }
        Robolectric.buildActivity(MainActivity::class.java, started).setup().use { controller ->
            idle(200)
            block(controller)
        }
    }

    private fun fragments(controller: ActivityController<MainActivity>): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return controller.get().supportFragmentManager.fragments.flatMap { all(it) }
    }

    private fun current(controller: ActivityController<MainActivity>): Fragment? =
        (controller.get().supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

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

    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString().contains(text)
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    private fun get(path: String): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "JWT " + token)
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    private fun post(path: String, json: String): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
