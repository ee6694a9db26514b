/*
 * Lists what a rank entitles its holder to: a cash-back percentage and five on/off permissions for
 * table booking, pre-order, viewing offers, sharing offers and sharing news items. Gson fills each
 * field from its annotated key. Because the class keeps the implicit no-argument constructor, a
 * missing key leaves a flag false and the percentage 0, which the getters report as not allowed.
 * Equality compares all six primitives directly.
 */
package app.dto.rank;

import com.google.gson.annotations.SerializedName;

public final class RankPermissions {
	/**
	 * A whole-number percentage; nothing here checks its range.
	 */
	@SerializedName("cash_back_percentage")
	private int cashBackPercentage;
	@SerializedName("allow_table_reservation")
	private boolean bookingAllowed;
	@SerializedName("allow_pre_order")
	private boolean preOrderAllowed;
	@SerializedName("allow_offer_view")
	private boolean offerViewAllowed;
	@SerializedName("allow_offer_sharing")
	private boolean offerSharingAllowed;
	@SerializedName("allow_news_item_sharing")
	private boolean newsItemSharingAllowed;

	public final int getCashBackPercentage() {
		return this.cashBackPercentage;
	}
	public final boolean isBookingAllowed() {
		return this.bookingAllowed;
	}
	public final boolean isPreOrderAllowed() {
		return this.preOrderAllowed;
	}
	public final boolean isOfferViewAllowed() {
		return this.offerViewAllowed;
	}
	public final boolean isOfferSharingAllowed() {
		return this.offerSharingAllowed;
	}
	public final boolean isNewsItemSharingAllowed() {
		return this.newsItemSharingAllowed;
	}

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RankPermissions) {
                RankPermissions that = (RankPermissions) other;
                if (this.cashBackPercentage == that.cashBackPercentage && this.bookingAllowed == that.bookingAllowed && this.preOrderAllowed == that.preOrderAllowed && this.offerViewAllowed == that.offerViewAllowed && this.offerSharingAllowed == that.offerSharingAllowed && this.newsItemSharingAllowed == that.newsItemSharingAllowed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, each true flag adding 1 before the next multiply
        // by 31. For example, percentage 10 with only booking allowed gives 310, then 311 times 31
        // is 9641. The false flags add 0 as it grows to 298871, 9265001 and 287215031, and the
        // last flag adds 0 at the end.
        int hash = this.cashBackPercentage * 31;
        boolean bookingAllowed = this.bookingAllowed;
        int bookingHash = bookingAllowed ? 1 : 0;
        if (bookingAllowed) {
            bookingHash = 1;
        }
        int result = (hash + bookingHash) * 31;
        boolean preOrderAllowed = this.preOrderAllowed;
        int preOrderHash = preOrderAllowed ? 1 : 0;
        if (preOrderAllowed) {
            preOrderHash = 1;
        }

        result = (result + preOrderHash) * 31;
        boolean offerViewAllowed = this.offerViewAllowed;
        int offerViewHash = offerViewAllowed ? 1 : 0;
        if (offerViewAllowed) {
            offerViewHash = 1;
        }

        result = (result + offerViewHash) * 31;
        boolean offerSharingAllowed = this.offerSharingAllowed;
        int offerSharingHash = offerSharingAllowed ? 1 : 0;
        if (offerSharingAllowed) {
            offerSharingHash = 1;
        }

        result = (result + offerSharingHash) * 31;
        boolean newsItemSharingAllowed = this.newsItemSharingAllowed;
        int newsItemSharingHash = newsItemSharingAllowed ? 1 : 0;
        if (newsItemSharingAllowed) {
            newsItemSharingHash = 1;
        }

        return result + newsItemSharingHash;
    }

    @Override
    public String toString() {
        // The news sharing flag prints under the label isArticleSharingAllowed, not its field
        // name.
        return "RankPermissionsDto(cashBackPercentage=" + this.cashBackPercentage + ", isBookingAllowed=" + this.bookingAllowed + ", isPreOrderAllowed=" + this.preOrderAllowed + ", isOfferViewAllowed=" + this.offerViewAllowed + ", isOfferSharingAllowed=" + this.offerSharingAllowed + ", isArticleSharingAllowed=" + this.newsItemSharingAllowed + ')';
    }
}
