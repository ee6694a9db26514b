/*
 * Pairs a delivery type with a display name. Both are non-null and immutable, and the class gives
 * value equality, a hash and a text form.
 */
package app.model.preorder;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;

public final class DeliveryTypeWrapper {

    public final String localizedName;

    public final PreOrderDeliveryType deliveryType;

    /**
     * Both arguments are checked, and a null one makes the constructor throw before any field is
     * set.
     */
    public DeliveryTypeWrapper(String localizedName, PreOrderDeliveryType preOrderDeliveryType) {
        Intrinsics.checkNotNullParameter(localizedName, "localizedName");
        Intrinsics.checkNotNullParameter(preOrderDeliveryType, "preOrderDeliveryType");
        this.localizedName = localizedName;
        this.deliveryType = preOrderDeliveryType;
    }

    public boolean equals(Object object) {
        if (this != object) {
            // Equal only when the other object is the same type and both its name and its delivery
            // type match, compared with null-safe equality.
            if (!(object instanceof DeliveryTypeWrapper) || !Intrinsics.areEqual(this.localizedName, ((DeliveryTypeWrapper) object).localizedName) || !Intrinsics.areEqual(this.deliveryType, ((DeliveryTypeWrapper) object).deliveryType)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.localizedName != null ? this.localizedName.hashCode() : 0;
        PreOrderDeliveryType preOrderDeliveryType = this.deliveryType;
        // The hash is 31 times the name hash plus the type hash, and a null field counts as 0. For
        // example, the name "a" hashes to 97, which gives 3007 plus the type hash.
        return ((hashCode * 31) + (preOrderDeliveryType != null ? preOrderDeliveryType.hashCode() : 0));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DeliveryTypeWrapper(localizedName=");
        sb.append(this.localizedName);
        // The text labels this field "preOrderDeliveryType" and not by its field name.
        sb.append(", preOrderDeliveryType=");
        sb.append(this.deliveryType);
        sb.append(")");
        return sb.toString();
    }

}
