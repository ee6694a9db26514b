/*
 * Models a pre-order read from JSON: prices kept as strings, a bonus count and its money form,
 * readiness date and time, creation and change timestamps, a status enum and the shop. Equality
 * and hashing cover every field except the shop, and both walk the fields in the same order, so
 * equal pre-orders hash alike. PreOrderDetail extends it without overriding either method, so a
 * detail and a plain pre-order with matching base fields compare equal.
 */
package app.orders.preorder;

import kotlin.jvm.internal.Intrinsics;

import app.shop.dto.delivery.ShopDeliveryDto;
import app.util.TextHelpers;
import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.PreOrderStatusEnum;

public class PreOrder {

    /**
     * Primitive long, so a missing key leaves 0, which looks the same as zero bonuses.
     */
    @SerializedName("count_of_bonuses")
    private long countOfBonuses;

    @SerializedName("count_of_bonuses_money")
    private String countOfBonusesMoney;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("delivery_price")
    private String deliveryPrice;

    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("id")
    private int id;

    @SerializedName("pay_with_bonuses")
    private boolean payWithBonuses;

    @SerializedName("readiness_date")
    private String readinessDate;

    @SerializedName("readiness_time")
    private String readinessTime;

    @SerializedName("receipt_price")
    private String receiptPrice;

    @SerializedName("shop")
    private ShopDeliveryDto shop;

    @SerializedName("status")
    private PreOrderStatusEnum status;

    @SerializedName("total_price")
    private String totalPrice;

    /**
     * Read from the "changed_at" key even though the field is named updatedAt.
     */
    @SerializedName("changed_at")
    private String updatedAt;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDeliveryPrice() {
        return this.deliveryPrice;
    }

    public final int getId() {
        return this.id;
    }

    public final String getReceiptPrice() {
        return this.receiptPrice;
    }

    public final ShopDeliveryDto getShop() {
        return this.shop;
    }

    @Override
    public boolean equals(Object other) {
        // Ints and booleans compare by value and the enum by reference, since enum constants are
        // singletons. Strings go through Intrinsics.areEqual, which treats two nulls as equal. A
        // null argument fails the instanceof test and yields false.
        if ((other instanceof PreOrder) && this.id == ((PreOrder) other).id && this.status == ((PreOrder) other).status && Intrinsics.areEqual(this.createdAt, ((PreOrder) other).createdAt) && Intrinsics.areEqual(this.updatedAt, ((PreOrder) other).updatedAt) && Intrinsics.areEqual(this.readinessDate, ((PreOrder) other).readinessDate) && Intrinsics.areEqual(this.readinessTime, ((PreOrder) other).readinessTime) && this.payWithBonuses == ((PreOrder) other).payWithBonuses && this.countOfBonuses == ((PreOrder) other).countOfBonuses && Intrinsics.areEqual(this.countOfBonusesMoney, ((PreOrder) other).countOfBonusesMoney) && Intrinsics.areEqual(this.receiptPrice, ((PreOrder) other).receiptPrice) && Intrinsics.areEqual(this.discountPrice, ((PreOrder) other).discountPrice) && Intrinsics.areEqual(this.deliveryPrice, ((PreOrder) other).deliveryPrice)) {
            return Intrinsics.areEqual(this.totalPrice, ((PreOrder) other).totalPrice);
        }
        return false;
    }

    public final PreOrderStatusEnum getStatus() {
        return this.status;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, 0 for null, and multiplies by 31; the id seeds the
        // chain, so id 5 starts it at 155.
        int hashCode = this.id * 31;
        PreOrderStatusEnum status = this.status;
        hashCode = (hashCode + (status != null ? status.hashCode() : 0)) * 31;
        hashCode = TextHelpers.hashStep(this.createdAt, hashCode, 31);
        hashCode = TextHelpers.hashStep(this.updatedAt, hashCode, 31);
        String readinessDate = this.readinessDate;
        hashCode = (hashCode + (readinessDate != null ? readinessDate.hashCode() : 0)) * 31;
        String readinessTime = this.readinessTime;
        hashCode = (hashCode + (readinessTime != null ? readinessTime.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        hashCode = (Boolean.hashCode(this.payWithBonuses) + hashCode) * 31;
        // Long.hashCode XORs the upper 32 bits into the lower 32, so bonus counts beyond int range
        // still change the hash.
        hashCode = (Long.hashCode(this.countOfBonuses) + hashCode) * 31;
        hashCode = TextHelpers.hashStep(this.countOfBonusesMoney, hashCode, 31);
        hashCode = TextHelpers.hashStep(this.receiptPrice, hashCode, 31);
        hashCode = TextHelpers.hashStep(this.discountPrice, hashCode, 31);
        hashCode = TextHelpers.hashStep(this.deliveryPrice, hashCode, 31);
        // A null totalPrice counts as 0, matching equals, which tolerates null.
        return (this.totalPrice != null ? this.totalPrice.hashCode() : 0) + hashCode;
    }
}
