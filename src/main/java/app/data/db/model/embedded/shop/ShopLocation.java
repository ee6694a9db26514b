/*
 * Keeps a shop's latitude and longitude as unparsed strings, with value equality over both and a
 * readable toString.
 */
package app.data.db.model.embedded.shop;

import kotlin.jvm.internal.Intrinsics;

public final class ShopLocation {
    /**
     * Shops's latitude
     */
    public final String latitude;

    /**
     * Shop's longitude
     */
    public final String longitude;

    /**
     * Coordinates are stored exactly as given, so equality is textual: "50.0" and "50.00" count as
     * different locations.
     */
    public ShopLocation(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public ShopLocation() {
        this(null, null);
    }


    @Override
    public String toString() {
        return "ShopLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopLocation) {
                ShopLocation that = (ShopLocation) other;
                // Both coordinates must match under null-safe equality, so two instances with null
                // latitude and equal longitudes are equal.
                if (Intrinsics.areEqual(this.latitude, that.latitude) && Intrinsics.areEqual(this.longitude, that.longitude)) {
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
        String text = this.latitude;
        // Latitude is folded first, so latitude "a" with a null longitude gives 97 × 31 = 3007,
        // while the reverse gives 97. Swapped coordinates therefore hash differently.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.longitude;
        return result + (text != null ? text.hashCode() : 0);
    }
}
