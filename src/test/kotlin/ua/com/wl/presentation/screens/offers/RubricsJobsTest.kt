/*
 * Goes from the Menu tab into a rubric, then into one of its offers, and marks that offer as a
 * favourite. The screens' text is checked at each step, and the favourite is checked in the
 * backend's record of the offer.
 */
package ua.com.wl.presentation.screens.offers

import android.view.View
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.findText
import ua.com.wl.presentation.screens.hasText
import ua.com.wl.presentation.screens.click
import ua.com.wl.presentation.screens.offer.OfferFragment
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment

/**
 * The menu from MainActivity on the stand-in's data: a rubric's offers, an offer's page and its
 * favourite mark.
 */
@RunWith(RobolectricTestRunner::class)
class RubricsJobsTest : SignedInJobs() {

    @Test
    fun aRubricListsItsOffersAndAnOfferGoesToTheFavourites() = withMain(newConsumer("+380671009111")) { controller ->
        controller.get().findViewById<View>(R.id.nav_item_offers)!!.performClick()
        // Waits for one rubric name, so the list has loaded before Drinks is looked for.
        val rubrics = waitFor { (current(controller) as? RubricsFragment)?.view?.takeIf { it.hasText("Croissants") } }
        assertEquals(true, rubrics.hasText("Drinks"))

        click(rubrics.findText("Drinks")!!)
        val offers = waitFor { (current(controller) as? RubricOffersFragment)?.view?.takeIf { it.hasText("Cappuccino") } }
        // Offers from another rubric must not appear in this rubric.
        assertEquals(false, offers.hasText("Butter croissant"))

        click(offers.findText("Cappuccino")!!)
        val offer = waitFor { (current(controller) as? OfferFragment)?.view?.takeIf { it.hasText("Cappuccino") } }
        offer.findViewById<View>(R.id.offerFavouriteImage)!!.performClick()
        // The favourite tap is checked on the backend, where the test expects offer 5, the one it
        // opened, to have in_favorite turn true.
        waitFor { get("api/mobile/v2/offer/5/").takeIf { it.get("in_favorite").asBoolean } }
    }
}
