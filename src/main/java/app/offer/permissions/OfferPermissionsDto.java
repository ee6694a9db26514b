/*
 * Holds two yes/no flags that Gson reads from the JSON keys pre_order and delivery, exposes them
 * through getters and compares them by value. Nothing in the class writes the fields, so an absent
 * key leaves its flag false.
 */
package app.offer.permissions;

import com.google.gson.annotations.SerializedName;

public final class OfferPermissionsDto {
    @SerializedName("pre_order")
    private boolean isPreOrderAllowed;
    @SerializedName("delivery")
    private boolean isDeliveryAllowed;

    public final boolean isDeliveryAllowed() {
        return this.isDeliveryAllowed;
    }

    public final boolean isPreOrderAllowed() {
        return this.isPreOrderAllowed;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OfferPermissionsDto) {
                OfferPermissionsDto other = (OfferPermissionsDto)o;
                if (this.isPreOrderAllowed == other.isPreOrderAllowed && this.isDeliveryAllowed == other.isDeliveryAllowed) {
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
        // The hash is preOrder * 31 + delivery, so the four combinations give 0, 1, 31 and 32, all
        // distinct; for example, pre-order allowed with delivery not allowed gives 31.
        int preOrderHash = this.isPreOrderAllowed ? 1 : 0;
        int result = preOrderHash * 31;
        int deliveryHash = this.isDeliveryAllowed ? 1 : 0;

        return result + deliveryHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OfferPermissionsDto(isPreOrderAllowed=");
        builder.append(this.isPreOrderAllowed);
        builder.append(", isDeliveryAllowed=");
        builder.append(this.isDeliveryAllowed);
        builder.append(")");
        return builder.toString();
    }
}
