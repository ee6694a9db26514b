/*
 * Declares profile operations as suspending calls that each deliver a Result. They refresh or read
 * the profile and current rank, fetch the QR code, business info and the rank list, send feedback,
 * redeem invite codes and save the profile. Flows observe the stored Profile, Rank and
 * BusinessInfoPrefs settings, and events come through the inherited EventFlow.
 */
package app.domain.repository;

import app.api.request.feedback.FeedbackResponse;
import app.api.response.business.BusinessInfo;
import app.events.Event;
import app.events.flow.EventFlow;
import app.invite.InviteResponse;
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs;
import app.profile.ProfileResponse;
import app.profile.QrCodeResponse;
import app.profile2.Profile;
import app.rank.RankResponse;
import app.rank2.Rank;
import app.request.invite.InviteRequest;
import app.request.profile.ProfileRequest;
import app.response.PagedResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface ProfileRepository extends EventFlow<Event> {
    /**
     * The refresh methods resolve to API response types (RankResponse, ProfileResponse).
     * getCurrentRank, getProfileInfo and the observers work with the Rank and Profile model types
     * instead.
     */
    Object refreshCurrentRank(String locale, Continuation<? super Result<RankResponse>> continuation);

    Object getCurrentRank(Continuation<? super Result<Rank>> continuation);

    Object getProfileInfo(Continuation<? super Result<Profile>> continuation);

    Object refreshProfile(Continuation<? super Result<ProfileResponse>> continuation);

    Object getQrCode(Continuation<? super Result<QrCodeResponse>> continuation);

    Object getBusinessInfo(Continuation<? super Result<BusinessInfo>> continuation);

    Flow<Profile> observeProfile();

    Flow<Rank> observeCurrentRank();

    Flow<BusinessInfoPrefs> observeSettings();

    Object getRanks(String locale, Continuation<? super Result<? extends PagedResponse<RankResponse>>> continuation);

    /**
     * sendFeedback passes email, phone and message as plain strings, together with an edited flag
     * and the app version; no request object wraps them.
     */
    Object sendFeedback(String email, String phone, String message, boolean edited, String appVersion, Continuation<? super Result<FeedbackResponse>> continuation);

    Object redeemInviteCode(InviteRequest inviteRequest, Continuation<? super Result<InviteResponse>> continuation);

    Object saveProfile(ProfileRequest profileRequest, Continuation<? super Result<ProfileResponse>> continuation);
}
