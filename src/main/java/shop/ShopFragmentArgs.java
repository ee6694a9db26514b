/*
 * Carries the single required shop_id navigation argument, read from a Bundle. Equality and
 * hashing depend on that id alone.
 */
package shop;

import android.os.Bundle;

public final class ShopFragmentArgs implements androidx.navigation.NavArgs {

    public final int shopId;

    public ShopFragmentArgs(int shop_id) {
        this.shopId = shop_id;
    }

    public static final ShopFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(ShopFragmentArgs.class.getClassLoader());
        // A missing key fails with IllegalArgumentException instead of silently reading 0, which
        // is what getInt returns for an absent key.
        if (!bundle.containsKey("shop_id")) {
            throw new IllegalArgumentException("Required argument \"shop_id\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("shop_id");
        return new ShopFragmentArgs(i);
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ShopFragmentArgs) && this.shopId == ((ShopFragmentArgs) other).shopId;
        }
        return true;
    }

    public int hashCode() {
        // The id itself serves as the hash, which keeps it consistent with equals comparing only
        // shopId.
        return this.shopId;
    }

    public String toString() {
        return new StringBuilder("ShopFragmentArgs(shopId=").append(this.shopId).append(")").toString();
    }
}
