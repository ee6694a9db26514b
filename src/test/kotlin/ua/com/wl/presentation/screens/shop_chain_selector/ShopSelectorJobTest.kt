package ua.com.wl.presentation.screens.shop_chain_selector

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.core.App
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.presentation.screens.SignedInJobs

/** A signed-in user without a shop picks one of the stand-in's shops on the selector MainActivity opens. */
@RunWith(RobolectricTestRunner::class)
class ShopSelectorJobTest : SignedInJobs() {

    @Test
    fun pickedShopIsStoredAndHomeOpens() = withMain(newConsumer("+380507771801"), chooseShop = false) { controller ->
        val shop = chooseFirstShop(controller)

        val app = ApplicationProvider.getApplicationContext<App>()
        val configurator = app.appComponent.getConfigurator()
        val db = Room.databaseBuilder(app, UployalDatabase::class.java, "Uployal.db").allowMainThreadQueries().build()
        try {
            val stored = runBlocking {
                db.receiptDao.observeSummary(configurator.isShopChainSupported, configurator.isPendingShopAllowed).first()
            }
            assertEquals(shop.get("id").asInt, stored?.shopId)
        } finally {
            db.close()
        }
    }
}
