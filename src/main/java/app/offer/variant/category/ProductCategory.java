/*
 * Immutable category record with an id, an optional parent id and a name, compared, hashed and
 * printed by all three values. parentId is stored only as a number, so no link to a parent object
 * is kept or checked here.
 */
package app.offer.variant.category;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCategory {
    public final Integer id;
    public final Integer parentId;
    public final String name;

    public ProductCategory() {
        this(null, null, null);
    }

    public ProductCategory(Integer id, Integer parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ProductCategory
                && equalTo((ProductCategory) another);
    }

    private boolean equalTo(ProductCategory another) {
        return Intrinsics.areEqual(id, another.id)
                && Intrinsics.areEqual(parentId, another.parentId)
                && Intrinsics.areEqual(name, another.name);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so id 5, parentId 2 and a null name give 5, then 5
        // * 31 + 2 = 157, then 157 * 31 + 0 = 4867.
        int h = id != null ? id.hashCode() : 0;
        h = h * 31 + (parentId != null ? parentId.hashCode() : 0);
        h = h * 31 + (name != null ? name.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "ProductCategory(" +
                "id=" + id +
                ", parentId=" + parentId +
                ", name=" + name +
                ")";
    }
}
