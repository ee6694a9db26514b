/*
 * Immutable holder of two nullable Boolean flags with value-based equals, hashCode and toString;
 * null stays distinct from false, since equals treats them as different.
 */
package app.offer;

import kotlin.jvm.internal.Intrinsics;

public final class OfferPermissions {
    public final Boolean isPreOrderAllowed;
    public final Boolean isDeliveryAllowed;

    public OfferPermissions() {
        this(null, null);
    }

    public OfferPermissions(Boolean isPreOrderAllowed, Boolean isDeliveryAllowed) {
        this.isPreOrderAllowed = isPreOrderAllowed;
        this.isDeliveryAllowed = isDeliveryAllowed;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // The class is final, so the instanceof check keeps equals symmetric; a null argument
        // fails instanceof and gives false.
        return another instanceof OfferPermissions
                && equalTo((OfferPermissions) another);
    }

    private boolean equalTo(OfferPermissions another) {
        return Intrinsics.areEqual(isPreOrderAllowed, another.isPreOrderAllowed)
                && Intrinsics.areEqual(isDeliveryAllowed, another.isDeliveryAllowed);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398, while a null flag adds 0.
        int h = isPreOrderAllowed != null ? isPreOrderAllowed.hashCode() : 0;
        h = h * 31 + (isDeliveryAllowed != null ? isDeliveryAllowed.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "OfferPermissions(" +
                "isPreOrderAllowed=" + isPreOrderAllowed +
                ", isDeliveryAllowed=" + isDeliveryAllowed +
                ")";
    }
}
