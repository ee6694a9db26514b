/*
 * Converts a current/next rank pair into a call to rankAssistant. The current rank is passed on
 * unchanged, a missing next rank marks the current one as final, and the next rank's selection
 * criteria are flattened into a RankSelectionCriteria of current and required values.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.rank.RankResponse
import app.rank.detail.RankSelectionCriteria

internal suspend fun ConsumerInteractorImpl.processCurrentRank(
    currentRankPair: Pair<RankResponse?, RankResponse?>?
) {
    val currentRank = currentRankPair?.first
    val nextRank = currentRankPair?.second
    // A null pair also counts as final, because nextRank is then null.
    val hasNoNextRank = nextRank == null
    // The criteria are null when there is no next rank or it has no selection criteria. Inside
    // them, a missing metric gives null for both of its values. For example, a next rank without
    // spentMoney passes null, null in those two positions.
    val nextRankCriteria = nextRank?.selectionCriteria?.let {
        RankSelectionCriteria(
            it.daysRegistered?.currentValue,
            it.daysRegistered?.requiredValue,
            it.profileDataFilled?.currentValue,
            it.profileDataFilled?.requiredValue,
            it.sharingCount?.currentValue,
            it.sharingCount?.requiredValue,
            it.commentsCount?.currentValue,
            it.commentsCount?.requiredValue,
            it.referralCount?.currentValue,
            it.referralCount?.requiredValue,
            it.paymentsCount?.currentValue,
            it.paymentsCount?.requiredValue,
            it.spentMoney?.currentValue,
            it.spentMoney?.requiredValue,
            it.spentBonuses?.currentValue,
            it.spentBonuses?.requiredValue,
            it.collectedBonuses?.currentValue,
            it.collectedBonuses?.requiredValue,
            it.collectedCashBack?.currentValue,
            it.collectedCashBack?.requiredValue
        )
    }
    // The assistant is called even when currentRank is null, so it must handle a null rank.
    rankAssistant.processRankResponse(
        rankResponse = currentRank,
        isFinalRank = hasNoNextRank,
        nextRankCriteria = nextRankCriteria
    )
}
