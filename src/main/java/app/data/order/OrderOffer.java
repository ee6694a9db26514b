/*
 * Describes an offer by id, name and image URL, bound to the JSON keys id, name and image_url
 * through Gson annotations. It has no getters; toString, equals and hashCode all read the same
 * three fields, so an OrderOffer can serve as a value inside OrderTradeItem's own equality.
 */
package app.data.order;

import kotlin.jvm.internal.Intrinsics;

public final class OrderOffer {
    @com.google.gson.annotations.SerializedName("id")
    private final Integer offerId;
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    @com.google.gson.annotations.SerializedName("image_url")
    private final String imageUrl;

    public OrderOffer(Integer offerId,
                      String name,
                      String imageUrl) {
        this.offerId = offerId;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    /**
     * Every field is null, so hashCode is 0 and toString prints null for each part.
     */
    public OrderOffer() {
        this(null, null, null);
    }

    @Override
    public String toString() {
        // Prints offerId under the label id, matching the JSON key rather than the field name.
        StringBuilder builder = (new StringBuilder()).append("OrderOffer(id=").append(this.offerId).append(", name=").append(this.name).append(", imageUrl=");
        String imageUrl = this.imageUrl;
        return builder.append(imageUrl).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderOffer) {
                OrderOffer that = (OrderOffer)other;
                // Null-safe equality on all three fields, so two offers with the same id but
                // different names or image URLs are unequal.
                if (Intrinsics.areEqual(this.offerId, that.offerId) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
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
        Integer offerId = this.offerId;
        // Integer hashes to its own value, so an offer with only offerId 1 set gives 1 × 961 =
        // 961. Only imageUrl set to "a" gives 97.
        int result = (offerId != null ? offerId.hashCode() : 0) * 31;
        String text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.imageUrl;
        return result + (text != null ? text.hashCode() : 0);
    }
}
