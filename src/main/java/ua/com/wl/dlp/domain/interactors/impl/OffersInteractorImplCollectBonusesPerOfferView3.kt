/*
 * Marks the offer's bonuses as collected, then processes the balance change only when one is
 * present.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.account.balance.BalanceChangeResponse

private suspend fun OffersInteractorImpl.runCollectBonusesPerOfferView(offerId: Int, balance: BalanceChangeResponse?) {
    offersAssistant.markOfferBonusesCollected(offerId)
    balance?.let { balanceAssistant.processBalanceChange(it) }
}
