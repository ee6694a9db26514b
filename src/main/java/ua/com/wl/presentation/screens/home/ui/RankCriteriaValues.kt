/*
 * Renames, without converting, the seven criteria of RankSelectionCriteria. Each getter reads its
 * source value on every access and passes null through unchanged.
 */
package ua.com.wl.presentation.screens.home.ui

import app.rank.detail.RankSelectionCriteria

// The next-rank criteria under the names the balance card's progress ring reads them by: each pair
// is one criterion's current and required value.

internal val RankSelectionCriteria.currentValueText: String? get() = spentMoneyCurrentValue
/**
 * Spent money stays as text, unlike the numeric criteria below.
 */
internal val RankSelectionCriteria.requiredValueText: String? get() = spentMoneyRequiredValue
/**
 * The types follow the source values: Long for most pairs, Boolean for profile data and Int for
 * referrals.
 */
internal val RankSelectionCriteria.currentPoints: Long? get() = collectedBonusesCurrentValue
internal val RankSelectionCriteria.requiredPoints: Long? get() = collectedBonusesRequiredValue
/**
 * Level holds days registered, not a rank level.
 */
internal val RankSelectionCriteria.currentLevel: Long? get() = daysRegisteredCurrentValue
internal val RankSelectionCriteria.requiredLevel: Long? get() = daysRegisteredRequiredValue
internal val RankSelectionCriteria.currentCount: Long? get() = paymentsCountCurrentValue
internal val RankSelectionCriteria.requiredCount: Long? get() = paymentsCountRequiredValue
/**
 * Amount holds spent bonuses, while points above holds collected bonuses.
 */
internal val RankSelectionCriteria.currentAmount: Long? get() = spentBonusesCurrentValue
internal val RankSelectionCriteria.requiredAmount: Long? get() = spentBonusesRequiredValue
internal val RankSelectionCriteria.currentScore: Long? get() = collectedCashBackCurrentValue
internal val RankSelectionCriteria.requiredScore: Long? get() = collectedCashBackRequiredValue
/**
 * The only Boolean pair, so the ring has no number to show progress against for it.
 */
internal val RankSelectionCriteria.currentFlag: Boolean? get() = profileDataFilledCurrentValue
internal val RankSelectionCriteria.requiredFlag: Boolean? get() = profileDataFilledRequiredValue
/**
 * The only Int pair.
 */
internal val RankSelectionCriteria.currentOrder: Int? get() = referralCountCurrentValue
internal val RankSelectionCriteria.requiredOrder: Int? get() = referralCountRequiredValue
internal val RankSelectionCriteria.currentTotal: Long? get() = sharingCountCurrentValue
internal val RankSelectionCriteria.requiredTotal: Long? get() = sharingCountRequiredValue
