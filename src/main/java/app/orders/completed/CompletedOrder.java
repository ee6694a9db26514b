/*
 * Describes a closed order as received in JSON: its id, opening and closing timestamps as strings,
 * cash-back in bonuses both as a count and as a money string, a rating, the linked rs_order record
 * and the shop. CompletedOrderDetail extends it with receipt-level data.
 */
package app.orders.completed;

import app.order.details.RsOrderDto;
import app.order.dto.OrderRateDto;
import app.shop.dto.delivery.BookedShopBase;
import com.google.gson.annotations.SerializedName;

public class CompletedOrder {

    /**
     * No equals or hashCode is defined, so instances compare by reference.
     */
    @SerializedName("id")
    private int orderId;

    @SerializedName("opened_at")
    private String openedAt;

    @SerializedName("closed_at")
    private String closedAt;

    @SerializedName("cash_back_amount_in_bonuses_money")
    private String cashBackAmountInBonusesMoney;

    /**
     * Boxed Long, so an absent or null key stays null and can be told apart from a cash-back of
     * zero.
     */
    @SerializedName("cash_back_amount_in_bonuses")
    private Long cashBackAmountInBonuses;

    @SerializedName("rating")
    private OrderRateDto rating;

    @SerializedName("rs_order")
    private RsOrderDto rsOrder;

    @SerializedName("shop")
    private BookedShopBase shop;

    public final Long getCashBackAmountInBonuses() {
        return this.cashBackAmountInBonuses;
    }

    public final String getClosedAt() {
        return this.closedAt;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final String getCashBackAmountInBonusesMoney() {
        return this.cashBackAmountInBonusesMoney;
    }

    public final String getOpenedAt() {
        return this.openedAt;
    }

    public final OrderRateDto getRating() {
        return this.rating;
    }

    public final BookedShopBase getShop() {
        return this.shop;
    }

    public final RsOrderDto getRsOrder() {
        return this.rsOrder;
    }
}
