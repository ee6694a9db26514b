/*
 * Keeps one BusinessInfoPrefs protobuf message in a DataStore file and offers three ways to reach
 * it: a blocking property, a Flow and a suspending clear. All three go through the one
 * Context-level DataStore declared below. The setter copies a fixed set of fields from the given
 * value onto the stored message inside updateData.
 */
package ua.com.wl.dlp.data.store.proto

import android.content.Context
import androidx.datastore.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Kept at top level so every BusinessDataStore shares one DataStore for this file, since DataStore
 * does not allow two active instances on the same file.
 */
private val Context.dataStore by dataStore(
    fileName = "business_info_data_store.pb",
    serializer = BusinessInfoSerializer,
)

class BusinessDataStore(
    private val context: Context,
) {

    // Blocking access for callers outside of coroutines
    var businessInfo: BusinessInfoPrefs
        get() =
            runBlocking(Dispatchers.IO) {
                // first() takes the current stored message and stops collecting, so the caller's
                // thread is blocked only until one value is read.
                context.dataStore.data.first()
            }
        set(value) {
            // The explicit Unit type discards the message that updateData returns, because a
            // setter must return Unit.
            runBlocking<Unit>(Dispatchers.IO) {
                // The builder starts from the stored message, so any field not copied below keeps
                // its stored value rather than taking the one in value.
                context.dataStore.updateData { prefs ->
                    prefs.toBuilder()
                        .setId(value.id)
                        .setPhone(value.phone)
                        .setEmail(value.email)
                        .setAddress(value.address)
                        .setHomePageUrl(value.homePageUrl)
                        .setFeedbackEmail(value.feedbackEmail)
                        .setApplicationLink(value.applicationLink)
                        .setHasTableReservation(value.hasTableReservation)
                        .setCoupon(value.hasCoupon())
                        .setPromotion(value.isPromotionsEnabled())
                        .setTermsVersion(value.termsVersion)
                        .setTermsLink(value.termsLink)
                        .setBusinessPrivacyPerson(value.businessPrivacyPerson)
                        .setRefsysLeaderFirstCashBackRewardReferral(value.refsysLeaderFirstCashBackRewardReferral)
                        .setRefsysLeaderRegularCashBackRewardReferral(value.refsysLeaderRegularCashBackRewardReferral)
                        .build()
                }
            }
        }

    // Emits the current message first, then each later update.
    fun getBusinessInfoFlow(): Flow<BusinessInfoPrefs> =
        context.dataStore.data

    // clear() resets every field, so the stored message then equals the serializer's default
    // instance.
    suspend fun clearDataStore() {
        context.dataStore.updateData { prefs ->
            prefs.toBuilder().clear().build()
        }
    }

    companion object
}
