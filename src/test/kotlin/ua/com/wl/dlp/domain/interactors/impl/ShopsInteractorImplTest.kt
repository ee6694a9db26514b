/*
 * Builds ShopsInteractorImpl over an in-memory UployalDatabase and a StoreService on BackendStub,
 * with a fresh EventsCenter and a PagingKeysDataStore. Each fetch writes what it loads into the
 * database. The follow-up reads of all cities, one city, one shop and a chain link come from the
 * stored rows, so a shop that was never loaded is a failure.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.events.BaseEvent
import app.network.api.StoreService
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.BackendStub
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter

/**
 * Cities, shops and chains from the backend stand-in are stored in the database and read back from
 * it, as the city selector and the shop screens use them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShopsInteractorImplTest {

    private lateinit var db: UployalDatabase
    private lateinit var shops: ShopsInteractorImpl

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = Room.inMemoryDatabaseBuilder(context, UployalDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // No OkHttp client is set, so Retrofit uses a default one without AuthInterceptor, and
        // these calls run signed out.
        val api = Retrofit.Builder()
            .baseUrl(BackendStub.ensureStarted())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(StoreService::class.java)
        shops = ShopsInteractorImpl(ApiErrorParser(Gson()), EventsCenter<BaseEvent>(), api, db, PagingKeysDataStore(context))
    }

    @After
    fun close() = db.close()

    @Test
    fun citiesPageIsStoredAndReadBack() = runBlocking {
        val page = shops.fetchCitiesPage(1, 20).getOrThrow()
        // The names come in the response's order, not in order of id.
        assertEquals(listOf("Lviv", "Kyiv"), page.data.map { it.name })
        // The stored cities are read back; their ids are sorted because the stored order is not
        // checked.
        assertEquals(listOf(1, 2), shops.fetchAllCities().getOrThrow().map { it.id }.sorted())
        assertEquals("Kyiv", shops.getCityById(2).getOrThrow().name)
    }

    @Test
    fun shopsOfACityAreStoredWithTheirChainAndCity() = runBlocking {
        // Loads a page of shops and stores each shop together with its chain and city.
        val page = shops.getStorePage(1, null, true, 1, 20, null, null, null).getOrThrow()
        assertTrue(page!!.data.isNotEmpty())
        assertEquals("Demo Bakery on Market Square", shops.getStore(1).getOrThrow().name)
        // getShopChain returns the stored link row that ties shop 1 to its city and chain.
        val link = db.shopDao.getShopChain(1)
        assertEquals(1, link.cityId)
        assertEquals(1, link.chainId)
        assertEquals("Demo Bakery Cafes", db.shopDao.getChain(1).name)
    }

    @Test
    fun aShopThatIsNotStoredIsAFailure() = runBlocking {
        // Shop 999 was never loaded, so looking it up in the database fails.
        assertTrue(shops.getStore(999) is Result.Failure)
    }
}
