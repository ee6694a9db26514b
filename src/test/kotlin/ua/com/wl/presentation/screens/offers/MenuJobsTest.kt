package ua.com.wl.presentation.screens.offers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ui.binding.ShopsFragmentBinding
import app.ui.fragmentbase.DataBindingFragment
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.android.controller.ActivityController
import stubs.BackendStub
import ua.com.wl.core.App
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.chain.ChainFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.offer.OfferFragment
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import ua.com.wl.presentation.views.custom.CurvedBottomNavigationView

/**
 * The menu and the shops from MainActivity on the stand-in's data: the shops screen with its city
 * filter and a shop's details; the menu's rubrics, a rubric's offers and an offer.
 */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {

    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = BackendStub.ensureStarted()
        // WorkManager keeps its first instance for the whole JVM; this test's App gets its own.
        val configuration = ApplicationProvider.getApplicationContext<App>().workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(ApplicationProvider.getApplicationContext(), configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // Robolectric's MediaPlayer plays a source only once it is told about it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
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
    fun shopsOfTheFilteredCityOpenTheirDetails() = withMainActivity("+380501112233") { controller ->
        val navController = host(controller).navController
        navController.navigate(R.id.action_global_establishments)

        // the filter button opens the cities; Lviv is chosen
        val shops = waitFor { visible(controller)?.childFragmentManager?.fragments?.firstOrNull { it.javaClass.simpleName == "ShopsFragment" } }
        ((shops as DataBindingFragment<*, *>).binding as ShopsFragmentBinding).addButton.performClick()
        waitFor { visible(controller)?.takeIf { it.javaClass.simpleName == "CitiesFilterFragment" } }
        clickText(controller, "Lviv")

        // back on the shops, Lviv's shops are listed; Kyiv's are not
        waitFor { visible(controller)?.view?.takeIf { it.hasText("Demo Bakery on Market Square") } }
        assertEquals(false, visible(controller)!!.requireView().hasText("Demo Bakery on the Main Street"))

        clickText(controller, "Demo Bakery on Market Square")
        val shop = waitFor { visible(controller)?.takeIf { it.javaClass.simpleName == "ShopFragment" && it.view?.hasText("1 Market Square, Lviv") == true } }
        assertEquals(R.id.shopFragment, navController.currentDestination?.id)
        assertEquals(true, shop.requireView().hasText("Demo Bakery on Market Square"))
    }

    @Test
    fun menuRubricShowsItsOffersAndOpensAnOffer() = withMainActivity("+380501112233") { controller ->
        chooseShop(controller, 1)
        controller.get().findViewById<CurvedBottomNavigationView>(R.id.navigation_view)!!.selectedItemId = R.id.nav_item_offers
        val rubrics = waitFor { visible(controller)?.takeIf { it is RubricsFragment && it.view?.hasText("Drinks") == true } }
        assertEquals(true, rubrics.requireView().hasText("Croissants"))
        // the first rubric's page lists its offers only
        waitFor { rubrics.view?.takeIf { it.hasText("Butter croissant") } }
        assertEquals(false, rubrics.requireView().hasText("Cappuccino"))

        clickText(controller, "Butter croissant")
        waitFor { visible(controller)?.takeIf { it is OfferFragment && it.view?.hasText("Butter croissant") == true } }
        assertEquals(R.id.offerFragment, host(controller).navController.currentDestination?.id)
    }

    @Test
    fun chainsListOpensAChainWithItsShops() = withMainActivity("+380501112233") { controller ->
        chooseShop(controller, 1)
        controller.get().findViewById<CurvedBottomNavigationView>(R.id.navigation_view)!!.selectedItemId = R.id.nav_item_3
        idle(200)
        host(controller).navController.navigate(R.id.chainsFragment)
        waitFor { visible(controller)?.takeIf { it.javaClass.simpleName == "ChainsFragment" && it.view?.hasText("Demo Bakery Kiosks") == true } }

        clickText(controller, "Demo Bakery Cafes")
        waitFor { visible(controller)?.takeIf { it is ChainFragment && it.view?.hasText("Demo Bakery on Market Square") == true } }
        assertEquals(R.id.chainFragment, host(controller).navController.currentDestination?.id)
    }

    /** The current shop, set through the shops screen's own interactor (its selector is out of the build). */
    private fun chooseShop(controller: ActivityController<MainActivity>, shopId: Int) {
        host(controller).navController.navigate(R.id.action_global_establishments)
        val shops = waitFor { visible(controller)?.childFragmentManager?.fragments?.firstOrNull { it is ShopsFragment } as ShopsFragment? }
        runBlocking {
            val interactor = (shops.viewModel as ShopsFragmentVM).shopsInteractor
            interactor.getStorePage(null, null, false, 1, 20, null, null, null)
            interactor.updateSettings(shopId, false, false)
        }
        host(controller).navController.popBackStack()
        idle(200)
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
            block(controller)
        }
    }

    private fun host(controller: ActivityController<MainActivity>) =
        controller.get().supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment

    private fun visible(controller: ActivityController<MainActivity>): Fragment? =
        host(controller).childFragmentManager.primaryNavigationFragment

    /** Clicks the list row (or the view) that shows the text. */
    private fun clickText(controller: ActivityController<MainActivity>, text: String) {
        val root = visible(controller)!!.requireView()
        val view = root.findText(text) ?: error("no \"$text\" on ${visible(controller)?.javaClass?.simpleName}")
        var target: View = view
        while (target.parent is View && !target.isClickable && (target.parent as View) !is RecyclerView) target = target.parent as View
        target.performClick()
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
        this is TextView && this.text.toString() == text && isShown -> this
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
