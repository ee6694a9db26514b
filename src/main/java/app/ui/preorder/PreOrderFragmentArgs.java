/*
 * Holds the navigation argument for the pre-order screen, read from a Bundle under the key
 * pre_order_id.
 */
package app.ui.preorder;

import android.os.Bundle;

public final class PreOrderFragmentArgs implements androidx.navigation.NavArgs {
    public final int preOrderId;

    public PreOrderFragmentArgs(int preOrderId) {
        this.preOrderId = preOrderId;
    }

    public static final PreOrderFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PreOrderFragmentArgs.class.getClassLoader());
        // The key is required, because getInt would return 0 for a missing key; a missing key
        // therefore throws IllegalArgumentException.
        if (bundle.containsKey("pre_order_id")) {
            return new PreOrderFragmentArgs(bundle.getInt("pre_order_id"));
        }
        throw new IllegalArgumentException("Required argument \"pre_order_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when their ids match, which agrees with hashCode returning
            // the id itself.
            return (obj instanceof PreOrderFragmentArgs) && this.preOrderId == ((PreOrderFragmentArgs) obj).preOrderId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.preOrderId;
    }

    @Override
    public String toString() {
        return "PreOrderFragmentArgs(preOrderId=" + this.preOrderId + ")";
    }
}
