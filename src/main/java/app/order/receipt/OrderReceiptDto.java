/*
 * Carries a receipt read through Gson: order totals plus two lists, one of trade items priced in
 * money or bonuses and one of product items. Getters expose every field and return the stored
 * lists themselves, so a caller that modifies a list changes this object. equals and hashCode
 * cover all five fields and descend into each list element's own equals and hashCode.
 */
package app.order.receipt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.order.receipt.product.OrderProductItemDto;
import app.order.receipt.trade.OrderTradeItemDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO of user's order receipt
 *
 * @property totalPriceInMoney  Receipt total price in money
 * @property totalPriceInBonuses Receipt total price in bonuses
 * @property totalPriceInBonusesMoney Receipt total price in bonuses, in money
 * @property tradeItems Receipt trade items
 * @property items Receipt product items, for more details see {@link OrderProductItemDto}
 */
public final class OrderReceiptDto {

    public final String getTotalPriceInMoney(){
        return totalPriceInMoney;
    }

    @SerializedName("total_price_in_money")
    private String totalPriceInMoney;
    /**
     * This is a primitive long, so a missing JSON value reads as 0, unlike the nullable string
     * totals.
     */
    @SerializedName("total_price_in_bonuses")
    private long totalPriceInBonuses;
    @SerializedName("total_price_in_bonuses_money")
    private String totalPriceInBonusesMoney;
    @SerializedName("trade_items")
    private List<OrderTradeItemDto> tradeItems;
    @SerializedName("items")
    private List<OrderProductItemDto> items;

    public final String getTotalPriceInBonusesMoney() {
        return totalPriceInBonusesMoney;
    }

    public final long getTotalPriceInBonuses(){
        return totalPriceInBonuses;
    }

    public final List<OrderTradeItemDto> getTradeItems() {
        return tradeItems;
    }


    public final List<OrderProductItemDto> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderReceiptDto) {
                OrderReceiptDto that = (OrderReceiptDto) other;
                // List fields compare through List.equals, which is order-sensitive: the same
                // items in a different order make two receipts unequal, and a null list matches
                // only null.
                if (Intrinsics.areEqual(this.totalPriceInMoney, that.totalPriceInMoney)
                        && this.totalPriceInBonuses == that.totalPriceInBonuses
                        && Intrinsics.areEqual(this.totalPriceInBonusesMoney, that.totalPriceInBonusesMoney)
                        && Intrinsics.areEqual(this.tradeItems, that.tradeItems)
                        && Intrinsics.areEqual(this.items, that.items)) return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int fieldHash = this.totalPriceInMoney != null ? this.totalPriceInMoney.hashCode() : 0;
        // Long.hashCode folds the high and low 32 bits together. Example: totalPriceInBonuses 5
        // with everything else null gives (0*31+5)*31 = 155, then 4805, then 148955, and adding 0
        // for items leaves 148955.
        int result = (fieldHash * 31 + Long.valueOf(this.totalPriceInBonuses).hashCode()) * 31;
        fieldHash = this.totalPriceInBonusesMoney != null ? this.totalPriceInBonusesMoney.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.tradeItems != null ? this.tradeItems.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.items != null ? this.items.hashCode() : 0;
        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderReceiptDto(totalPriceInMoney=");
        builder.append(this.totalPriceInMoney);
        builder.append(", totalPriceInBonuses=");
        builder.append(this.totalPriceInBonuses);
        builder.append(", totalPriceInBonusesMoney=");
        builder.append(this.totalPriceInBonusesMoney);
        builder.append(", tradeItems=");
        builder.append(this.tradeItems);
        // The items list is printed under the label productProductItems, not items.
        builder.append(", productProductItems=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }
}
