/*
 * Groups three ShopPaymentOptionDto values, one for each uppercase JSON key IN_PLACE, DELIVERY and
 * TAKEAWAY, so each mode carries its own cash, card and online flags. Any of the three is null
 * when its key is absent, and code calling the getters has to allow for that. Equality and hashing
 * delegate to the nested objects.
 */
package app.shop.dto.preorder;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderPaymentOptionsDto {
    @SerializedName("IN_PLACE")
    private ShopPaymentOptionDto inPlace;

    @SerializedName("DELIVERY")
    private ShopPaymentOptionDto delivery;

    @SerializedName("TAKEAWAY")
    private ShopPaymentOptionDto takeaway;

    public final ShopPaymentOptionDto getDelivery() {
        return this.delivery;
    }

    public final ShopPaymentOptionDto getInPlace() {
        return this.inPlace;
    }

    public final ShopPaymentOptionDto getTakeaway() {
        return this.takeaway;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopPreOrderPaymentOptionsDto) {
                ShopPreOrderPaymentOptionsDto that = (ShopPreOrderPaymentOptionsDto)other;
                // Intrinsics.areEqual handles a null on either side and otherwise defers to
                // ShopPaymentOptionDto.equals, which compares the three flags.
                if (Intrinsics.areEqual(this.inPlace, that.inPlace) && Intrinsics.areEqual(this.delivery, that.delivery) && Intrinsics.areEqual(this.takeaway, that.takeaway)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ShopPaymentOptionDto value = this.inPlace;
        // Folds the nested hashes in the order inPlace, delivery, takeaway. If delivery is set
        // with all flags false and the other two are null, the result is 0, the same as when all
        // three are null.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.delivery;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.takeaway;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ShopPreOrderPaymentOptionsDto(inPlace=").append(this.inPlace).append(", delivery=").append(this.delivery).append(", takeaway=").append(this.takeaway).append(")").toString();
    }
}
