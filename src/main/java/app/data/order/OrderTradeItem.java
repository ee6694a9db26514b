/*
 * Represents one trade item of an order as read from JSON: its id, unit prices in money and
 * bonuses, quantities, totals and the nested OrderOffer. Each is bound to a snake_case key through
 * Gson annotations. Money amounts, quantities and totals are kept as unparsed strings, and
 * priceInBonuses alone is a Long. The class has no getters; toString, equals and hashCode read all
 * nine fields, and the nested offer takes part through OrderOffer's value-based methods.
 */
package app.data.order;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTradeItem {
    /**
     * Trade item's identifier.
     */
    @com.google.gson.annotations.SerializedName("id")
    private final Integer tradeItemId;

    /**
     * Trade item's price in money.
     */
    @com.google.gson.annotations.SerializedName("price_in_money")
    private final String priceInMoney;
    /**
     * Trade item's price in bonuses.
     */
    @com.google.gson.annotations.SerializedName("price_in_bonuses")
    private final Long priceInBonuses;
    /**
     * Quantity in money.
     */
    @com.google.gson.annotations.SerializedName("quantity_in_money")
    private final String quantityInMoney;
    /**
     * Quantity in bonuses.
     */
    @com.google.gson.annotations.SerializedName("quantity_in_bonuses")
    private final String quantityInBonuses;
    /**
     * Total price of the trade item in money.
     */
    @com.google.gson.annotations.SerializedName("total_price_in_money")
    private final String totalPriceInMoney;
    /**
     * Total price of the trade item in bonuses.
     */
    @com.google.gson.annotations.SerializedName("total_price_in_bonuses")
    private final String totalPriceInBonuses;
    /**
     * Total price of the trade item in bonuses, expressed in money.
     */
    @com.google.gson.annotations.SerializedName("total_price_in_bonuses_money")
    private final String totalPriceInBonusesMoney;
    /**
     * Related offer from trade item.
     */
    @com.google.gson.annotations.SerializedName("order_offer")
    private final OrderOffer orderOffer;

    /**
     * Totals are stored as passed, not computed here from price and quantity, so the fields may
     * hold any combination of values.
     */
    public OrderTradeItem(final Integer tradeItemId,
                          final String priceInMoney,
                          final Long priceInBonuses,
                          final String quantityInMoney,
                          final String quantityInBonuses,
                          final String totalPriceInMoney,
                          final String totalPriceInBonuses,
                          final String totalPriceInBonusesMoney,
                          final OrderOffer orderOffer) {
        this.tradeItemId = tradeItemId;
        this.priceInMoney = priceInMoney;
        this.priceInBonuses = priceInBonuses;
        this.quantityInMoney = quantityInMoney;
        this.quantityInBonuses = quantityInBonuses;
        this.totalPriceInMoney = totalPriceInMoney;
        this.totalPriceInBonuses = totalPriceInBonuses;
        this.totalPriceInBonusesMoney = totalPriceInBonusesMoney;
        this.orderOffer = orderOffer;
    }

    /**
     * All nine fields null, giving hashCode 0 and an equal result against any other all-null item.
     */
    public OrderTradeItem() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public String toString() {
        // Labels tradeItemId as id and orderOffer as relatedOffer. The nested offer prints through
        // OrderOffer.toString, or as null.
        StringBuilder builder = (new StringBuilder()).append("OrderTradeItem(id=").append(this.tradeItemId).append(", priceInMoney=").append(this.priceInMoney).append(", priceInBonuses=").append(this.priceInBonuses).append(", quantityInMoney=").append(this.quantityInMoney).append(", quantityInBonuses=").append(this.quantityInBonuses).append(", totalPriceInMoney=").append(this.totalPriceInMoney).append(", totalPriceInBonuses=").append(this.totalPriceInBonuses).append(", totalPriceInBonusesMoney=").append(this.totalPriceInBonusesMoney).append(", relatedOffer=");
        OrderOffer orderOffer = this.orderOffer;
        return builder.append(orderOffer).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderTradeItem) {
                OrderTradeItem that = (OrderTradeItem)other;
                // The nine fields compare with null-safe equality in declaration order. The nested
                // orderOffer goes through OrderOffer.equals, so two items match only if their
                // offers' id, name and image URL match as well.
                if (Intrinsics.areEqual(this.tradeItemId, that.tradeItemId) && Intrinsics.areEqual(this.priceInMoney, that.priceInMoney) && Intrinsics.areEqual(this.priceInBonuses, that.priceInBonuses) && Intrinsics.areEqual(this.quantityInMoney, that.quantityInMoney) && Intrinsics.areEqual(this.quantityInBonuses, that.quantityInBonuses) && Intrinsics.areEqual(this.totalPriceInMoney, that.totalPriceInMoney) && Intrinsics.areEqual(this.totalPriceInBonuses, that.totalPriceInBonuses) && Intrinsics.areEqual(this.totalPriceInBonusesMoney, that.totalPriceInBonusesMoney) && Intrinsics.areEqual(this.orderOffer, that.orderOffer)) {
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
        Integer tradeItemId = this.tradeItemId;
        // Folds the fields with a 31 multiplier and null as 0, ending with the offer's hash
        // unmultiplied. Only totalPriceInBonusesMoney set to "a" gives 97 × 31 = 3007. An item
        // whose offer has all fields null hashes to 0, like an item with a null offer, though
        // equals tells the two apart.
        int result = (tradeItemId != null ? tradeItemId.hashCode() : 0) * 31;
        String text = this.priceInMoney;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long priceInBonuses = this.priceInBonuses;
        result = (result + (priceInBonuses != null ? priceInBonuses.hashCode() : 0)) * 31;
        text = this.quantityInMoney;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.quantityInBonuses;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalPriceInMoney;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalPriceInBonuses;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.totalPriceInBonusesMoney;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        OrderOffer orderOffer = this.orderOffer;
        return result + (orderOffer != null ? orderOffer.hashCode() : 0);
    }
}
