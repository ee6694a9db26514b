/*
 * Immutable per-shop summary of an offer count and a total price; hasOffers decides emptiness from
 * either value, and equals/hashCode treat the float by its bit pattern.
 */
package app.data.db.model.shop;

public final class CartStatus {
    public final int shopId;
    public final int offersCount;
    public final float offersPrice;

    public CartStatus(int shopId, int offersCount, float offersPrice) {
        this.shopId = shopId;
        this.offersCount = offersCount;
        this.offersPrice = offersPrice;
    }

    public final boolean hasOffers() {
        // A positive count alone gives true; otherwise only a price above zero does, e.g. count 0
        // with price 12.5 gives true, count 0 with price 0 or NaN gives false.
        if (this.offersCount <= 0) {
            float price = this.offersPrice;
            boolean hasPrice = price > 0.0f;
            if (!hasPrice) return false;
        }
        return true;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CartStatus)) {
            return false;
        }
        CartStatus cartStatus = (CartStatus)object;
        if (this.shopId != cartStatus.shopId) {
            return false;
        }
        if (this.offersCount != cartStatus.offersCount) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // floatToIntBits in hashCode.
        return Float.compare(this.offersPrice, cartStatus.offersPrice) == 0;
    }

    public int hashCode() {
        return (this.shopId * 31 + this.offersCount) * 31 + Float.floatToIntBits(this.offersPrice);
    }

    public String toString() {
        return "CartStatus(shopId=" + this.shopId + ", offersCount=" + this.offersCount + ", offersPrice=" + this.offersPrice + ")";
    }
}
