/*
 * Pairs a payment method with a display name. Both are non-null and immutable, and the class gives
 * value equality, a hash and a text form.
 */
package app.model.preorder;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public final class PaymentMethodWrapper {

    public final String localizedName;

    public final PreOrderPaymentMethod paymentMethod;

    /**
     * Both arguments are checked, and a null one makes the constructor throw before any field is
     * set.
     */
    public PaymentMethodWrapper(String localizedName, PreOrderPaymentMethod preOrderPaymentMethod) {
        Intrinsics.checkNotNullParameter(localizedName, "localizedName");
        Intrinsics.checkNotNullParameter(preOrderPaymentMethod, "preOrderPaymentMethod");
        this.localizedName = localizedName;
        this.paymentMethod = preOrderPaymentMethod;
    }

    public boolean equals(Object object) {
        if (this != object) {
            // Equal only when the other object is also this wrapper and both its name and its
            // payment method match, compared with null-safe equality.
            if (!(object instanceof PaymentMethodWrapper) || !Intrinsics.areEqual(this.localizedName, ((PaymentMethodWrapper) object).localizedName) || !Intrinsics.areEqual(this.paymentMethod, ((PaymentMethodWrapper) object).paymentMethod)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.localizedName != null ? this.localizedName.hashCode() : 0;
        PreOrderPaymentMethod preOrderPaymentMethod = this.paymentMethod;
        // The hash is 31 times the name hash plus the method hash, and a null field counts as 0.
        // For example, the name "a" hashes to 97, which gives 3007 plus the method hash.
        return ((hashCode * 31) + (preOrderPaymentMethod != null ? preOrderPaymentMethod.hashCode() : 0));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodWrapper(localizedName=");
        sb.append(this.localizedName);
        // The text labels this field "preOrderPaymentMethod".
        sb.append(", preOrderPaymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(")");
        return sb.toString();
    }

}
