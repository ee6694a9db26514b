/*
 * Holds a comment, an integer value and a brief order record read from JSON. OrderPromotionDetail
 * extends it with the rs_order record.
 */
package app.orders.completed.review;

import app.order.dto.SimpleOrderDto;
import com.google.gson.annotations.SerializedName;

public class OrderPromotion {

    @SerializedName("comment")
    private String comment;

    @SerializedName("order")
    private SimpleOrderDto order;

    @SerializedName("value")
    private int value;

    public final String getComment() {
        return this.comment;
    }

    public final SimpleOrderDto getOrder() {
        return this.order;
    }

    public final int getValue() {
        return this.value;
    }
}
