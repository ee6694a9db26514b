/*
 * Summarizes one order as Gson maps JSON keys such as cash_back_amount and changed_at onto private
 * fields, and only the id has a getter. Equality, hashing and the text form cover all six fields
 * and nest into the shop object's own methods. Money totals and the change time stay strings as
 * received, so nothing here parses or checks them.
 */
package app.order.dto;

import app.shop.dto.delivery.ShopDeliveryDto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple DTO of user's order
 *
 * @property id Unique identifier of order
 * @property cashBackAmount Total cash back amount for order
 * @property changedAt Date and time of last order change
 * @property priceInMoneyTotal Total order price in money
 * @property priceInBonusesTotal Total order price in bonuses
 * @property shop Related shop of the order
 */
public final class SimpleOrderDto {
    @SerializedName("id")
    private int id;
    /**
     * This is a boxed Long, so an absent or null JSON value leaves it null rather than 0; the same
     * holds for priceInBonusesTotal.
     */
    @SerializedName("cash_back_amount")
    private Long cashBackAmount;
    @SerializedName("changed_at")
    private String changedAt;
    @SerializedName("price_in_money_total")
    private String priceInMoneyTotal;
    @SerializedName("price_in_bonuses_total")
    private Long priceInBonusesTotal;
    @SerializedName("shop")
    private ShopDeliveryDto shop;

    public final int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SimpleOrderDto) {
                SimpleOrderDto that = (SimpleOrderDto) other;
                // Fields are compared one by one, and the shop check relies on
                // ShopDeliveryDto.equals, with two null shops counting as equal. Strings compare
                // by exact text, so "10.0" and "10.00" differ.
                if (this.id == that.id
                        && Intrinsics.areEqual(this.cashBackAmount, that.cashBackAmount)
                        && Intrinsics.areEqual(this.changedAt, that.changedAt)
                        && Intrinsics.areEqual(this.priceInMoneyTotal, that.priceInMoneyTotal)
                        && Intrinsics.areEqual(this.priceInBonusesTotal, that.priceInBonusesTotal)
                        && Intrinsics.areEqual(this.shop, that.shop)) return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id;
        int fieldHash = this.cashBackAmount != null ? this.cashBackAmount.hashCode() : 0;
        byte prime = 31;
        // Each field hash is added and then multiplied by 31, with null counted as 0. Example: id
        // 1 and every other field null gives 961, then 29791, 923521 and 28629151; larger values
        // wrap in int arithmetic.
        int result = (idHash * prime + fieldHash) * prime;
        fieldHash = this.changedAt != null ? this.changedAt.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.priceInMoneyTotal != null ? this.priceInMoneyTotal.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.priceInBonusesTotal != null ? this.priceInBonusesTotal.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.shop != null ? this.shop.hashCode() : 0;
        result += fieldHash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels differ from the field names (cashBack, priceInMoney, priceInBonuses,
        // relatedShop), so log text does not match the JSON keys or getters.
        builder.append("SimpleOrderDto(id=");
        builder.append(this.id);
        builder.append(", cashBack=");
        builder.append(this.cashBackAmount);
        builder.append(", changedAt=");
        builder.append(this.changedAt);
        builder.append(", priceInMoney=");
        builder.append(this.priceInMoneyTotal);
        builder.append(", priceInBonuses=");
        builder.append(this.priceInBonusesTotal);
        builder.append(", relatedShop=");
        builder.append(this.shop);
        builder.append(")");
        return builder.toString();
    }
}
