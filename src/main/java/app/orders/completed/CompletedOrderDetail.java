/*
 * Extends a completed order with a comment, the receipt, the list of applied promotions and the
 * staff member, all read by Gson from the same JSON object. Equality stays by reference, as in the
 * parent.
 */
package app.orders.completed;

import java.util.List;

import app.order.details.OrderStaffMemberDto;
import app.order.details.promotion.OrderPromotionDto;
import app.order.receipt.OrderReceiptDto;
import com.google.gson.annotations.SerializedName;

public final class CompletedOrderDetail extends CompletedOrder {

    @SerializedName("comment")
    private String comment;

    @SerializedName("receipt")
    private OrderReceiptDto receipt;

    /**
     * Holds whatever list Gson builds from the JSON array; it is null, not empty, when the key is
     * absent.
     */
    @SerializedName("promotions")
    private List<OrderPromotionDto> promotions;

    @SerializedName("staff_member")
    private OrderStaffMemberDto staffMember;

    public final String getComment() {
        return this.comment;
    }

    public final List<OrderPromotionDto> getPromotions() {
        return this.promotions;
    }

    public final OrderReceiptDto getReceipt() {
        return this.receipt;
    }

    public final OrderStaffMemberDto getStaffMember() {
        return this.staffMember;
    }
}
