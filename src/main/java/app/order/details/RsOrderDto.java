/*
 * Holds the figures of a linked order as Gson reads them from rs_-prefixed keys: an order id, a
 * price and a change in money as text, and a price and a change in bonuses as boxed numbers. Every
 * field is a reference type, so each can be null when its key is missing, and equals, hashCode and
 * toString all tolerate that.
 */
package app.order.details;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RsOrderDto {
    /**
     * An Integer here but a Long for priceInBonuses, so the two bonus amounts have different
     * numeric ranges.
     */
    @SerializedName("rs_change_in_bonuses")
    private Integer changeInBonuses;
    @SerializedName("rs_change_in_money")
    private String changeInMoney;
    @SerializedName("rs_order_id")
    private String rsOrderId;
    @SerializedName("rs_price_in_bonuses")
    private Long priceInBonuses;
    @SerializedName("rs_price_in_money")
    private String priceInMoney;

    public final Integer getChangeInBonuses() {
        return this.changeInBonuses;
    }

    public final String getChangeInMoney() {
        return this.changeInMoney;
    }

    public final String getRsOrderId() {
        return this.rsOrderId;
    }

    public final Long getPriceInBonuses() {
        return this.priceInBonuses;
    }

    public final String getPriceInMoney() {
        return this.priceInMoney;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RsOrderDto) {
                RsOrderDto other = (RsOrderDto)o;
                // Compares the five fields in the order rsOrderId, priceInMoney, priceInBonuses,
                // changeInBonuses, changeInMoney, each with the null-safe Intrinsics.areEqual; an
                // instance with all fields null equals any other such instance.
                if (Intrinsics.areEqual(this.rsOrderId, other.rsOrderId) && Intrinsics.areEqual(this.priceInMoney, other.priceInMoney) && Intrinsics.areEqual(this.priceInBonuses, other.priceInBonuses) && Intrinsics.areEqual(this.changeInBonuses, other.changeInBonuses) && Intrinsics.areEqual(this.changeInMoney, other.changeInMoney)) {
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
        // Unlike the DTOs with an int id, the hash is seeded from the rsOrderId string hash, or
        // from 0 when it is null.
        String text = this.rsOrderId;
        int changeInMoneyHash = 0;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        // Each later field follows the (result + fieldHash) * 31 pattern; with every field null
        // the whole hash is 0, and a lone priceInBonuses of 3 gives 3 * 31 * 31 = 2883.
        result *= 31;
        text = this.priceInMoney;
        int fieldHash;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        Long priceInBonuses = this.priceInBonuses;
        if (priceInBonuses != null) {
            fieldHash = priceInBonuses.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        Integer changeInBonuses = this.changeInBonuses;
        if (changeInBonuses != null) {
            fieldHash = changeInBonuses.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.changeInMoney;
        if (text != null) {
            changeInMoneyHash = text.hashCode();
        }

        return result + changeInMoneyHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The first label reads "id=" although it prints rsOrderId, so log output shows neither
        // the field name nor the JSON key.
        builder.append("RsOrderDto(id=");
        builder.append(this.rsOrderId);
        builder.append(", priceInMoney=");
        builder.append(this.priceInMoney);
        builder.append(", priceInBonuses=");
        builder.append(this.priceInBonuses);
        builder.append(", changeInBonuses=");
        builder.append(this.changeInBonuses);
        builder.append(", changeInMoney=");
        builder.append(this.changeInMoney);
        builder.append(")");
        return builder.toString();
    }
}
