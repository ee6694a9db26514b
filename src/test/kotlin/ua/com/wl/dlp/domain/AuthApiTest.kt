/*
 * Builds a Retrofit AuthService pointed at BackendStub, with AuthInterceptor in the OkHttp chain,
 * and drives the SMS sign-in through UseCase.callApi, which wraps each response in a Result. The
 * code must be requested first, because the token request sends the code that BackendStub issued
 * for the phone. The second test passes an error-mapper lambda to see which message callApi takes
 * from a failed response.
 */
package ua.com.wl.dlp.domain

import androidx.test.core.app.ApplicationProvider
import app.network.api.AuthService
import app.network.auth.AuthInterceptor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.domain.exceptions.api.ApiException

/**
 * Sign-in by SMS code against the backend stand-in, through the app's Retrofit service, interceptor
 * and UseCase: answers are parsed, and an error body's type reaches the error mapper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthApiTest {

    private val phone = "+380501112233"
    private lateinit var authDataStore: AuthDataStore
    private lateinit var api: AuthService
    /**
     * One UseCase serves both tests; its ApiErrorParser reads error bodies with Gson.
     */
    private val useCase = UseCase(ApiErrorParser(Gson()))

    @Before
    fun setUp() {
        authDataStore = AuthDataStore(ApplicationProvider.getApplicationContext())
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor("test-app", authDataStore)).build()
        // ensureStarted gives the base URL of BackendStub; every setUp calls it, and the services
        // are rebuilt for each test.
        api = Retrofit.Builder()
            .baseUrl(BackendStub.ensureStarted())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthService::class.java)
    }

    @Test
    fun codeThenTokenSignsIn() = runBlocking {
        val sent = useCase.callApi({ api.requestCode(SmsCodeRequest(phone)) })
        assertTrue(sent.getOrThrow()?.isOk == true)

        // lastCode returns the code BackendStub recorded for this phone, so this call only
        // succeeds after requestCode.
        val signed = useCase.callApi({ api.requestToken(SignInRequest(phone, BackendStub.lastCode(phone))) })
        val token = signed.getOrThrow()?.result?.token
        assertNotNull(token)
    }

    @Test
    fun wrongCodeGivesTheErrorTypeOfTheBody() = runBlocking {
        useCase.callApi({ api.requestCode(SmsCodeRequest(phone)) })
        var type: String? = null
        // The second lambda is the error mapper: it records the message it receives and returns
        // the exception that becomes the Failure's throwable.
        val signed = useCase.callApi(
            { api.requestToken(SignInRequest(phone, "0000".takeIf { it != BackendStub.lastCode(phone) } ?: "9999")) },
            { message, cause -> type = message; ApiException(message, cause) }
        )
        assertTrue(signed is Result.Failure)
        // The mapper got the error type from the response body, not the HTTP status text.
        assertEquals("WRONG_PASSWORD", type)
    }
}
