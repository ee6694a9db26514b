/*
 * Holds one coupon as read from JSON by Gson, with each field filled from the key in its
 * annotation. From those fields it derives a usage percentage, the uses left, expiry against
 * today's date and whether the coupon can still be used. isUsable chains the status check and the
 * expiry check, and the expiry check reads the current calendar on every call, so its answer can
 * change over time for the same object. equals, hashCode and toString cover every field.
 */
package app.coupon;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.select.Elements;

import app.dto.geo.DatesRange;
import app.dto.coupon.CouponOffer;
import app.shop.dto.delivery.ShopDeliveryDto;
import app.coroutines.CommonExtKt;
import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponStatusEnum;
import ua.com.wl.dlp.data.api.responses.embedded.coupon.CouponTypeEnum;

/**
 * When a key is missing from the payload, its field keeps the Java default. So id, isUsed and
 * countUsed read 0 or false, while every object field, including countAvailable, reads null.
 */
public final class CouponResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private CouponTypeEnum couponType;

    @SerializedName("status")
    private CouponStatusEnum couponStatus;

    @SerializedName("name")
    private String name;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("description")
    private String description;

    @SerializedName("used")
    private boolean isUsed;

    @SerializedName("count_used")
    private int countUsed;

    @SerializedName("money_spent")
    private String moneySpent;

    /**
     * Boxed so that null ("no count given") stays distinct from zero; getUsagePercent and
     * getRemainder both test it for null before unboxing.
     */
    @SerializedName("count_available")
    private Integer countAvailable;

    @SerializedName("monetary_available")
    private String monetaryAvailable;

    @SerializedName("date_range")
    private DatesRange dateRange;

    @SerializedName("offer")
    private CouponOffer offer;

    @SerializedName("shops")
    private List<ShopDeliveryDto> shops;

    /**
     * Gives a value from 0 to 100 for the usual inputs, chosen by the type's enum position: one
     * branch is all-or-nothing on isUsed, the other is used over available. Any other type, a null
     * type or a null available count yields 0.
     */
    public final float getUsagePercent() {
        float full = 100.0f;
        CouponTypeEnum couponTypeEnum = this.couponType;
        if (couponTypeEnum != null) {
            // The branch follows the constant's declaration position, so reordering the constants
            // in CouponTypeEnum changes which formula a type gets.
            int ordinal = couponTypeEnum.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    int used = this.countUsed;
                    Integer available = this.countAvailable;
                    if (available != null) {
                        // The cast forces float division, so 3 used of 4 available gives 0.75 ×
                        // 100 = 75.0 rather than 0. An available count of 0 gives Infinity, or NaN
                        // when the used count is also 0.
                        return (float) used / available.intValue() * 100.0f;
                    }
                }
            } else {
                // Gives 100 only when used; an unused coupon falls through to the final 0.
                if (this.isUsed) return full;
            }
        }
        return 0.0f;
    }

    // Expired when the upper date of the range lies before today.
    public final boolean isExpired() {
        DatesRange dateRange = this.dateRange;
        boolean expired;
        // With no date range the coupon never counts as expired.
        if (dateRange == null) {
            expired = false;
        } else {
            String upper = dateRange.getUpper();
            // Today is re-read on each call and formatted in the same yyyy-MM-dd pattern as the
            // stored string, so both sides of the comparison share one format.
            Date time = CommonExtKt.calendar().getTime();
            // Throws NullPointerException if the calendar yields no time, instead of passing null
            // on.
            Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
            expired = CommonExtKt.compareDates("yyyy-MM-dd", upper, CommonExtKt.formatDate("yyyy-MM-dd", time, java.util.Locale.getDefault())).before();
        }
        return expired;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final Integer getCountAvailable() {
        return this.countAvailable;
    }

    /**
     * Uses left of a quantitative coupon: the available count less the used count (0 when there is
     * no available count).
     */
    public final int getRemainder() {
        // For example, 10 available and 3 used gives 7. Nothing clamps it, so more uses than
        // available gives a negative number.
        return this.countAvailable != null ? this.countAvailable - this.countUsed : 0;
    }

    public final DatesRange getDateRange() {
        return this.dateRange;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Elements parseDescription() {
        Elements elements = CommonExtKt.parseHtmlBody(this.description);
        // A null parse result throws NullPointerException here, so callers never receive null.
        Intrinsics.checkNotNull(elements);
        return elements;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CouponResponse) {
                CouponResponse couponResponse = (CouponResponse) object;
                // Compares all fifteen fields. This list must stay in step with hashCode, so that
                // equal objects hash alike.
                if (this.id == couponResponse.id && Intrinsics.areEqual(this.couponType, couponResponse.couponType) && Intrinsics.areEqual(this.couponStatus, couponResponse.couponStatus) && Intrinsics.areEqual(this.name, couponResponse.name) && Intrinsics.areEqual(this.barcode, couponResponse.barcode) && Intrinsics.areEqual(this.imageUrl, couponResponse.imageUrl) && Intrinsics.areEqual(this.description, couponResponse.description)
                        && this.isUsed == couponResponse.isUsed && this.countUsed == couponResponse.countUsed && Intrinsics.areEqual(this.moneySpent, couponResponse.moneySpent) && Intrinsics.areEqual(this.countAvailable, couponResponse.countAvailable) && Intrinsics.areEqual(this.monetaryAvailable, couponResponse.monetaryAvailable) && Intrinsics.areEqual(this.dateRange, couponResponse.dateRange) && Intrinsics.areEqual(this.offer, couponResponse.offer) && Intrinsics.areEqual(this.shops, couponResponse.shops)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getMonetaryAvailable() {
        return this.monetaryAvailable;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash, with null counting as 0, and multiplies by 31. The enum
        // hashes are identity-based, so results differ between runs and should not be stored.
        int result = this.id * 31;
        result = (result + (this.couponType != null ? this.couponType.hashCode() : 0)) * 31;
        result = (result + (this.couponStatus != null ? this.couponStatus.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.barcode != null ? this.barcode.hashCode() : 0)) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        // isUsed counts as 1 or 0, and countUsed is added as a raw int.
        result = ((result + (this.isUsed ? 1 : 0)) * 31 + this.countUsed) * 31;
        result = (result + (this.moneySpent != null ? this.moneySpent.hashCode() : 0)) * 31;
        result = (result + (this.countAvailable != null ? this.countAvailable.hashCode() : 0)) * 31;
        result = (result + (this.monetaryAvailable != null ? this.monetaryAvailable.hashCode() : 0)) * 31;
        result = (result + (this.dateRange != null ? this.dateRange.hashCode() : 0)) * 31;
        result = (result + (this.offer != null ? this.offer.hashCode() : 0)) * 31;
        return result + (this.shops != null ? this.shops.hashCode() : 0);
    }

    public final String getName() {
        return this.name;
    }

    public final CouponTypeEnum getCouponType() {
        return this.couponType;
    }

    public final int getUsedCount() {
        return this.countUsed;
    }

    public final boolean isActive() {
        // A null status is not ACTIVE, so it gives false.
        return this.couponStatus == CouponStatusEnum.ACTIVE;
    }

    public final boolean isUsable() {
        // The && short-circuits, so the date formatting in isExpired runs only for unused, active
        // coupons.
        return !this.isUsed && this.isActive() && !this.isExpired();
    }

    public final boolean isQuantitative() {
        return this.couponType == CouponTypeEnum.QUANTITATIVE;
    }

    public final boolean isUsed() {
        return this.isUsed;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names (usedCount, moneyAvailable, datesRange,
        // relatedOffer, relatedShops), which matters when searching logs.
        return "CouponResponse(id=" + this.id + ", type=" + this.couponType + ", status=" + this.couponStatus + ", name=" + this.name + ", barcode=" + this.barcode + ", imageUrl=" + this.imageUrl + ", description=" + this.description + ", isUsed=" + this.isUsed + ", usedCount=" + this.countUsed + ", moneySpent=" + this.moneySpent + ", countAvailable=" + this.countAvailable + ", moneyAvailable=" + this.monetaryAvailable + ", datesRange=" + this.dateRange + ", relatedOffer=" + this.offer + ", relatedShops=" + this.shops + ")";
    }
}
