/*
 * Holds one coupon offer as Gson maps it from JSON, each field filled from the key named in its
 * annotation, and gives it value semantics. equals and hashCode walk all twelve fields in the same
 * order, so two offers that compare equal always hash alike and can serve as map keys or set
 * elements. The nested variant, novelty date range and shop list take part through their own
 * equals and hashCode.
 */
package app.dto.coupon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.dto.geo.DatesRange;
import app.offer.variant.OfferVariantDto;
import app.shop.dto.delivery.ShopDeliveryDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nothing here assigns the fields, so they hold whatever Gson writes into the private fields; a
 * key absent from the JSON leaves its field at null, false or 0.
 */
public final class CouponOffer {
    @SerializedName("id")
    private int couponId;
    @SerializedName("name")
    private String name;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("outcome")
    private String outcome;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("in_favorite")
    private boolean isFavourite;
    @SerializedName("publication_start_date")
    private String publicationStartDate;
    @SerializedName("publication_end_date")
    private String publicationEndDate;
    @SerializedName("item")
    private OfferVariantDto item;
    @SerializedName("novelty_date_range")
    private DatesRange datesRange;
    @SerializedName("shops")
    private List<ShopDeliveryDto> shops;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponOffer) {
                CouponOffer offer = (CouponOffer) obj;
                // The id is compared as a plain int, and each reference field goes through
                // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals;
                // the shop lists therefore match only when List.equals finds equal elements in the
                // same order.
                return couponId == offer.couponId &&
                    Intrinsics.areEqual(name, offer.name) &&
                    Intrinsics.areEqual(shortDescription, offer.shortDescription) &&
                    Intrinsics.areEqual(outcome, offer.outcome) &&
                    Intrinsics.areEqual(thumbImage, offer.thumbImage) &&
                    isNew == offer.isNew &&
                    isFavourite == offer.isFavourite &&
                    Intrinsics.areEqual(publicationStartDate, offer.publicationStartDate) &&
                    Intrinsics.areEqual(publicationEndDate, offer.publicationEndDate) &&
                    Intrinsics.areEqual(item, offer.item) &&
                    Intrinsics.areEqual(datesRange, offer.datesRange) &&
                    Intrinsics.areEqual(shops, offer.shops);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold: each step adds the next field's hash to the running total and
        // multiplies by 31, with null counting as 0 and a boolean as 1 or 0. Overflow wraps
        // silently, which does not matter because only agreement with equals is needed. For
        // example, id 2 with every other field null or false gives 2 times 31 to the eleventh
        // power, wrapped to an int.
        int result = couponId * 31;
        String value = name;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = shortDescription;
        int hash2 = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = outcome;
        result = (hash2 + (value != null ? value.hashCode() : 0)) * 31;
        value = thumbImage;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        boolean val = isNew;
        hash = val ? 1 : 0;
        if (val) {
            hash = 1;
        }
        result = (result + hash) * 31;
        val = isFavourite;
        hash = val ? 1 : 0;
        value = publicationStartDate;
        result = (result + hash) * 31;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = publicationEndDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Object field = item;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = datesRange;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = shops;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels differ from the field names: shortDescription prints as about, thumbImage as
        // imageUrl, publicationEndDate as publicationFinalDate, item as variant and shops as
        // relatedShops, so search log output by these labels.
        StringBuilder builder = new StringBuilder("CouponOfferDto(id=");
        builder.append(couponId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", about=");
        builder.append(shortDescription);
        builder.append(", outcome=");
        builder.append(outcome);
        builder.append(", imageUrl=");
        builder.append(thumbImage);
        builder.append(", isNew=");
        builder.append(isNew);
        builder.append(", isFavourite=");
        builder.append(isFavourite);
        builder.append(", publicationStartDate=");
        builder.append(publicationStartDate);
        builder.append(", publicationFinalDate=");
        builder.append(publicationEndDate);
        builder.append(", variant=");
        builder.append(item);
        builder.append(", datesRange=");
        builder.append(datesRange);
        builder.append(", relatedShops=");
        builder.append(shops);
        builder.append(")");
        return builder.toString();
    }
}
