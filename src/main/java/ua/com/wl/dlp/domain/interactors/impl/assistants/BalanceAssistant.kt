/*
 * Applies a balance-change response to the single stored profile and reports the balances that
 * changed. Inside one Room transaction, it replaces the profile's money and bonus balances with
 * the transaction's resulting values. It then compares the old profile against the transaction and
 * passes events to the callback.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.transactions.dto.TransactionDto
import app.account.balance.BalanceChangeResponse
import app.profile2.Profile
import app.events.BalanceEvent
import ua.com.wl.dlp.data.db.UployalDatabase

class BalanceAssistant(
    private val database: UployalDatabase,
    private val eventsCallback: suspend (BalanceEvent) -> Unit
) {

    /**
     * A money event fires only when the values differ. A bonus event also fires when the stored
     * bonuses are null. For example, with stored bonuses of 100 and a result of 120, one bonus
     * event carrying 120 is sent.
     */
    suspend fun notifyAboutBalanceChanges(profile: Profile, transaction: TransactionDto) {
        if (profile.moneyBalance != transaction.resultingValueMoney) {
            eventsCallback(BalanceEvent.MoneyBalanceEvent(transaction.resultingValueMoney))
        }
        if (profile.bonusesBalance == null
            || profile.bonusesBalance != transaction.resultingValue) {
            eventsCallback(
                BalanceEvent.BonusesBalanceEvent(
                    transaction.resultingValue
                )
            )
        }
    }

    suspend fun processBalanceChangeResponse(changeResponse: BalanceChangeResponse) {
        database.withTransaction {
            // If there is no balance change or no stored profile, nothing is saved and no event is
            // sent.
            val transaction = changeResponse.balanceChange ?: return@withTransaction
            val profile = database.profileRankDao.getProfile() ?: return@withTransaction

            // This copies the profile with only the two balances replaced. The arguments are
            // positional, so their order must match the Profile constructor.
            val newProfile = Profile(
                profile.uuid, profile.blocked, profile.firstName, profile.patronymic, profile.familyName,
                profile.email, profile.phone, profile.cityId, profile.cityName, profile.address, profile.birthDate,
                profile.gender, profile.married, profile.comment, profile.language, profile.timezone,
                transaction.resultingValueMoney, transaction.resultingValue, profile.qrCode, profile.inviteCode,
                profile.referralCode, profile.unreadNotificationsCount, profile.agreedPolicyVersion
            )

            database.profileRankDao.saveProfile(newProfile)
            // The old profile is passed so the comparison sees the values from before the update.
            // The callback runs inside the database transaction.
            notifyAboutBalanceChanges(profile, transaction)
        }
    }
}
