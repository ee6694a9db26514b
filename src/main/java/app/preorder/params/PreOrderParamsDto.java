/*
 * Holds the delivery and payment parameters of a pre-order as a value object that Gson fills from
 * JSON, with each field bound to the snake_case key in its @SerializedName. Nothing in the class
 * assigns the fields, so they are written reflectively during deserialization and read back
 * through four getters. equals, hashCode and toString walk the same twelve fields in the same
 * order, so two instances parsed from the same JSON compare equal and land in the same hash
 * bucket.
 */
package app.preorder.params;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderDeliveryTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderOperatorCallbackEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentStatusEnum;

public final class PreOrderParamsDto {
    @SerializedName("delivery_type")
    private PreOrderDeliveryTypeEnum deliveryType;

    @SerializedName("street")
    private String streetName;

    @SerializedName("house_number")
    private String houseNumber;

    @SerializedName("entrance")
    private String houseEntrance;

    @SerializedName("intercom")
    private String intercomCode;

    /**
     * Boxed Integer rather than int, so a missing floor key stays null instead of becoming 0, and
     * equals and hashCode treat that null as its own value; personsCount below behaves the same
     * way.
     */
    @SerializedName("floor")
    private Integer floorNumber;

    @SerializedName("office_number")
    private String officeNumber;

    @SerializedName("persons_quantity")
    private Integer personsCount;

    @SerializedName("payment_status")
    private PreOrderPaymentStatusEnum paymentStatus;

    @SerializedName("payment_method")
    private PreOrderPaymentMethodEnum paymentMethod;

    @SerializedName("payment_banknote")
    private String paymentBanknote;

    @SerializedName("operator_call")
    private PreOrderOperatorCallbackEnum operatorCallback;

    public final PreOrderDeliveryTypeEnum getDeliveryType() {
        return this.deliveryType;
    }

    public final String getHouseNumber() {
        return houseNumber;
    }

    public final PreOrderPaymentMethodEnum getPaymentMethod() {
        return paymentMethod;
    }

    public final String getStreetName() {
        return this.streetName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final no subclass can make this
        // check asymmetric.
        if (!(other instanceof PreOrderParamsDto)) return false;
        PreOrderParamsDto that = (PreOrderParamsDto) other;
        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, a single null does
        // not, and otherwise equals is called. The && chain stops at the first differing field.
        return Intrinsics.areEqual(this.deliveryType, that.deliveryType) &&
                Intrinsics.areEqual(this.streetName, that.streetName) &&
                Intrinsics.areEqual(this.houseNumber, that.houseNumber) &&
                Intrinsics.areEqual(this.houseEntrance, that.houseEntrance) &&
                Intrinsics.areEqual(this.intercomCode, that.intercomCode) &&
                Intrinsics.areEqual(this.floorNumber, that.floorNumber) &&
                Intrinsics.areEqual(this.officeNumber, that.officeNumber) &&
                Intrinsics.areEqual(this.personsCount, that.personsCount) &&
                Intrinsics.areEqual(this.paymentStatus, that.paymentStatus) &&
                Intrinsics.areEqual(this.paymentMethod, that.paymentMethod) &&
                Intrinsics.areEqual(this.paymentBanknote, that.paymentBanknote) &&
                Intrinsics.areEqual(this.operatorCallback, that.operatorCallback);
    }

    @Override
    public int hashCode() {
        // Folds each field into the running hash by multiplying by 31 and adding that field's
        // hash, with null counting as 0, so an instance with every field null hashes to 0. Any
        // field added to equals must be added here too, or equal objects could hash differently.
        int hash = deliveryType != null ? deliveryType.hashCode() : 0;
        hash = 31 * hash + (streetName != null ? streetName.hashCode() : 0);
        hash = 31 * hash + (houseNumber != null ? houseNumber.hashCode() : 0);
        hash = 31 * hash + (houseEntrance != null ? houseEntrance.hashCode() : 0);
        hash = 31 * hash + (intercomCode != null ? intercomCode.hashCode() : 0);
        hash = 31 * hash + (floorNumber != null ? floorNumber.hashCode() : 0);
        hash = 31 * hash + (officeNumber != null ? officeNumber.hashCode() : 0);
        hash = 31 * hash + (personsCount != null ? personsCount.hashCode() : 0);
        hash = 31 * hash + (paymentStatus != null ? paymentStatus.hashCode() : 0);
        hash = 31 * hash + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        hash = 31 * hash + (paymentBanknote != null ? paymentBanknote.hashCode() : 0);
        hash = 31 * hash + (operatorCallback != null ? operatorCallback.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Prints every field including nulls, which appear as the text null.
        return "PreOrderParamsDto(deliveryType=" + deliveryType +
                ", streetName=" + streetName +
                ", houseNumber=" + houseNumber +
                ", houseEntrance=" + houseEntrance +
                ", intercomCode=" + intercomCode +
                ", floorNumber=" + floorNumber +
                ", officeNumber=" + officeNumber +
                ", personsCount=" + personsCount +
                ", paymentStatus=" + paymentStatus +
                ", paymentMethod=" + paymentMethod +
                ", paymentBanknote=" + paymentBanknote +
                ", operatorCallback=" + operatorCallback +
                ")";
    }
}
