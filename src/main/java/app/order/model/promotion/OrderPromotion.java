/*
 * Immutable promotion attached to an order, mapped from the JSON keys id, type, name, percent and
 * criteria by Gson's SerializedName annotations. The constructor rejects a null name, percent or
 * criteria, while type may be null. Read access goes through getters, and equality, hashing and
 * text form use all five fields.
 */
package app.order.model.promotion;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.data.promotion.PromotionCriteria;

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType;

public final class OrderPromotion {

    @SerializedName("id")
    private final int id;

    @SerializedName("type")
    private final PromotionType type;

    @SerializedName("name")
    private final String name;

    @SerializedName("percent")
    private final String percent;

    @SerializedName("criteria")
    private final PromotionCriteria criteria;

    public OrderPromotion(final int id, final PromotionType type, final String name,
                          final String percent, final PromotionCriteria criteria) {
        // Each check throws before any field is set when its argument is null, naming the
        // parameter in the message; type has no such check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(percent, "percent");
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        this.id = id;
        this.type = type;
        this.name = name;
        this.percent = percent;
        this.criteria = criteria;
    }

    public final PromotionCriteria getCriteria() {
        return criteria;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPercent() {
        return percent;
    }

    public final PromotionType getType() {
        return type;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderPromotion)) {
            return false;
        }
        final OrderPromotion that = (OrderPromotion) other;
        // The primitive id is compared with == first, so mismatched ids end the check before any
        // object comparison.
        return id == that.id &&
                Intrinsics.areEqual(type, that.type) &&
                Intrinsics.areEqual(name, that.name) &&
                Intrinsics.areEqual(percent, that.percent) &&
                Intrinsics.areEqual(criteria, that.criteria);
    }

    @Override
    public int hashCode() {
        // Unlike the other hashes in these models, the total starts from id itself; with id 3 the
        // id alone contributes 3 × 31⁴ = 2770563 before the other fields' hashes are added.
        int result = id;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (percent != null ? percent.hashCode() : 0);
        result = 31 * result + (criteria != null ? criteria.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderPromotion(" +
                "id=" + id + ", " +
                "type=" + type + ", " +
                "name=" + name + ", " +
                "percent=" + percent + ", " +
                "criteria=" + criteria + ")";
    }
}
