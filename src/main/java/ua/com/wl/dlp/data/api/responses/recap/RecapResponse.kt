/*
 * Holds a summary of bonus totals, order and referral counts, and visit habits. Every field is
 * nullable and defaults to null, so a response that lacks any key still builds. equals, hashCode
 * and toString are written out by hand over all eleven properties, so instances compare by value.
 */
package ua.com.wl.dlp.data.api.responses.recap

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import ua.com.wl.dlp.data.api.responses.embedded.recap.MostVisitedWeekday

/**
 * Every constructor parameter has a default, so the JVM class also gets a no-argument constructor.
 * A reflection-based parser can use it to create an instance with every field null and then set
 * only the keys that are present.
 */
@Serializable
class RecapResponse(
    @SerializedName("total_accrued_bonuses")
    val totalAccruedBonuses: Int? = null,
    @SerializedName("total_accrued_bonuses_in_money")
    val totalAccruedBonusesInMoney: String? = null,
    @SerializedName("total_spent_bonuses")
    val totalSpentBonuses: Int? = null,
    @SerializedName("total_spent_bonuses_in_money")
    val totalSpentBonusesInMoney: String? = null,
    @SerializedName("order_qty")
    val orderQty: Int? = null,
    @SerializedName("referral_qty")
    val referralQty: Int? = null,
    @SerializedName("referrer_bonuses_reward")
    val referrerBonusesReward: Int? = null,
    @SerializedName("referrer_bonuses_reward_in_money")
    val referrerBonusesRewardInMoney: String? = null,
    @SerializedName("most_visited_weekday")
    val mostVisitedWeekday: MostVisitedWeekday? = null,
    @SerializedName("most_visited_hour")
    val mostVisitedHour: String? = null,
    @SerializedName("accrued_bonuses_in_business_percent")
    val accruedBonusesInBusinessPercent: String? = null
) {
    /**
     * Lists all eleven properties and prints null for any that are absent.
     */
    override fun toString(): String {
        return "RecapResponse(totalAccruedBonuses=$totalAccruedBonuses, totalAccruedBonusesInMoney=$totalAccruedBonusesInMoney, totalSpentBonuses=$totalSpentBonuses, totalSpentBonusesInMoney=$totalSpentBonusesInMoney, orderQty=$orderQty, referralQty=$referralQty, referrerBonusesReward=$referrerBonusesReward, referrerBonusesRewardInMoney=$referrerBonusesRewardInMoney, mostVisitedWeekday=$mostVisitedWeekday, mostVisitedHour=$mostVisitedHour, accruedBonusesInBusinessPercent=$accruedBonusesInBusinessPercent)"
    }

    /**
     * Compares each property with ==, so two nulls count as equal. The mostVisitedWeekday
     * comparison depends on MostVisitedWeekday's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecapResponse) return false

        if (totalAccruedBonuses != other.totalAccruedBonuses) return false
        if (totalAccruedBonusesInMoney != other.totalAccruedBonusesInMoney) return false
        if (totalSpentBonuses != other.totalSpentBonuses) return false
        if (totalSpentBonusesInMoney != other.totalSpentBonusesInMoney) return false
        if (orderQty != other.orderQty) return false
        if (referralQty != other.referralQty) return false
        if (referrerBonusesReward != other.referrerBonusesReward) return false
        if (referrerBonusesRewardInMoney != other.referrerBonusesRewardInMoney) return false
        if (mostVisitedWeekday != other.mostVisitedWeekday) return false
        if (mostVisitedHour != other.mostVisitedHour) return false
        if (accruedBonusesInBusinessPercent != other.accruedBonusesInBusinessPercent) return false

        return true
    }

    /**
     * Uses the same eleven properties as equals, so equal instances get equal hashes. The seed is
     * the first field's hash, not a constant. When every field is null, each step gives 31*0+0, so
     * the result is 0.
     */
    override fun hashCode(): Int {
        var result = totalAccruedBonuses?.hashCode() ?: 0
        result = 31 * result + (totalAccruedBonusesInMoney?.hashCode() ?: 0)
        result = 31 * result + (totalSpentBonuses?.hashCode() ?: 0)
        result = 31 * result + (totalSpentBonusesInMoney?.hashCode() ?: 0)
        result = 31 * result + (orderQty?.hashCode() ?: 0)
        result = 31 * result + (referralQty?.hashCode() ?: 0)
        result = 31 * result + (referrerBonusesReward?.hashCode() ?: 0)
        result = 31 * result + (referrerBonusesRewardInMoney?.hashCode() ?: 0)
        result = 31 * result + (mostVisitedWeekday?.hashCode() ?: 0)
        result = 31 * result + (mostVisitedHour?.hashCode() ?: 0)
        result = 31 * result + (accruedBonusesInBusinessPercent?.hashCode() ?: 0)
        return result
    }
}
