/*
 * Changes the consumer's city through the More tab's flow and checks that the change reaches the
 * profile and the shops' list. The test opens OtherFragment, navigates to the city selector and
 * picks Kyiv in its Compose list. It then picks a shop in the shop chain selector that follows.
 * After the app returns to OtherFragment, the test waits for the profile to carry the new city and
 * opens the shops through the favourite places.
 */
package ua.com.wl.presentation.screens.city_selector

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.os.bundleOf
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.establishments.EstablishmentsFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.shop_chain_selector.ShopChainSelectorFragment

/**
 * The consumer's city, changed on the city selector: the stand-in keeps it and the shops' list then
 * lists that city's shops.
 */
@RunWith(RobolectricTestRunner::class)
class CitySelectorJobTest : SignedInJobs() {

    @Test
    fun aChosenCityIsKeptAndItsShopsAreListed() = withMain(newConsumer("+380671009121")) { controller ->
        // no row of the More tab opens it (only another version's Compose More tab did): opened by its action as that tab did
        controller.get().findViewById<View>(R.id.nav_item_3)!!.performClick()
        waitFor { current(controller) as? OtherFragment }
        host(controller).navController.navigate(R.id.city, bundleOf("only_select_city" to true, "screen" to "other"))
        // The Compose list may show its cities after the fragment appears, so the wait lasts until
        // a node with the text exists.
        waitFor { (current(controller) as? CitySelectorFragment)?.takeIf { compose.onAllNodes(hasText("Kyiv")).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText("Kyiv").performClick()
        // the new city leaves no shop chosen: the shop selector follows, and a shop of Kyiv leads back
        waitFor { (current(controller) as? ShopChainSelectorFragment)?.let { runCatching { compose.onNodeWithText("Demo Bakery on the Main Street").performSemanticsAction(SemanticsActions.OnClick) }.getOrNull() } }

        waitFor { current(controller) as? OtherFragment }
        // The city must reach the profile as read back, not just the screen, before the shops are
        // opened.
        waitFor { profile().takeIf { it.getAsJsonObject("city")?.get("id")?.asInt == 2 } }
        openFromMore(controller, R.string.more_favourite)
        val establishments = waitFor { current(controller) as? EstablishmentsFragment }
        // ShopsFragment is a child of EstablishmentsFragment and is found among its fragments once
        // it has been added.
        val shops = waitFor { establishments.childFragmentManager.fragments.firstOrNull { it is ShopsFragment } as ShopsFragment? }
        // Kyiv's kiosk is pending, so only its cafe is listed
        waitFor { shops.takeIf { it.shopsAdapter.snapshot().isNotEmpty() } }
        // snapshot holds the adapter's loaded items; an item not yet loaded would appear here as
        // null.
        assertEquals(listOf("Demo Bakery on the Main Street"), shops.shopsAdapter.snapshot().map { it?.name })
    }
}
