package cart;

import m.s.b.m_2;

public final class CartCompanion {
    /**
     * Only instance of the companion; it holds no state.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(m_2 marker) {
        }
    }
}
