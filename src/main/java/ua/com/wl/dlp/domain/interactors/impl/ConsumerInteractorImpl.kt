/*
 * Serves consumer profile, rank, QR code, invite, referral and feedback operations by combining
 * two remote services, a Room database and a business data store. Remote calls go through callApi
 * from UseCase: each result is mapped, then passed to a processing step only when it succeeds.
 * Reads go through callQuery or through flows from the profile-rank DAO. Events the two assistants
 * pass to their callbacks fan out to a channel-backed event flow and a buffered broadcast
 * publisher. Most interface overrides only delegate to the load and fetch methods, and a few
 * return a fixed failure or an empty flow.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.core.os.bundleOf
import androidx.room.withTransaction
import app.network.api.FeedbackRankService
import app.network.api.ProfileService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.request.feedback.FeedbackRequest
import app.request.invite.InviteRequest
import app.request.profile.ProfileRequest
import app.response.PagedResponse
import app.api.response.business.BusinessInfo
import app.api.request.feedback.FeedbackResponse
import app.invite.InviteResponse
import app.profile.ProfileResponse
import app.profile.QrCodeResponse
import app.rank.RankResponse
import app.offer.cursor.ProfileRankDao
import app.profile2.Profile
import app.rank2.Rank
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import app.domain.repository.ProfileRepository
import app.events.BalanceEvent
import app.events.BaseEvent
import app.events.Event
import kotlin.coroutines.Continuation
import app.events.ProfileEvent
import app.events.flow.ChannelEventFlow
import app.events.flow.EventFlow
import app.coroutines.sendBroadcast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import ua.com.wl.dlp.data.api.requests.consumer.profile.ProfileRequest as ConsumerProfileRequest
import ua.com.wl.dlp.data.api.requests.consumer.referral.InviteRequest as ConsumerInviteRequest
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.interactors.events.GeneralEvent
import ua.com.wl.dlp.domain.interactors.events.publisher.BufferedBroadcastPublisher
import kotlinx.coroutines.CoroutineScope
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.ProfileAssistant
import ua.com.wl.dlp.domain.interactors.impl.assistants.RankAssistant

/**
 * The errorsMapper is handed to UseCase, which uses it when turning failed API calls into results.
 */
class ConsumerInteractorImpl(
    errorsMapper: ApiErrorParser,
    internal val ctx: Context,
    internal val apiV1: FeedbackRankService,
    private val apiV2: ProfileService,
    private val database: UployalDatabase,
    internal val businessDataStore: BusinessDataStore) : UseCase(errorsMapper), ProfileRepository, ConsumerInteractor {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<BaseEvent>

    /**
     * Backs asFlow and the Event collect overload, so both see the same events the assistants
     * send.
     */
    private val eventChannel = ChannelEventFlow<Event>()

    /**
     * Backs the flow property, the FlowCollector overload of collect, and observeProfileChanges.
     */
    private val generalEvents = BufferedBroadcastPublisher<GeneralEvent>()

    /**
     * The general publisher is reached only after the send to the channel returns, so a failing
     * send means general-event subscribers miss that event.
     */
    internal val rankAssistant = RankAssistant(database) {
        eventChannel.send(it)
        generalEvents.emit(it)
    }

    /**
     * Uses the same send-then-emit order as the rank assistant's callback.
     */
    internal val profileAssistant = ProfileAssistant(database) {
        try {
            eventChannel.send(it)
            generalEvents.emit(it)
        } finally {
            // The balance is broadcast even when delivering the event fails
            if (it is BalanceEvent.BonusesBalanceEvent) {
                // The balance travels in a bundle under one key, so receivers read that key to get
                // the value.
                sendBroadcast(ctx, "ua.com.wl.dlp.BONUSES_BALANCE", bundleOf("DLP_BONUSES_BALANCE_VALUE" to it.balance))
            }
        }
    }

    fun getProfileRankDao(): ProfileRankDao = database.getProfileRankDao()

    /**
     * Each read calls getProfileRankDao again instead of caching a DAO.
     */
    internal val profileRankDao get() = getProfileRankDao()

    suspend fun fetchProfile(): Result<Profile> = callQuery(database) {
        getProfileRankDao().getProfile()
    }

    override fun observeProfile(): Flow<Profile?> = getProfileRankDao().observeProfile()

    /**
     * A failed API call skips BusinessInfoSaver, so only successful, mapped results reach it.
     */
    suspend fun loadBusinessInfo(): Result<BusinessInfo?> = callApi({ apiV2.getBusinessInfo() })
            .map(BusinessInfoResultMapper)
            .onSuccess(BusinessInfoSaver(this))

    suspend fun loadQrCode(): Result<QrCodeResponse?> = callApi({ apiV2.getQrCode() })
            .map(::extractQrCode)
            .suspendOnSuccess { processQrCode(it) }

    override fun observeSettings(): Flow<BusinessInfoPrefs> = businessDataStore.getBusinessInfoFlow()

    suspend fun loadProfile(): Result<ProfileResponse?> = callApi({ apiV2.getProfile() })
            .map(ProfileResultMapper)
            .suspendOnSuccess { processLoadedProfile(it) }

    /**
     * processRanks runs inside a flatMap, so it can turn a successful API call into a failure.
     */
    suspend fun loadRanks(locale: String): Result<PagedResponse<RankResponse>> = callApi({ apiV1.getRankLanguages(locale) })
            .suspendFlatMap { ranks -> processRanks(ranks) }

    /**
     * The steps run in order: load ranks, pair them, process the pair, then extract the rank. A
     * failure at any step skips the later ones, and processCurrentRank sees the whole pair, not
     * only the extracted rank.
     */
    suspend fun loadCurrentRank(locale: String): Result<RankResponse?> = loadRanks(locale)
            .suspendFlatMap { ranks -> CurrentRankPairMapper(ranks) }
            .suspendOnSuccess { processCurrentRank(it) }
            .map(CurrentRankExtractor)

    override fun observeCurrentRank(): Flow<Rank?> = getProfileRankDao().observeRank()

    suspend fun fetchCurrentRank(): Result<Rank?> = callQuery(database) {
        getProfileRankDao().getRank()
    }

    /**
     * Passes its own error mapper, so failures here are parsed differently from other callApi
     * calls.
     */
    suspend fun activateInviteCode(request: InviteRequest): Result<InviteResponse?> = callApi({ apiV2.referLead(request) }, ActivateInviteCodeErrorMapper)
            .map(ActivateInviteCodeResultMapper)
            .suspendOnSuccess { processActivatedInvite(it) }

    /**
     * The stored profile is read in a transaction before any request is built. It is used only for
     * the email when edited is false.
     */
    suspend fun leaveFeedback(email: String, phone: String, message: String, edited: Boolean, appVersion: String): Result<FeedbackResponse?> {
        val profile = database.withTransaction { getProfileRankDao().getProfile() }

        val feedback = FeedbackRequest.Builder().apply {
            // With edited false, the email argument is ignored and the stored profile's email is
            // sent, or null if no profile is stored.
            this.email = if (edited) {
                email
            } else {
                profile?.email
            }

            this.phone = phone
            this.message = message
            this.appVersion = appVersion
        }.build()

        return callApi({ apiV1.sendFeedback(feedback) })
    }

    suspend fun updateProfile(request: ProfileRequest): Result<ProfileResponse?> = callApi({ apiV2.updateProfile(request) })
            .map(ProfileResultMapper)
            .suspendOnSuccess { processUpdatedProfile(it) }

    override fun asFlow(): Flow<Event> = eventChannel.asFlow()
    override suspend fun collect(action: Function2<in Event, in Continuation<in Unit>, out Any?>) = eventChannel.collect(action)

    override suspend fun refreshCurrentRank(locale: String) = loadCurrentRank(locale)

    override suspend fun getCurrentRank() = fetchCurrentRank()

    override suspend fun getProfileInfo() = fetchProfile()

    override suspend fun refreshProfile() = loadProfile()

    override suspend fun getQrCode() = loadQrCode()

    override suspend fun getBusinessInfo() = loadBusinessInfo()

    override suspend fun getRanks(locale: String) = loadRanks(locale)

    override suspend fun sendFeedback(email: String, phone: String, message: String, edited: Boolean, appVersion: String) =
        leaveFeedback(email, phone, message, edited, appVersion)

    override suspend fun redeemInviteCode(inviteRequest: InviteRequest) = activateInviteCode(inviteRequest)

    override suspend fun saveProfile(profileRequest: ProfileRequest) = updateProfile(profileRequest)

    override val flow: SharedFlow<GeneralEvent>
        get() = generalEvents.flow

    override suspend fun collect(collector: FlowCollector<GeneralEvent>) = generalEvents.collect(collector)

    override suspend fun getProfile() = fetchProfile()

    /**
     * Follows the same map-then-process pipeline as updateProfile(ProfileRequest), but takes the
     * consumer request type.
     */
    override suspend fun updateProfile(request: ConsumerProfileRequest) = callApi({ apiV2.updateProfile(request) })
            .map(ProfileResultMapper)
            .suspendOnSuccess { processUpdatedProfile(it) }

    /**
     * Every constructor argument is null except the eighth, which holds the language.
     */
    override suspend fun setLanguage(language: String) =
        updateProfile(ConsumerProfileRequest(null, null, null, null, null, null, null, language, null, null, null))

    /**
     * Arguments are positional: name goes first, surname third, email fourth and phone fifth. All
     * other fields are null.
     */
    override suspend fun updateContactInfo(email: String?, phone: String?, surname: String?, name: String?) =
        updateProfile(ProfileRequest(name, null, surname, email, phone, null, null, null, null, null, null, null, null))

    /**
     * Calls the network through loadProfile, while getReferralCode below reads only the local
     * database.
     */
    override suspend fun getBonusBalance() = loadProfile().map { it?.balance }

    override suspend fun getReferralCode() = fetchProfile().map { it?.referralCode }

    /**
     * Only the invite code is copied across, into the request type that activateInviteCode
     * expects.
     */
    override suspend fun activateInviteCode(request: ConsumerInviteRequest) = activateInviteCode(InviteRequest(request.inviteCode))

    override suspend fun refreshBalance() = loadProfile()

    /**
     * Emits only when a profile is stored and skips null values.
     */
    override fun observeNonNullProfile() = observeProfile().filterNotNull()

    /**
     * Keeps only ProfileEvent items from the general publisher, so rank events are dropped here.
     */
    override fun observeProfileChanges() = generalEvents.flow.filterIsInstance<ProfileEvent>()

    /**
     * Emits null while no profile is stored, and the bonus balance once one is.
     */
    override fun observeBalance() = observeProfile().map { it?.bonusesBalance }

    // The services this interactor is given have no endpoint for the calls below.
    override suspend fun changePassword(password: String) = noEndpoint()

    override suspend fun updateEmail(code: String) = noEndpoint()

    override suspend fun getReferralStats() = noEndpoint()

    /**
     * Unwraps the page's data, so a null response body yields a successful null.
     */
    override suspend fun getReferralsPage(page: Int, pageSize: Int) = callApi({ apiV2.getReferrals(page, pageSize) }).map { it?.data }

    override suspend fun redeemCode(code: String, status: Int, confirmed: Boolean) = noEndpoint()

    /**
     * Always completes without items, whatever page, size or config is passed.
     */
    override fun getNotificationsPaged(page: Int, pageSize: Int, config: PagingConfig): Flow<PagingData<Any>> = emptyFlow()

    /**
     * Always completes without items for any query, including null.
     */
    override fun observeByQuery(query: String?): Flow<Any?> = emptyFlow()

    /**
     * The given scope is not stored or used.
     */
    override fun bindScope(scope: CoroutineScope) = Unit

    /**
     * Gives each unsupported call the same failure, wrapping an UnsupportedOperationException,
     * instead of throwing it.
     */
    private fun noEndpoint(): Result<Nothing> = Result.Failure(UnsupportedOperationException("No endpoint"))
}
