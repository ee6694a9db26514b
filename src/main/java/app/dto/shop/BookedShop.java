/*
 * Holds the name and thumbnail logo of a booked shop as read from JSON, with value equality over
 * both strings, either of which may be null.
 */
package app.dto.shop;

import kotlin.jvm.internal.Intrinsics;

public final class BookedShop {

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("thumb_logo")
    private String thumbLogo;

    public final String getName() {
        return name;
    }

    public final String getThumbLogo() {
        return thumbLogo;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BookedShop) {
                BookedShop dto = (BookedShop) o;
                return Intrinsics.areEqual(name, dto.name) && Intrinsics.areEqual(thumbLogo, dto.thumbLogo);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String nameValue = name;
        int hash = nameValue != null ? nameValue.hashCode() : 0;
        String logoValue = thumbLogo;
        // For example, name "a" and no logo gives 97 times 31 plus 0, so 3007.
        return (hash * 31) + (logoValue != null ? logoValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // String.format prints a null field as the text null, and the logo shows under the label
        // thumbLogoUrl.
        return String.format("BookedShopDto(name=%s, thumbLogoUrl=%s)", name, thumbLogo);
    }
}
