package app.orders.completed.review;

import app.order.details.RsOrderDto;
import d.e.d.q.SerializedName;

/**
 * Adds the rs_order payload, which has no getter.
 */
public final class OrderPromotionDetail extends OrderPromotion {

    @SerializedName("rs_order")
    private RsOrderDto rsOrder;
}
