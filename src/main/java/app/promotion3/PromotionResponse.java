/*
 * Holds one promotion as Gson fills it from the response keys, and gives it value semantics:
 * equals, hashCode and toString all cover the same nine fields, so two responses with identical
 * content compare and hash alike.
 */
package app.promotion3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.select.Elements;

import app.coroutines.CommonExtKt;
import app.promotion.PromotionCriteriaDto;
import app.promotion.PromotionOfferDto;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;

/**
 * Gson-mapped promotion payload. The getters hand back fields as stored, except getDescriptionElements(), which turns
 * the description into Elements.
 */
public final class PromotionResponse {
    @SerializedName("name")
    private String name;

    /**
     * Gson leaves this at 0 when the id key is absent; getId and getPromotionId both return it.
     */
    @SerializedName("id")
    private int promotionId;

    @SerializedName("type")
    private PromotionTypeEnum type;

    /**
     * Kept as the text the response sends, not parsed into a number.
     */
    @SerializedName("percent")
    private String percent;

    @SerializedName("description")
    private String description;

    @SerializedName("thumb_image")
    private String thumbImage;

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("is_disposable")
    private boolean isDisposable;

    /**
     * Nested DTOs; absent keys leave them null, which equals and hashCode both handle.
     */
    @SerializedName("offer")
    private PromotionOfferDto offer;

    @SerializedName("criteria")
    private PromotionCriteriaDto criteria;

    public final int getId() {
        return this.promotionId;
    }

    public final int getPromotionId() {
        return this.promotionId;
    }

    public final String getName() {
        return this.name;
    }

    public final PromotionCriteriaDto getCriteria() {
        return this.criteria;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Each call runs parseHtmlBody on the current description; if that returns null, checkNotNull
     * throws rather than passing null on.
     */
    public final Elements getDescriptionElements() {
        Elements elements = CommonExtKt.parseHtmlBody(this.description);
        Intrinsics.checkNotNull(elements);
        return elements;
    }

    public final String getPercent() {
        return this.percent;
    }

    public final boolean isDisposable() {
        return this.isDisposable;
    }

    public final PromotionTypeEnum getType() {
        return this.type;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof PromotionResponse)) {
            return false;
        }
        PromotionResponse otherFoo = (PromotionResponse)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nested
        // DTOs are compared by their own equals.
        return this.promotionId == otherFoo.promotionId
            && Intrinsics.areEqual(this.type, otherFoo.type)
            && Intrinsics.areEqual(this.name, otherFoo.name)
            && Intrinsics.areEqual(this.percent, otherFoo.percent)
            && Intrinsics.areEqual(this.description, otherFoo.description)
            && this.isDisposable == otherFoo.isDisposable
            && Intrinsics.areEqual(this.thumbImage, otherFoo.thumbImage)
            && Intrinsics.areEqual(this.offer, otherFoo.offer)
            && Intrinsics.areEqual(this.criteria, otherFoo.criteria);
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash (0 for null, 1 or 0 for the flag) and multiplies by 31,
        // in the same field order as equals; for id 2 with every other field null or false the
        // steps run 62, 1922, 59582 and on, and int overflow wraps, so the result stays
        // deterministic.
        int result = this.promotionId * 31;
        PromotionTypeEnum type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String percent = this.percent;
        result = (result + (percent != null ? percent.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = (result + (this.isDisposable ? 1 : 0)) * 31;
        String thumbImage = this.thumbImage;
        result = (result + (thumbImage != null ? thumbImage.hashCode() : 0)) * 31;
        PromotionOfferDto offer = this.offer;
        result = (result + (offer != null ? offer.hashCode() : 0)) * 31;
        PromotionCriteriaDto criteria = this.criteria;
        return result + (criteria != null ? criteria.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PromotionResponse(id=");
        builder.append(this.promotionId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", percent=");
        builder.append(this.percent);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", isDisposable=");
        builder.append(this.isDisposable);
        // Printed under the label thumbImageUrl, not under the field name.
        builder.append(", thumbImageUrl=");
        builder.append(this.thumbImage);
        builder.append(", offer=");
        builder.append(this.offer);
        builder.append(", criteria=");
        builder.append(this.criteria);
        builder.append(")");
        return builder.toString();
    }
}
