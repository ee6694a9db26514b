/*
 * Immutable line of an order receipt, mapped by Gson from JSON keys for unit price, quantity,
 * total, discounted unit and total prices, cashback in money and in bonuses, plus the nested
 * order_product object. All amounts, including the quantity, are kept as text exactly as received,
 * so no arithmetic or rounding happens here. Five fields have getters, and equality, hashing and
 * text form span all eight.
 */
package app.order.model.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductItem {

    /**
     * Each JSON key maps to the field below it by the annotation value, so renaming a Java field
     * leaves JSON reading intact, but changing an annotation value stops that key from being read.
     */
    @SerializedName("price")
    private final String price;

    @SerializedName("quantity")
    private final String quantity;

    @SerializedName("total_price")
    private final String totalPrice;

    @SerializedName("discount_price")
    private final String discountPrice;

    @SerializedName("discount_total_price")
    private final String discountTotalPrice;

    @SerializedName("cash_back_amount_in_money")
    private final String cashBackAmountInMoney;

    @SerializedName("cash_back_amount_in_bonuses")
    private final String cashBackAmountInBonuses;

    @SerializedName("order_product")
    private final OrderProduct orderProduct;

    public OrderProductItem() {
        // All eight fields start null, so JSON keys that are absent stay null rather than taking a
        // default.
        this(null, null, null, null, null, null, null, null);
    }

    public OrderProductItem(final String price, final String quantity, final String totalPrice,
                            final String discountPrice, final String discountTotalPrice,
                            final String cashBackAmountInMoney,
                            final String cashBackAmountInBonuses, final OrderProduct orderProduct) {
        this.price = price;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
        this.discountPrice = discountPrice;
        this.discountTotalPrice = discountTotalPrice;
        this.cashBackAmountInMoney = cashBackAmountInMoney;
        this.cashBackAmountInBonuses = cashBackAmountInBonuses;
        this.orderProduct = orderProduct;
    }

    /**
     * Returns the bonus cashback as the raw string; callers needing a number must parse it and
     * handle null.
     */
    public final String getCashBackAmountInBonuses() {
        return cashBackAmountInBonuses;
    }

    public final String getDiscountTotalPrice() {
        return discountTotalPrice;
    }

    public final OrderProduct getOrderProduct() {
        return orderProduct;
    }

    /**
     * Quantity is a string, so "2" and "2.0" are distinct values here.
     */
    public final String getQuantity() {
        return quantity;
    }

    public final String getTotalPrice() {
        return totalPrice;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderProductItem)) {
            return false;
        }
        final OrderProductItem that = (OrderProductItem) other;
        // Amounts are compared as strings, so "5.00" and "5.0" make two items unequal even though
        // the numbers match; the nested product is compared last, through OrderProduct.equals.
        return Intrinsics.areEqual(price, that.price) && Intrinsics.areEqual(quantity, that.quantity) &&
                Intrinsics.areEqual(totalPrice, that.totalPrice) &&
                Intrinsics.areEqual(discountPrice, that.discountPrice) &&
                Intrinsics.areEqual(discountTotalPrice, that.discountTotalPrice) &&
                Intrinsics.areEqual(cashBackAmountInMoney, that.cashBackAmountInMoney) &&
                Intrinsics.areEqual(cashBackAmountInBonuses, that.cashBackAmountInBonuses) &&
                Intrinsics.areEqual(orderProduct, that.orderProduct);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Eight fields are folded with factor 31 in declaration order, so the price's hash is
        // multiplied by 31 seven times and the quantity's six times, with int arithmetic wrapping
        // on overflow.
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
        result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
        result = 31 * result + (discountPrice != null ? discountPrice.hashCode() : 0);
        result = 31 * result + (discountTotalPrice != null ? discountTotalPrice.hashCode() : 0);
        result = 31 * result + (cashBackAmountInMoney != null ? cashBackAmountInMoney.hashCode() : 0);
        result = 31 * result + (cashBackAmountInBonuses != null ? cashBackAmountInBonuses.hashCode() : 0);
        result = 31 * result + (orderProduct != null ? orderProduct.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderProductItem(" +
                "price=" + price + ", " +
                "quantity=" + quantity + ", " +
                "totalPrice=" + totalPrice + ", " +
                "discountPrice=" + discountPrice + ", " +
                "discountTotalPrice=" + discountTotalPrice + ", " +
                "cashBackAmountInMoney=" + cashBackAmountInMoney + ", " +
                "cashBackAmountInBonuses=" + cashBackAmountInBonuses + ", " +
                "orderProduct=" + orderProduct + ")";
    }
}
