/*
 * Holds the shop fields that Gson fills from the id, name, address and thumb_logo keys and exposes
 * them read-only, with the logo returned by getImageUrl. equals and hashCode compare all four
 * fields and handle nulls.
 */
package app.shop.dto.delivery;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shop fields of a booking or an order answer; the subclasses add the city. Equality and hashing
 * cover these fields only.
 */
public class BookedShopBase {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("thumb_logo")
    private String thumbLogo;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getAddress() {
        return address;
    }

    public final String getImageUrl() {
        return thumbLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of instanceof, a subclass instance equals a base instance, or another subclass
        // instance, when the four fields match, whatever fields the subclass adds.
        if (!(o instanceof BookedShopBase)) return false;
        BookedShopBase other = (BookedShopBase) o;
        return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(address, other.address) && Intrinsics.areEqual(thumbLogo, other.thumbLogo);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in which a null field counts as 0 and overflow wraps. Example: all
        // four null gives 0.
        int hash = id != null ? id.hashCode() : 0;
        hash = hash * 31 + (name != null ? name.hashCode() : 0);
        hash = hash * 31 + (address != null ? address.hashCode() : 0);
        return hash * 31 + (thumbLogo != null ? thumbLogo.hashCode() : 0);
    }
}
