/*
 * Holds the list-level fields of an offer as Gson reads them from JSON: identity, name and texts,
 * images, flags, publication and novelty dates, nested variant, permission and promotion objects,
 * and the shops that carry it. Offer extends it with detail fields, so one class hierarchy covers
 * both the short and the full payload. Fields are set only through deserialization, and the
 * getters are final, so subclasses cannot change what they return.
 */
package app.offers;

import java.util.List;

import app.dto.geo.DatesRange;
import app.offer.permissions.OfferPermissionsDto;
import app.offer.promo.OfferPromosDto;
import app.offer.variant.OfferVariantDto;
import app.shop.dto.delivery.ShopDeliveryDto;
import com.google.gson.annotations.SerializedName;

public class OfferSummary {
    /**
     * Primitive fields such as this id and the flags below stay 0 or false when the JSON omits
     * their keys, whereas the reference fields stay null.
     */
    @SerializedName("id")
    private int offerId;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("hide_price")
    private boolean hidePrice;
    @SerializedName("image")
    private String image;
    @SerializedName("item")
    private OfferVariantDto item;
    @SerializedName("name")
    private String name;
    @SerializedName("outcome")
    private String outcome;
    @SerializedName("permissions")
    private OfferPermissionsDto permissions;
    @SerializedName("promotion")
    private OfferPromosDto promotion;
    /**
     * Both publication dates stay raw strings with no parsing here, so any format checks fall to
     * the callers.
     */
    @SerializedName("publication_end_date")
    private String publicationEndDate;
    @SerializedName("publication_start_date")
    private String publicationStartDate;
    @SerializedName("in_favorite")
    private boolean inFavorite;
    @SerializedName("novelty_date_range")
    private DatesRange noveltyDateRange;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("shops")
    private List<ShopDeliveryDto> shops;
    @SerializedName("thumb_image")
    private String thumbImage;

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final DatesRange getNoveltyDateRange() {
        return this.noveltyDateRange;
    }

    public final int getOfferId() {
        return this.offerId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOutcome() {
        return this.outcome;
    }

    public final OfferPermissionsDto getPermissions() {
        return this.permissions;
    }

    public final OfferPromosDto getPromotion() {
        return this.promotion;
    }

    public final String getPublicationEndDate() {
        return this.publicationEndDate;
    }

    public final String getPublicationStartDate() {
        return this.publicationStartDate;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }

    public final OfferVariantDto getItem() {
        return this.item;
    }

    public final boolean isInFavorite() {
        return this.inFavorite;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final boolean isHidePrice() {
        return this.hidePrice;
    }
}
