/*
 * Adds four values to the base fields: a pre-order work schedule list, a delivery minimum kept as
 * a string, a list of delivery price entries and the delivery payment options. Each of the four is
 * null when its key is absent, so a schedule that is missing differs from one sent as an empty
 * list. Like its base, the class relies on identity equality.
 */
package app.shop.dto.settings;

import java.util.List;

import app.shop.dto.preorder.ShopPreOrderPaymentOptionsDto;
import app.shop.dto.preorder.ShopPreOrderScheduleDto;
import app.shop.dto.preorder.delivery.ShopPreOrderDeliveryPriceDto;
import com.google.gson.annotations.SerializedName;

public final class ShopDetailsDto extends ShopBaseDto {
    @SerializedName("pre_order_work_schedule")
    private List<ShopPreOrderScheduleDto> preOrderWorkSchedule;

    @SerializedName("delivery_minimal_sum")
    private String deliveryMinimalSum;

    @SerializedName("delivery_prices")
    private List<ShopPreOrderDeliveryPriceDto> deliveryPrices;

    @SerializedName("delivery_payment")
    private ShopPreOrderPaymentOptionsDto deliveryPayment;

    public final List<ShopPreOrderScheduleDto> getPreOrderWorkSchedule() {
        return this.preOrderWorkSchedule;
    }

    public final String getDeliveryMinimalSum() {
        return this.deliveryMinimalSum;
    }

    public final List<ShopPreOrderDeliveryPriceDto> getDeliveryPrices() {
        return this.deliveryPrices;
    }

    public final ShopPreOrderPaymentOptionsDto getDeliveryPayment() {
        return this.deliveryPayment;
    }
}
