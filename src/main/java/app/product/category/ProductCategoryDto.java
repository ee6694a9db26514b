/*
 * Describes a product category by id, name and parent id, filled by Gson and compared on all three
 * fields; OfferVariantDto nests it and relies on its equals and hashCode.
 */
package app.product.category;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryDto {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * A primitive int, so an absent parent_id is read as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("parent_id")
    private int parentId;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getParentId() {
        return this.parentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductCategoryDto) {
                ProductCategoryDto other = (ProductCategoryDto)o;
                if (this.id == other.id && this.parentId == other.parentId && Intrinsics.areEqual(this.name, other.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.id;
        int parentId = this.parentId;
        int nameHash = 0;
        // Combines the two ints before the name: id 3, parent 1 and a null name give (3 * 31 + 1)
        // * 31 = 2914. The id and parentId enter with different weights, so swapping them changes
        // the hash.
        result = (result * 31 + parentId) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }

        return result + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProductCategoryDto(id=");
        builder.append(this.id);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }
}
