/*
 * Signs in through the raw AuthService wrapped in UseCase and stores the token in the
 * AuthDataStore the interceptor reads, then builds SocialProjectInteractorImpl over
 * SocialProjectsApiV2 and an in-memory database. The test reads a project and tries a donation
 * that BackendStub refuses. It then checks that the refusal's message is the error type from the
 * body and that the project's collected sum has not changed. Teardown clears the data store before
 * closing the database.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.network.api.AuthService
import app.network.auth.AuthInterceptor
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
import ua.com.wl.dlp.data.api.SocialProjectsApiV2
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.api.request.SignInRequest
import ua.com.wl.dlp.data.api.request.SmsCodeRequest
import ua.com.wl.dlp.data.api.requests.social_project.DonateRequest
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.social_project.SocialProjectDonateException

/**
 * Charity: a signed-in consumer reads a project from the backend stand-in; a refused donation comes
 * back with the reason from the error body and leaves the project as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocialProjectInteractorImplTest {

    private val phone = "+380501112233"
    private lateinit var db: UployalDatabase
    private lateinit var projects: SocialProjectInteractorImpl
    private lateinit var authDataStore: AuthDataStore

    @Before
    fun setUp() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = Room.inMemoryDatabaseBuilder(context, UployalDatabase::class.java).allowMainThreadQueries().build()
        authDataStore = AuthDataStore(context)
        val retrofit = Retrofit.Builder()
            .baseUrl(BackendStub.ensureStarted())
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor("test-app", authDataStore)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val auth = retrofit.create(AuthService::class.java)
        val useCase = UseCase(ApiErrorParser(Gson()))
        // The result is ignored; the call only makes BackendStub issue the code that lastCode
        // reads on the next line.
        useCase.callApi({ auth.requestCode(SmsCodeRequest(phone)) })
        val token = useCase.callApi({ auth.requestToken(SignInRequest(phone, BackendStub.lastCode(phone))) })
        // getOrThrow makes setUp fail if sign-in fails, instead of letting the test run signed
        // out.
        authDataStore.setAuthToken(token.getOrThrow()?.result?.token)
        projects = SocialProjectInteractorImpl(ApiErrorParser(Gson()), retrofit.create(SocialProjectsApiV2::class.java), db)
    }

    @After
    fun close() {
        // The data store outlives the test in this process: the next test starts signed out.
        runBlocking { authDataStore.clearDataStore() }
        db.close()
    }

    @Test
    fun donationBelowTheMinimumIsRefusedWithItsReason() = runBlocking {
        // collectedSum is taken before the donation so it can be compared afterwards.
        val before = projects.getSocialProject(1).getOrThrow()!!
        // A donation of 1 is below the minimum that BackendStub enforces.
        val donation = projects.donateToProject(1, DonateRequest(1))
        val error = (donation as Result.Failure).throwable
        assertTrue(error is SocialProjectDonateException)
        assertEquals("AMOUNT_MIN_VALUE", error.message)
        // The project is fetched again after the refusal, and its sum must equal the one read
        // before.
        assertEquals(before.collectedSum, projects.getSocialProject(1).getOrThrow()!!.collectedSum)
    }
}
