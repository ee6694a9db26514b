/*
 * Defines the base type for cart events. Its only subtype here, NavigateToCart, carries no state
 * and is shared through one static instance.
 */
package cart;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * common class for cart events
 */
public abstract class CartEvent {

    public CartEvent(DefaultConstructorMarker marker) {
    }

    public CartEvent() {
    }

    public static final class NavigateToCart extends CartEvent {
        public static final NavigateToCart instance = new NavigateToCart();

        public NavigateToCart() {
            super(null);
        }
    }
}
