/*
 * Describes the offer that a trade item refers to, with an id, a name and a thumbnail link set by
 * Gson. The three fields together define equals, hashCode and toString, which OrderTradeItemDto
 * calls when comparing or printing its offer.
 */
package app.order.receipt.trade;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO of trade offer
 *
 * @property id Unique identifier of trade offer
 * @property name Name of trade offer
 * @property thumbImage Url of the offer's thumbnail image
 */
public final class OrderOfferDto {
    @SerializedName("id")
    private int id;

    public final int getId() {
        return id;
    }

    public final String getThumbImage() {
        return thumbImage;
    }

    @SerializedName("name")
    private String name;
    @SerializedName("thumb_image")
    private String thumbImage;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderOfferDto) {
                OrderOfferDto that = (OrderOfferDto) other;
                if (this.id == that.id
                        && Intrinsics.areEqual(this.name, that.name)
                        && Intrinsics.areEqual(this.thumbImage, that.thumbImage)) return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {

        int result = this.id;
        int fieldHash = this.name != null ? this.name.hashCode() : 0;
        byte prime = 31;
        // Example: id 3 with a null name and thumbnail gives (3*31+0)*31 = 2883, and then adds 0.
        result = (result * prime + fieldHash) * prime;
        fieldHash = this.thumbImage != null ? this.thumbImage.hashCode() : 0;
        return result + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderOfferDto(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        // thumbImage prints as imageUrl, so the log label differs from the JSON key thumb_image.
        builder.append(", imageUrl=");
        builder.append(this.thumbImage);
        builder.append(")");
        return builder.toString();
    }

    public final String getName() {
        return name;
    }
}
