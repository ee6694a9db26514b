/*
 * Extends OrderPromotion with the "rs_order" record, which Gson reads from the same JSON object.
 */
package app.orders.completed.review;

import app.order.details.RsOrderDto;
import com.google.gson.annotations.SerializedName;

public final class OrderPromotionDetail extends OrderPromotion {

    @SerializedName("rs_order")
    private RsOrderDto rsOrder;
}
