/*
 * Holds a price and the total_price_from value, both as strings rather than numbers, so no parsing
 * or arithmetic happens here. Equality compares the text, so 100 and 100.00 are unequal even
 * though they denote the same number.
 */
package app.shop.dto.preorder.delivery;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderDeliveryPriceDto {
    @SerializedName("price")
    private String price;

    @SerializedName("total_price_from")
    private String totalPriceFrom;

    public final String getPrice() {
        return this.price;
    }

    public final String getTotalPriceFrom() {
        return this.totalPriceFrom;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopPreOrderDeliveryPriceDto) {
                ShopPreOrderDeliveryPriceDto that = (ShopPreOrderDeliveryPriceDto)other;
                if (Intrinsics.areEqual(this.price, that.price) && Intrinsics.areEqual(this.totalPriceFrom, that.totalPriceFrom)) {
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
        String value = this.price;
        // price's hash times 31, plus totalPriceFrom's hash, with each null counting as 0. Both
        // nulls therefore give 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.totalPriceFrom;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ShopPreOrderDeliveryPriceDto(price=").append(this.price).append(", totalPriceFrom=").append(this.totalPriceFrom).append(")").toString();
    }
}
