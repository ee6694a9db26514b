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

    suspend fun notifyAboutBalanceChanges(profile: Profile, transaction: TransactionDto) {
        if (profile.moneyBalance != transaction.moneyBalance) {
            eventsCallback(BalanceEvent.MoneyBalanceEvent(moneyBalance = transaction.moneyBalance))
        }
        // A missing stored bonuses value always emits an event, even when the transaction's value
        // is also null.
        if (profile.bonusesBalance == null
            || profile.bonusesBalance != transaction.bonusesBalance) {
            eventsCallback(
                BalanceEvent.BonusesBalanceEvent(
                    bonusesBalance = transaction.bonusesBalance
                )
            )
        }
    }

    suspend fun processBalanceChangeResponse(changeResponse: BalanceChangeResponse) {
        database.withTransaction {
            // When there is no balance change or no stored profile, nothing is saved and no event
            // is sent.
            val transaction = changeResponse.balanceChange ?: return@withTransaction
            val profile = database.pushDao.loadFirstItems() ?: return@withTransaction

            val newProfile = profile.copy(
                moneyBalance = transaction.moneyBalance,
                bonusesBalance = transaction.bonusesBalance
            )

            database.pushDao.saveFirstItem(newProfile)
            // Compares against the profile as it was before saving. An exception from the callback
            // rolls back the save.
            notifyAboutBalanceChanges(profile, transaction)
        }
    }
}
