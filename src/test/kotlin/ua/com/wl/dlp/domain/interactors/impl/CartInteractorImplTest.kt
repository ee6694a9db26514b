/*
 * Runs CartInteractorImpl against an in-memory UployalDatabase built with two migrations, after
 * seeding one shop with id 7 and one offer with id 5 priced 45.50. Counters are changed by shop
 * and offer id and read back with getCart. The summed status reaches observeStatus asynchronously,
 * so the test waits for the emission it expects instead of taking the latest one. An offer counted
 * under a shop that is not stored is refused, and clearCart fails on an empty cart.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.db.model.shop.Shop
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.domain.Result

/**
 * The cart of a shop through the interactor the cart screens use: counters go up and down, a
 * counter that reaches 0 drops the offer, the status sums counters and prices, and clearing an
 * empty cart fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartInteractorImplTest {

    private lateinit var db: UployalDatabase
    private lateinit var cart: CartInteractorImpl

    @Before
    fun open(): Unit = runBlocking {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), UployalDatabase::class.java)
            .addMigrations(UployalDatabase.MIGRATION_10_11, UployalDatabase.MIGRATION_11_12)
            .allowMainThreadQueries()
            .build()
        // The interactor gets the database itself and reads shops, offers and cart rows through
        // it.
        cart = CartInteractorImpl(ApiErrorParser(Gson()), db)
        // Only shop 7 is inserted; the unknown-shop test relies on shop 8 never existing.
        db.shopDao.insertShop(Shop(7, "Rynok", null, null, null, null, null, false, null, null, null, null, null, null))
        // The variant's price string is what the status sums: two of this offer give 2 × 45.50 =
        // 91.
        val variant = OfferVariant(1, OfferVariantType.PRODUCT, null, "Croissant", "45.50", null, null, null, null, null)
        db.offerDao.insertOffer(
            Offer(
                id = 5, name = "Croissant", about = null, imageUrl = null, thumbImageUrl = null, outcome = null,
                ingredients = null, publicationStartDate = null, publicationFinalDate = null, isNovelty = null,
                noveltyDatesRange = null, isFavourite = null, isPriceHidden = null, variant = variant,
                promotions = null, permissions = null, isWeight = null, weightUnit = null
            )
        )
    }

    // the in-memory database is not closed after a test: the status that the interactor emits in its own
    // scope may still be read from it

    @Test
    fun countersGoUpAndDownAndTheStatusSumsThem() = runBlocking {
        // The first increment adds the offer with counter 1, and the second raises it to 2.
        assertTrue(cart.incrementPreOrderCounter(7, 5) is Result.Success)
        cart.incrementPreOrderCounter(7, 5)
        assertEquals(2, cart.getCart(7).getOrThrow().single().preOrderCounter)

        // Asks for a fresh status for shop 7 to be sent to observeStatus.
        cart.refreshCartStatus(7)
        // each change sends its status from the background, and the last one sent may be the first addition's
        val counted = withTimeout(5000) { cart.observeStatus().first { it.offersCount == 2 } }
        // offersPrice is a Float; 45.50 × 2 has an exact binary form, so comparing with 91f is
        // exact.
        assertEquals(91f, counted.offersPrice)

        cart.decrementPreOrderCounter(7, 5)
        assertEquals(1, cart.getCart(7).getOrThrow().single().preOrderCounter)
        // Going from 1 to 0 removes the offer from the cart rather than leaving a row with a zero
        // counter.
        cart.decrementPreOrderCounter(7, 5)
        assertTrue(cart.getCart(7).getOrThrow().isEmpty())
    }

    @Test
    fun anOfferOfAnUnknownShopIsNotAdded() = runBlocking {
        // Shop 8 was never inserted, so the increment fails and leaves no row behind.
        assertTrue(cart.incrementPreOrderCounter(8, 5) is Result.Failure)
        assertTrue(cart.getCart(8).getOrThrow().isEmpty())
    }

    @Test
    fun clearingDropsTheCartAndAnEmptyCartFails() = runBlocking {
        cart.incrementPreOrderCounter(7, 5)
        assertTrue(cart.clearCart(7) is Result.Success)
        assertTrue(cart.getCart(7).getOrThrow().isEmpty())
        // The first clear emptied the cart, so clearing it again is reported as a Failure.
        assertTrue(cart.clearCart(7) is Result.Failure)
    }
}
