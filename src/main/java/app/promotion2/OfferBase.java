/*
 * Base offer record read from JSON, with id, texts, images, publication dates and shops. Equality
 * uses only the id, name, image and the two publication dates; the short description, thumbnail
 * and shops are ignored. PromotionDetail extends it without overriding equals or hashCode, so its
 * extra fields never affect comparison.
 */
package app.promotion2;

import java.util.List;

import app.shop.dto.delivery.ShopDeliveryDto;
import app.util.TextHelpers;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public class OfferBase {
    @SerializedName("id")
    private int offerId;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * The start is keyed as a datetime and the end as a date; both stay raw strings with no
     * parsing.
     */
    @SerializedName("publication_start_datetime")
    private String publicationStartDatetime;
    @SerializedName("publication_end_date")
    private String publicationEndDate;
    @SerializedName("shops")
    private List<ShopDeliveryDto> shops;

    public final int getOfferId() {
        return this.offerId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPublicationStartDatetime() {
        return this.publicationStartDatetime;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test accepts subclasses, so an OfferBase and a PromotionDetail with the
        // same compared fields are equal in both directions.
        if ((other instanceof OfferBase) && this.offerId == ((OfferBase) other).offerId && Intrinsics.areEqual(this.name, ((OfferBase) other).name) && Intrinsics.areEqual(this.image, ((OfferBase) other).image) && Intrinsics.areEqual(this.publicationStartDatetime, ((OfferBase) other).publicationStartDatetime)) {
            return Intrinsics.areEqual(this.publicationEndDate, ((OfferBase) other).publicationEndDate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only fields compared by equals feed the hash, so equal objects hash alike.
        int hc = this.offerId * 31;
        hc = TextHelpers.hashStep(this.name, hc, 31);
        String image = this.image;
        // Adds the image's hash, 0 when it is null, and multiplies by 31 before the next field is
        // folded in.
        hc = (hc + (image != null ? image.hashCode() : 0)) * 31;
        hc = TextHelpers.hashStep(this.publicationStartDatetime, hc, 31);
        // A null publicationEndDate contributes zero, as equals accepts null there.
        return (this.publicationEndDate != null ? this.publicationEndDate.hashCode() : 0) + hc;
    }
}
