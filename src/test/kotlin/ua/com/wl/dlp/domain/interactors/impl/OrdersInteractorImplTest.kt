/*
 * Signs in with the raw AuthService against BackendStub and stores the token in the AuthDataStore
 * the interceptor was given, then builds OrdersInteractorImpl over an in-memory UployalDatabase. A
 * page of completed orders is written to the orders table with a version equal to each entry's
 * place in the page. Loading one order's detail then fills in that stored row without changing its
 * version. Pre-orders are built from ShopPreOrderParams and cart offers through toPreOrderRequest,
 * and a refused one carries the body's error type as the exception message.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.db.model.embedded.shop.ShopPreOrderParams
import app.network.api.AuthService
import app.network.api.OrderRateService
import app.network.api.OrderService
import app.network.auth.AuthInterceptor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import ua.com.wl.dlp.data.api.request.SignInRequest
import ua.com.wl.dlp.data.api.request.SmsCodeRequest
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderRequest
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod
import ua.com.wl.dlp.data.db.entities.embedded.shop.toPreOrderRequest
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.api.orders.pre_order.PreOrderCreationException

/**
 * The purchases of the stand-in's user through the orders interactor: the page is parsed and
 * written to the orders table in page order, the detail fills the stored order in, and a refused
 * pre-order comes back as a PreOrderCreationException carrying the error type of the body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersInteractorImplTest {

    private val phone = "+380501112233"
    private lateinit var db: UployalDatabase
    private lateinit var orders: OrdersInteractorImpl

    @Before
    fun setUp(): Unit = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val authDataStore = AuthDataStore(context)
        val retrofit = Retrofit.Builder()
            .baseUrl(BackendStub.ensureStarted())
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor("test-app", authDataStore)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val auth = retrofit.create(AuthService::class.java)
        // The response is ignored; the call only makes BackendStub issue the code that lastCode
        // returns next.
        auth.requestCode(SmsCodeRequest(phone))
        // body() is null on an error response, so the token passed here may be null.
        authDataStore.setAuthToken(auth.requestToken(SignInRequest(phone, BackendStub.lastCode(phone))).body()?.result?.token)
        db = Room.inMemoryDatabaseBuilder(context, UployalDatabase::class.java)
            .addMigrations(UployalDatabase.MIGRATION_10_11, UployalDatabase.MIGRATION_11_12)
            .allowMainThreadQueries()
            .build()
        orders = OrdersInteractorImpl(
            ApiErrorParser(Gson()), retrofit.create(OrderRateService::class.java),
            retrofit.create(OrderService::class.java), db, PagingKeysDataStore(context)
        )
    }

    @After
    fun close() = db.close()

    @Test
    fun ordersArePagedStoredAndFilledInByTheDetail() = runBlocking {
        // Asks for page 1 with up to 20 entries; BackendStub holds two completed orders for this
        // user.
        val page = orders.getCompletedOrdersPage(1, 20).getOrThrow()!!
        assertEquals(2, page.data.size)
        val id = page.data.first().orderId
        val stored = db.orderDao.getEntryById(id)!!
        // The version follows the page order: 0 for the first entry and 1 for the second.
        assertEquals(0, stored.version)
        assertEquals(1, db.orderDao.getEntryById(page.data[1].orderId)!!.version)
        assertNotNull(stored.shop?.name)
        // A list entry has a shop but no receipt; only the detail request supplies the receipt and
        // staff.
        assertNull(stored.receipt)

        // getOrder writes the detail into the same stored row that the page created.
        val detail = orders.getOrder(id).getOrThrow()!!
        assertEquals(id, detail.orderId)
        val filled = db.orderDao.getEntryById(id)!!
        assertNotNull(filled.receipt)
        assertNotNull(filled.staff)
        // Filling in the row keeps the version the page gave it.
        assertEquals(0, filled.version)
    }

    @Test
    fun aPreOrderOfTheSavedParamsAndTheCartIsCreated() = runBlocking {
        // The comment is padded with spaces, and the created order returns it trimmed, as checked
        // below.
        val params = ShopPreOrderParams(
            "2030-01-01", "10:00", " By the door ", PreOrderDeliveryType.TAKEAWAY, null, null, null, null, null,
            null, "2", PreOrderPaymentMethod.CASH, false, null, null, PreOrderOperatorCallback.WAITING
        )
        val offer = Offer(
            id = 1, name = "Croissant", about = null, imageUrl = null, thumbImageUrl = null, outcome = null,
            ingredients = null, publicationStartDate = null, publicationFinalDate = null, isNovelty = null,
            noveltyDatesRange = null, isFavourite = null, isPriceHidden = null, variant = null, promotions = null,
            permissions = null, isWeight = null, weightUnit = null
        ).apply { preOrderCounter = 2 }
        val created = orders.submitPreOrder(params.toPreOrderRequest(1, listOf(offer))).getOrThrow()!!
        assertEquals("By the door", created.comment)
        assertEquals(1, created.receipt.single().offer.id)
        assertEquals(2, created.receipt.single().count)
    }

    @Test
    fun aRefusedPreOrderCarriesTheErrorTypeOfTheBody() = runBlocking {
        // Only the shop id and the date are set on the builder, and BackendStub refuses this
        // request with an error body.
        val request = PreOrderRequest.Builder().apply { shopId = 999; dateTime = "2030-01-01 10:00" }.build()
        val created = orders.submitPreOrder(request)
        assertTrue(created is Result.Failure)
        val error = (created as Result.Failure).throwable
        assertTrue(error is PreOrderCreationException)
        // The exception message is the error type from the body.
        assertEquals("SHOP_REQUIRED", error.message)
    }
}
