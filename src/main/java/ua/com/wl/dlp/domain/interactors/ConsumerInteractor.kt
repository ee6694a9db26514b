/*
 * Declares the consumer-profile contract. It covers profile reads and updates, password, language,
 * email and contact changes, bonus balance, referrals, invite and redeem codes. Observation flows
 * and paged notifications are declared as well. It consumes GeneralEvent, and bindScope hands the
 * implementation a CoroutineScope. setLanguage defaults to Locale.getDefault().language, which is
 * read at each call without an argument.
 */
package ua.com.wl.dlp.domain.interactors

import kotlinx.coroutines.CoroutineScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import java.util.Locale
import app.profile2.Profile
import ua.com.wl.dlp.domain.Result
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.api.requests.consumer.profile.ProfileRequest
import ua.com.wl.dlp.data.api.requests.consumer.referral.InviteRequest
import ua.com.wl.dlp.domain.interactors.events.GeneralEvent
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsConsumer

interface ConsumerInteractor : EventsConsumer<GeneralEvent> {
    /**
     * Only getProfile and updateProfile return the domain Result. The other suspend calls return
     * Any?.
     */
    suspend fun getProfile(): Result<Profile?>
    suspend fun updateProfile(request: ProfileRequest): Result<Any?>
    /**
     * Takes the new password as a plain String.
     */
    suspend fun changePassword(password: String): Any?
    suspend fun setLanguage(language: String = Locale.getDefault().language): Any?
    suspend fun updateEmail(code: String): Any?
    suspend fun updateContactInfo(email: String?, phone: String?, surname: String?, name: String?): Any?
    suspend fun getBonusBalance(): Any?
    suspend fun getReferralCode(): Any?
    suspend fun getReferralStats(): Any?
    suspend fun getReferralsPage(page: Int, pageSize: Int): Any?
    suspend fun activateInviteCode(request: InviteRequest): Any?
    suspend fun redeemCode(code: String, status: Int, confirmed: Boolean): Any?
    suspend fun refreshBalance(): Any?

    fun bindScope(scope: CoroutineScope)

    /**
     * Emits Profile values that are never null, unlike observeProfile, whose elements are untyped
     * and nullable.
     */
    fun observeNonNullProfile(): Flow<Profile>
    fun observeProfile(): Flow<Any?>
    fun observeProfileChanges(): Flow<Any?>
    fun observeBalance(): Flow<Any?>

    /**
     * Takes a page and page size as well as a PagingConfig.
     */
    fun getNotificationsPaged(page: Int, pageSize: Int, config: PagingConfig): Flow<PagingData<Any>>
    /**
     * The query may be null.
     */
    fun observeByQuery(query: String?): Flow<Any?>
}
