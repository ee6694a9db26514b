/*
 * Immutable holder for a shop's id, name, address and logo URL, any of which may be null;
 * equality, hashing and text form all cover the same four fields.
 */
package app.order.model;

import kotlin.jvm.internal.Intrinsics;

public final class OrderShop {

    public final Integer id;

    public final String name;

    public final String address;

    public final String thumbLogoUrl;

    public OrderShop() {
        this(null, null, null, null);
    }

    public OrderShop(final Integer id, final String name,
                     final String address, final String thumbLogoUrl) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.thumbLogoUrl = thumbLogoUrl;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderShop)) {
            return false;
        }
        final OrderShop that = (OrderShop) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so a null field matches only another null.
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name) &&
                Intrinsics.areEqual(address, that.address) && Intrinsics.areEqual(thumbLogoUrl, that.thumbLogoUrl);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The total is multiplied by 31 before each field's hash is added, with null adding 0;
        // with id 1 and the rest null it runs 1, 31, 961, 29791.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (thumbLogoUrl != null ? thumbLogoUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderShop(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "address=" + address + ", " +
                "thumbLogoUrl=" + thumbLogoUrl + ")";
    }
}
