/*
 * Each test gets a new in-memory database, with the 10-11 and 11-12 migrations registered and
 * main-thread queries allowed, and closes it afterwards, so no rows carry over between tests. The
 * tests drive the city, shop, offer and cart DAOs through runBlocking and check the results
 * through the same DAOs. The notification test differs: it counts rows with raw SQL through count.
 */
package ua.com.wl.dlp.data.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.db.model.shop.City
import app.data.db.model.shop.Shop
import app.notification2.Notification
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.wl.dlp.data.db.converters.StringListConverter
import ua.com.wl.dlp.data.db.entities.offer.Offer

/**
 * The schema-14 database opens and the DAOs the jobs use (cities, shops, offers, cart,
 * notifications) write rows and read them back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UployalDatabaseTest {

    private lateinit var db: UployalDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets the DAO calls made inside runBlocking, on the test's own
        // thread, pass Room's main-thread check.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), UployalDatabase::class.java)
            .addMigrations(UployalDatabase.MIGRATION_10_11, UployalDatabase.MIGRATION_11_12)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun onlyOneCityIsNative() = runBlocking {
        val cities = db.cityDao
        cities.insertCity(City(1, "Lviv", false))
        cities.insertCity(City(2, "Kyiv", false))
        // Both cities start with the flag false, so after setNativeCity(2) the two assertions show
        // city 2 set and city 1 still clear.
        cities.setNativeCity(2)
        assertTrue(cities.getCity(2)!!.isNative)
        assertFalse(cities.getCity(1)!!.isNative)

        cities.updateCity(City(1, "Lviv centre", false))
        assertEquals("Lviv centre", cities.getCity(1)!!.name)
    }

    @Test
    fun cartCountsOffersOfAShop() = runBlocking {
        val shop = Shop(7, "Rynok", null, null, null, null, null, false, null, null, null, null, null, null)
        db.shopDao.insertShop(shop)
        assertEquals("Rynok", db.shopDao.getShop(7)!!.name)
        val offer = Offer(
            id = 5, name = "Croissant", about = null, imageUrl = null, thumbImageUrl = null, outcome = null,
            ingredients = null, publicationStartDate = null, publicationFinalDate = null, isNovelty = null,
            noveltyDatesRange = null, isFavourite = null, isPriceHidden = null, variant = null, promotions = null,
            permissions = null, isWeight = null, weightUnit = null
        )
        db.offerDao.insertOffer(offer)
        assertEquals("Croissant", db.offerDao.findById(5)!!.name)

        val cart = db.cartDao
        // Two increments on the pair (shop 7, offer 5) take it from no row to a counter of 2,
        // which both the cart item and the shop's single cart offer report.
        cart.incrementCartItem(7, 5)
        cart.incrementCartItem(7, 5)
        assertEquals(2, cart.getCartItem(7, 5)!!.orderCounter)
        assertEquals(2, cart.getCartOffers(7).single().preOrderCounter)

        // Two decrements bring the counter from 2 to 0, after which deleteEmptyCartItem leaves no
        // row for the pair and getCartItem returns null.
        cart.decrementCartItem(7, 5)
        cart.decrementCartItem(7, 5)
        cart.deleteEmptyCartItem(7, 5)
        assertNull(cart.getCartItem(7, 5))
    }

    @Test
    fun notificationsAreStoredAndCleared() = runBlocking {
        val notification = Notification(
            1, "NEWS", null, null, "Title", null, null, "Body", null, null, null, null, null,
            false, "2024-01-01", null, null
        )
        db.notificationDao.insert(notification)
        assertEquals(1, count("notifications"))
        db.notificationDao.clear()
        assertEquals(0, count("notifications"))
    }

    @Test
    fun anEmptyListIsReadBackEmpty() {
        assertEquals(emptyList<String>(), StringListConverter.split(StringListConverter.join(emptyList())))
    }

    /**
     * COUNT(*) yields one row with one column, so the cursor moves to its first row and column 0
     * is read; use closes the cursor. The table name is put into the SQL text as given.
     */
    private fun count(table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use {
            it.moveToFirst()
            it.getInt(0)
        }
}
