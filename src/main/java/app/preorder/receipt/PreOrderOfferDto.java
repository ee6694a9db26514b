/*
 * Describes an offer inside a pre-order receipt line: its numeric id, name and thumbnail image,
 * read from JSON by Gson and compared by value across all three fields.
 */
package app.preorder.receipt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PreOrderOfferDto {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("thumb_image")
    private String thumbImage;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreOrderOfferDto)) return false;
        PreOrderOfferDto that = (PreOrderOfferDto) other;
        return this.id == that.id &&
                Intrinsics.areEqual(this.name, that.name) &&
                Intrinsics.areEqual(this.thumbImage, that.thumbImage);
    }

    @Override
    public int hashCode() {
        // Starts from the id itself; with id 5 and both strings null, the result is 5 × 31 × 31 =
        // 4805.
        int hash = id;
        hash = 31 * hash + (name != null ? name.hashCode() : 0);
        hash = 31 * hash + (thumbImage != null ? thumbImage.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // thumbImage is labelled imageUrl in this output.
        return "PreOrderOfferDto(id=" + id +
                ", name=" + name +
                ", imageUrl=" + thumbImage +
                ")";
    }
}
