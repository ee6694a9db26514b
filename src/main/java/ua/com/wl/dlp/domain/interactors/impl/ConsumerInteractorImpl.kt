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
import app.offer.cursor.PreOrderDao
import app.profile2.Profile
import app.rank2.Rank
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import app.prefs.warnschedule.BusinessInfoStore
import app.base.core.loyalty.domain.interactors.ConsumerInteractor
import app.events.BalanceEvent
import app.events.BaseEvent
import app.events.ProfileEvent
import app.events.flow.ChannelEventFlow
import app.events.flow.EventFlow
import app.coroutines.sendBroadcast as sendBroadcastAction
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.ProfileAssistant
import ua.com.wl.dlp.domain.interactors.impl.assistants.RankAssistant

class ConsumerInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val ctx: Context,
    private val apiV1: FeedbackRankService,
    private val apiV2: ProfileService,
    private val database: UployalDatabase,
    private val businessDataStore: BusinessInfoStore) : UseCase(errorsMapper), ConsumerInteractor, EventFlow<ProfileEvent> {

    /**
     * Must be assigned before any use, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<BaseEvent>

    private val eventChannel = ChannelEventFlow<ProfileEvent>()

    private val rankAssistant = RankAssistant(database) {
        eventChannel.send(it)
    }

    private val profileAssistant = ProfileAssistant(database) {
        // The send sits in try so the broadcast in finally still goes out if send throws; the
        // exception then propagates to the assistant.
        try {
            eventChannel.send(it)
        } finally {
            // The balance is broadcast even when delivering the event fails
            if (it is BalanceEvent.BonusesBalanceEvent) {
                ctx.sendBroadcastAction("ua.com.wl.dlp.BONUSES_BALANCE", bundleOf("DLP_BONUSES_BALANCE_VALUE" to it.balance))
            }
        }
    }

    fun getProfileDao(): PreOrderDao = database.getPushDao()

    override suspend fun fetchProfile(): Result<Profile> = database.callQuery {
        getProfileDao().loadFirstItems()
    }

    override fun observeProfile(): Flow<Profile?> = getProfileDao().observeFirstItems()

    /**
     * The business info is written to the store only on success; a failed call leaves the previous
     * settings observed by observeSettings in place.
     */
    override suspend fun loadBusinessInfo(): Result<BusinessInfo> = callApi { apiV2.getBusinessInfo() }
            .map { it.payload }
            .onSuccess { businessDataStore.edit { businessInfo = it } }

    override suspend fun loadQrCode(): Result<QrCodeResponse> = callApi { apiV2.getQrCode() }
            .map { it.payload }
            .suspendOnSuccess { profileAssistant.saveQrCode(it) }

    override fun observeSettings(): Flow<BusinessInfoPrefs> = businessDataStore.data

    override suspend fun loadProfile(): Result<ProfileResponse> = callApi { apiV2.getProfile() }
            .map { it.payload }
            .suspendOnSuccess { profileAssistant.saveProfileSettings(it) }

    /**
     * The paged body goes through toResult, so a response that fails there becomes a failed Result
     * instead of a success.
     */
    override suspend fun loadRanks(locale: String): Result<PagedResponse<RankResponse>> = callApi { apiV1.getRankLanguages(locale) }
            .suspendFlatMap { ranks -> ranks.toResult() }

    /**
     * The current rank is picked from the full rank list for the locale; if loading or picking
     * fails, nothing is saved and the error is returned unchanged.
     */
    override suspend fun loadCurrentRank(locale: String): Result<RankResponse> = loadRanks(locale)
            .flatMap { ranks -> RankAssistant.getCurrentRank(ranks) }
            .suspendOnSuccess { rankAssistant.saveCurrentRank(it) }
            .map { RankResponse.fromModel(it) }

    override fun observeStatuses(): Flow<Rank?> = getProfileDao().observeSecondItems()

    override suspend fun fetchCurrentRank(): Result<Rank?> = database.callQuery {
        getProfileDao().loadSecondItems()
    }

    /**
     * Invite errors get their own mapping through toInviteCodeError instead of the default parser.
     */
    override suspend fun activateInviteCode(request: InviteRequest): Result<InviteResponse> = callApi({ apiV2.referLead(request) }, { it.toInviteCodeError() })
            .map { it.payload }
            .suspendOnSuccess { profileAssistant.saveReference(it) }

    override suspend fun leaveFeedback(email: String, phone: String, message: String, edited: Boolean, appVersion: String): Result<FeedbackResponse> {
        // The stored email is read before the request is built, so a feedback that was not edited
        // falls back to the cached profile's email, which is null when no profile row exists yet.
        val profile = database.withTransaction { getProfileDao().loadFirstItems() }

        val feedback = FeedbackRequest.build {
            // An edited form always sends the typed email, even if empty; only an unedited form
            // uses the stored one.
            this.email = if (edited) {
                email
            } else {
                profile?.email
            }

            this.phone = phone
            this.message = message
            this.appVersion = appVersion
        }

        return callApi { apiV2.updateFeedback(feedback) }
    }

    override suspend fun updateProfile(request: ProfileRequest): Result<ProfileResponse> = callApi { apiV2.updateProfile(request) }
            .map { it.payload }
            .suspendOnSuccess { profileAssistant.saveProfileSettings(it) }

    /**
     * Profile events from both assistants reach subscribers through this one channel.
     */
    override val asFlow: Flow<ProfileEvent>
        get() = eventChannel.asFlow
}
