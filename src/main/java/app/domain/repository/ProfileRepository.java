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
    Object fetchProfile(String value, Continuation<? super Result<RankResponse>> continuation);

    Object getProfileDetails(Continuation<? super Result<Rank>> continuation);

    Object getProfileInfo(Continuation<? super Result<Profile>> continuation);

    Object getPreferences(Continuation<? super Result<ProfileResponse>> continuation);

    Object getSettings(Continuation<? super Result<QrCodeResponse>> continuation);

    Object getStatus(Continuation<? super Result<BusinessInfo>> continuation);

    Flow<Profile> observeProfile();

    Flow<Rank> observeStatuses();

    Flow<BusinessInfoPrefs> observeSettings();

    Object searchProfile(String query, Continuation<? super Result<? extends PagedResponse<RankResponse>>> continuation);

    Object updateAddress(String first, String second, String third, boolean enabled, String fourth, Continuation<? super Result<FeedbackResponse>> continuation);

    Object updateProfile(InviteRequest inviteRequest, Continuation<? super Result<InviteResponse>> continuation);

    Object updatePreferences(ProfileRequest profileRequest, Continuation<? super Result<ProfileResponse>> continuation);
}
