package ua.com.wl.presentation.screens.city_selector

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.establishments.EstablishmentsFragment
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment
import ua.com.wl.presentation.screens.other.OtherFragment

/**
 * The consumer's city, changed from the More tab: the stand-in keeps it and the shops' list then
 * lists that city's shops.
 */
@RunWith(RobolectricTestRunner::class)
class CitySelectorJobTest : SignedInJobs() {

    @Test
    fun aChosenCityIsKeptAndItsShopsAreListed() = withMain(newConsumer("+380671009121")) { controller ->
        openFromMore(controller, R.string.CITY)
        waitFor { (current(controller) as? CitySelectorFragment)?.takeIf { compose.onAllNodes(hasText("Kyiv")).fetchSemanticsNodes().isNotEmpty() } }
        compose.onNodeWithText("Kyiv").performClick()

        waitFor { current(controller) as? OtherFragment }
        waitFor { profile().takeIf { it.getAsJsonObject("city")?.get("id")?.asInt == 2 } }
        openFromMore(controller, R.string.MAP_ITEM_TITLE)
        val establishments = waitFor { current(controller) as? EstablishmentsFragment }
        val shops = waitFor { establishments.childFragmentManager.fragments.firstOrNull { it is ShopsFragment } as ShopsFragment? }
        // Kyiv's kiosk is pending, so only its cafe is listed
        waitFor { shops.takeIf { it.shopsAdapter.snapshot().isNotEmpty() } }
        assertEquals(listOf("Demo Bakery on the Main Street"), shops.shopsAdapter.snapshot().map { it?.name })
    }
}
