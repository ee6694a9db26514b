/*
 * Pairs an operator-callback option with a display name. Both are non-null and immutable, and the
 * class gives value equality, a hash and a text form.
 */
package app.model.preorder;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;

public final class OperatorCallbackWrapper {

    public final String localizedName;

    public final PreOrderOperatorCallback operatorCallback;

    /**
     * Each argument is null-checked before it is stored, so a null name or a null callback makes
     * construction fail.
     */
    public OperatorCallbackWrapper(String localizedName, PreOrderOperatorCallback preOrderOperatorCallback) {
        Intrinsics.checkNotNullParameter(localizedName, "localizedName");
        Intrinsics.checkNotNullParameter(preOrderOperatorCallback, "preOrderOperatorCallback");
        this.localizedName = localizedName;
        this.operatorCallback = preOrderOperatorCallback;
    }

    public boolean equals(Object object) {
        if (this != object) {
            // Equal only when the other object is also this wrapper and both its name and its
            // callback are equal, with the comparisons done through null-safe equality.
            if (!(object instanceof OperatorCallbackWrapper) || !Intrinsics.areEqual(this.localizedName, ((OperatorCallbackWrapper) object).localizedName) || !Intrinsics.areEqual(this.operatorCallback, ((OperatorCallbackWrapper) object).operatorCallback)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.localizedName != null ? this.localizedName.hashCode() : 0;
        PreOrderOperatorCallback preOrderOperatorCallback = this.operatorCallback;
        // The hash is 31 times the name hash plus the callback hash, with 0 for any null field.
        // For example, the name "a" hashes to 97, which gives 3007 plus the callback hash.
        return ((hashCode * 31) + (preOrderOperatorCallback != null ? preOrderOperatorCallback.hashCode() : 0));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OperatorCallbackWrapper(localizedName=");
        sb.append(this.localizedName);
        // The text uses the label "preOrderOperatorCallback" for this field.
        sb.append(", preOrderOperatorCallback=");
        sb.append(this.operatorCallback);
        sb.append(")");
        return sb.toString();
    }

}
