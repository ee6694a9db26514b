package ua.com.wl.presentation.screens.promotions

import android.content.Intent
import android.os.Bundle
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
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.android.controller.ActivityController
import stubs.BackendStub
import ua.com.wl.core.App
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.article.ArticleFragment
import ua.com.wl.presentation.screens.coupon.CouponFragment
import ua.com.wl.presentation.screens.coupons.CouponsFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM
import ua.com.wl.presentation.screens.main.MainActivity
import ua.com.wl.presentation.screens.news.NewsFeedFragment
import ua.com.wl.presentation.screens.promotion.PromotionFragment
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilterFragment

/**
 * Promotions, coupons and news from MainActivity on the stand-in's data: each list loads from the
 * stand-in and a tapped row opens its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {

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
    fun aPromotionOfTheShopOpensFromTheList() = withMainActivity("+380501112233") { controller ->
        chooseShop(controller, 1)
        host(controller).navController.navigate(R.id.promotions)
        val list = waitFor { (visible(controller) as? PromotionsFragment)?.binding?.recyclerView?.takeIf { it.rowCount() > 0 } }
        list.clickRowOf("Chocolate week") { (it as app.promotion3.PromotionResponse).name }
        val promotion = waitFor { (visible(controller) as? PromotionFragment)?.takeIf { it.view?.hasText("Chocolate week") == true } }
        assertEquals(R.id.promotionFragment, host(controller).navController.currentDestination?.id)
        assertEquals(1, promotion.viewModel?.promotionId)
    }

    @Test
    fun theFilterNarrowsThePromotionsToOneType() = withMainActivity("+380501112233") { controller ->
        chooseShop(controller, 1)
        host(controller).navController.navigate(R.id.promotions)
        val promotions = waitFor { (visible(controller) as? PromotionsFragment)?.takeIf { it.adapter.itemCount > 1 } }
        promotions.binding!!.addButton.performClick()
        val filter = waitFor { visible(controller) as? PromotionsFilterFragment }
        filter.binding.thirdOption.performClick()
        filter.binding.applyButton.performClick()
        val filtered = waitFor { promotions.takeIf { it.isResumed && it.adapter.names() == listOf("Cappuccino cashback") } }
        assertEquals(1, filtered.adapter.itemCount)
    }

    @Test
    fun aCouponOpensFromTheList() = withMainActivity("+380501112233") { controller ->
        host(controller).navController.navigate(R.id.coupons)
        val list = waitFor { (visible(controller) as? CouponsFragment)?.binding?.recyclerView?.takeIf { it.rowCount() > 0 } }
        list.clickRowOf("Free cappuccino") { (it as app.coupon.CouponResponse).name }
        waitFor { (visible(controller) as? CouponFragment)?.takeIf { it.view?.hasText("Free cappuccino") == true } }
        assertEquals(R.id.couponFragment, host(controller).navController.currentDestination?.id)
    }

    @Test
    fun aNewsArticleOfTheShopOpensFromTheFeed() = withMainActivity("+380501112233") { controller ->
        chooseShop(controller, 1)
        host(controller).navController.navigate(R.id.newsFeed, Bundle().apply { putString("source", "shop") })
        val list = waitFor { (visible(controller) as? NewsFeedFragment)?.binding?.newsList?.takeIf { it.rowCount() > 0 } }
        list.clickRowOf("The almond croissant is back") { (it as app.promotion2.OfferBase).name }
        waitFor { (visible(controller) as? ArticleFragment)?.takeIf { it.view?.hasText("The almond croissant is back") == true } }
        assertEquals(R.id.articleFragment, host(controller).navController.currentDestination?.id)
    }

    /** The current shop, set through the shops screen's own interactor. */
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

    private fun androidx.paging.PagingDataAdapter<*, *>.names(): List<String?> =
        snapshot().items.map { (it as app.promotion3.PromotionResponse).name }

    private fun RecyclerView.rowCount(): Int =
        (0 until (adapter?.itemCount ?: 0)).count { findViewHolderForAdapterPosition(it) != null }

    /** Clicks the row whose item has the given name. */
    private fun RecyclerView.clickRowOf(name: String, nameOf: (Any?) -> String?) {
        val adapter = (adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0] as androidx.paging.PagingDataAdapter<*, *>
        val position = adapter.snapshot().items.indexOfFirst { nameOf(it) == name }
        scrollToPosition(position)
        idle(200)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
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
