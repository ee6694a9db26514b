/*
 * Collects the ten measures a rank can require, each as a pair of the user's current value and the
 * value needed. They cover days since registration, profile completion, shares, order comments,
 * referrals, payments, amounts spent in money and in bonuses, and bonuses and cash back collected.
 * Gson builds each pair from its annotated key and resolves the type arguments from the field's
 * declared type, so most counts arrive as Long, referrals as Integer, profile completion as
 * Boolean and money spent as String. Any criterion absent from the JSON stays null, and callers of
 * the getters must allow for that. equals and hashCode cover all ten in one fixed order.
 */
package app.dto.rank;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RankSelectionCriteria {
	@SerializedName("days_registered")
	private RankCriteriaValue<Long, Long> daysRegistered;
	@SerializedName("profile_data_filled")
	private RankCriteriaValue<Boolean, Boolean> profileDataFilled;
	@SerializedName("sharing_count")
	private RankCriteriaValue<Long, Long> sharingCount;
	@SerializedName("order_comment_count")
	private RankCriteriaValue<Long, Long> commentsCount;
	@SerializedName("referral_count")
	private RankCriteriaValue<Integer, Integer> referralCount;
	@SerializedName("payment_count")
	private RankCriteriaValue<Long, Long> paymentsCount;
	@SerializedName("payments_in_money_amount")
	private RankCriteriaValue<String, String> spentMoney;
	@SerializedName("payments_in_bonuses_amount")
	private RankCriteriaValue<Long, Long> spentBonuses;
	@SerializedName("accumulated_bonuses_amount")
	private RankCriteriaValue<Long, Long> collectedBonuses;
	@SerializedName("accumulated_cash_back_amount")
	private RankCriteriaValue<Long, Long> collectedCashBack;

	public final RankCriteriaValue<Long, Long> getDaysRegistered() {
		return this.daysRegistered;
	}
	public final RankCriteriaValue<Boolean, Boolean> getProfileDataFilled() {
		return this.profileDataFilled;
	}
	public final RankCriteriaValue<Long, Long> getSharingCount() {
		return this.sharingCount;
	}
	public final RankCriteriaValue<Long, Long> getCommentsCount() {
		return this.commentsCount;
	}
	public final RankCriteriaValue<Integer, Integer> getReferralCount() {
		return this.referralCount;
	}
	public final RankCriteriaValue<Long, Long> getPaymentsCount() {
		return this.paymentsCount;
	}
	public final RankCriteriaValue<String, String> getSpentMoney() {
		return this.spentMoney;
	}
	public final RankCriteriaValue<Long, Long> getSpentBonuses() {
		return this.spentBonuses;
	}
	public final RankCriteriaValue<Long, Long> getCollectedBonuses() {
		return this.collectedBonuses;
	}
	public final RankCriteriaValue<Long, Long> getCollectedCashBack() {
		return this.collectedCashBack;
	}

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RankSelectionCriteria) {
                RankSelectionCriteria that = (RankSelectionCriteria) other;
                // Each criterion goes through Intrinsics.areEqual, so two null criteria match and
                // non-null ones defer to the pair's own equals on its current and required values.
                if (Intrinsics.areEqual(this.daysRegistered, that.daysRegistered) && Intrinsics.areEqual(this.profileDataFilled, that.profileDataFilled) && Intrinsics.areEqual(this.sharingCount, that.sharingCount) && Intrinsics.areEqual(this.commentsCount, that.commentsCount) && Intrinsics.areEqual(this.referralCount, that.referralCount) && Intrinsics.areEqual(this.paymentsCount, that.paymentsCount) && Intrinsics.areEqual(this.spentMoney, that.spentMoney) && Intrinsics.areEqual(this.spentBonuses, that.spentBonuses) && Intrinsics.areEqual(this.collectedBonuses, that.collectedBonuses) && Intrinsics.areEqual(this.collectedCashBack, that.collectedCashBack)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same 31-based fold as the other types, with a null criterion adding 0. The tenth
        // criterion is added last without a further multiply, through last, which stays 0 when
        // that criterion is null. For example, if only collectedCashBack is set, the result is
        // just that pair's own hash.
        RankCriteriaValue<Long, Long> first = this.daysRegistered;
        int last = 0;
        int hash = (first != null ? first.hashCode() : 0) * 31;
        RankCriteriaValue<?, ?> value = this.profileDataFilled;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sharingCount;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.commentsCount;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.referralCount;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.paymentsCount;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.spentMoney;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.spentBonuses;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.collectedBonuses;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.collectedCashBack;
        if (value != null) {
            last = value.hashCode();
        }

        return hash + last;
    }

    @Override
    public String toString() {
        // Prints each criterion through the pair's own toString, so nested output reads
        // RankSelectionCriteriaValue(currentValue=..., requiredValue=...), and null criteria print
        // as null.
        return "RankSelectionCriteriaDto(daysRegistered=" + this.daysRegistered + ", profileDataFilled=" + this.profileDataFilled + ", sharingCount=" + this.sharingCount + ", commentsCount=" + this.commentsCount + ", referralCount=" + this.referralCount + ", paymentsCount=" + this.paymentsCount + ", spentMoney=" + this.spentMoney + ", spentBonuses=" + this.spentBonuses + ", collectedBonuses=" + this.collectedBonuses + ", collectedCashBack=" + this.collectedCashBack + ')';
    }
}
