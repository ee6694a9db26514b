/*
 * Immutable receipt totals for an order: the total in money as text, the total in bonuses as a
 * Long, and that bonus total expressed as money text, plus lists of trade items and product items.
 * Equality, hashing and text form cover all five fields and delegate to the lists' own equals,
 * hashCode and toString.
 */
package app.order.model.receipt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.order.model.receipt.product.OrderProductItem;
import app.data.order.OrderTradeItem;

public final class OrderReceipt {

    public final String totalPriceInMoney;

    public final Long totalPriceInBonuses;

    public final String totalPriceInBonusesMoney;

    /**
     * The constructor stores the list it is given, not a copy, so later changes to that list show
     * through this field and alter the results of equals and hashCode.
     */
    public final List<OrderTradeItem> tradeItems;

    public final List<OrderProductItem> productItems;

    public OrderReceipt() {
        this(null, null, null, null, null);
    }

    public OrderReceipt(final String totalPriceInMoney, final Long totalPriceInBonuses,
                        final String totalPriceInBonusesMoney,
                        final List<OrderTradeItem> tradeItems,
                        final List<OrderProductItem> productItems) {
        this.totalPriceInMoney = totalPriceInMoney;
        this.totalPriceInBonuses = totalPriceInBonuses;
        this.totalPriceInBonusesMoney = totalPriceInBonusesMoney;
        this.tradeItems = tradeItems;
        this.productItems = productItems;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderReceipt)) {
            return false;
        }
        final OrderReceipt that = (OrderReceipt) other;
        // List equality is order-sensitive, so the same items in a different order make two
        // receipts unequal.
        return Intrinsics.areEqual(totalPriceInMoney, that.totalPriceInMoney) &&
                Intrinsics.areEqual(totalPriceInBonuses, that.totalPriceInBonuses) &&
                Intrinsics.areEqual(totalPriceInBonusesMoney, that.totalPriceInBonusesMoney) &&
                Intrinsics.areEqual(tradeItems, that.tradeItems) &&
                Intrinsics.areEqual(productItems, that.productItems);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (totalPriceInMoney != null ? totalPriceInMoney.hashCode() : 0);
        result = 31 * result + (totalPriceInBonuses != null ? totalPriceInBonuses.hashCode() : 0);
        result = 31 * result +
                (totalPriceInBonusesMoney != null ? totalPriceInBonusesMoney.hashCode() : 0);
        // A null list adds 0, while an empty list adds its own hash, which is 1 for a standard
        // List; null and empty lists therefore hash differently and are also unequal.
        result = 31 * result + (tradeItems != null ? tradeItems.hashCode() : 0);
        result = 31 * result + (productItems != null ? productItems.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderReceipt(" +
                "totalPriceInMoney=" + totalPriceInMoney + ", " +
                "totalPriceInBonuses=" + totalPriceInBonuses + ", " +
                "totalPriceInBonusesMoney=" + totalPriceInBonusesMoney + ", " +
                "tradeItems=" + tradeItems + ", " +
                "productItems=" + productItems + ")";
    }
}
