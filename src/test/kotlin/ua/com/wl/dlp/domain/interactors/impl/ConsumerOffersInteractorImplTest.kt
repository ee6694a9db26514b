/*
 * Wires AuthInteractorImpl, ConsumerInteractorImpl and OffersInteractorImpl to one in-memory
 * UployalDatabase and to Retrofit services on BackendStub, with one shared AuthDataStore,
 * PagingKeysDataStore and ApiErrorParser. setUp signs in through the auth interactor before every
 * test, so later calls run as a signed-in consumer. Each test calls an interactor and then reads
 * what it wrote through the DAOs. BackendStub keeps its state across tests, so any test that
 * changes favourites puts them back before it ends.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.network.api.AuthService
import app.network.api.FavoriteOfferService
import app.network.api.FeedbackRankService
import app.network.api.OfferService
import app.network.api.ProfileService
import app.network.auth.AuthInterceptor
import app.request.invite.InviteRequest
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import ua.com.wl.dlp.data.api.request.SignInRequest
import ua.com.wl.dlp.data.api.request.SmsCodeRequest
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.api.consumer.referral.ReferralException
import ua.com.wl.dlp.domain.interactors.OffersSource

/**
 * A signed-in consumer's profile and offers from the backend stand-in go through the interactors
 * into the database, where the screens read them; a refused invite code comes back as its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsumerOffersInteractorImplTest {

    private val phone = "+380501112233"
    private val errors = ApiErrorParser(Gson())
    private lateinit var db: UployalDatabase
    private lateinit var consumer: ConsumerInteractorImpl
    private lateinit var offers: OffersInteractorImpl
    private lateinit var auth: AuthInteractorImpl

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // No migrations are added: an in-memory database has no older version, so Room creates the
        // current schema directly.
        db = Room.inMemoryDatabaseBuilder(context, UployalDatabase::class.java).allowMainThreadQueries().build()
        val authDataStore = AuthDataStore(context)
        // Every service shares this client, so they all pass through the same AuthInterceptor and
        // AuthDataStore.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor("test-app", authDataStore)).build()
        val retrofit = Retrofit.Builder()
            .baseUrl(BackendStub.ensureStarted())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val pagingKeys = PagingKeysDataStore(context)
        auth = AuthInteractorImpl(errors, retrofit.create(AuthService::class.java), db, authDataStore, BusinessDataStore(context), pagingKeys)
        consumer = ConsumerInteractorImpl(errors, context, retrofit.create(FeedbackRankService::class.java),
            retrofit.create(ProfileService::class.java), db, BusinessDataStore(context))
        offers = OffersInteractorImpl(errors, context, retrofit.create(FavoriteOfferService::class.java),
            retrofit.create(OfferService::class.java), db, db, pagingKeys)
        // The code must be requested before the token, since lastCode reads the code BackendStub
        // issued for this phone; getOrThrow makes setUp fail at once if sign-in fails.
        runBlocking {
            auth.requestCode(SmsCodeRequest(phone)).getOrThrow()
            auth.requestToken(SignInRequest(phone, BackendStub.lastCode(phone)), "test").getOrThrow()
        }
    }

    @After
    fun close() = db.close()

    @Test
    fun loadedProfileIsStoredAndReadBack() = runBlocking {
        // refreshProfile returns the loaded profile and also writes it to the database, where
        // getProfileInfo reads it back.
        val loaded = consumer.refreshProfile().getOrThrow()
        assertEquals(phone, loaded?.phone)
        val stored = consumer.getProfileInfo().getOrThrow()
        assertEquals(phone, stored.phone)
        // The balance from the response is stored as bonusesBalance.
        assertEquals(loaded?.balance, stored.bonusesBalance)
    }

    @Test
    fun noveltyOffersAreStoredAndFavouriteIsKept() = runBlocking {
        // Asks for page 1 with up to 20 novelty offers; the interactor also writes the page's
        // offers to the offer table.
        val page = offers.getNoveltyOffersPage(OffersSource.NOVELTY, null, 1, 20).getOrThrow()
        val first = page!!.data.first()
        val offer = db.getOfferDao().findById(first.offerId)
        assertEquals(first.name, offer.name)

        // isFavourite is nullable, and null counts as not favourite here.
        val wasFavourite = offer.isFavourite == true
        // Flipping whatever state BackendStub holds keeps the test independent of which tests ran
        // before it.
        val changed = if (wasFavourite) offers.unfavoriteOffer(first.offerId) else offers.favoriteOffer(first.offerId)
        assertTrue(changed.getOrThrow())
        // The interactor updates the stored offer as well as the server.
        assertEquals(!wasFavourite, db.getOfferDao().findById(first.offerId).isFavourite)
        // The stand-in is shared by the tests: its favourites are put back as they were.
        assertTrue((if (wasFavourite) offers.favoriteOffer(first.offerId) else offers.unfavoriteOffer(first.offerId)).getOrThrow())
    }

    @Test
    fun favouringAnOfferRenumbersTheFavouritesOnly() = runBlocking {
        val page = offers.getNoveltyOffersPage(OffersSource.NOVELTY, null, 1, 20).getOrThrow()!!
        assertTrue(page.data.size > 1)
        // The chosen novelty is one that is not yet favoured, so favouring it adds exactly one
        // entry.
        val offer = page.data.first { db.getOfferDao().findById(it.offerId).isFavourite != true }
        assertTrue(offers.favoriteOffer(offer.offerId).getOrThrow())
        try {
            // The other novelties stay out of the favourites' indices.
            val favourites = db.getOfferDao().getFavouriteIndices()
            // Only the newly favoured offer has an index, at position 0; offerId is widened to
            // Long to compare with the DAO's pairs.
            assertEquals(listOf(offer.offerId.toLong() to 0), favourites.map { it.offerId to it.indexInResponse })
        } finally {
            // The finally block restores BackendStub even when an assertion fails.
            offers.unfavoriteOffer(offer.offerId)
        }
    }

    @Test
    fun invitedFriendsArePagedFromTheReferrals() = runBlocking {
        val friends = consumer.getReferralsPage(1, 20).getOrThrow()!!
        // Page 1 of the referrals is expected to hold exactly one invited friend, compared by
        // first name.
        assertEquals(listOf("Andrii"), friends.data.map { it.firstName })
    }

    @Test
    fun searchByShopFindsTheMatchingOffersOnly() = runBlocking {
        // The same query runs against two shops: shop 2 has no matching offer, while shop 3 has
        // exactly one.
        val page = offers.getOffersByShop(2, "almond", 1, 20).getOrThrow()
        assertEquals(emptyList<String>(), page!!.data.map { it.name })
        val found = offers.getOffersByShop(3, "almond", 1, 20).getOrThrow()
        assertEquals(listOf("Almond croissant"), found!!.data.map { it.name })
        // The found offer is also written to the offer table under id 2.
        assertEquals("Almond croissant", db.getOfferDao().findById(2).name)
    }

    @Test
    fun profileDeletionAsksForTheSmsCodeOfItsLength() = runBlocking {
        // The deletion code is sent by SMS, and the reported digit count must equal the length of
        // the code BackendStub issues for this phone.
        val way = auth.requestProfileDeleteCode().getOrThrow()
        assertEquals("SMS", way?.info?.type?.name)
        assertEquals(BackendStub.lastCode(phone).length, way?.info?.digitNumber)
    }

    @Test
    fun refusedInviteCodeComesBackAsReferralError() = runBlocking {
        val result = consumer.redeemInviteCode(InviteRequest("NO-SUCH-CODE"))
        val error = (result as Result.Failure).throwable
        assertTrue(error is ReferralException)
        // The message is the error type taken from the response body.
        assertEquals("INVITE_CODE_INVALID", error.message)
    }
}
