/*
 * Holds a single static Companion instance; neither Companion constructor does any work.
 */
package cart;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartCompanion {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
