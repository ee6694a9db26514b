/*
 * Describes one product inside a receipt item: an id, a name, the price as text, an image link and
 * a nested category, all set by Gson from JSON. Getters expose every field. Equality and hashing
 * cover all five fields, the category through its own methods, so two products with the same id
 * but different price text are unequal.
 */
package app.order.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * DTO of order product
 *
 * @property id Unique identifier of product
 * @property name Product name
 * @property price Product price
 * @property photo Product image url
 * @property category Product category
 */
public final class OrderProductDto {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The price is kept as the raw JSON string, so any arithmetic needs parsing first.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("photo")
    private String photo;
    @SerializedName("category")
    private OrderProductCategoryDto category;

    public final OrderProductCategoryDto getCategory() {
        return category;
    }

    public final int getId() {
        return id;
    }

    public final String getPhoto() {
        return photo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OrderProductDto) {
                OrderProductDto that = (OrderProductDto) other;
                // The category comparison defers to OrderProductCategoryDto.equals, so it matches
                // on both category id and name.
                if (this.id == that.id
                        && Intrinsics.areEqual(this.name, that.name)
                        && Intrinsics.areEqual(this.price, that.price)
                        && Intrinsics.areEqual(this.photo, that.photo)
                        && Intrinsics.areEqual(this.category, that.category)) return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id;
        int fieldHash = this.name != null ? this.name.hashCode() : 0;
        byte prime = 31;
        // Fields are mixed in the order id, name, price, photo, category, and reordering these
        // lines changes every hash. Example: id 1 with all else null gives 961, then 29791, then
        // 923521, plus 0.
        int result = (idHash * prime + fieldHash) * prime;
        fieldHash = this.price != null ? this.price.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.photo != null ? this.photo.hashCode() : 0;
        result = (result + fieldHash) * prime;
        fieldHash = this.category != null ? this.category.hashCode() : 0;
        result += fieldHash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrderProductDto(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", price=");
        builder.append(this.price);
        // The photo field prints under the label imageUrl.
        builder.append(", imageUrl=");
        builder.append(this.photo);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(")");
        return builder.toString();
    }

    public final String getName() {
        return name;
    }

    public final String getPrice() {
        return price;
    }
}
