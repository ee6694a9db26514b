/*
 * Immutable product description read from the JSON keys id, name, price, image_url and category
 * through Gson's SerializedName annotations, with the category held as a nested
 * OrderProductCategory. Only the name has a getter, and the other fields are reached through
 * equals, hashCode and toString.
 */
package app.order.model.receipt.product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProduct {

    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("price")
    private final String price;

    @SerializedName("image_url")
    private final String imageUrl;

    @SerializedName("category")
    private final OrderProductCategory category;

    public OrderProduct() {
        // Gives Gson a no-argument constructor to create the instance, after which Gson fills the
        // fields from the JSON.
        this(null, null, null, null, null);
    }

    public OrderProduct(final Integer id, final String name, final String price,
                        final String imageUrl, final OrderProductCategory category) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.imageUrl = imageUrl;
        this.category = category;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderProduct)) {
            return false;
        }
        final OrderProduct that = (OrderProduct) other;
        // Category equality delegates to OrderProductCategory.equals, so two products match only
        // if their categories' ids and names also match.
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name) &&
                Intrinsics.areEqual(price, that.price) &&
                Intrinsics.areEqual(imageUrl, that.imageUrl) && Intrinsics.areEqual(category, that.category);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        // The category's hash is built from its id and name, so the product hash follows those
        // nested values as well.
        result = 31 * result + (category != null ? category.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderProduct(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "price=" + price + ", " +
                "imageUrl=" + imageUrl + ", " +
                "category=" + category + ")";
    }
}
