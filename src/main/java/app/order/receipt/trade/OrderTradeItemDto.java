/*
 * Holds one trade line of a receipt, mapped by Gson from JSON, with prices and quantities split
 * into a money part and a bonus part, plus the linked offer. Getters expose every field unchanged,
 * and nothing here converts between money and bonuses or checks that totals match unit prices.
 * Equality, hashing and the text form all walk the nine fields in declaration order and hand the
 * offer to OrderOfferDto's own methods.
 */
package app.order.receipt.trade;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO of user's trade item in an order
 *
 * @property id Unique identifier of the trade item
 * @property priceInMoney  Trade item price in money
 * @property priceInBonuses Trade item price in bonuses
 * @property quantityInMoney Trade item quantity in money
 * @property quantityInBonuses Trade item quantity in bonuses
 * @property totalPriceInMoney Trade item total price in money
 * @property totalPriceInBonuses Trade item total price in bonuses
 * @property totalPriceInBonusesMoney Trade item total price in bonuses, in money
 * @property offer Related offer with trade item
 */
public final class OrderTradeItemDto {
    @SerializedName("id")
    private int id;
    @SerializedName("price_in_money")
    private String priceInMoney;
    /**
     * This is the only numeric amount, a boxed Long that stays null when absent. The bonus total
     * below is a string, so the two cannot be compared without parsing.
     */
    @SerializedName("price_in_bonuses")
    private Long priceInBonuses;
    /**
     * The JSON key products_qty_in_money lands in quantityInMoney and products_qty_in_bonuses in
     * quantityInBonuses. Renaming the fields keeps the mapping only as long as these annotations
     * stay.
     */
    @SerializedName("products_qty_in_money")
    private String quantityInMoney;
    @SerializedName("products_qty_in_bonuses")
    private String quantityInBonuses;
    @SerializedName("total_price_in_money")
    private String totalPriceInMoney;
    @SerializedName("total_price_in_bonuses")
    private String totalPriceInBonuses;
    @SerializedName("total_price_in_bonuses_money")
    private String totalPriceInBonusesMoney;
    @SerializedName("offer")
    private OrderOfferDto offer;

    public final int getId() {
        return id;
    }

    public final Long getPriceInBonuses() {
        return priceInBonuses;
    }

    public final String getPriceInMoney() {
        return priceInMoney;
    }

    public final String getQuantityInBonuses() {
        return quantityInBonuses;
    }

    public final String getQuantityInMoney() {
        return quantityInMoney;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderTradeItemDto) {
                OrderTradeItemDto that = (OrderTradeItemDto) other;
                // All nine fields must match: string amounts compare by exact text, the Long by
                // value, and null equals null. The offer check uses OrderOfferDto.equals over id,
                // name and thumbnail.
                if (this.id == that.id
                        && Intrinsics.areEqual(this.priceInMoney, that.priceInMoney)
                        && Intrinsics.areEqual(this.priceInBonuses, that.priceInBonuses)
                        && Intrinsics.areEqual(this.quantityInMoney, that.quantityInMoney)
                        && Intrinsics.areEqual(this.quantityInBonuses, that.quantityInBonuses)
                        && Intrinsics.areEqual(this.totalPriceInMoney, that.totalPriceInMoney)
                        && Intrinsics.areEqual(this.totalPriceInBonuses, that.totalPriceInBonuses)
                        && Intrinsics.areEqual(this.totalPriceInBonusesMoney, that.totalPriceInBonusesMoney)
                        && Intrinsics.areEqual(this.offer, that.offer)) return true;
            }
            return false;
        }
    }

    public final OrderOfferDto getOffer() {
        return offer;
    }

    public final String getTotalPriceInBonuses() {
        return totalPriceInBonuses;
    }

    public final String getTotalPriceInBonusesMoney() {
        return totalPriceInBonusesMoney;
    }

    public final String getTotalPriceInMoney() {
        return totalPriceInMoney;
    }

    @Override
    public int hashCode() {
        int result = this.id;
        int fieldHash = this.priceInMoney != null ? this.priceInMoney.hashCode() : 0;
        byte prime = 31;
        // This uses the same scheme as the other receipt types: add a field hash, multiply by 31,
        // and count null as 0. Example: id 2 with everything else null gives (2*31+0)*31 = 1922,
        // then 59582 and 1847042. Later steps exceed the int range, and Java int multiplication
        // then wraps silently.
        result = (result * prime + fieldHash) * prime;
        fieldHash = this.priceInBonuses != null ? this.priceInBonuses.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.quantityInMoney != null ? this.quantityInMoney.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.quantityInBonuses != null ? this.quantityInBonuses.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.totalPriceInMoney != null ? this.totalPriceInMoney.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.totalPriceInBonuses != null ? this.totalPriceInBonuses.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.totalPriceInBonusesMoney != null ? this.totalPriceInBonusesMoney.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.offer != null ? this.offer.hashCode() : 0;
        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderTradeItemDto(id=");
        builder.append(this.id);
        builder.append(", priceInMoney=");
        builder.append(this.priceInMoney);
        builder.append(", priceInBonuses=");
        builder.append(this.priceInBonuses);
        builder.append(", quantityInMoney=");
        builder.append(this.quantityInMoney);
        builder.append(", quantityInBonuses=");
        builder.append(this.quantityInBonuses);
        builder.append(", totalPriceInMoney=");
        builder.append(this.totalPriceInMoney);
        builder.append(", totalPriceInBonuses=");
        builder.append(this.totalPriceInBonuses);
        builder.append(", totalPriceInBonusesMoney=");
        builder.append(this.totalPriceInBonusesMoney);
        // The offer prints under the label relatedOffer.
        builder.append(", relatedOffer=");
        builder.append(this.offer);
        builder.append(")");
        return builder.toString();
    }
}
