/*
 * Extends a pre-order with its comment, a parameters object, payment info and a list of receipt
 * entries, all read from JSON. It inherits PreOrder's equals and hashCode, so none of these added
 * fields affect equality or hashing.
 */
package app.orders.preorder;

import java.util.List;

import app.preorder.params.PreOrderParamsDto;
import app.preorder.payment.PreOrderPaymentDto;
import app.preorder.receipt.PreOrderReceiptDto;
import com.google.gson.annotations.SerializedName;

public final class PreOrderDetail extends PreOrder {

    @SerializedName("comment")
    private String comment;

    @SerializedName("info")
    private PreOrderParamsDto info;

    @SerializedName("payment")
    private PreOrderPaymentDto payment;

    /**
     * Null rather than empty when the JSON has no "receipt" key.
     */
    @SerializedName("receipt")
    private List<PreOrderReceiptDto> receipt;

    public final String getComment() {
        return this.comment;
    }

    public final PreOrderParamsDto getInfo() {
        return this.info;
    }

    public final PreOrderPaymentDto getPayment() {
        return this.payment;
    }

    public final List<PreOrderReceiptDto> getReceipt() {
        return this.receipt;
    }
}
