package ua.com.wl.dlp.domain.interactors.impl

import app.rank.RankResponse
import ua.com.wl.dlp.data.db.entities.rank.criteria.selection.RankSelectionCriteria

internal suspend fun ConsumerInteractorImpl.processCurrentRank(
    currentRankPair: Pair<RankResponse?, RankResponse?>?
) {
    val currentRank = currentRankPair?.first
    val nextRank = currentRankPair?.second
    // A null pair counts as having no next rank.
    val hasNoNextRank = nextRank == null
    // Criteria exist only when a next rank has selection criteria; any missing criterion leaves
    // both its current and required values null.
    val nextRankCriteria = nextRank?.selectionCriteria?.let {
        RankSelectionCriteria(
            daysRegisteredCurrent = it.daysRegistered?.currentValue,
            daysRegisteredRequired = it.daysRegistered?.requiredValue,
            profileDataFilledCurrent = it.profileDataFilled?.currentValue,
            profileDataFilledRequired = it.profileDataFilled?.requiredValue,
            sharingCountCurrent = it.sharingCount?.currentValue,
            sharingCountRequired = it.sharingCount?.requiredValue,
            commentsCountCurrent = it.commentsCount?.currentValue,
            commentsCountRequired = it.commentsCount?.requiredValue,
            referralCountCurrent = it.referralCount?.currentValue,
            referralCountRequired = it.referralCount?.requiredValue,
            paymentsCountCurrent = it.paymentsCount?.currentValue,
            paymentsCountRequired = it.paymentsCount?.requiredValue,
            spentMoneyCurrent = it.spentMoney?.currentValue,
            spentMoneyRequired = it.spentMoney?.requiredValue,
            spentBonusesCurrent = it.spentBonuses?.currentValue,
            spentBonusesRequired = it.spentBonuses?.requiredValue,
            collectedBonusesCurrent = it.collectedBonuses?.currentValue,
            collectedBonusesRequired = it.collectedBonuses?.requiredValue,
            collectedCashBackCurrent = it.collectedCashBack?.currentValue,
            collectedCashBackRequired = it.collectedCashBack?.requiredValue
        )
    }
    // This runs even when the current rank is null, so the assistant must accept a null current
    // rank together with null criteria.
    rankAssistant.processRankResponse(
        rankResponse = currentRank,
        hasNoNextRank = hasNoNextRank,
        nextRankCriteria = nextRankCriteria
    )
}
