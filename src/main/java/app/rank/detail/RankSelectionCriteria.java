/*
 * Carries ten progress criteria, each as a pair of a current value and a required value, with
 * field-wise equals, hashCode and toString. Rank keeps one instance as its next-rank criteria.
 * Rank.calculateProgress reads each pair and skips any pair where either side is null, so null
 * marks a criterion as not in play. The value types differ by criterion: most are Long, the
 * referral pair is Integer, the profile pair is Boolean and spent money is held as text. The
 * no-argument constructor yields an instance with every value null.
 */
package app.rank.detail;

import kotlin.jvm.internal.Intrinsics;

public final class RankSelectionCriteria {
    /**
     * Field order matters: equals, hashCode, toString and the positional constructor all follow
     * this sequence of current then required for each criterion.
     */
    public final Long daysRegisteredCurrentValue;
    public final Long daysRegisteredRequiredValue;
    /**
     * For this Boolean pair, Rank.calculateProgress maps true to 1 and false to 0, and it treats a
     * false requirement as fully met.
     */
    public final Boolean profileDataFilledCurrentValue;
    public final Boolean profileDataFilledRequiredValue;
    /**
     * Sharing, comment, payment, bonus and cash-back counts are Long and go through the same
     * clamp-and-ratio step in Rank.calculateProgress. A current value above the requirement is
     * capped, so 7 shares against 5 required counts as 100.
     */
    public final Long sharingCountCurrentValue;
    public final Long sharingCountRequiredValue;
    public final Long commentsCountCurrentValue;
    public final Long commentsCountRequiredValue;
    /**
     * Referral counts are Integer, unlike the Long counts around them, so Rank.calculateProgress
     * reads them with intValue instead of the long conversion used elsewhere.
     */
    public final Integer referralCountCurrentValue;
    public final Integer referralCountRequiredValue;
    public final Long paymentsCountCurrentValue;
    public final Long paymentsCountRequiredValue;
    /**
     * Spent money is a String, not a number, and Rank.calculateProgress parses both sides to float
     * before comparing them, so the ratio depends on how that parse handles the text.
     */
    public final String spentMoneyCurrentValue;
    public final String spentMoneyRequiredValue;
    public final Long spentBonusesCurrentValue;
    public final Long spentBonusesRequiredValue;
    public final Long collectedBonusesCurrentValue;
    public final Long collectedBonusesRequiredValue;
    public final Long collectedCashBackCurrentValue;
    /**
     * Collected cash back is the last pair and the last term of equals, hashCode and toString; any
     * criterion appended after it must be added to all three and to the constructor.
     */
    public final Long collectedCashBackRequiredValue;

    /**
     * Arguments are positional and many share a type, so swapping a current and a required Long
     * still compiles; all twenty values must be passed in field order.
     */
    public RankSelectionCriteria(Long daysRegisteredCurrentValue, Long daysRegisteredRequiredValue, Boolean profileDataFilledCurrentValue, Boolean profileDataFilledRequiredValue, Long sharingCountCurrentValue, Long sharingCountRequiredValue, Long commentsCountCurrentValue, Long commentsCountRequiredValue, Integer referralCountCurrentValue, Integer referralCountRequiredValue, Long paymentsCountCurrentValue, Long paymentsCountRequiredValue, String spentMoneyCurrentValue, String spentMoneyRequiredValue, Long spentBonusesCurrentValue, Long spentBonusesRequiredValue, Long collectedBonusesCurrentValue, Long collectedBonusesRequiredValue, Long collectedCashBackCurrentValue, Long collectedCashBackRequiredValue) {
        this.daysRegisteredCurrentValue = daysRegisteredCurrentValue;
        this.daysRegisteredRequiredValue = daysRegisteredRequiredValue;
        this.profileDataFilledCurrentValue = profileDataFilledCurrentValue;
        this.profileDataFilledRequiredValue = profileDataFilledRequiredValue;
        this.sharingCountCurrentValue = sharingCountCurrentValue;
        this.sharingCountRequiredValue = sharingCountRequiredValue;
        this.commentsCountCurrentValue = commentsCountCurrentValue;
        this.commentsCountRequiredValue = commentsCountRequiredValue;
        this.referralCountCurrentValue = referralCountCurrentValue;
        this.referralCountRequiredValue = referralCountRequiredValue;
        this.paymentsCountCurrentValue = paymentsCountCurrentValue;
        this.paymentsCountRequiredValue = paymentsCountRequiredValue;
        this.spentMoneyCurrentValue = spentMoneyCurrentValue;
        this.spentMoneyRequiredValue = spentMoneyRequiredValue;
        this.spentBonusesCurrentValue = spentBonusesCurrentValue;
        this.spentBonusesRequiredValue = spentBonusesRequiredValue;
        this.collectedBonusesCurrentValue = collectedBonusesCurrentValue;
        this.collectedBonusesRequiredValue = collectedBonusesRequiredValue;
        this.collectedCashBackCurrentValue = collectedCashBackCurrentValue;
        this.collectedCashBackRequiredValue = collectedCashBackRequiredValue;
    }

    public RankSelectionCriteria() {
        // Twenty nulls, one per field; Rank.calculateProgress then skips every pair and returns 0
        // for such criteria.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The class is final, so the instanceof check here amounts to an exact type check.
            if (other instanceof RankSelectionCriteria) {
                RankSelectionCriteria criteria = (RankSelectionCriteria) other;
                // Every one of the twenty fields must match; the comparison is null-safe, so two
                // instances built with the no-argument constructor are equal.
                if (Intrinsics.areEqual(this.daysRegisteredCurrentValue, criteria.daysRegisteredCurrentValue) && Intrinsics.areEqual(this.daysRegisteredRequiredValue, criteria.daysRegisteredRequiredValue) && Intrinsics.areEqual(this.profileDataFilledCurrentValue, criteria.profileDataFilledCurrentValue) && Intrinsics.areEqual(this.profileDataFilledRequiredValue, criteria.profileDataFilledRequiredValue) && Intrinsics.areEqual(this.sharingCountCurrentValue, criteria.sharingCountCurrentValue) && Intrinsics.areEqual(this.sharingCountRequiredValue, criteria.sharingCountRequiredValue) && Intrinsics.areEqual(this.commentsCountCurrentValue, criteria.commentsCountCurrentValue) && Intrinsics.areEqual(this.commentsCountRequiredValue, criteria.commentsCountRequiredValue) && Intrinsics.areEqual(this.referralCountCurrentValue, criteria.referralCountCurrentValue) && Intrinsics.areEqual(this.referralCountRequiredValue, criteria.referralCountRequiredValue) && Intrinsics.areEqual(this.paymentsCountCurrentValue, criteria.paymentsCountCurrentValue) && Intrinsics.areEqual(this.paymentsCountRequiredValue, criteria.paymentsCountRequiredValue) && Intrinsics.areEqual(this.spentMoneyCurrentValue, criteria.spentMoneyCurrentValue) && Intrinsics.areEqual(this.spentMoneyRequiredValue, criteria.spentMoneyRequiredValue) && Intrinsics.areEqual(this.spentBonusesCurrentValue, criteria.spentBonusesCurrentValue) && Intrinsics.areEqual(this.spentBonusesRequiredValue, criteria.spentBonusesRequiredValue) && Intrinsics.areEqual(this.collectedBonusesCurrentValue, criteria.collectedBonusesCurrentValue) && Intrinsics.areEqual(this.collectedBonusesRequiredValue, criteria.collectedBonusesRequiredValue) && Intrinsics.areEqual(this.collectedCashBackCurrentValue, criteria.collectedCashBackCurrentValue) && Intrinsics.areEqual(this.collectedCashBackRequiredValue, criteria.collectedCashBackRequiredValue)) {
                    return true;
                }
            }

            return false;
        } else {
            // Reference-equal objects return true before any field is compared.
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the other value classes, over twenty fields. An
        // all-null instance hashes to 0, and with only daysRegisteredCurrentValue set to 1 the
        // result is 31 to the nineteenth power, wrapped by int overflow.
        int result = (this.daysRegisteredCurrentValue != null ? this.daysRegisteredCurrentValue.hashCode() : 0) * 31;
        result = (result + (this.daysRegisteredRequiredValue != null ? this.daysRegisteredRequiredValue.hashCode() : 0)) * 31;
        result = (result + (this.profileDataFilledCurrentValue != null ? this.profileDataFilledCurrentValue.hashCode() : 0)) * 31;
        result = (result + (this.profileDataFilledRequiredValue != null ? this.profileDataFilledRequiredValue.hashCode() : 0)) * 31;
        result = (result + (this.sharingCountCurrentValue != null ? this.sharingCountCurrentValue.hashCode() : 0)) * 31;
        result = (result + (this.sharingCountRequiredValue != null ? this.sharingCountRequiredValue.hashCode() : 0)) * 31;
        result = (result + (this.commentsCountCurrentValue != null ? this.commentsCountCurrentValue.hashCode() : 0)) * 31;
        result = (result + (this.commentsCountRequiredValue != null ? this.commentsCountRequiredValue.hashCode() : 0)) * 31;
        result = (result + (this.referralCountCurrentValue != null ? this.referralCountCurrentValue.hashCode() : 0)) * 31;
        result = (result + (this.referralCountRequiredValue != null ? this.referralCountRequiredValue.hashCode() : 0)) * 31;
        result = (result + (this.paymentsCountCurrentValue != null ? this.paymentsCountCurrentValue.hashCode() : 0)) * 31;
        result = (result + (this.paymentsCountRequiredValue != null ? this.paymentsCountRequiredValue.hashCode() : 0)) * 31;
        // String hashing for the spent money pair means "100" and "100.0" hash and compare as
        // different values, even though both are numeric text for the same amount.
        result = (result + (this.spentMoneyCurrentValue != null ? this.spentMoneyCurrentValue.hashCode() : 0)) * 31;
        result = (result + (this.spentMoneyRequiredValue != null ? this.spentMoneyRequiredValue.hashCode() : 0)) * 31;
        result = (result + (this.spentBonusesCurrentValue != null ? this.spentBonusesCurrentValue.hashCode() : 0)) * 31;
        result = (result + (this.spentBonusesRequiredValue != null ? this.spentBonusesRequiredValue.hashCode() : 0)) * 31;
        result = (result + (this.collectedBonusesCurrentValue != null ? this.collectedBonusesCurrentValue.hashCode() : 0)) * 31;
        result = (result + (this.collectedBonusesRequiredValue != null ? this.collectedBonusesRequiredValue.hashCode() : 0)) * 31;
        result = (result + (this.collectedCashBackCurrentValue != null ? this.collectedCashBackCurrentValue.hashCode() : 0)) * 31;
        return result + (this.collectedCashBackRequiredValue != null ? this.collectedCashBackRequiredValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every pair by field name, so current and required values sit side by side in the
        // output.
        StringBuilder builder = (new StringBuilder()).append("RankSelectionCriteria(daysRegisteredCurrentValue=").append(this.daysRegisteredCurrentValue).append(", daysRegisteredRequiredValue=").append(this.daysRegisteredRequiredValue).append(", profileDataFilledCurrentValue=").append(this.profileDataFilledCurrentValue).append(", profileDataFilledRequiredValue=").append(this.profileDataFilledRequiredValue).append(", sharingCountCurrentValue=").append(this.sharingCountCurrentValue).append(", sharingCountRequiredValue=").append(this.sharingCountRequiredValue).append(", commentsCountCurrentValue=").append(this.commentsCountCurrentValue).append(", commentsCountRequiredValue=").append(this.commentsCountRequiredValue).append(", referralCountCurrentValue=").append(this.referralCountCurrentValue).append(", referralCountRequiredValue=").append(this.referralCountRequiredValue).append(", paymentsCountCurrentValue=").append(this.paymentsCountCurrentValue).append(", paymentsCountRequiredValue=").append(this.paymentsCountRequiredValue).append(", spentMoneyCurrentValue=").append(this.spentMoneyCurrentValue).append(", spentMoneyRequiredValue=").append(this.spentMoneyRequiredValue).append(", spentBonusesCurrentValue=").append(this.spentBonusesCurrentValue).append(", spentBonusesRequiredValue=").append(this.spentBonusesRequiredValue).append(", collectedBonusesCurrentValue=").append(this.collectedBonusesCurrentValue).append(", collectedBonusesRequiredValue=").append(this.collectedBonusesRequiredValue).append(", collectedCashBackCurrentValue=").append(this.collectedCashBackCurrentValue).append(", collectedCashBackRequiredValue=").append(this.collectedCashBackRequiredValue).append(")");
        return builder.toString();
    }
}
