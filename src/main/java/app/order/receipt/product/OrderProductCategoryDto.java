/*
 * Names the category of a receipt product, which Gson maps from the id and name keys. Both fields
 * drive equals, hashCode and toString, and OrderProductDto folds those results into its own.
 */
package app.order.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO of product category
 *
 * @property id Unique identifier of product category
 * @property name Text label of product category
 */
public final class OrderProductCategoryDto {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderProductCategoryDto) {
                OrderProductCategoryDto that = (OrderProductCategoryDto) other;
                // Two null names are equal via Intrinsics.areEqual, and an id of 0 from a missing
                // key compares like any other id.
                if (this.id == that.id && Intrinsics.areEqual(this.name, that.name)) return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id;
        int nameHash = this.name != null ? this.name.hashCode() : 0;
        // Example: id 2 and a null name hash to 2*31+0 = 62.
        return idHash * 31 + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderProductCategoryDto(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }
}
