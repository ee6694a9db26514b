/*
 * Holds three flags decoded from the cash, card and online keys, each false when its key is
 * absent. Equality and hashing compare the three flags directly.
 */
package app.shop.dto.preorder;

import com.google.gson.annotations.SerializedName;

public final class ShopPaymentOptionDto {
    @SerializedName("cash")
    private boolean cash;

    @SerializedName("card")
    private boolean card;

    @SerializedName("online")
    private boolean online;

    public final boolean getCard() {
        return this.card;
    }

    public final boolean getCash() {
        return this.cash;
    }

    public final boolean getOnline() {
        return this.online;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopPaymentOptionDto) {
                ShopPaymentOptionDto that = (ShopPaymentOptionDto)other;
                if (this.cash == that.cash && this.card == that.card && this.online == that.online) {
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
        // Counts each flag as 1 or 0 and folds them with factor 31. For example, cash true, card
        // false and online true give (1 × 31 + 0) × 31 + 1 = 962. Each of the eight flag
        // combinations hashes to a different value.
        int result = this.cash ? 1 : 0;
        int cardHash = this.card ? 1 : 0;
        result = (result * 31 + cardHash) * 31;
        int onlineHash = this.online ? 1 : 0;
        return result + onlineHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("ShopPaymentOptionDto(byCash=").append(this.cash).append(", byCard=").append(this.card).append(", online=").append(this.online).append(")").toString();
    }
}
