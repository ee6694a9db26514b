package ua.com.wl.presentation.screens.offers

import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.hasText
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment

/**
 * The menu from MainActivity on the stand-in's data: the novelties.
 */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest : SignedInJobs() {

    @Test
    fun noveltiesListTheNewOffersOnly() = withMain() { controller ->
        host(controller).navController.navigate(R.id.noveltyOffers)
        waitFor { current(controller)?.takeIf { it is NoveltyOffersFragment && it.view?.hasText("Almond croissant") == true } }
        assertEquals(true, current(controller)!!.requireView().hasText("Homemade lemonade"))
        assertEquals(false, current(controller)!!.requireView().hasText("Butter croissant"))
    }
}
