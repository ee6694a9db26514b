/*
 * Immutable value carrying a cash-back percentage and five nullable permission flags, compared and
 * hashed field by field. Rank holds one of these, and Rank.equals and Rank.hashCode delegate to
 * the methods here. Any field added must therefore be wired into equals, hashCode and toString
 * together, so that equal objects keep hashing alike. The no-argument constructor leaves every
 * field null, which is distinct from an explicit false.
 */
package app.rank.detail;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property cashBackPercentage percent of cash back
 * @property isBookingAllowed - whether booking is available
 * @property isPreOrderAllowed - whether pre order is available
 * @property isOfferViewAllowed  - whether news or other offers are available
 * @property isOfferSharingAllowed - whether sharing news or other offers is available
 * @property isArticleSharingAllowed - whether sharing articles is available
 */
public final class RankPermissions {
    /**
     * Boxed so that a missing percentage stays null instead of being read as zero.
     */
    public final Integer cashBackPercentage;
    /**
     * The flags are Boolean rather than boolean, so each has three states: true, false and null.
     */
    public final Boolean isBookingAllowed;
    public final Boolean isPreOrderAllowed;
    public final Boolean isOfferViewAllowed;
    public final Boolean isOfferSharingAllowed;
    public final Boolean isArticleSharingAllowed;

    public RankPermissions(Integer cashBackPercentage, Boolean isBookingAllowed, Boolean isPreOrderAllowed, Boolean isOfferViewAllowed, Boolean isOfferSharingAllowed, Boolean isArticleSharingAllowed) {
        this.cashBackPercentage = cashBackPercentage;
        this.isBookingAllowed = isBookingAllowed;
        this.isPreOrderAllowed = isPreOrderAllowed;
        this.isOfferViewAllowed = isOfferViewAllowed;
        this.isOfferSharingAllowed = isOfferSharingAllowed;
        this.isArticleSharingAllowed = isArticleSharingAllowed;
    }

    public RankPermissions() {
        this(null, null, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RankPermissions) {
                RankPermissions permissions = (RankPermissions) other;
                // All six fields must match under null-safe comparison, so an object with
                // isBookingAllowed null is not equal to one with false.
                if (Intrinsics.areEqual(this.cashBackPercentage, permissions.cashBackPercentage) && Intrinsics.areEqual(this.isBookingAllowed, permissions.isBookingAllowed) && Intrinsics.areEqual(this.isPreOrderAllowed, permissions.isPreOrderAllowed) && Intrinsics.areEqual(this.isOfferViewAllowed, permissions.isOfferViewAllowed) && Intrinsics.areEqual(this.isOfferSharingAllowed, permissions.isOfferSharingAllowed) && Intrinsics.areEqual(this.isArticleSharingAllowed, permissions.isArticleSharingAllowed)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Integer percentage = this.cashBackPercentage;
        // Folds fields in declaration order with multiplier 31, with nulls counting as 0;
        // Boolean.TRUE hashes to 1231 and FALSE to 1237, so true and false flags change the result
        // differently.
        int result = (percentage != null ? percentage.hashCode() : 0) * 31;
        Boolean flag = this.isBookingAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.isPreOrderAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.isOfferViewAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.isOfferSharingAllowed;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.isArticleSharingAllowed;
        return result + (flag != null ? flag.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order and prints null for unset values.
        StringBuilder builder = (new StringBuilder()).append("RankPermissions(cashBackPercentage=").append(this.cashBackPercentage).append(", isBookingAllowed=").append(this.isBookingAllowed).append(", isPreOrderAllowed=").append(this.isPreOrderAllowed).append(", isOfferViewAllowed=").append(this.isOfferViewAllowed).append(", isOfferSharingAllowed=").append(this.isOfferSharingAllowed).append(", isArticleSharingAllowed=").append(this.isArticleSharingAllowed).append(")");
        return builder.toString();
    }
}
