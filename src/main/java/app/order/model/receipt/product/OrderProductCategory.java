/*
 * Immutable product category with a nullable id and name, mapped from the JSON keys id and name by
 * Gson and nested inside OrderProduct.
 */
package app.order.model.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductCategory {

    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    public OrderProductCategory() {
        // The no-argument form leaves both fields null and gives Gson a constructor to call before
        // it fills the fields from JSON.
        this(null, null);
    }

    public OrderProductCategory(final Integer id, final String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderProductCategory)) {
            return false;
        }
        final OrderProductCategory that = (OrderProductCategory) other;
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        // Id 2 with a null name hashes to 2 × 31 = 62.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderProductCategory(" +
                "id=" + id + ", " +
                "name=" + name + ")";
    }
}
