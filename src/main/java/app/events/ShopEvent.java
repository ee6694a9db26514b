/*
 * Defines shop-selection events that implement BaseEvent but not Event. One carries a shop id as a
 * primitive int, and the other is a singleton with no payload.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShopEvent implements BaseEvent {

    public ShopEvent(DefaultConstructorMarker $constructor_marker) {
    }

    public ShopEvent() {
    }

    public static final class CurrentShopEvent extends ShopEvent {
        /**
         * Primitive int, so the id cannot be null and Integer.hashCode gives the id itself: shopId
         * 7 hashes to 7.
         */
        public final int shopId;

        public CurrentShopEvent(int shopId) {
            super((DefaultConstructorMarker) null);
            this.shopId = shopId;
        }

        public int hashCode() {
            return Integer.hashCode(this.shopId);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof CurrentShopEvent) && this.shopId == ((CurrentShopEvent) obj).shopId) {
                return true;
            }
            return false;
        }

        public String toString() {
            return "CurrentShopEvent(shopId=" + this.shopId + ")";
        }
    }

    public static final class NoShopEvent extends ShopEvent {
        /**
         * Compared by identity only, since equals is not overridden; compare against INSTANCE.
         */
        public static final NoShopEvent INSTANCE = new NoShopEvent();

        public NoShopEvent() {
            super((DefaultConstructorMarker) null);
        }
    }
}
