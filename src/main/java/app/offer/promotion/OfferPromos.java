/*
 * Groups the discount and cash-back promotions of one trade offer, each an OfferPromotion that may
 * be null, with a nullable isExists flag. getOverallType reduces the two promotion slots to one
 * PromotionOverallType. equals, hashCode and toString compare, hash and print all three fields,
 * delegating to OfferPromotion's own methods for the nested values.
 */
package app.offer.promotion;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;

public final class OfferPromos {
    public final Boolean isExists;
    public final OfferPromotion discount;
    public final OfferPromotion cashBack;

    public OfferPromos() {
        this(null, null, null);
    }

    public OfferPromos(Boolean isExists, OfferPromotion discount, OfferPromotion cashBack) {
        this.isExists = isExists;
        this.discount = discount;
        this.cashBack = cashBack;
    }

    /**
     * Возвращает {@link PromotionOverallType} тип/-ы акций/-и в рамках торгового предложения.
     * По умолчанию {@link PromotionOverallType#UNDEFINED}
     *
     * @return - тип/-ы акций/-и для данного торгового предложения
     */
    public final PromotionOverallType getOverallType() {
        // Присутствуют обе акции сразу
        if (discount != null && cashBack != null) {
            return PromotionOverallType.ALL;
        }
        // Только discount
        if (discount != null && cashBack == null) {
            // For example, discount set and cashBack null lands here and returns DISCOUNT; the
            // three checks are mutually exclusive, so their order does not change the result.
            return PromotionOverallType.DISCOUNT;
        }
        // Только cash back
        if (discount == null && cashBack != null) {
            return PromotionOverallType.CASH_BACK;
        }

        // Reached only when both slots are null; isExists is not read, so an instance with
        // isExists true but no promotion objects still yields UNDEFINED.
        return PromotionOverallType.UNDEFINED;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof OfferPromos
                && equalTo((OfferPromos) another);
    }

    private boolean equalTo(OfferPromos another) {
        return Intrinsics.areEqual(isExists, another.isExists)
                && Intrinsics.areEqual(discount, another.discount)
                && Intrinsics.areEqual(cashBack, another.cashBack);
    }

    @Override
    public int hashCode() {
        int h = isExists != null ? isExists.hashCode() : 0;
        h = h * 31 + (discount != null ? discount.hashCode() : 0);
        h = h * 31 + (cashBack != null ? cashBack.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "OfferPromos(" +
            "isExists=" + isExists +
            ", discount=" + discount +
            ", cashBack=" + cashBack +
        ")";
    }
}
