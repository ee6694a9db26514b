/*
 * Holds one shared Companion instance; Companion has no members, and both its constructors ignore
 * their input.
 */
package promotions.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromotionsFragmentArgsHolder {

    public static final Companion companion = new Companion(null);

    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }

}
