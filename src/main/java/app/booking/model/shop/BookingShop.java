/*
 * Holds five nullable shop attributes as an immutable value with field-wise equality, hashing and
 * a readable dump. The five-argument constructor assigns the fields directly. The masked
 * constructor and the no-argument constructor both feed it, and the latter passes mask 31 so every
 * field starts null.
 */
package app.booking.model.shop;

import kotlin.jvm.internal.Intrinsics;

public final class BookingShop {
    public final Integer id;
    public final String name;
    public final String city;
    public final String address;
    public final String thumbLogoUrl;

    // each set bit of defaultsMask replaces the matching argument with null
    public BookingShop(Integer id, String name, String city, String address, String thumbLogoUrl, int defaultsMask) {
        // Bits follow argument order, from 1 for id up to 16 for thumbLogoUrl; mask 6 (2 | 4)
        // nulls name and city and keeps the other three arguments as passed.
        this((defaultsMask & 1) != 0 ? null : id,
                (defaultsMask & 2) != 0 ? null : name,
                (defaultsMask & 4) != 0 ? null : city,
                (defaultsMask & 8) != 0 ? null : address,
                (defaultsMask & 16) != 0 ? null : thumbLogoUrl);
        int cityMask = defaultsMask & 4;
    }

    public BookingShop() {
        this(null, null, null, null, null, 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookingShop) {
                BookingShop shop = (BookingShop) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // shop with all-null fields equals any other all-null shop.
                if (Intrinsics.areEqual(this.id, shop.id) && Intrinsics.areEqual(this.name, shop.name) && Intrinsics.areEqual(this.city, shop.city) && Intrinsics.areEqual(this.address, shop.address) && Intrinsics.areEqual(this.thumbLogoUrl, shop.thumbLogoUrl)) {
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
        Integer idValue = this.id;
        // Each field is folded in with multiplier 31, and a null contributes 0; with only id set
        // to 1 the result is 31 to the fourth power, 923521.
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        String text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.city;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.address;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.thumbLogoUrl;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("BookingShop(id=").append(this.id).append(", name=").append(this.name).append(", city=").append(this.city).append(", address=").append(this.address).append(", thumbLogoUrl=").append(this.thumbLogoUrl).append(")");
        return builder.toString();
    }

    public BookingShop(Integer id, String name, String city, String address, String thumbLogoUrl) {
        this.id = id;
        this.name = name;
        this.city = city;
        this.address = address;
        this.thumbLogoUrl = thumbLogoUrl;
    }
}
