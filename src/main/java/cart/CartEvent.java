package cart;

import m.s.b.m_2;

/**
 * common class for cart events
 */
public abstract class CartEvent {

    public CartEvent(m_2 marker) {
    }

    public CartEvent() {
    }

    /**
     * Singleton event with no data; share the instance rather than creating new ones.
     */
    public static final class NavigateToCart extends CartEvent {
        public static final NavigateToCart instance = new NavigateToCart();

        public NavigateToCart() {
            super(null);
        }
    }
}
