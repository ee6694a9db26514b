package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Every instance delegates to the same Context.dataStore file, so DataStore should see one file
 * per process; two active stores on one file make it throw.
 */
class BusinessDataStore(
    private val context: Context,
) {
    /**
     * The delegate keys the store by file name; the serializer decides how bytes map to
     * BusinessInfoPrefs and what an absent file yields.
     */
    private val Context.dataStore by dataStore(
        fileName = "business_info_data_store.pb",
        serializer = BusinessInfoSerializer,
    )

    // Blocking access for callers outside of coroutines
    var businessInfo: BusinessInfoPrefs
        get() =
            runBlocking(Dispatchers.IO) {
                // Blocks the calling thread until the first stored value is read, so calling this
                // getter from the main thread stalls the UI while disk I/O runs.
                context.dataStore.data.first()
            }
        set(value) {
            // The setter returns only after the write is persisted, so a following read sees the
            // new value.
            runBlocking<Unit>(Dispatchers.IO) {
                // Fields are copied one by one onto the current prefs, so any field missing from
                // this chain keeps its stored value instead of taking the one in value.
                context.dataStore.updateData { prefs ->
                    prefs.toBuilder()
                        .setBusinessId(value.businessId)
                        .setBusinessLogin(value.businessLogin)
                        .setBusinessName(value.businessName)
                        .setBusinessCountry(value.businessCountry)
                        .setBusinessEmail(value.businessEmail)
                        .setBusinessPhone(value.businessPhone)
                        .setBusinessLogo(value.businessLogo)
                        .setBusinessStatus(value.businessStatus)
                        .setBusinessType(value.businessType)
                        .setBusinessUserType(value.businessUserType)
                        .setBusinessRefKey(value.businessRefKey)
                        .setBusinessDescription(value.businessDescription)
                        .setBusinessAddress(value.businessAddress)
                        .setBusinessNameOfChief(value.businessNameOfChief)
                        .setBusinessLegalForm(value.businessLegalForm)
                        .setBusinessColors(value.businessColors)
                        .setSocialTelegram(value.socialTelegram)
                        .setBusinessUiHide(value.businessUiHide)
                        .setBusinessPrivacyPerson(value.businessPrivacyPerson)
                        .setCurrencyVisibleCount(value.currencyVisibleCount)
                        .setCurrencyIso(value.currencyIso)
                        .setRefsysLeaderFirstCashBackRewardReferral(value.refsysLeaderFirstCashBackRewardReferral)
                        .setRefsysLeaderRegularCashBackRewardReferral(value.refsysLeaderRegularCashBackRewardReferral)
                        .setCashbackDefaultPercent(value.cashbackDefaultPercent)
                        .setDiscountAutoDefaultPercent(value.discountAutoDefaultPercent)
                        .setDiscountAutoCopy(value.discountAutoCopy)
                        .setDiscountOverallDefaultPercent(value.discountOverallDefaultPercent)
                        .setDiscountOverallCopy(value.discountOverallCopy)
                        .setAdditionalInfo(value.additionalInfo)
                        .build()
                }
            }
        }

    /**
     * Emits the current value, then every later update, from all writers including the blocking
     * setter.
     */
    fun getBusinessInfoFlow(): Flow<BusinessInfoPrefs> =
        context.dataStore.data

    /**
     * Resets every field to its proto default; readers then see the same values as a store never
     * written.
     */
    suspend fun clearDataStore() {
        context.dataStore.updateData { prefs ->
            prefs.toBuilder().clear().build()
        }
    }

    companion object
}
