/*
 * Keeps the locally stored profile row in step with server responses and reports what changed.
 * Each process method runs inside a Room transaction. It reads the stored profile, builds a new
 * one from the response while keeping fields the response does not supply, saves it, and then
 * compares the new profile with the old one to emit events through the callback. The full profile
 * path also stores the response city and marks it as native when the city id changes.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.coroutines.toCity
import app.events.BalanceEvent
import app.events.CounterEvent
import app.events.Event
import app.events.ProfileEvent
import app.invite.InviteResponse
import app.offer.cursor.ProfileRankDao
import app.offer.cursor.CityDao
import app.profile.ProfileResponse
import app.profile.QrCodeResponse
import app.profile2.Profile
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender

/**
 * eventsCallback is a suspending sink for change events, and every process method calls it from
 * inside its transaction.
 */
class ProfileAssistant(val database: UployalDatabase, private val eventsCallback: suspend (Event) -> Unit) {

    private val cityDao: CityDao
        get() = database.cityDao

    private val profileRankDao: ProfileRankDao
        get() = database.profileRankDao

    /**
     * A field counts as changed when it differs from the old value. If previous is null, an event
     * fires for each field whose new value is non-null. Each name part is checked separately, so a
     * change to first name and family name emits two NameEvents, both carrying the same full name.
     */
    suspend fun notifyAboutProfileChanges(profile: Profile, previous: Profile?) {
        if (profile.firstName != previous?.firstName) eventsCallback(ProfileEvent.ProfileFieldEvent.NameEvent(profile.fullName()))
        if (profile.patronymic != previous?.patronymic) eventsCallback(ProfileEvent.ProfileFieldEvent.NameEvent(profile.fullName()))
        if (profile.familyName != previous?.familyName) eventsCallback(ProfileEvent.ProfileFieldEvent.NameEvent(profile.fullName()))
        if (profile.email != previous?.email) eventsCallback(ProfileEvent.ProfileFieldEvent.EmailEvent(profile.email))
        if (profile.phone != previous?.phone) eventsCallback(ProfileEvent.ProfileFieldEvent.PhoneEvent(profile.phone))
        if (profile.cityId != previous?.cityId) eventsCallback(ProfileEvent.ProfileFieldEvent.CityEvent(profile.cityId))
        if (profile.moneyBalance != previous?.moneyBalance) eventsCallback(BalanceEvent.MoneyBalanceEvent(profile.moneyBalance))
        if (profile.bonusesBalance != previous?.bonusesBalance) eventsCallback(BalanceEvent.BonusesBalanceEvent(profile.bonusesBalance))
        if (profile.qrCode != previous?.qrCode) eventsCallback(ProfileEvent.ProfileFieldEvent.QrCodeEvent(profile.qrCode))
        if (profile.inviteCode != previous?.inviteCode) eventsCallback(ProfileEvent.ProfileFieldEvent.InviteCodeEvent(profile.inviteCode))
        if (profile.referralCode != previous?.referralCode) eventsCallback(ProfileEvent.ProfileFieldEvent.ReferralCodeEvent(profile.referralCode))
        if (profile.unreadNotificationsCount != previous?.unreadNotificationsCount) eventsCallback(CounterEvent.NotificationsCounterEvent(profile.unreadNotificationsCount))
    }

    suspend fun processProfileResponse(profileResponse: ProfileResponse) {
        database.withTransaction {
            val previous = profileRankDao.getProfile()
            // The QR code and the blocked flag come from the stored row rather than the response.
            // With no stored row, both start as null.
            val qrCode = previous?.qrCode
            val newProfile = Profile(
                0,
                previous?.blocked,
                profileResponse.firstName,
                profileResponse.patronymic,
                profileResponse.familyName,
                profileResponse.email,
                profileResponse.phone,
                profileResponse.city?.summaryId,
                profileResponse.city?.name,
                profileResponse.address,
                profileResponse.birthDate,
                profileResponse.gender?.let { gender -> Gender.valueOf(gender.name) },
                profileResponse.isMarried,
                profileResponse.comment,
                profileResponse.language,
                profileResponse.timezone,
                profileResponse.moneyBalance,
                profileResponse.balance,
                qrCode,
                profileResponse.inviteCode,
                profileResponse.referralCode,
                profileResponse.unreadNotificationsCount,
                profileResponse.agreedPolicyVersion
            )
            profileRankDao.saveProfile(newProfile)
            // The city is touched only when the response has one and its id differs from the
            // stored id. For example, if the stored cityId is 5 and the response city is 5, this
            // block is skipped. If there is no stored profile, the block runs.
            if (profileResponse.city != null && newProfile.cityId != previous?.cityId) {
                val city = profileResponse.city.toCity(isSelected = true)
                // hasCity decides between update and insert, so the city row exists before
                // setNativeCity needs it.
                if (cityDao.hasCity(city.id)) {
                    cityDao.updateCity(city)
                } else {
                    cityDao.insertCity(city)
                }
                cityDao.setNativeCity(city.id)
            }
            // Events go out after the save but before the transaction commits.
            notifyAboutProfileChanges(newProfile, previous)
        }
    }

    suspend fun processQrCodeResponse(qrCodeResponse: QrCodeResponse) {
        database.withTransaction {
            // With no stored profile, nothing is saved and no events are emitted.
            val profile = profileRankDao.getProfile() ?: return@withTransaction
            // The QR code and the blocked flag both take their values from the response.
            val newProfile = profile.copy(qrCode = qrCodeResponse.qrCode, blocked = qrCodeResponse.isUserBlocked)
            profileRankDao.saveProfile(newProfile)
            notifyAboutProfileChanges(newProfile, profile)
        }
    }

    suspend fun processInviteResponse(inviteResponse: InviteResponse) {
        database.withTransaction {
            val profile = profileRankDao.getProfile() ?: return@withTransaction
            // Only the invite code and the bonuses balance change, so events can fire only for
            // those two fields.
            val newProfile = profile.copy(
                inviteCode = inviteResponse.inviteCode,
                bonusesBalance = inviteResponse.balance
            )
            profileRankDao.saveProfile(newProfile)
            notifyAboutProfileChanges(newProfile, profile)
        }
    }

}

/**
 * Rebuilds a Profile with up to four replaced fields. All other fields, including uuid, are copied
 * from the receiver.
 */
private fun Profile.copy(qrCode: String? = this.qrCode, blocked: Boolean? = this.blocked, inviteCode: String? = this.inviteCode, bonusesBalance: Long? = this.bonusesBalance) =
    Profile(uuid, blocked, firstName, patronymic, familyName, email, phone, cityId, cityName, address, birthDate, gender, married, comment, language, timezone, moneyBalance, bonusesBalance, qrCode, inviteCode, referralCode, unreadNotificationsCount, agreedPolicyVersion)
