/*
 * Immutable value of three ints (shop id, offer id, order counter), compared and hashed on all
 * three, so carts with the same numbers are interchangeable as map keys or set members.
 */
package app.data.db.model.shop;

public final class Cart {
    public final int shopId;
    public final int offerId;
    public final int orderCounter;

    public Cart(int shopId, int offerId, int orderCounter) {
        this.shopId = shopId;
        this.offerId = offerId;
        this.orderCounter = orderCounter;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Cart)) {
            return false;
        }
        Cart cart = (Cart)object;
        if (this.shopId != cart.shopId) {
            return false;
        }
        if (this.offerId != cart.offerId) {
            return false;
        }
        return this.orderCounter == cart.orderCounter;
    }

    public int hashCode() {
        // Example: shopId 1, offerId 2, orderCounter 3 gives (1*31+2)*31+3 = 1026; int overflow
        // wraps silently.
        return (this.shopId * 31 + this.offerId) * 31 + this.orderCounter;
    }

    public String toString() {
        return "Cart(shopId=" + this.shopId + ", offerId=" + this.offerId + ", orderCounter=" + this.orderCounter + ")";
    }
}
