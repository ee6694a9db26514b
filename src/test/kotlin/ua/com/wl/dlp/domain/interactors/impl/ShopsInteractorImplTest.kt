package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.paging.PagingConfig
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.db.model.shop.Chain
import app.data.db.model.shop.Shop
import app.data.db.model.shop.ShopChain
import app.events.BaseEvent
import app.network.api.StoreService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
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
        val api = Retrofit.Builder()
            .baseUrl(BackendStub.ensureStarted())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(StoreService::class.java)
        // The interactor receives the same database the tests read, so what it stores is visible
        // through db.shopDao.
        shops = ShopsInteractorImpl(ApiErrorParser(Gson()), EventsCenter<BaseEvent>(), api, db, PagingKeysDataStore(context))
    }

    @After
    fun close() = db.close()

    @Test
    fun citiesPageIsStoredAndReadBack() = runBlocking {
        val page = shops.fetchCitiesPage(1, 20).getOrThrow()
        assertEquals(listOf("Lviv", "Kyiv"), page.data.map { it.name })
        // The ids from fetchAllCities are compared after sorting, so their order is not part of
        // the check, unlike the page's names.
        assertEquals(listOf(1, 2), shops.fetchAllCities().getOrThrow().map { it.id }.sorted())
        assertEquals("Kyiv", shops.getCityById(2).getOrThrow().name)
    }

    @Test
    fun shopsOfACityAreStoredWithTheirChainAndCity() = runBlocking {
        // Arguments in loadShopsWithDefaults' order: city 1, no chain, pending shops included,
        // page 1 of 20, then three nulls.
        val page = shops.getStorePage(1, null, true, 1, 20, null, null, null).getOrThrow()
        assertTrue(page!!.data.isNotEmpty())
        assertEquals("Demo Bakery on Market Square", shops.getStore(1).getOrThrow().name)
        val link = db.shopDao.getShopChain(1)
        assertEquals(1, link.cityId)
        assertEquals(1, link.chainId)
        assertEquals("Demo Bakery Cafes", db.shopDao.getChain(1).name)
    }

    @Test
    fun aShopThatIsNotStoredIsAFailure() = runBlocking {
        assertTrue(shops.getStore(999) is Result.Failure)
    }

    @Test
    fun theChainPageOfACityListsOnlyItsChains() = runBlocking {
        // the stand-in's cities and two chains, each with shops in both cities, and a chain with a shop in Kyiv alone
        shops.fetchCitiesPage(1, 20).getOrThrow()
        shops.fetchPage(1, null, null, null, 1, 20).getOrThrow()
        db.shopDao.insertChain(Chain(3, "Kyiv Bakery Vans", null, null, null, null, null))
        db.shopDao.insertShop(Shop(30, "Kyiv van", null, null, null, null, null, false, null, null, null, null, null, null))
        // Shop 30 is linked to city 2 and chain 3 only, so chain 3 has no shop in city 1 and the
        // city-1 page must leave it out.
        db.shopDao.insertShopChain(ShopChain(30, 2, 3, false, false, null))

        // The presenter ignores each event and is read only through snapshot; Unconfined runs its
        // work on whichever thread delivers it.
        val page = object : PagingDataPresenter<Chain>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Chain>) {}
        }
        val collecting = launch(Dispatchers.Default) {
            shops.observePage(1, null, null, null, 1, PagingConfig(20)).collectLatest { page.collectFrom(it) }
        }
        // Polls every 50 ms; if no item arrives, withTimeout throws after 10 s and fails the test.
        val names = withTimeout(10_000) {
            while (page.snapshot().items.isEmpty()) delay(50)
            page.snapshot().items.map { it.name }
        }
        collecting.cancel()
        assertEquals(listOf("Demo Bakery Cafes", "Demo Bakery Kiosks"), names.sorted())
    }

    @Test
    fun anObservedChainShowsOnceItIsFetched() = runBlocking {
        // the chain page observes its chain before the chain's own request has stored it
        val seen = Channel<Chain?>(Channel.UNLIMITED)
        val observing = launch(Dispatchers.Default) { shops.observeItem(1).collect { seen.send(it) } }
        assertEquals(null, withTimeout(10_000) { seen.receive() })
        shops.fetchItem(1).getOrThrow()
        // withTimeoutOrNull turns a missing second emission into null, so the test fails at the
        // assertion rather than with a timeout exception.
        val fetched = withTimeoutOrNull(10_000) { seen.receive() }
        observing.cancel()
        assertEquals("Demo Bakery Cafes", fetched?.name)
    }
}
