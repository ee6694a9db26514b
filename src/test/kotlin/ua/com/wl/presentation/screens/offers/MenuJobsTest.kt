/*
 * Checks the novelty list and an offer's per-view bonus inside MainActivity. For the bonus it
 * reads the consumer's balance from the backend before and after. The bonus test opens the same
 * offer twice through one lambda, so both visits take the same path and the second visit shows
 * whether the bonus is still offered.
 */
package ua.com.wl.presentation.screens.offers

import android.view.View
import com.ua.wl.lviv_croissants.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.presentation.screens.SignedInJobs
import ua.com.wl.presentation.screens.click
import ua.com.wl.presentation.screens.findText
import ua.com.wl.presentation.screens.hasText
import ua.com.wl.presentation.screens.offer.OfferFragment
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment

/**
 * The menu from MainActivity on the stand-in's data: the novelties and an offer's per-view bonus.
 */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest : SignedInJobs() {

    @Test
    fun noveltiesListTheNewOffersOnly() = withMain() { controller ->
        host(controller).navController.navigate(R.id.noveltyOffers)
        // The wait needs both the right fragment and a known novelty, so the assertions below read
        // a list that has loaded.
        waitFor { current(controller)?.takeIf { it is NoveltyOffersFragment && it.view?.hasText("Almond croissant") == true } }
        assertEquals(true, current(controller)!!.requireView().hasText("Homemade lemonade"))
        // An offer that is not a novelty must be missing from the list.
        assertEquals(false, current(controller)!!.requireView().hasText("Butter croissant"))
    }

    @Test
    fun anOfferWithAPerViewBonusPaysItOnce() = withMain(newConsumer("+380503120077")) { controller ->
        val before = profile().get("balance").asLong
        // The lambda navigates to the novelties, clicks the offer, and returns the offer page's
        // view once it shows the offer's name.
        val openOffer = {
            host(controller).navController.navigate(R.id.noveltyOffers)
            click(waitFor { (current(controller) as? NoveltyOffersFragment)?.view?.findText("Almond croissant") })
            waitFor { (current(controller) as? OfferFragment)?.view?.takeIf { it.hasText("Almond croissant") } }
        }
        val offer = openOffer()
        val card = waitFor { offer.findViewById<View>(R.id.offerBonusesForReadButton)!!.takeIf { it.isShown } }
        card.performClick()
        // The bonus is 2, so the balance must rise by exactly that, for example from 100 to 102.
        waitFor { profile().get("balance").asLong.takeIf { it == before + 2 } }
        // The button hides itself once the bonus has been paid.
        waitFor { card.takeIf { !it.isShown } }
        val again = openOffer()
        // On the second visit the button stays hidden and the balance is unchanged, so the bonus
        // is paid once only.
        assertEquals(false, again.findViewById<View>(R.id.offerBonusesForReadButton)!!.isShown)
        assertEquals(before + 2, profile().get("balance").asLong)
    }
}
