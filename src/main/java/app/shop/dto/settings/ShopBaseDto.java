/*
 * Holds the int cashBackPercentage and five boolean flags decoded by Gson. A key absent from the
 * JSON leaves 0 or false, and no range check is applied to the percentage. The class can be
 * extended, as ShopDetailsDto does, and its getters are final so subclasses cannot change what
 * they return. It defines no equals or hashCode, so instances compare by identity.
 */
package app.shop.dto.settings;

import com.google.gson.annotations.SerializedName;

public class ShopBaseDto {
    @SerializedName("cash_back_percentage")
    private int cashBackPercentage;

    @SerializedName("allow_table_reservation")
    private boolean allowTableReservation;

    @SerializedName("allow_pre_order_delivery")
    private boolean allowPreOrderDelivery;

    @SerializedName("payment_online_available")
    private boolean paymentOnlineAvailable;

    @SerializedName("allow_pre_orders")
    private boolean allowPreOrders;

    @SerializedName("allow_pre_order_takeaway")
    private boolean allowPreOrderTakeaway;

    public final int getCashBackPercentage() {
        return this.cashBackPercentage;
    }

    public final boolean getAllowTableReservation() {
        return this.allowTableReservation;
    }

    public final boolean getAllowPreOrderDelivery() {
        return this.allowPreOrderDelivery;
    }

    public final boolean getPaymentOnlineAvailable() {
        return this.paymentOnlineAvailable;
    }

    public final boolean getAllowPreOrders() {
        return this.allowPreOrders;
    }

    public final boolean getAllowPreOrderTakeaway() {
        return this.allowPreOrderTakeaway;
    }
}
