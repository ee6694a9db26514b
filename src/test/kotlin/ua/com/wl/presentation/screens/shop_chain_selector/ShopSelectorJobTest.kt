package ua.com.wl.presentation.screens.shop_chain_selector

import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.wl.core.App
import ua.com.wl.data.system.LocationClient
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.chain.ChainFragment
import ua.com.wl.presentation.screens.city_selector.CitySelectorFragment
import ua.com.wl.presentation.screens.findText
import ua.com.wl.presentation.screens.home.HomeFragment
import ua.com.wl.presentation.screens.privacy_policy.UpdatePrivacyPolicyFragment
import ua.com.wl.presentation.screens.shop_chain_selector.search_shop.SearchShopFragment

/**
 * A signed-in user without a shop picks one of the stand-in's shops on the selector MainActivity opens;
 * a city chosen on the selector's city row leads to a shop of that city; Back from a chain's page leads back to it,
 * still listing the other chain's shop.
 */
@RunWith(RobolectricTestRunner::class)
class ShopSelectorJobTest : SignedInJobs() {

    @Test
    fun pickedShopIsStoredAndHomeOpens() = withMain(newConsumer("+380507771801"), chooseShop = false) { controller ->
        val shop = chooseFirstShop(controller)

        val app = ApplicationProvider.getApplicationContext<App>()
        val configurator = app.appComponent.getConfigurator()
        val db = Room.databaseBuilder(app, UployalDatabase::class.java, "Uployal.db").allowMainThreadQueries().build()
        try {
            val stored = runBlocking {
                db.shopDao.observeCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed).first()
            }
            assertEquals(shop.get("id").asInt, stored?.shopId)
        } finally {
            db.close()
        }
    }

    @Test
    fun aCityChosenOnTheSelectorLeadsToAShopOfThatCity() = withMain(newConsumer("+380507771802")) { controller ->
        // the selector as the menu opens it for a consumer who has a shop, once it lists the city's shops (the list's
        // own load, landing after the city change, would put the old city's shops back)
        host(controller).navController.navigate(R.id.action_global_select_shop)
        waitFor { (current(controller) as? ShopChainSelectorFragment)?.takeIf { compose.onAllNodes(hasText("Demo Bakery on Market Square", substring = true)).fetchSemanticsNodes().isNotEmpty() } }
        val row = controller.get().getString(R.string.CHOOSE_CITY)
        waitFor { runCatching { compose.onNodeWithText(row).performSemanticsAction(SemanticsActions.OnClick) }.getOrNull() }
        waitFor { (current(controller) as? CitySelectorFragment)?.takeIf { compose.onAllNodes(hasText("Kyiv")).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText("Kyiv").performClick()

        // a selector again, with Kyiv's cafe (its kiosk is pending)
        waitFor { (current(controller) as? ShopChainSelectorFragment)?.let { runCatching { compose.onNodeWithText("Demo Bakery on the Main Street").performSemanticsAction(SemanticsActions.OnClick) }.getOrNull() } }
        waitFor { current(controller)?.takeIf { it is HomeFragment || it is UpdatePrivacyPolicyFragment } }
        assertEquals(2, profile().getAsJsonObject("city").get("id").asInt)
    }

    @Test
    fun backFromAChainPageReturnsToTheSelector() = withMain(newConsumer("+380507771803"), chooseShop = false) { controller ->
        waitFor { current(controller) as? ShopChainSelectorFragment }
        // the cafes chain's own "About us" (the chains' order may still change while the lists land)
        waitFor { compose.onAllNodes(hasText("Demo Bakery Cafes")).fetchSemanticsNodes().isNotEmpty().takeIf { it } }
        val about = controller.get().getString(R.string.ABOUT_US)
        compose.onNode(hasContentDescription(about) and hasParent(hasText("Demo Bakery Cafes"))).performSemanticsAction(SemanticsActions.OnClick)
        // once the chain page lists its shops of every city (Kyiv's too)
        waitFor { (current(controller) as? ChainFragment)?.view?.findText("Demo Bakery on the Main Street") }

        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor { current(controller) as? ShopChainSelectorFragment }
        // and it stays: the chain page is not opened again
        repeat(10) { waitFor { Unit } }
        assertTrue(current(controller) is ShopChainSelectorFragment)
        // it still lists the other chain's shop of the city, and choosing it opens home
        waitFor { runCatching { compose.onNodeWithText("Demo Bakery kiosk at the Railway Station").performSemanticsAction(SemanticsActions.OnClick) }.getOrNull() }
        waitFor { current(controller)?.takeIf { it is HomeFragment || it is UpdatePrivacyPolicyFragment } }
    }

    @Test
    fun backFromTheSearchReturnsToTheSelector() = withMain(newConsumer("+380507771804"), chooseShop = false) { controller ->
        waitFor { current(controller) as? ShopChainSelectorFragment }
        val search = controller.get().getString(R.string.ESTABLISHMENTS_SEARCH_PLACEHOLDER)
        waitFor { runCatching { compose.onAllNodesWithContentDescription(search)[0].performSemanticsAction(SemanticsActions.OnClick) }.getOrNull() }
        waitFor { current(controller) as? SearchShopFragment }

        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor { current(controller) as? ShopChainSelectorFragment }
        // and it stays: the search is not opened again
        repeat(10) { waitFor { Unit } }
        assertTrue(current(controller) is ShopChainSelectorFragment)
    }

    @Test
    fun theSearchAsksForTheShopsAtTheLocationItIsOpenedWith() = withMain(newConsumer("+380507771805"), chooseShop = false) { controller ->
        // once the selector lists its city's shops, the search opened with a known location
        waitFor { (current(controller) as? ShopChainSelectorFragment)?.takeIf { compose.onAllNodes(hasText("Demo Bakery on Market Square", substring = true)).fetchSemanticsNodes().isNotEmpty() } }
        host(controller).navController.navigate(ShopChainSelectorFragmentDirections.Search("49.8419;24.0315"))
        waitFor { current(controller) as? SearchShopFragment }
        // the shops it lists come with their distance from there
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext<App>(), UployalDatabase::class.java, "Uployal.db").allowMainThreadQueries().build()
        try {
            waitFor { runBlocking { db.shopDao.getShop(1) }?.distance }
        } finally {
            db.close()
        }
    }

    /** The search's location updates, asked for without location permission while network location is on, end with none. */
    @Test
    fun locationUpdatesWithoutPermissionEndWithNoLocation() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        assertEquals(emptyList<Location>(), runBlocking { withTimeout(10_000) { LocationClient(app).locationUpdates.toList() } })
    }
}
