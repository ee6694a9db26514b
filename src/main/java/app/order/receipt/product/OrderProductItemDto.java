/*
 * Holds one product line of a receipt: unit, total and discounted prices, the quantity, cash back
 * in money and in bonuses, and the product itself, each filled by Gson from its JSON key. Every
 * amount, including the quantity, is a string, so no arithmetic or rounding happens in this class.
 * Equality, hashing and the text form use all eight fields in one fixed order, with the product
 * last and handled through OrderProductDto's own methods.
 */
package app.order.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO of user's product item in an order
 *
 * @property price Product item price
 * @property quantity Product item quantity
 * @property totalPrice Product item total price
 * @property discountPrice Product item discount price
 * @property discountTotalPrice Product item discount total price
 * @property cashBackAmountInMoney Product item cash back amount in money
 * @property cashBackAmountInBonuses Product item cash back amount in bonuses
 * @property product Related product with product item
 */
public final class OrderProductItemDto {
    @SerializedName("price")
    private String price;
    /**
     * The quantity is text like the prices, so a value such as "2" must be converted before it can
     * be multiplied with a price.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("discount_price")
    private String discountPrice;

    public final String getCashBackAmountInBonuses() {
        return cashBackAmountInBonuses;
    }

    public final String getCashBackAmountInMoney() {
        return cashBackAmountInMoney;
    }

    public final String getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Field order in the class does not matter to Gson or to the methods below, which name each
     * field explicitly.
     */
    @SerializedName("discount_total_price")
    private String discountTotalPrice;
    @SerializedName("cash_back_amount_in_money")
    private String cashBackAmountInMoney;

    @SerializedName("cash_back_amount_in_bonuses")
    private String cashBackAmountInBonuses;
    @SerializedName("product")
    private OrderProductDto product;

    public final String getDiscountTotalPrice() {
        return discountTotalPrice;
    }

    public final String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderProductItemDto) {
                OrderProductItemDto that = (OrderProductItemDto) other;
                // Comparison is textual: "5" and "5.00" in the same slot make two items unequal
                // even though they state the same amount. Null matches null in every slot.
                if (Intrinsics.areEqual(this.price, that.price)
                        && Intrinsics.areEqual(this.quantity, that.quantity)
                        && Intrinsics.areEqual(this.totalPrice, that.totalPrice)
                        && Intrinsics.areEqual(this.discountPrice, that.discountPrice)
                        && Intrinsics.areEqual(this.discountTotalPrice, that.discountTotalPrice)
                        && Intrinsics.areEqual(this.cashBackAmountInMoney, that.cashBackAmountInMoney)
                        && Intrinsics.areEqual(this.cashBackAmountInBonuses, that.cashBackAmountInBonuses)
                        && Intrinsics.areEqual(this.product, that.product)) return true;
            }
            return false;
        }
    }

    public final OrderProductDto getProduct() {
        return product;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final String getTotalPrice() {
        return totalPrice;
    }

    @Override
    public int hashCode() {
        int fieldHash = this.price != null ? this.price.hashCode() : 0;
        byte prime = 31;
        // Unlike the id-based classes, the hash starts from the price hash alone, with no seed.
        // Example: with all eight fields null every step stays 0, so every fully empty item hashes
        // to 0.
        int result = fieldHash * prime;
        fieldHash = this.quantity != null ? this.quantity.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.totalPrice != null ? this.totalPrice.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.discountPrice != null ? this.discountPrice.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.discountTotalPrice != null ? this.discountTotalPrice.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.cashBackAmountInMoney != null ? this.cashBackAmountInMoney.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.cashBackAmountInBonuses != null ? this.cashBackAmountInBonuses.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.product != null ? this.product.hashCode() : 0;
        return result + fieldHash;
    }

    @Override
    public String toString() {
        // Prints every field under its own name, and the product appears as the text from
        // OrderProductDto.toString.
        StringBuilder builder = new StringBuilder();
        builder.append("OrderProductItemDto(price=");
        builder.append(this.price);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", totalPrice=");
        builder.append(this.totalPrice);
        builder.append(", discountPrice=");
        builder.append(this.discountPrice);
        builder.append(", discountTotalPrice=");
        builder.append(this.discountTotalPrice);
        builder.append(", cashBackAmountInMoney=");
        builder.append(this.cashBackAmountInMoney);
        builder.append(", cashBackAmountInBonuses=");
        builder.append(this.cashBackAmountInBonuses);
        builder.append(", product=");
        builder.append(this.product);
        builder.append(")");
        return builder.toString();
    }
}
