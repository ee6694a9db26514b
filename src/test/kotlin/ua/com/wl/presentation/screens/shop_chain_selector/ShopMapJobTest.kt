/*
 * Starts without a chosen shop so that the shop selector opens. It taps the first route icon and
 * checks that the map sheet appears. It then selects the row of the city's first shop and closes
 * the sheet. The expected shop name is read straight from the server's shop list for city 1 over
 * plain HTTP, so the test follows that data.
 */
package ua.com.wl.presentation.screens.shop_chain_selector

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import com.google.gson.JsonParser
import com.ua.wl.lviv_croissants.R
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.shop_chain_selector.map.ShopMapFragment

/** On the selector, a shop's route icon opens the map sheet with the city's shops; a row there selects its shop, Close leaves. */
@RunWith(RobolectricTestRunner::class)
class ShopMapJobTest : SignedInJobs() {

    @Test
    fun routeOpensTheShopMapSheet() = withMain(newConsumer("+380671000951"), chooseShop = false) { controller ->
        waitFor { current(controller) as? ShopChainSelectorFragment }
        // The name of the first shop in the server's list for city 1, which the sheet must list as
        // a selectable row.
        val name = JsonParser.parseString(URL(baseUrl + "api/mobile/v2/shop/?city=1").readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject.get("name").asString
        val route = controller.get().getString(R.string.ROUTE)
        // runCatching turns a missing node into null, so the wait retries until the route icon is
        // composed.
        waitFor { runCatching { compose.onAllNodesWithContentDescription(route)[0].performSemanticsAction(SemanticsActions.OnClick) }.getOrNull() }
        waitFor { host(controller).childFragmentManager.fragments.firstOrNull { it is ShopMapFragment } }

        // Adding isSelectable keeps the match to the sheet's row, not to other nodes that show the
        // same name.
        val row = compose.onNode(hasText(name) and isSelectable())
        waitFor { runCatching { row.performSemanticsAction(SemanticsActions.OnClick) }.getOrNull() }
        // The selection can land after the click, so the assertion is retried instead of made
        // once.
        waitFor { runCatching { row.assertIsSelected() }.getOrNull() }

        val close = controller.get().getString(R.string.CLOSE)
        compose.onNode(hasText(close) and androidx.compose.ui.test.hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // The sheet counts as closed once no ShopMapFragment is left among the host's child
        // fragments.
        waitFor { host(controller).childFragmentManager.fragments.none { it is ShopMapFragment }.takeIf { it } }
    }
}
