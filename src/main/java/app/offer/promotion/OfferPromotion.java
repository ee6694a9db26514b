/*
 * Immutable description of a single promotion: id, type, name, percent and a PromotionCriteria,
 * all nullable. Equality and hashing cover all five fields, so two promotions with the same id but
 * different criteria are unequal. criteria is compared and hashed through its own equals and
 * hashCode.
 */
package app.offer.promotion;

import kotlin.jvm.internal.Intrinsics;

import app.data.promotion.PromotionCriteria;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

public final class OfferPromotion {
    public final Integer id;
    public final PromotionType type;
    public final String name;
    /**
     * Percent is kept as text exactly as supplied; nothing here parses it, so "10" and "10.0" make
     * unequal instances.
     */
    public final String percent;
    public final PromotionCriteria criteria;

    public OfferPromotion() {
        this(null, null, null, null, null);
    }

    public OfferPromotion(Integer id, PromotionType type, String name, String percent, PromotionCriteria criteria) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.percent = percent;
        this.criteria = criteria;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof OfferPromotion
                && equalTo((OfferPromotion) another);
    }

    private boolean equalTo(OfferPromotion another) {
        return Intrinsics.areEqual(id, another.id)
                && Intrinsics.areEqual(type, another.type)
                && Intrinsics.areEqual(name, another.name)
                && Intrinsics.areEqual(percent, another.percent)
                && Intrinsics.areEqual(criteria, another.criteria);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so swapping two fields'
        // values generally changes the hash; int overflow simply wraps.
        int h = id != null ? id.hashCode() : 0;
        h = h * 31 + (type != null ? type.hashCode() : 0);
        h = h * 31 + (name != null ? name.hashCode() : 0);
        h = h * 31 + (percent != null ? percent.hashCode() : 0);
        h = h * 31 + (criteria != null ? criteria.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "OfferPromotion(" +
                "id=" + id +
                ", type=" + type +
                ", name=" + name +
                ", percent=" + percent +
                ", criteria=" + criteria +
                ")";
    }
}
