package ua.com.wl.data.workers

import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.core.App
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.presentation.screens.SignedInJobs

/** The refresh worker, made by the app's worker factory, swaps the stored session for a fresh one. */
@RunWith(RobolectricTestRunner::class)
class RefreshTokenWorkerTest : SignedInJobs() {

    @Test
    fun refreshRunStoresAFreshSessionThatTheStandInTakes() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // a signed-in start stores the profile, which the worker looks for first
        withMain(newConsumer("+380507771303"), chooseShop = false) {}
        // Kept so the wait below can tell a refreshed token from the stored one.
        val old = token

        // WorkManager uses the App's configuration, so the worker comes from its factory instead
        // of the default constructor.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(RefreshTokenWorker::class.java))

        // takeIf gives null while the stored token still equals the old one.
        token = waitFor { AuthDataStore(app).getAuthToken()?.takeIf { it != old } }
        assertEquals("Ivan", get("api/mobile/v2/consumer/profile/").get("first_name").asString)
    }
}
